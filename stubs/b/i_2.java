package b;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Adapter for kotlin.LazyKt (the lazy builders) under its shortened name. */
public final class i_2 {
    private i_2() {
    }

    /** lazy(LazyThreadSafetyMode, Function0). */
    public static <T> h_2<T> a(m_2 mode, Function0<? extends T> initializer) {
        return new h_2<T>(LazyKt.lazy(mode.mode, initializer));
    }

    /** lazy(Function0). */
    public static <T> h_2<T> a(Function0<? extends T> initializer) {
        return new h_2<T>(LazyKt.lazy(initializer));
    }
}
