// Stand-in for the Xiaomi ad mediation SDK's rewarded video, an ad service that is not rebuilt here:
// a load fills unless the SDK or the id is missing.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

public class MMAdRewardVideo {
    public interface RewardVideoAdListener {
        void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd);

        void onRewardVideoAdLoadError(MMAdError mmAdError);
    }

    private final String adId;

    public MMAdRewardVideo(Context context, String adId) {
        this.adId = adId;
    }

    public void onCreate() {
    }

    // Answers later on the main looper, as the real SDK does.
    public void load(MMAdConfig config, RewardVideoAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            MMAdError error = MiMoNewSdk.loadError(adId);
            if (error != null) {
                listener.onRewardVideoAdLoadError(error);
            } else {
                listener.onRewardVideoAdLoaded(new MMRewardVideoAd());
            }
        });
    }
}
