/*
 * Stand-in for the ads service's RewardedAdLoadCallback: told on the main thread how a rewarded
 * ad load ended.
 */
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdLoadCallback {

    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(int errorCode) {
    }
}
