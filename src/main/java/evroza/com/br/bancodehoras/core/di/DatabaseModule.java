/*
 * Holds the Koin Module built once from DatabaseDefinition, which MyApplication passes to
 * startKoin.
 */
package evroza.com.br.bancodehoras.core.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class DatabaseModule {

    private static final Module module = ModuleKt.module(false, false, DatabaseDefinition.DEFINITION);
    public static final Module getModule() {
        return DatabaseModule.module;
    }

}
