package org.a.c.g;

import java.util.HashSet;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.ModuleKt;

/** Adapter for org.koin.core.module.ModuleKt under its shortened name. */
public final class b_2 {
    private b_2() {
    }

    /** addDefinition(HashSet, BeanDefinition). */
    public static void a(HashSet<BeanDefinition<?>> definitions, org.a.c.c.a_2<?> bean) {
        ModuleKt.addDefinition(definitions, bean.definition);
    }
}
