package b.c.a;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Adapter for kotlin.coroutines.intrinsics.IntrinsicsKt under its shortened name. */
public final class b_2 {
    private b_2() {
    }

    /** getCOROUTINE_SUSPENDED. */
    public static Object a() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
