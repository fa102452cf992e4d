package b.c.b.a;

import kotlin.coroutines.jvm.internal.Boxing;

/** Adapter for kotlin.coroutines.jvm.internal.Boxing under its shortened name. */
public final class b_2 {
    private b_2() {
    }

    /** boxInt. */
    public static Integer a(int primitive) {
        return Boxing.boxInt(primitive);
    }
}
