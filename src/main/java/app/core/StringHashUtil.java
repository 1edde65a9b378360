package app.core;

/** The data-class hash steps of HashUtils under the name the callers use. */
public final class StringHashUtil extends HashUtils {
    private StringHashUtil() {
    }
}
