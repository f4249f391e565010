// Stand-in for the AppFireworks ad service: it logs what it is asked and shows nothing. No ad
// server can be reached here, so every session's module fails.
package com.appfireworks.android.track;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.appfireworks.android.listener.AppModuleListener;

public class AppTracker {
    private static final String TAG = "AppTracker";

    public static void startSession(Activity activity, String apiKey, AppModuleListener listener) {
        Log.i(TAG, "startSession " + apiKey);
        listener.onModuleFailed();
    }

    public static void pause(Context context) {
        Log.i(TAG, "pause");
    }

    public static void resume(Context context) {
        Log.i(TAG, "resume");
    }
}
