package b.a;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Adapter for kotlin.collections.CollectionsKt under its shortened name. */
public final class h {
    private h() {
    }

    /** emptyList. */
    public static <T> List<T> a() {
        return CollectionsKt.emptyList();
    }

    /** arrayListOf(vararg). */
    @SafeVarargs
    public static <T> ArrayList<T> c(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
