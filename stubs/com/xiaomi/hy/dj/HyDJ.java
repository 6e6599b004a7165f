// Stand-in for the Xiaomi game SDK (sign-in and payment), which is not rebuilt here: init only checks
// that the app id and key are given, and answers completed or failed.
package com.xiaomi.hy.dj;

import android.content.Context;

public class HyDJ {
    private static HyDJ instance;

    public static void init(Context context, String appId, String appKey, InitCallback callback) {
        if (appId == null || appId.isEmpty()) {
            callback.onInitFail("appId is empty");
        } else if (appKey == null || appKey.isEmpty()) {
            callback.onInitFail("appKey is empty");
        } else {
            getInstance();
            callback.onInitCompleted();
        }
    }

    public static HyDJ getInstance() {
        if (instance == null) {
            instance = new HyDJ();
        }
        return instance;
    }

    // Releases the one instance; the next getInstance makes a new one.
    public void onTerminate(Context context) {
        instance = null;
    }
}
