package com.syrivio.danji;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: Android starts the app and its launcher activity, then the game makes its calls, as
 * the host would. Prints every log line that the app wrote; the game's messages are the Unity lines.
 * Run it with: mvn -q test -Dtest=GameHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameHostExample {

    @Test
    public void run() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.xmGGInit("2882303761517000000", "banner-id", "interstitial-a-id", "interstitial-b-id", "reward-id");
        activity.bannerShow("AdManager", "OnAdEvent");
        activity.interShow("AdManager", "OnAdEvent");
        activity.interShowKaiguan("AdManager", "OnAdEvent");
        activity.rewardShow("AdManager", "OnAdEvent");
        activity.tdinit("TD-APP-ID", "xiaomi");
        shadowOf(Looper.getMainLooper()).idle();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
    }
}
