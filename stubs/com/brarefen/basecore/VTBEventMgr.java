/*
 * Plain stand-in for the maker's ad and statistics SDK (com.brarefen.basecore), which is not
 * rebuilt here: it shows no ads and records nothing; events that gate a step finish at once.
 */
package com.brarefen.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class VTBEventMgr {
    private static final VTBEventMgr INSTANCE = new VTBEventMgr();

    public interface EventCallback {
        void eventFinish();
    }

    public static VTBEventMgr getInstance() {
        return INSTANCE;
    }

    public void statEventSplash(Activity activity, ViewGroup container, EventCallback callback) {
        callback.eventFinish();
    }

    public void statEventCommon(Activity activity, EventCallback callback) {
        callback.eventFinish();
    }

    public void statEventFirst(Activity activity) {
    }

    public void statEventExpress(Activity activity, ViewGroup container) {
    }

    public void statEventBanner(Activity activity, ViewGroup container) {
    }

    public void statEventTab(Activity activity, String page) {
    }

    public void statEventActivity(Activity activity) {
    }

    public void statEventPersonalType(Activity activity, boolean personal) {
    }
}
