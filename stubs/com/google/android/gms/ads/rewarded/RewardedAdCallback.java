/*
 * Stand-in for the ads service's RewardedAdCallback: told on the main thread when a rewarded ad
 * opens, earns its reward, closes or fails to show.
 */
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdCallback {

    public void onRewardedAdOpened() {
    }

    public void onRewardedAdClosed() {
    }

    public abstract void onUserEarnedReward(RewardItem reward);

    public void onRewardedAdFailedToShow(int errorCode) {
    }
}
