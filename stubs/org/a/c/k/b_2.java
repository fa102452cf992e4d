package org.a.c.k;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/** Adapter for org.koin.core.scope.Scope under its shortened name: holds a real Scope. */
public final class b_2 {
    public final Scope scope;

    public b_2(Scope scope) {
        this.scope = scope;
    }

    /** get(KClass, Qualifier, Function0). */
    public <T> T b(KClass<T> type, org.a.c.i.a_2 qualifier,
            Function0<? extends DefinitionParameters> parameters) {
        return scope.get(type, org.a.c.i.a_2.real(qualifier), parameters);
    }
}
