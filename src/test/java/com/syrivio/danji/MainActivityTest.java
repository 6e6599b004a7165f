/*
 * Checks what MainActivity sends back to the game for each call the game makes, by reading the log
 * lines tagged Unity, each of the form "AdManager.OnAdEvent: <json>". Ad answers are posted to the
 * main looper, so messagesToGame runs that looper before reading. codesToGame then clears the log,
 * so each assertion sees only the messages from the calls made since the last one.
 */
package com.syrivio.danji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tendcloud.tenddata.TalkingDataGA;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The game's calls into MainActivity; what reaches the game is read from the Unity log lines.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Prefix of every message for game object AdManager and method OnAdEvent; what follows it is a
     * JSON object.
     */
    private static final String TO_GAME = "AdManager.OnAdEvent: ";
    private MainActivity activity;
    private FrameLayout rl;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        rl = activity.findViewById(R.id.rl);
    }

    /**
     * Runs the pending main-looper tasks first; without this the posted ad callbacks would not
     * have fired yet. It leaves the log uncleared, so a later codesToGame reads the same messages
     * again.
     */
    private static List<String> messagesToGame() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowLog.getLogsForTag("Unity").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static List<Integer> codesToGame() throws Exception {
        List<Integer> codes = new ArrayList<>();
        for (String message : messagesToGame()) {
            assertTrue(message, message.startsWith(TO_GAME));
            codes.add(new JSONObject(message.substring(TO_GAME.length())).getInt("resultCode"));
        }
        // With the log cleared, the second bannerShow yields only [10004, 10005, 10002] rather
        // than five codes.
        ShadowLog.clear();
        return codes;
    }

    @Test
    public void mainScreenHoldsTheGameViewAndTheBannerContainer() {
        LinearLayout unityView = activity.findViewById(R.id.unity_view);
        assertEquals(1, unityView.getChildCount());
        assertSame(activity, unityView.getChildAt(0).getContext());
        assertEquals(View.VISIBLE, rl.getVisibility());
    }

    @Test
    public void bannerShowsInItsContainerAndReplacesTheLastOne() throws Exception {
        activity.xmGGInit("game", "banner-id", "interstitial-id", "reward-id");
        activity.bannerShow("AdManager", "OnAdEvent");
        List<String> messages = messagesToGame();
        // Index 1 is the second message. The log was not cleared, so codesToGame below still sees
        // both, [10005, 10002].
        JSONObject shown = new JSONObject(messages.get(1).substring(TO_GAME.length()));
        assertEquals(10002, shown.getInt("resultCode"));
        assertEquals("横幅广告显示", shown.getJSONObject("data").getString("detail"));
        // The JSON holds exactly two keys, resultCode and data.
        assertEquals(2, shown.length());
        assertEquals(List.of(10005, 10002), codesToGame());
        assertEquals(1, rl.getChildCount());

        activity.bannerShow("AdManager", "OnAdEvent");
        // 10004 comes before the new load's codes, and the container still holds one view, so the
        // shown banner is removed before the next one is added.
        assertEquals(List.of(10004, 10005, 10002), codesToGame());
        assertEquals(1, rl.getChildCount());
        rl.getChildAt(0).performClick();
        assertEquals(List.of(10003), codesToGame());
    }

    @Test
    public void bannerWithoutIdReportsTheError() throws Exception {
        // An empty banner id makes the load fail, which gives 10001 and adds no view.
        activity.xmGGInit("game", "", "interstitial-id", "reward-id");
        activity.bannerShow("AdManager", "OnAdEvent");
        assertEquals(List.of(10001), codesToGame());
        assertEquals(0, rl.getChildCount());
    }

    @Test
    public void interstitialPlaysThroughAndAFailedLoadIsOnlyLogged() throws Exception {
        activity.xmGGInit("game", "banner-id", "interstitial-id", "reward-id");
        activity.interShow("AdManager", "OnAdEvent");
        assertEquals(List.of(20001, 20003, 20004), codesToGame());

        // With an empty interstitial id the load fails, and the game is sent no message for it.
        activity.xmGGInit("game", "banner-id", "", "reward-id");
        activity.interShow("AdManager", "OnAdEvent");
        assertEquals(List.of(), codesToGame());
    }

    @Test
    public void eachInterstitialLoadsItsOwnPlacement() throws Exception {
        activity.xmGGInit("game", "banner-id", "interstitial-a-id", "interstitial-b-id", "reward-id");
        activity.interShowKaiguan("AdManager", "OnAdEvent");
        assertEquals(List.of(20001, 20003, 20004), codesToGame());

        // With the second id empty, interShow still fills, so it loads with the first id.
        activity.xmGGInit("game", "banner-id", "interstitial-a-id", "", "reward-id");
        activity.interShow("AdManager", "OnAdEvent");
        assertEquals(List.of(20001, 20003, 20004), codesToGame());
    }

    @Test
    public void rewardedVideoGrantsTheRewardBeforeItCloses() throws Exception {
        activity.xmGGInit("game", "banner-id", "interstitial-id", "reward-id");
        activity.rewardShow("AdManager", "OnAdEvent");
        assertEquals(List.of(30001, 30004, 30006, 30005), codesToGame());
    }

    @Test
    public void nullGameObjectGetsNoMessage() {
        activity.xmGGInit("game", "banner-id", "interstitial-id", "reward-id");
        activity.rewardShow(null, "OnAdEvent");
        assertEquals(List.of(), messagesToGame());
    }

    @Test
    public void analyticsTakesTheDeviceIdAsAnonymousAccount() {
        activity.tdinit("td-app-id", "channel");
        // The expected line is the account log written once the account type is set to ANONYMOUS.
        String account = "account " + TalkingDataGA.getDeviceId(activity) + ", type ANONYMOUS";
        assertEquals(account, lastTalkingDataLine());
        ShadowLog.clear();
        // The device id is kept in SharedPreferences, so a second init reports the same account.
        activity.tdinit("td-app-id", "channel");
        assertEquals(account, lastTalkingDataLine());
    }

    private static String lastTalkingDataLine() {
        // Throws an index error if nothing was logged under TalkingData.
        List<ShadowLog.LogItem> lines = ShadowLog.getLogsForTag("TalkingData");
        return lines.get(lines.size() - 1).msg;
    }
}
