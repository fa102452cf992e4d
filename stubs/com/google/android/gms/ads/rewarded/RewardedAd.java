/*
 * Stand-in for the ads service's RewardedAd. loadAd loads an ad asynchronously on the main
 * looper and then tells the load callback; a load while an ad is loading or loaded keeps that ad
 * and reports nothing. show() consumes the ad and reports, each in turn on the main looper,
 * opened, one earned reward of amount 1 and closed; showing with no loaded ad reports a failure
 * to show (1 when this ad was already shown, 2 when none was loaded).
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public final class RewardedAd {
    private static final RewardItem REWARD = new RewardItem() {
        @Override
        public int getAmount() {
            return 1;
        }

        @Override
        public String getType() {
            return "reward";
        }
    };

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean loading;
    private boolean loaded;
    private boolean shown;

    public RewardedAd(Context context, String adUnitId) {
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request, final RewardedAdLoadCallback callback) {
        if (loading || loaded) {
            return;
        }
        loading = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                loaded = true;
                callback.onRewardedAdLoaded();
            }
        });
    }

    public void show(Activity activity, final RewardedAdCallback callback) {
        if (!loaded) {
            final int errorCode = shown ? 1 : 2;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onRewardedAdFailedToShow(errorCode);
                }
            });
            return;
        }
        loaded = false;
        shown = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onRewardedAdOpened();
            }
        });
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onUserEarnedReward(REWARD);
            }
        });
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onRewardedAdClosed();
            }
        });
    }
}
