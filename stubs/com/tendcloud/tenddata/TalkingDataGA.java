// Stand-in for TalkingData game analytics, which is not rebuilt here: it keeps and logs what init
// is given, and a device id made once and kept in the app's SharedPreferences.
package com.tendcloud.tenddata;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class TalkingDataGA {
    static final String TAG = "TalkingData";
    private static String appId;
    private static String channelId;

    public static void init(Context context, String appId, String channelId) {
        TalkingDataGA.appId = appId;
        TalkingDataGA.channelId = channelId;
        Log.i(TAG, "init appId " + appId + ", channel " + channelId);
    }

    public static String getDeviceId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("talkingdata", Context.MODE_PRIVATE);
        String deviceId = preferences.getString("deviceId", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            preferences.edit().putString("deviceId", deviceId).apply();
        }
        return deviceId;
    }
}
