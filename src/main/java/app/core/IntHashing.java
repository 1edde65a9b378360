package app.core;

/** The data-class hash steps of HashUtils under the name the callers use. */
public final class IntHashing extends HashUtils {
    private IntHashing() {
    }
}
