package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Umeng analytics SDK's MobclickAgent (not served here): only the calls the app
 * makes. It sends nothing anywhere; each page and event is written to the log.
 */
public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    public static void onPageStart(String pageName) {
        Log.i(TAG, "page start: " + pageName);
    }

    public static void onPageEnd(String pageName) {
        Log.i(TAG, "page end: " + pageName);
    }

    public static void onEvent(Context context, String eventKey, String tag) {
        Log.i(TAG, "event: " + eventKey + " " + tag);
    }
}
