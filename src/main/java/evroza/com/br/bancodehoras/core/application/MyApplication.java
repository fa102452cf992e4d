/*
 * Prepares the process before any screen runs. The constructor turns on AppCompat vector drawables
 * from resources, attachBaseContext installs MultiDex, and onCreate starts the global Koin
 * container. That container gets this application as its Android context and five modules, among
 * them DatabaseModule, which supplies the Room database and its DAOs. Android calls these in that
 * order: constructor, attachBaseContext, then onCreate.
 */
package evroza.com.br.bancodehoras.core.application;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextExtKt;

import evroza.com.br.bancodehoras.core.di.AppModule;
import evroza.com.br.bancodehoras.core.di.CoreModule;
import evroza.com.br.bancodehoras.core.di.DatabaseModule;
import evroza.com.br.bancodehoras.core.di.KoinModules;

public final class MyApplication extends Application {

    public MyApplication()
    { AppCompatDelegate.setCompatVectorFromResourcesEnabled(true); }

    @Override protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed right after the base context is attached and before
        // onCreate, so classes in secondary dex files can load when Koin and the modules run.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Inicia o Koin com o contexto da aplicação e os módulos do app
        GlobalContextExtKt.startKoin(
                GlobalContext.INSTANCE,
                new Function1<KoinApplication, Unit>() {
                    @Override
                    public Unit invoke(KoinApplication koinApplication) {
                        configure(koinApplication);
                        return Unit.INSTANCE;
                    }

                    public final void configure(KoinApplication koinApplication) {
                        // Definitions that ask Koin for the Android application, such as
                        // DatabaseFactory, depend on this context being set before any of them is
                        // resolved.
                        KoinExtKt.androidContext(koinApplication, MyApplication.this);
                        // Every module in this list goes into the same container, so a definition
                        // in one module can resolve a type defined in another.
                        koinApplication.modules(CollectionsKt.listOf(
                                KoinModules.getCoreModule(),
                                KoinModules.getDataModule(),
                                CoreModule.getModule(),
                                DatabaseModule.getModule(),
                                AppModule.getModule()
                        ));
                    }
                });
    }

}
