package b;

import kotlin.LazyThreadSafetyMode;

/** Adapter for kotlin.LazyThreadSafetyMode under its shortened name. */
public enum m_2 {
    SYNCHRONIZED(LazyThreadSafetyMode.SYNCHRONIZED),
    NONE(LazyThreadSafetyMode.NONE);

    final LazyThreadSafetyMode mode;

    m_2(LazyThreadSafetyMode mode) {
        this.mode = mode;
    }
}
