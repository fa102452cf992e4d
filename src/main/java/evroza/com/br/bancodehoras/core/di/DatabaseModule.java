package evroza.com.br.bancodehoras.core.di;

public final class DatabaseModule {

    /**
     * Built once when the class loads; getModule always returns this same object.
     */
    private static final org.a.c.g.a_2 module = org.a.d.b_2.a(false, false, DatabaseDefinition.DEFINITION, 3, null);
    public static final org.a.c.g.a_2 getModule() {
        return DatabaseModule.module;
    }

}
