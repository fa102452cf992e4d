/*
 * Stand-in for the app store's in-app review (ReviewManager): the review request completes
 * unsuccessfully, and launching a review flow shows nothing and completes.
 */
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.tasks.Task;

public final class ReviewManager {

    ReviewManager() {
    }

    public Task<ReviewInfo> requestReviewFlow() {
        return new Task<>(Tasks.<ReviewInfo>forException(new IllegalStateException("In-app review is not available")));
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return new Task<>(Tasks.<Void>forResult(null));
    }
}
