package org.a.b.b.a;

import org.koin.androidx.viewmodel.dsl.ModuleExtKt;

/** Adapter for org.koin.androidx.viewmodel.dsl.ModuleExtKt under its shortened name. */
public final class a_2 {
    private a_2() {
    }

    /** setIsViewModel(BeanDefinition). */
    public static void a(org.a.c.c.a_2<?> bean) {
        ModuleExtKt.setIsViewModel(bean.definition);
    }
}
