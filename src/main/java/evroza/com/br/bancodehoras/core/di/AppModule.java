package evroza.com.br.bancodehoras.core.di;

public final class AppModule {
    private static final org.a.c.g.a_2 module;

    static {
        // Runs once when the class initializes, so getModule always hands back this same instance.
        module = org.a.d.b_2.a(false,false,(b.f.a.b_2) ModuleDefinition.DEFINITION,3,null);
    }

    public static final org.a.c.g.a_2 getModule() {
        return module;
    }
}
