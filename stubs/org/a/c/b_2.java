package org.a.c;

import java.util.ArrayList;
import java.util.List;

import org.koin.core.KoinApplication;
import org.koin.core.module.Module;

/** Adapter for org.koin.core.KoinApplication under its shortened name: holds the real one. */
public final class b_2 {
    public final KoinApplication application;

    public b_2(KoinApplication application) {
        this.application = application;
    }

    /** modules(List): each element is a Module adapter. */
    public b_2 a(List<? extends org.a.c.g.a_2> modules) {
        List<Module> real = new ArrayList<>();
        for (org.a.c.g.a_2 module : modules) {
            real.add(module.module);
        }
        application.modules(real);
        return this;
    }
}
