package evroza.com.br.bancodehoras.core.di;

import evroza.com.br.bancodehoras.core.dao.AmountDao;
import evroza.com.br.bancodehoras.core.dao.BankOfHoursDatabase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** Obtém o {@link AmountDao} do banco de dados registrado. */
final class AmountDaoFactory extends Lambda<AmountDao>
        implements Function2<org.a.c.k.b_2, org.a.c.h.a_2, AmountDao> {
    public static final AmountDaoFactory INSTANCE = new AmountDaoFactory();

    AmountDaoFactory() {
        super(2);
    }

    @Override
    public final AmountDao invoke(org.a.c.k.b_2 scope, org.a.c.h.a_2 it) {
        org.a.c.i.a_2 qualifier = (org.a.c.i.a_2)null;
        Function0 parameters = (Function0)null;
        Object database = scope.b(Reflection.getOrCreateKotlinClass(BankOfHoursDatabase.class), qualifier, parameters);
        // Throws ClassCastException if that object is not a BankOfHoursDatabase.
        return ((BankOfHoursDatabase)database).amountDao();
    }
}
