package app.core;

import kotlinx.coroutines.internal.SystemPropsKt;

/** kotlinx.coroutines system properties under the names the callers use. */
final class SystemProps {
    /** The int property, or the default when unset; out of [min, max] throws. */
    static int readIntProperty(String name, int defaultValue, int min, int max) {
        return SystemPropsKt.systemProp(name, defaultValue, min, max);
    }
}
