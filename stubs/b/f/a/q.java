package b.f.a;

import kotlin.jvm.functions.Function3;

/**
 * Adapter for kotlin.jvm.functions.Function3 under its shortened name: the Java sources implement
 * a(p1, p2, p3); real code calls invoke(p1, p2, p3), which hands on to it.
 */
@FunctionalInterface
public interface q<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
    R a(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return a(p1, p2, p3);
    }
}
