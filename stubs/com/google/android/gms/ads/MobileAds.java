/*
 * Stand-in for the ads service entry point (MobileAds): nothing to start; the app-wide mute
 * setting is kept.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private static boolean appMuted;

    private MobileAds() {
    }

    public static void initialize(Context context, String applicationCode) {
    }

    public static synchronized void setAppMuted(boolean muted) {
        appMuted = muted;
    }
}
