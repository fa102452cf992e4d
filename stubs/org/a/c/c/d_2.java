package org.a.c.c;

import org.koin.core.definition.Definitions;

/** Adapter for org.koin.core.definition.Definitions under its shortened name. */
public final class d_2 {
    /** Definitions.INSTANCE. */
    public static final d_2 a = new d_2(Definitions.INSTANCE);

    final Definitions definitions;

    private d_2(Definitions definitions) {
        this.definitions = definitions;
    }
}
