// Stand-in for the Xiaomi ad mediation SDK's loaded rewarded video, an ad service that is not
// rebuilt here: showing it plays it to the end, and the reward comes before the close.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.ad.mediation.MMAdError;

public class MMRewardVideoAd {
    public interface RewardVideoAdInteractionListener {
        void onAdShown(MMRewardVideoAd mmRewardVideoAd);

        void onAdClicked(MMRewardVideoAd mmRewardVideoAd);

        void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError);

        void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd);

        void onAdClosed(MMRewardVideoAd mmRewardVideoAd);

        void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward);

        void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd);
    }

    private RewardVideoAdInteractionListener listener;

    public void setInteractionListener(RewardVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    // The events go, on the main looper, to the listener set by then.
    public void showAd(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (activity == null || activity.isFinishing()) {
                listener.onAdError(this, new MMAdError(-300, "no activity to show the ad in"));
                return;
            }
            listener.onAdShown(this);
            listener.onAdVideoComplete(this);
            listener.onAdReward(this, new MMAdReward());
            listener.onAdClosed(this);
        });
    }
}
