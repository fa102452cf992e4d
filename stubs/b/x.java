package b;

import kotlin.Unit;

/** Adapter for kotlin.Unit under its shortened name: a holds the real Unit.INSTANCE. */
public final class x {
    /** Unit.INSTANCE. */
    public static final Unit a = Unit.INSTANCE;

    private x() {
    }
}
