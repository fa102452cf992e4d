package org.a.a.b.b;

import android.content.Context;
import org.koin.android.ext.koin.KoinExtKt;

/** Adapter for org.koin.android.ext.koin.KoinExtKt under its shortened name. */
public final class a_2 {
    private a_2() {
    }

    /** androidContext(KoinApplication, Context). */
    public static org.a.c.b_2 a(org.a.c.b_2 application, Context context) {
        KoinExtKt.androidContext(application.application, context);
        return application;
    }
}
