// Stand-in for the Xiaomi ad mediation SDK, an ad service that is not rebuilt here: what a load is
// asked for, and where the ad shows.
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.view.ViewGroup;

public class MMAdConfig {
    public enum Orientation {
        ORIENTATION_VERTICAL
    }

    public boolean supportDeeplink;
    public int imageWidth;
    public int imageHeight;
    public int viewWidth;
    public int viewHeight;
    public Orientation videoOrientation;
    private ViewGroup bannerContainer;
    private Activity bannerActivity;
    private Activity insertActivity;
    private Activity rewardVideoActivity;

    public void setBannerContainer(ViewGroup bannerContainer) {
        this.bannerContainer = bannerContainer;
    }

    public ViewGroup getBannerContainer() {
        return bannerContainer;
    }

    public void setBannerActivity(Activity bannerActivity) {
        this.bannerActivity = bannerActivity;
    }

    public void setInsertActivity(Activity insertActivity) {
        this.insertActivity = insertActivity;
    }

    public void setRewardVideoActivity(Activity rewardVideoActivity) {
        this.rewardVideoActivity = rewardVideoActivity;
    }
}
