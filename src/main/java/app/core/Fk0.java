package app.core;

import kotlinx.serialization.json.internal.StringOpsKt;

/** The JSON string escape tables of kotlinx.serialization: a is the escape text, b the escape marker per char. */
public final class Fk0 {
    public static final String[] a = StringOpsKt.getESCAPE_STRINGS();
    public static final byte[] b = StringOpsKt.getESCAPE_MARKERS();

    private Fk0() {
    }
}
