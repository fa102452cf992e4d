package org.a.c.h;

import kotlin.reflect.KClass;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Adapter for org.koin.core.parameter.DefinitionParameters under its shortened name: holds the
 * parameters Koin passes to a definition.
 */
public final class a_2 {
    private final DefinitionParameters parameters;

    public a_2(DefinitionParameters parameters) {
        this.parameters = parameters;
    }

    /** elementAt(int, KClass). */
    public <T> T a(int index, KClass<?> type) {
        return parameters.elementAt(index, type);
    }
}
