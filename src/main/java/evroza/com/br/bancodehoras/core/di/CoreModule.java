/*
 * Holds one Koin module, built once at class load from ModuleDefinition and returned unchanged.
 */
package evroza.com.br.bancodehoras.core.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class CoreModule {
   private static final Module module = ModuleKt.module(false, false, ModuleDefinition.INSTANCE);

   public static final Module getModule() {
      return module;
   }
}
