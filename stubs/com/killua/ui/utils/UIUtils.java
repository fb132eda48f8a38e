/*
 * Stand-in for the com.killua.ui library, which no registry serves: dp to pixels.
 */
package com.killua.ui.utils;

import android.content.Context;

public class UIUtils {
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
