/*
 * Builds one Koin module from ModuleDefinition.DEFINITION when the class loads, and returns that
 * same object to every caller.
 */
package evroza.com.br.bancodehoras.core.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class AppModule {
    private static final Module module;

    static {
        module = ModuleKt.module(false, false, ModuleDefinition.DEFINITION);
    }

    public static final Module getModule() {
        return module;
    }
}
