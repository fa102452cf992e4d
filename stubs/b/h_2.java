package b;

import kotlin.Lazy;

/** Adapter for kotlin.Lazy under its shortened name: holds a real Lazy and hands on to it. */
public final class h_2<T> {
    private final Lazy<T> lazy;

    h_2(Lazy<T> lazy) {
        this.lazy = lazy;
    }

    /** getValue. */
    public T b() {
        return lazy.getValue();
    }
}
