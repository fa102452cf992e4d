package org.a.c.c;

import org.koin.core.definition.Kind;

/** Adapter for org.koin.core.definition.Kind under its shortened name. */
public enum e {
    Single(Kind.Single),
    Factory(Kind.Factory);

    final Kind kind;

    e(Kind kind) {
        this.kind = kind;
    }
}
