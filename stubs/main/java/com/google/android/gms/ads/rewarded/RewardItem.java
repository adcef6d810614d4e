// Stand-in for AdMob (Google Mobile Ads SDK), which no registry here serves: the reward that a rewarded ad grants.
package com.google.android.gms.ads.rewarded;

public class RewardItem {

    private final int amount;

    public RewardItem(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
