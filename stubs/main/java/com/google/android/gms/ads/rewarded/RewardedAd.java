// Stand-in for AdMob (Google Mobile Ads SDK), which no registry here serves: a rewarded ad; any ad unit but an empty one loads, and showing it plays it at once:
// shown, its reward of 1 granted, then dismissed as the user closes it.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {

    private final RewardItem rewardItem = new RewardItem(1);
    private FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {};

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback callback) {
        if (adUnitId.isEmpty()) {
            callback.onAdFailedToLoad(new LoadAdError("Invalid ad unit id: it is empty"));
        } else {
            callback.onAdLoaded(new RewardedAd());
        }
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /**
     * All three callbacks run synchronously here; AdMob runs them as the ad plays.
     */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        fullScreenContentCallback.onAdShowedFullScreenContent();
        listener.onUserEarnedReward(rewardItem);
        fullScreenContentCallback.onAdDismissedFullScreenContent();
    }
}
