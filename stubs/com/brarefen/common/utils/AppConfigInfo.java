/*
 * Stand-in for the maker's common library (com.brarefen.common), which no registry serves:
 * app-wide settings that the app fills in at start.
 */
package com.brarefen.common.utils;

public class AppConfigInfo {
    public static String APP_NAME = "";
}
