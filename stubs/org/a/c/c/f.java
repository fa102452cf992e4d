package org.a.c.c;

import org.koin.core.definition.Options;

/** Adapter for org.koin.core.definition.Options under its shortened name: holds real Options. */
public final class f {
    final Options options;

    public f(Options options) {
        this.options = options;
    }
}
