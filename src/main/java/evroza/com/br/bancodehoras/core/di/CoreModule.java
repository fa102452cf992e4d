package evroza.com.br.bancodehoras.core.di;

public final class CoreModule {
   /**
    * Built once when the class loads; getModule always returns this same instance.
    */
   private static final org.a.c.g.a_2 module = org.a.d.b_2.a(false, false, (b.f.a.b_2)
         ModuleDefinition.INSTANCE, 3, (Object)null);

   public static final org.a.c.g.a_2 getModule() {
      return module;
   }
}
