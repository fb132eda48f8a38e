/*
 * Stand-in for the JPTabBar library, which no registry serves: marks the host activity's field
 * that holds the normal tab icons (an int[] of drawable ids).
 */
package com.jpeng.jptabbar.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface NorIcons {
}
