// Stand-in for the Xiaomi ad mediation SDK's reward, an ad service that is not rebuilt here.
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
}
