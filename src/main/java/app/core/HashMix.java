package app.core;

/** The data-class hash steps of HashUtils under the name the callers use. */
public final class HashMix extends HashUtils {
    private HashMix() {
    }
}
