/*
 * Module-building function handed to Koin's module function by DatabaseModule. invoke casts its
 * argument to the Module being built, and define adds three single definitions to it: the database
 * from DatabaseFactory, then AppointmentDao and AmountDao from their factories. Each definition
 * sits in the root scope with no qualifier and no secondary types, so each one is found by its
 * class alone.
 */
package evroza.com.br.bancodehoras.core.di;

import java.util.List;

import evroza.com.br.bancodehoras.core.dao.AmountDao;
import evroza.com.br.bancodehoras.core.dao.AppointmentDao;
import evroza.com.br.bancodehoras.core.dao.BankOfHoursDatabase;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Registra o banco de dados e os DAOs como singletons no módulo.
 */
final class DatabaseDefinition extends Lambda implements Function1 {

    public static final DatabaseDefinition DEFINITION = new DatabaseDefinition();
    DatabaseDefinition() {
        // The 1 is the Lambda arity, matching Function1's single Module argument.
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        // The cast holds because the module function calls this with the Module it is
        // constructing.
        this.define((Module) module);
        return Unit.INSTANCE;
    }

    public final void define(Module module) {
        Function2 definition = DatabaseFactory.INSTANCE;
        Qualifier qualifier = null;
        Options options = module.makeOptions(false, false);
        Qualifier scopeQualifier = module.getRootScope();
        List secondaryTypes = CollectionsKt.emptyList();
        // Kind.Single makes Koin create the database once and reuse it, so both DAO factories read
        // from the same Room instance.
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(BankOfHoursDatabase.class), qualifier, definition, Kind.Single, secondaryTypes, options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        // The qualifier stays null for all three definitions. Registration order does not affect
        // resolution, because the DAO factories fetch the database only when they are invoked.
        definition = AppointmentDaoFactory.INSTANCE;
        options = module.makeOptions(false, false);
        scopeQualifier = module.getRootScope();
        secondaryTypes = CollectionsKt.emptyList();
        beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(AppointmentDao.class), qualifier, definition, Kind.Single, secondaryTypes, options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        definition = AmountDaoFactory.INSTANCE;
        options = module.makeOptions(false, false);
        scopeQualifier = module.getRootScope();
        secondaryTypes = CollectionsKt.emptyList();
        beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(AmountDao.class), qualifier, definition, Kind.Single, secondaryTypes, options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
    }

}
