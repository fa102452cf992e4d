package b;

/**
 * Stands for kotlin.Unit under its shortened name, in the Java lines that only pass it among
 * themselves; a value that Kotlin or a library reads is written as kotlin.Unit itself.
 */
public final class x {
    /** The single value (Unit.INSTANCE). */
    public static final x a = new x();

    private x() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
