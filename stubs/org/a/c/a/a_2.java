package org.a.c.a;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

/**
 * Adapter for org.koin.core.component.KoinComponent under its shortened name. An implementer
 * supplies a() (getKoin); it is a real KoinComponent as well.
 */
public interface a_2 extends KoinComponent {
    org.a.c.a_2 a();

    @Override
    default Koin getKoin() {
        return a().koin;
    }

    /** KoinComponent.DefaultImpls. */
    final class a_3 {
        private a_3() {
        }

        /** getKoin: the Koin that startKoin registered. */
        public static org.a.c.a_2 a(a_2 component) {
            return new org.a.c.a_2(KoinComponent.DefaultImpls.getKoin(component));
        }
    }
}
