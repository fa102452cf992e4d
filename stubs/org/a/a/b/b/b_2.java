package org.a.a.b.b;

import android.app.Application;
import org.koin.android.ext.koin.ModuleExtKt;

/** Adapter for org.koin.android.ext.koin.ModuleExtKt under its shortened name. */
public final class b_2 {
    private b_2() {
    }

    /** androidApplication(Scope). */
    public static Application a(org.a.c.k.b_2 scope) {
        return ModuleExtKt.androidApplication(scope.scope);
    }
}
