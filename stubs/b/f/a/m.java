package b.f.a;

import kotlin.jvm.functions.Function2;

/**
 * Adapter for kotlin.jvm.functions.Function2 under its shortened name: the Java sources implement
 * a(p1, p2); real code calls invoke(p1, p2), which hands on to it.
 */
@FunctionalInterface
public interface m<P1, P2, R> extends Function2<P1, P2, R> {
    R a(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return a(p1, p2);
    }
}
