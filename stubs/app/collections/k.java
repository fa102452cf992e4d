package app.collections;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Adapter for kotlin.jvm.internal.Reflection under its shortened name. */
public final class k {
    private k() {
    }

    /** getOrCreateKotlinClass. */
    @SuppressWarnings("unchecked")
    public static <T> KClass<T> a(Class<T> javaClass) {
        return (KClass<T>) Reflection.getOrCreateKotlinClass(javaClass);
    }
}
