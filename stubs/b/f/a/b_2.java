package b.f.a;

import kotlin.jvm.functions.Function1;

/**
 * Adapter for kotlin.jvm.functions.Function1 under its shortened name: the Java sources implement
 * a(p1); real code calls invoke(p1), which hands on to it.
 */
@FunctionalInterface
public interface b_2<P1, R> extends Function1<P1, R> {
    R a(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return a(p1);
    }
}
