package org.a.c.b;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextExtKt;
import org.koin.core.context.KoinContext;

/** Adapter for org.koin.core.context.GlobalContextExtKt (startKoin) under its shortened name. */
public final class b_2 {
    private b_2() {
    }

    /**
     * startKoin$default(koinContext, appDeclaration, mask, marker): bit 1 of the mask asks for the
     * global context. The declaration is written against the KoinApplication adapter.
     */
    public static org.a.c.b_2 a(KoinContext koinContext,
            final Function1<? super org.a.c.b_2, Unit> appDeclaration, int mask, Object marker) {
        KoinContext context = (mask & 1) != 0 ? GlobalContext.INSTANCE : koinContext;
        return new org.a.c.b_2(GlobalContextExtKt.startKoin(context, application -> {
            appDeclaration.invoke(new org.a.c.b_2(application));
            return Unit.INSTANCE;
        }));
    }
}
