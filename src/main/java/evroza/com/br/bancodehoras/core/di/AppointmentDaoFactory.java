/*
 * Koin definition function that resolves the BankOfHoursDatabase from the given scope and returns
 * its appointmentDao. DatabaseDefinition registers INSTANCE as the single AppointmentDao, so the
 * DAO comes from the same database instance the other DAO uses.
 */
package evroza.com.br.bancodehoras.core.di;

import evroza.com.br.bancodehoras.core.dao.AppointmentDao;
import evroza.com.br.bancodehoras.core.dao.BankOfHoursDatabase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/** Obtém o {@link AppointmentDao} do banco de dados registrado. */
final class AppointmentDaoFactory extends Lambda<AppointmentDao>
        implements Function2<Scope, DefinitionParameters, AppointmentDao> {
    public static final AppointmentDaoFactory INSTANCE = new AppointmentDaoFactory();

    AppointmentDaoFactory() {
        // The 2 is the Kotlin Lambda arity, which matches Function2's scope and parameters
        // arguments.
        super(2);
    }

    @Override
    public final AppointmentDao invoke(Scope scope, DefinitionParameters it) {
        Qualifier qualifier = null;
        Function0 parameters = null;
        // A null qualifier and null parameters resolve the unnamed database definition. The lookup
        // happens at call time, not at registration.
        Object database = scope.get(Reflection.getOrCreateKotlinClass(BankOfHoursDatabase.class), qualifier, parameters);
        return ((BankOfHoursDatabase)database).appointmentDao();
    }

}
