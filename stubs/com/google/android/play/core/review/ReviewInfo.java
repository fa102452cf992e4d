/*
 * Stand-in for the app store's ReviewInfo: what a successful review request hands over. The
 * review stand-in never makes one.
 */
package com.google.android.play.core.review;

public final class ReviewInfo {

    ReviewInfo() {
    }
}
