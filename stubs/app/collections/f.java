package app.collections;

/**
 * Stands for kotlin.jvm.internal.DefaultConstructorMarker under its shortened name: the extra
 * parameter type of synthetic constructors, always passed as null.
 */
public final class f {
    private f() {
    }
}
