// Stand-in for the Zendesk SDK (com.zendesk.logger): logs to logcat.
package com.zendesk.logger;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
