package org.a.d;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.koin.dsl.ModuleKt;

/** Adapter for org.koin.dsl.ModuleKt (the module builder) under its shortened name. */
public final class b_2 {
    private b_2() {
    }

    /**
     * module$default(createdAtStart, override, declaration, mask, marker): bits 1 and 2 of the mask
     * ask for the defaults (false). The declaration is written against the Module adapter.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static org.a.c.g.a_2 a(boolean createdAtStart, boolean override, final Function1 declaration,
            int mask, Object marker) {
        return new org.a.c.g.a_2(ModuleKt.module((mask & 1) == 0 && createdAtStart,
                (mask & 2) == 0 && override, module -> {
                    declaration.invoke(new org.a.c.g.a_2(module));
                    return Unit.INSTANCE;
                }));
    }
}
