/*
 * Koin definition function that builds the Room database backed by the file banco_de_horas.db,
 * using the Android application context. It registers the three migrations, so a file at version
 * 4, 5 or 6 is upgraded step by step instead of failing to open. DatabaseDefinition registers it
 * as a single, so it runs once per container.
 */
package evroza.com.br.bancodehoras.core.di;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import evroza.com.br.bancodehoras.core.dao.BankOfHoursDatabase;
import evroza.com.br.bancodehoras.core.database.BankOfHoursMigrations;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/** Cria o banco de dados Room com as migrations. */
final class DatabaseFactory extends Lambda<BankOfHoursDatabase>
        implements Function2<Scope, DefinitionParameters, BankOfHoursDatabase> {
    public static final DatabaseFactory INSTANCE = new DatabaseFactory();

    DatabaseFactory() {
        super(2);
    }

    @Override
    public final BankOfHoursDatabase invoke(Scope scope, DefinitionParameters it) {
        // This depends on Koin having been started with androidContext, which MyApplication does
        // in onCreate.
        Context context = ModuleExtKt.androidApplication(scope);
        // All three migrations are given at once, and Room picks the chain from the file's
        // version. For example, a version 5 file runs 5→6 and then 6→7.
        RoomDatabase.Builder<BankOfHoursDatabase> builder = Room.databaseBuilder(context,
                BankOfHoursDatabase.class,
                "banco_de_horas.db")
                .addMigrations(new Migration[]{BankOfHoursMigrations.getMigration45(),
                        BankOfHoursMigrations.getMigration56(),
                        BankOfHoursMigrations.getMigration67()});
        // Room opens the file lazily, so the migrations run on first database access, not during
        // build.
        return (BankOfHoursDatabase)builder.build();
    }

}
