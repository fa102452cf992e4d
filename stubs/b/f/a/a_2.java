package b.f.a;

import kotlin.jvm.functions.Function0;

/**
 * Adapter for kotlin.jvm.functions.Function0 under its shortened name: the Java sources implement
 * a(); real code calls invoke(), which hands on to it.
 */
@FunctionalInterface
public interface a_2<R> extends Function0<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
