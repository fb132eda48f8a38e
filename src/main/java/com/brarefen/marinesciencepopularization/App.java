package com.brarefen.marinesciencepopularization;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;
import com.brarefen.common.utils.AppConfigInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Application: keeps the open activities so that exit can finish them, and starts the
 * third-party SDK only once the user has agreed.
 */
public class App extends Application {
    /**
     * The channel this build is published on; the huawei channel hides the personalised-ads row.
     */
    public static String viterbi_app_channel = "official";
    private static App instance;
    private final List<Activity> activities = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppConfigInfo.APP_NAME = getString(R.string.app_name);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * Starts the SDKs that may run only after the user has agreed to the privacy policy.
     */
    public void initThirdSdk() {
        Utils.init(this);
    }

    /**
     * Finishes every open activity and ends the process.
     */
    public void exit() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
