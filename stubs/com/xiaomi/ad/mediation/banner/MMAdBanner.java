// Stand-in for the Xiaomi ad mediation SDK's banner, an ad service that is not rebuilt here: a fill
// is a placeholder view with the word "AD" in the config's container.
package com.xiaomi.ad.mediation.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

public class MMAdBanner {
    public interface BannerAdInteractionListener {
        void onError(MMAdError mmAdError);

        void onAdShow();

        void onAdClicked();

        void onAdDismissed();

        void onAdLoad();
    }

    private final Context context;
    private final String adId;
    private TextView shown;
    private BannerAdInteractionListener shownListener;

    public MMAdBanner(Context context, String adId) {
        this.context = context;
        this.adId = adId;
    }

    public void onCreate() {
    }

    // Answers later on the main looper, as the real SDK does.
    public void loadAndShow(MMAdConfig config, BannerAdInteractionListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            MMAdError error = MiMoNewSdk.loadError(adId);
            if (error != null) {
                listener.onError(error);
                return;
            }
            float density = context.getResources().getDisplayMetrics().density;
            TextView view = new TextView(context);
            view.setText("AD");
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.BLACK);
            view.setBackgroundColor(Color.rgb(0xff, 0xc1, 0x07));
            view.setOnClickListener(v -> listener.onAdClicked());
            config.getBannerContainer().addView(view, new ViewGroup.LayoutParams(
                    Math.round(config.viewWidth * density), Math.round(config.viewHeight * density)));
            shown = view;
            shownListener = listener;
            listener.onAdLoad();
            listener.onAdShow();
        });
    }

    // Takes a shown banner out of its container.
    public void destroy() {
        if (shown == null) {
            return;
        }
        if (shown.getParent() != null) {
            ((ViewGroup) shown.getParent()).removeView(shown);
        }
        shown = null;
        shownListener.onAdDismissed();
    }
}
