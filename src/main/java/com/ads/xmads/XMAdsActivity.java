/*
 * Connects a Unity game to the ad mediation SDK. init stores the host Activity and the banner
 * container in static fields and starts the SDK. ggInit then builds the banner, one or two
 * full-screen interstitials and a rewarded video from their placement ids. Each load method
 * fetches an ad, shows it as soon as it arrives, and reports each lifecycle event back to a named
 * Unity GameObject method. Every report is built by createJSONResult and delivered by
 * sendMsg2Unity as a JSON string with a numeric resultCode (10001–10005 banner, 20001–20006
 * interstitial, 30001–30007 reward) and a data object holding a "detail" text. Calls must run in
 * the order init, then ggInit, then the load methods, because each later step reads the static
 * fields set by the earlier one.
 */
package com.ads.xmads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.unity3d.player.UnityPlayer;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.banner.MMAdBanner;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All ad state lives in static fields, so every instance of this class shares one Activity, one
 * container and one ad object per kind, and a second init or ggInit replaces them for every
 * caller.
 */
public class XMAdsActivity {
    /**
     * Set only by init; BannerInit's thread hop, every load config and every showAd call read it,
     * so it must be non-null before any of them runs.
     */
    public static Activity activity; //activity
    /**
     * Created by InterstitialInitA and loaded by interstitialLoadAdA; the three-id ggInit also
     * copies this same reference into mmAdFullScreenInterstitialB.
     */
    public static MMAdFullScreenInterstitial mmAdFullScreenInterstitial;//插屏
    /**
     * Holds either its own placement from InterstitialInitB or the very same object as
     * mmAdFullScreenInterstitial, depending on which ggInit ran.
     */
    public static MMAdFullScreenInterstitial mmAdFullScreenInterstitialB;//插屏B
    public static MMAdRewardVideo mmAdRewardVideo;//激励
    /**
     * Assigned inside BannerInit's UI-thread runnable, not on the caller's thread, so it can still
     * be null right after BannerInit returns.
     */
    public static MMAdBanner mAdBanner;//横幅
    /**
     * The container the banner view is placed in; bannerLoadAd empties it before every new load.
     */
    public static FrameLayout mRl;//摆放banner

    public void init(Context mContext, Activity mActivity, FrameLayout mFrameLayout, String appId, String appKey) {
        // Both fields are stored here because the later ad methods receive no Context or container
        // of their own and read these instead.
        activity = mActivity;
        mRl = mFrameLayout;
        MIMOAdSdkConfig config = new MIMOAdSdkConfig.Builder()
                .setDebug(false)
                .setStaging(false)
                .build();
        // appId and appKey are the only per-app inputs to the SDK start; the builder settings
        // above are fixed.
        MiMoNewSdk.init(mContext, appId, appKey, config);
    }

    //广告初始化
    public void ggInit(String BannerId, String InsertId, String JiliId) {
        //初始化横幅
        BannerInit(activity, BannerId);
        //初始化插屏
        InterstitialInitA(activity, InsertId);
        // With one interstitial, interstitialLoadAdB loads it too.
        mmAdFullScreenInterstitialB = mmAdFullScreenInterstitial;
        //激励
        rewardVideoInit(activity, JiliId);
    }

    //广告初始化，有两个插屏
    public void ggInit(String BannerId, String InsertIdA, String InsertIdB, String JiliId) {
        //初始化横幅
        BannerInit(activity, BannerId);
        //初始化插屏
        InterstitialInitA(activity, InsertIdA);
        //初始化插屏B
        InterstitialInitB(activity, InsertIdB);
        //激励
        rewardVideoInit(activity, JiliId);
    }


    //------------------------------------------------------横幅广告start-----------------------------------------------------

    public void BannerInit(Activity context, String BannerId) {
        // runOnUiThread queues this runnable when called from another thread, so the banner exists
        // only once the UI thread runs it; a bannerLoadAd issued later from that same thread is
        // queued behind it and finds mAdBanner set.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The banner is built with the context argument, while the thread hop above uses
                // the static activity, so init must have run even when a different context is
                // passed.
                mAdBanner = new MMAdBanner(context, BannerId);
                //初始化广告
                mAdBanner.onCreate();
            }
        });
    }

    //加载横幅广告
    public void bannerLoadAd(final String objName, final String fun) {
        // Runs on the UI thread because it touches the view container; the caller returns before
        // any ad is fetched, and results arrive only through the listener below.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // destroy is called on mAdBanner and the container is emptied before loadAndShow
                // runs on the same object, so repeated calls do not stack banner views in mRl;
                // BannerInit's runnable must already have run or mAdBanner is null.
                mAdBanner.destroy();
                mRl.removeAllViews();
                //横幅配置
                MMAdConfig adConfig = new MMAdConfig();
                //广告中是否支持deeplink
                adConfig.supportDeeplink = true;
                //设置图片的宽度
                adConfig.imageWidth = 300;
                //设置图片的高度
                adConfig.imageHeight = 45;
                //view的宽度
                adConfig.viewWidth = 405;
                //view的高度
                adConfig.viewHeight = 54;
                //设置banner广告需要展示的容器。
                adConfig.setBannerContainer(mRl);
                //设置banner广告展示的activity
                adConfig.setBannerActivity(activity);
                // One JSON object serves all five callbacks of this load; each callback overwrites
                // "detail" and the result is serialized at once, so each message carries only its
                // own text, e.g. onAdShow sends {"resultCode":10002,"data":{"detail":"横幅广告显示"}}.
                JSONObject dataJson = new JSONObject();
                // loadAndShow both fetches and places the banner into the container named in
                // adConfig, so there is no separate show step; load (10005), show (10002), click,
                // dismiss and error all come through this one listener.
                mAdBanner.loadAndShow(adConfig, new MMAdBanner.BannerAdInteractionListener() {
                    @Override
                    public void onError(MMAdError mmAdError) {
                        Log.e("小米zty", "=================横幅广告错误" + mmAdError.toString());
                        try {
                            // If put throws, the trace is printed and the message is still sent,
                            // carrying whatever detail the shared object held before.
                            dataJson.put("detail", mmAdError.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        sendMsg2Unity(objName, fun, createJSONResult(10001, dataJson));
                    }

                    @Override
                    public void onAdShow() {
                        try {
                            dataJson.put("detail", "横幅广告显示");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        sendMsg2Unity(objName, fun, createJSONResult(10002, dataJson));
                    }

                    @Override
                    public void onAdClicked() {
                        try {
                            dataJson.put("detail", "横幅广告点击");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        sendMsg2Unity(objName, fun, createJSONResult(10003, dataJson));
                    }

                    @Override
                    public void onAdDismissed() {
                        try {
                            dataJson.put("detail", "横幅广告销毁");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // 10004 only reports the dismissal; the container itself is next cleared
                        // by the following bannerLoadAd.
                        sendMsg2Unity(objName, fun, createJSONResult(10004, dataJson));
                    }

                    @Override
                    public void onAdLoad() {
                        try {
                            dataJson.put("detail", "横幅广告加载完成");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        sendMsg2Unity(objName, fun, createJSONResult(10005, dataJson));
                    }
                });
            }
        });
    }


    //------------------------------------------------------横幅广告end-----------------------------------------------------

    //------------------------------------------------------插屏广告start-----------------------------------------------------

    //插屏广告初始化
    public void InterstitialInitA(Activity context, String InterstitialId) {
        // Unlike BannerInit, this runs on the calling thread, so the field is set as soon as the
        // method returns.
        mmAdFullScreenInterstitial = new MMAdFullScreenInterstitial(context, InterstitialId);
        // onCreate runs once here; every later interstitialLoadAdA reuses this object for a new
        // load.
        mmAdFullScreenInterstitial.onCreate();
    }

    //插屏广告加载
    public void interstitialLoadAdA(final String objName, final String fun) {
        //插屏配置
        MMAdConfig adConfig = new MMAdConfig();
        //广告中是否支持deeplink
        adConfig.supportDeeplink = true;
        //设置图片的高度
        adConfig.imageHeight = 1920;
        //设置图片的宽度
        adConfig.imageWidth = 1080;
        //设置全屏广告活动
        adConfig.setInsertActivity(activity);
        //设置视频的方向
        adConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_VERTICAL;
        // Same shared detail object as the banner path; each callback replaces "detail" before
        // sending, and the same 20001–20006 codes are sent by interstitialLoadAdB, so Unity can
        // tell A from B only by the objName and fun it passed.
        JSONObject dataJson = new JSONObject();
        // Loads on the caller's thread with the vertical 1080x1920 config above; nothing is shown
        // until the loaded callback fires.
        mmAdFullScreenInterstitial.load(adConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                // The ad is shown the moment it loads, so calling this method means load-and-show;
                // no loaded ad is kept to show later.
                mmFullScreenInterstitialAd.showAd(activity);
                mmFullScreenInterstitialAd.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
                    @Override
                    public void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                        try {
                            dataJson.put("detail", "=================插屏广告显示");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        sendMsg2Unity(objName, fun, createJSONResult(20001, dataJson));
                    }

                    @Override
                    public void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                        try {
                            dataJson.put("detail", "=================插屏广告点击");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        sendMsg2Unity(objName, fun, createJSONResult(20002, dataJson));
                    }

                    @Override
                    public void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                        try {
                            dataJson.put("detail", "=================全屏广告播放完成");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        sendMsg2Unity(objName, fun, createJSONResult(20003, dataJson));
                    }

                    @Override
                    public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                        try {
                            dataJson.put("detail", "=================插屏广告关闭");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // 20004 is sent before onDestroy so Unity learns of the close before the
                        // ad object is released.
                        sendMsg2Unity(objName, fun, createJSONResult(20004, dataJson));
                        //销毁广告
                        mmFullScreenInterstitialAd.onDestroy();
                    }

                    @Override
                    public void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                        try {
                            dataJson.put("detail", "=================插屏点击跳过");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        sendMsg2Unity(objName, fun, createJSONResult(20005, dataJson));
                    }

                    @Override
                    public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int code, String msg) {
                        // A render failure is both logged and reported to Unity as 20006, and its
                        // detail also carries the failing ad object's toString.
                        Log.e("小米zty", "=================插屏广告渲染失败" + mmFullScreenInterstitialAd.toString() + "***" + code + "***" + msg);
                        try {
                            // The detail holds the render error code and message, joined with
                            // "***".
                            dataJson.put("detail", "=================插屏广告渲染失败" + mmFullScreenInterstitialAd.toString() + "***" + code + "***" + msg);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        sendMsg2Unity(objName, fun, createJSONResult(20006, dataJson));
                    }
                });
            }

            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
                // A load failure here is only logged; no message is sent to Unity, so for this
                // attempt the caller receives none of the codes 20001–20006.
                Log.e("小米zty", "=================插屏广告加载失败" + mmAdError.toString());
            }
        });
    }

    //插屏广告初始化两个
    public void InterstitialInitB(Activity context, String InterstitialId) {
        // Creates and onCreates the interstitial in the same way as InterstitialInitA, for the id
        // it is given, in its own field so that A keeps its placement.
        mmAdFullScreenInterstitialB = new MMAdFullScreenInterstitial(context, InterstitialId);
        // After this the two interstitial fields hold different objects, so interstitialLoadAdA
        // and interstitialLoadAdB load separate placements.
        mmAdFullScreenInterstitialB.onCreate();
    }

    //插屏广告加载两个
    public void interstitialLoadAdB(final String objName, final String fun) {
        //插屏配置
        MMAdConfig adConfig = new MMAdConfig();
        //广告中是否支持deeplink
        adConfig.supportDeeplink = true;
        //设置图片的高度
        adConfig.imageHeight = 1920;
        //设置图片的宽度
        adConfig.imageWidth = 1080;
        //设置全屏广告活动
        adConfig.setInsertActivity(activity);
        //设置视频的方向
        adConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_VERTICAL;
        // Builds the same config and sends the same codes and detail texts as interstitialLoadAdA;
        // only the ad object loaded differs.
        JSONObject dataJson = new JSONObject();
        // Uses the B field, which after the three-id ggInit is the same object as A, so the two
        // load methods then share one placement.
        mmAdFullScreenInterstitialB.load(adConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                // As in the A path, the ad is shown immediately on load rather than kept for
                // later.
                mmFullScreenInterstitialAd.showAd(activity);
                mmFullScreenInterstitialAd.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
                    @Override
                    public void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                        try {
                            dataJson.put("detail", "=================插屏广告显示");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        sendMsg2Unity(objName, fun, createJSONResult(20001, dataJson));
                    }

                    @Override
                    public void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                        try {
                            dataJson.put("detail", "=================插屏广告点击");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        sendMsg2Unity(objName, fun, createJSONResult(20002, dataJson));
                    }

                    @Override
                    public void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                        try {
                            dataJson.put("detail", "=================全屏广告播放完成");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        sendMsg2Unity(objName, fun, createJSONResult(20003, dataJson));
                    }

                    @Override
                    public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                        try {
                            dataJson.put("detail", "=================插屏广告关闭");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Reports the close before releasing the shown ad with onDestroy, the same
                        // order as in the A path.
                        sendMsg2Unity(objName, fun, createJSONResult(20004, dataJson));
                        //销毁广告
                        mmFullScreenInterstitialAd.onDestroy();
                    }

                    @Override
                    public void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                        try {
                            dataJson.put("detail", "=================插屏点击跳过");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        sendMsg2Unity(objName, fun, createJSONResult(20005, dataJson));
                    }

                    @Override
                    public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int code, String msg) {
                        Log.e("小米zty", "=================插屏广告渲染失败" + mmFullScreenInterstitialAd.toString() + "***" + code + "***" + msg);
                        try {
                            // The detail holds the render error code and message, joined with
                            // "***".
                            dataJson.put("detail", "=================插屏广告渲染失败" + mmFullScreenInterstitialAd.toString() + "***" + code + "***" + msg);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        sendMsg2Unity(objName, fun, createJSONResult(20006, dataJson));
                    }
                });
            }

            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
                // As in the A path, a load failure is only logged and nothing reaches Unity.
                Log.e("小米zty", "=================插屏广告加载失败" + mmAdError.toString());
            }
        });
    }


    //------------------------------------------------------插屏广告end-----------------------------------------------------

    //------------------------------------------------------激励广告start-----------------------------------------------------


    //激励广告初始化
    public void rewardVideoInit(Activity context, String RewardVideoId) {
        // Built and onCreated on the calling thread, like the interstitials; rewardVideoloadAd
        // reuses this object for every load.
        mmAdRewardVideo = new MMAdRewardVideo(context, RewardVideoId);
        mmAdRewardVideo.onCreate();
    }

    //激励广告加载
    public void rewardVideoloadAd(final String objName, final String fun) {
        //激励配置
        MMAdConfig mmAdConfig = new MMAdConfig();
        //设置图片的宽度
        mmAdConfig.imageWidth = 1080;
        //设置图片的高度
        mmAdConfig.imageHeight = 1920;
        //设置视频广告的播放页的Activity
        mmAdConfig.setRewardVideoActivity(activity);
        //设置视频方向
        mmAdConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_VERTICAL;
        // Shared by every callback of this load, including the load-error path; each send carries
        // only the detail just written.
        JSONObject dataJson = new JSONObject();
        //加载广告
        mmAdRewardVideo.load(mmAdConfig, new MMAdRewardVideo.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
                // Only this success is logged; the ad is then shown straight away, so a load
                // request always leads to display when it succeeds.
                Log.e("小米zty", "=================激励广告加载成功");
                mmRewardVideoAd.showAd(activity);
                mmRewardVideoAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
                    @Override
                    public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
                        try {
                            dataJson.put("detail", "=================激励广告显示");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        sendMsg2Unity(objName, fun, createJSONResult(30001, dataJson));
                    }

                    @Override
                    public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {
                        try {
                            dataJson.put("detail", "=================激励广告点击");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        sendMsg2Unity(objName, fun, createJSONResult(30002, dataJson));
                    }

                    @Override
                    public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
                        Log.e("小米zty", "=================激励广告错误" + mmAdError.toString());
                        try {
                            dataJson.put("detail", "=================激励广告错误" + mmAdError.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // 30003 is also what a failed load sends, so Unity gets the same code for
                        // an error during play and for a load failure; only the detail text
                        // (激励广告错误 vs 激励广告加载失败) tells them apart.
                        sendMsg2Unity(objName, fun, createJSONResult(30003, dataJson));
                    }

                    @Override
                    public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {
                        try {
                            dataJson.put("detail", "=================激励广告播放完成");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // 30004 marks the end of the video and is separate from 30006, which comes
                        // from the SDK's reward callback below.
                        sendMsg2Unity(objName, fun, createJSONResult(30004, dataJson));
                    }

                    @Override
                    public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
                        try {
                            dataJson.put("detail", "=================激励广告关闭");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        sendMsg2Unity(objName, fun, createJSONResult(30005, dataJson));
                    }

                    @Override
                    public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
                        try {
                            dataJson.put("detail", "=================激励奖励可以发放");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The MMAdReward argument is not forwarded; Unity receives only code 30006
                        // with a fixed detail text.
                        sendMsg2Unity(objName, fun, createJSONResult(30006, dataJson));
                    }

                    @Override
                    public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
                        try {
                            dataJson.put("detail", "=================激励广告跳过");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        sendMsg2Unity(objName, fun, createJSONResult(30007, dataJson));
                    }
                });
            }

            // A failed load reaches Unity as an ad error, 30003, so the game stops waiting.
            @Override
            public void onRewardVideoAdLoadError(MMAdError mmAdError) {
                Log.e("小米zty", "=================激励广告加载失败" + mmAdError.toString());
                try {
                    dataJson.put("detail", "=================激励广告加载失败" + mmAdError.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(objName, fun, createJSONResult(30003, dataJson));
            }
        });
    }


    //------------------------------------------------------激励广告end-----------------------------------------------------


    /**
     * 回调到U3D
     *
     * @param objName gameobject
     * @param fun     回调方法
     * @param msg     回调信息
     */
    public void sendMsg2Unity(String objName, String fun, String msg) {
        // A null object name or method name drops the message silently, so a caller passing null
        // to a load method still gets the ad shown but no callbacks.
        if (objName == null || fun == null) {
            return;
        }
        // msg is passed through unchanged as the single string argument to the Unity method.
        UnityPlayer.UnitySendMessage(objName, fun, msg);
    }

    /**
     * 数据转换
     *
     * @param code     code
     * @param dataBody 消息
     * @return String
     */
    public String createJSONResult(int code, Object dataBody) {
        // Builds {"resultCode":code,"data":dataBody}; a JSONObject body nests as an object, e.g.
        // code 30006 with {"detail":"…"} gives {"resultCode":30006,"data":{"detail":"…"}}.
        JSONObject resultJson = new JSONObject();
        try {
            resultJson.put("resultCode", code);
            resultJson.put("data", dataBody);
        } catch (Exception e) {
            // If a put fails, the trace is printed and the keys already added are still returned,
            // so the caller always gets a JSON string, at worst "{}".
            e.printStackTrace();
        }
        // Serialized at call time, so later overwrites of the shared detail object do not change a
        // message that has already been sent.
        return resultJson.toString();
    }

}
