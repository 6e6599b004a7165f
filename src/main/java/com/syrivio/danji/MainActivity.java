/*
 * Embeds the Unity player view in its own layout and exposes public methods that set up and show
 * ads and start Gametd. onCreate caches the meta-data appId and the static activity reference,
 * which the other methods rely on. An xmGGInit overload must run before any show method, because
 * the show methods call the wrapper that xmGGInit creates.
 */
package com.syrivio.danji;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ads.xmads.XMAdsActivity;
import com.td.talkingdata.Gametd;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {
    /**
     * Set in onCreate and passed by both xmGGInit overloads as the first two arguments of init, so
     * it holds the latest created instance.
     */
    public static Activity activity;
    private LinearLayout uView;
    private static final String TAG = "SampleStudio";
    static String appId;

    /**
     * Made visible in onCreate and handed to the ad wrapper's init; it stays null until onCreate
     * runs.
     */
    public FrameLayout mRl;
    XMAdsActivity xmAdsActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once, before the layout is set; a missing key leaves it as an empty string, not
        // null.
        appId = getAppInit("appId");
        setContentView(R.layout.unity_activity);
        activity = this;
        mRl = findViewById(R.id.rl);
        mRl.setVisibility(View.VISIBLE);
        uView = findViewById(R.id.unity_view);
        uView.addView(mUnityPlayer.getView());
        uView.setFocusable(true);
        mUnityPlayer.requestFocus();
    }

    public void xmGGInit(String gameID, String banner, String interstitialA, String rewardVideo) {
        // Each call builds a new wrapper and replaces any earlier one, so the show methods always
        // use the latest setup.
        xmAdsActivity = new XMAdsActivity();
        Log.e("APP" + gameID, "======无全屏========");
        Log.e("APPID", "======广告ID========" + appId);
        Log.e("APPName", "======广告Name========" + gameID);
        Log.e("APPbanner", "======广告横幅========" + banner);
        Log.e("APPins", "======广告插屏========" + interstitialA);
        Log.e("APPre", "======广告激励========" + rewardVideo);
        xmAdsActivity.init(activity, activity, mRl, appId, gameID);
        xmAdsActivity.ggInit(banner, interstitialA, rewardVideo);
    }

    public void xmGGInit(String gameID, String banner, String interstitialA, String interstitialBswitch, String rewardVideo) {
        xmAdsActivity = new XMAdsActivity();
        Log.e("APP" + gameID, "======有全屏========");
        // Unlike the four-argument overload, this one reads the meta-data again instead of using
        // the cached appId.
        Log.e("APPID", "======广告ID========" + getAppInit("appId"));
        Log.e("APPName", "======广告Name========" + gameID);
        Log.e("APPbanner", "======广告横幅========" + banner);
        Log.e("APPins", "======广告插屏========" + interstitialA);
        Log.e("APPins", "======广告插屏开关========" + interstitialBswitch);
        Log.e("APPre", "======广告激励========" + rewardVideo);
        xmAdsActivity.init(activity, activity, mRl, getAppInit("appId"), gameID);
        xmAdsActivity.ggInit(banner, interstitialA, interstitialBswitch, rewardVideo);
    }

    public void bannerShow(String objName, String fun) {
        // Throws NullPointerException if no xmGGInit overload has run yet; the same holds for the
        // other show methods.
        xmAdsActivity.bannerLoadAd(objName, fun);
    }

    public void interShow(String objName, String fun) {
        xmAdsActivity.interstitialLoadAdA(objName, fun);
    }

    public void interShowKaiguan(String objName, String fun) {
        xmAdsActivity.interstitialLoadAdB(objName, fun);
    }

    public void rewardShow(String objName, String fun) {
        xmAdsActivity.rewardVideoloadAd(objName, fun);
    }

    public void tdinit(String tdId, String channel) {
        Gametd g = new Gametd();
        g.tdinit(tdId,channel,activity);
    }

    /**
     * 读取配置文件参数
     *
     * @param getAppInitName meta-data 键名
     * @return 去掉 "APP:" 前缀后的值，出错时为空串
     */
    private String getAppInit(String getAppInitName) {
        try {
            ApplicationInfo appInfo = this.getPackageManager().getApplicationInfo(getPackageName(),
                    PackageManager.GET_META_DATA);
            // A value of "APP:12345" becomes "12345". A missing Bundle or key throws
            // NullPointerException, which is caught below, so the method returns "".
            return appInfo.metaData.getString(getAppInitName).replace("APP:", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
