package org.a.c.g;

import java.util.HashSet;

import org.a.c.c.f;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;

/** Adapter for org.koin.core.module.Module under its shortened name: holds a real Module. */
public final class a_2 {
    public final Module module;

    public a_2(Module module) {
        this.module = module;
    }

    /** getRootScope. */
    public org.a.c.i.a_2 a() {
        return new org.a.c.i.a_2(module.getRootScope());
    }

    /** getDefinitions. */
    public HashSet<BeanDefinition<?>> d() {
        return module.getDefinitions();
    }

    /** makeOptions(override, createdAtStart). */
    public f a(boolean override, boolean createdAtStart) {
        return new f(module.makeOptions(override, createdAtStart));
    }

    /** makeOptions$default: bits 1 and 2 of the mask ask for the defaults (false). */
    public static f a(a_2 module, boolean override, boolean createdAtStart, int mask, Object marker) {
        return module.a((mask & 1) == 0 && override, (mask & 2) == 0 && createdAtStart);
    }
}
