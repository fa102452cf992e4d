package org.a.c;

import org.koin.core.Koin;

/** Adapter for org.koin.core.Koin under its shortened name: holds the real Koin. */
public final class a_2 {
    public final Koin koin;

    public a_2(Koin koin) {
        this.koin = koin;
    }

    /** getScopeRegistry. */
    public org.a.c.j.c a() {
        return new org.a.c.j.c(koin.getScopeRegistry());
    }
}
