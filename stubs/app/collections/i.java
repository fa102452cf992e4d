package app.collections;

import kotlin.jvm.internal.Lambda;

/** Adapter for kotlin.jvm.internal.Lambda under its shortened name. */
public abstract class i<R> extends Lambda<R> {
    public i(int arity) {
        super(arity);
    }
}
