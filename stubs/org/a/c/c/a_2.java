package org.a.c.c;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Properties;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Adapter for org.koin.core.definition.BeanDefinition under its shortened name. It builds the real
 * BeanDefinition; the definition function, written against the adapters of Scope and
 * DefinitionParameters, is called by Koin through a function that wraps both.
 */
public final class a_2<T> {
    public final BeanDefinition<T> definition;

    /** BeanDefinition(scopeQualifier, primaryType, qualifier, definition, kind, secondaryTypes, options, properties, mask, marker). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public a_2(org.a.c.i.a_2 scopeQualifier, KClass<?> primaryType, org.a.c.i.a_2 qualifier,
            final Function2 definition, e kind, List<? extends KClass<?>> secondaryTypes, f options,
            Properties properties, int mask, Object marker) {
        Function2<Scope, DefinitionParameters, T> realDefinition = (scope, parameters) ->
                (T) definition.invoke(new org.a.c.k.b_2(scope), new org.a.c.h.a_2(parameters));
        // Bit 7 of the mask asks for the default (empty) properties.
        this.definition = new BeanDefinition<T>(org.a.c.i.a_2.real(scopeQualifier), primaryType,
                org.a.c.i.a_2.real(qualifier), realDefinition, kind.kind, secondaryTypes,
                options.options, (mask & 128) != 0 ? new Properties() : properties);
    }
}
