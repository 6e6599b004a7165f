// Stand-in for the Xiaomi ad mediation SDK, an ad service that is not rebuilt here: it records the
// set-up, and tells the ads whether they can fill.
package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;
import android.util.Log;

import com.xiaomi.ad.mediation.MMAdError;

public class MiMoNewSdk {
    private static String appId;

    public static void init(Context context, String appId, String appKey, MIMOAdSdkConfig config) {
        MiMoNewSdk.appId = appId;
        Log.i("MiMoNewSdk", "init appId " + appId + ", debug " + config.debug + ", staging " + config.staging);
    }

    // Why an ad with this id can't fill now, or null when it fills.
    public static MMAdError loadError(String adId) {
        if (appId == null || appId.isEmpty()) {
            return new MMAdError(-100, "MiMoNewSdk.init has not run with an app id");
        }
        if (adId == null || adId.isEmpty()) {
            return new MMAdError(-200, "the ad id is empty");
        }
        return null;
    }
}
