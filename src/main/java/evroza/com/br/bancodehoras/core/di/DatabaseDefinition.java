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

import org.a.c.c.e;
import org.a.c.c.f;

/**
 * Registra o banco de dados e os DAOs como singletons no módulo.
 */
final class DatabaseDefinition extends Lambda implements Function1 {

    /**
     * One shared instance; DatabaseModule passes it when building its module.
     */
    public static final DatabaseDefinition DEFINITION = new DatabaseDefinition();
    DatabaseDefinition() {
        // super(1) records the arity of invoke, which takes one argument.
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        // The cast assumes the argument is the module; any other type throws ClassCastException.
        this.define((org.a.c.g.a_2) module);
        return Unit.INSTANCE;
    }

    /**
     * Adds three definitions in order: BankOfHoursDatabase, AppointmentDao, AmountDao. Each pairs
     * a class with its factory, so a new DAO needs both a factory and a block like these.
     */
    public final void define(org.a.c.g.a_2 module) {
        Function2 _definition = (Function2) DatabaseFactory.INSTANCE;
        // The same null qualifier is used for all three definitions.
        org.a.c.i.a_2 qualifier = (org.a.c.i.a_2)null;
        f options = module.a(false, false);
        org.a.c.c.d_2 defaultSetting = org.a.c.c.d_2.a;
        org.a.c.i.a_2 scopeQualifier = module.a();
        List secondaryTypes = CollectionsKt.emptyList();
        org.a.c.c.a_2 beanDefinition = new org.a.c.c.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(BankOfHoursDatabase.class), qualifier, _definition, e.Single, secondaryTypes, options, null, 128, null);
        org.a.c.g.b_2.a(module.d(), beanDefinition);
        _definition = (Function2) AppointmentDaoFactory.INSTANCE;
        options = module.a(false, false);
        defaultSetting = org.a.c.c.d_2.a;
        scopeQualifier = module.a();
        secondaryTypes = CollectionsKt.emptyList();
        beanDefinition = new org.a.c.c.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(AppointmentDao.class), qualifier, _definition, e.Single, secondaryTypes, options, null, 128, null);
        org.a.c.g.b_2.a(module.d(), beanDefinition);
        _definition = (Function2) AmountDaoFactory.INSTANCE;
        options = module.a(false, false);
        defaultSetting = org.a.c.c.d_2.a;
        scopeQualifier = module.a();
        secondaryTypes = CollectionsKt.emptyList();
        beanDefinition = new org.a.c.c.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(AmountDao.class), qualifier, _definition, e.Single, secondaryTypes, options, null, 128, null);
        org.a.c.g.b_2.a(module.d(), beanDefinition);
    }

}
