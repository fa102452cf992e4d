package org.a.c.j;

import org.koin.core.registry.ScopeRegistry;

/** Adapter for org.koin.core.registry.ScopeRegistry under its shortened name. */
public final class c {
    private final ScopeRegistry registry;

    public c(ScopeRegistry registry) {
        this.registry = registry;
    }

    /** getRootScope. */
    public org.a.c.k.b_2 a() {
        return new org.a.c.k.b_2(registry.getRootScope());
    }
}
