/*
 * Plain stand-in for the maker's ad and statistics SDK (com.brarefen.basecore), which is not
 * rebuilt here: starting it finishes at once.
 */
package com.brarefen.basecore;

import android.content.Context;

public class VTBCore {

    public interface VTBCoreInitCallback {
        void initFinish();
    }

    public static void init(Context context, String channel, VTBCoreInitCallback callback) {
        callback.initFinish();
    }
}
