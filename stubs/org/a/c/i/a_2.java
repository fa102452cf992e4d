package org.a.c.i;

import org.koin.core.qualifier.Qualifier;

/** Adapter for org.koin.core.qualifier.Qualifier under its shortened name: holds a real Qualifier. */
public final class a_2 {
    private final Qualifier qualifier;

    public a_2(Qualifier qualifier) {
        this.qualifier = qualifier;
    }

    /** The real qualifier behind an adapter that may be null (no qualifier). */
    public static Qualifier real(a_2 adapter) {
        return adapter == null ? null : adapter.qualifier;
    }
}
