// Stand-in for the Xiaomi ad mediation SDK's loaded interstitial, an ad service that is not rebuilt
// here: showing it plays it as if watched to the end.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class MMFullScreenInterstitialAd {
    public interface FullScreenInterstitialAdInteractionListener {
        void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd);

        void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd);

        void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd);

        void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd);

        void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd);

        void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int i, String s);
    }

    private FullScreenInterstitialAdInteractionListener listener;

    public void setInteractionListener(FullScreenInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    // The events go, on the main looper, to the listener set by then.
    public void showAd(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (activity == null || activity.isFinishing()) {
                listener.onAdRenderFail(this, -300, "no activity to show the ad in");
                return;
            }
            listener.onAdShown(this);
            listener.onAdVideoComplete(this);
            listener.onAdClosed(this);
        });
    }

    public void onDestroy() {
        listener = null;
    }
}
