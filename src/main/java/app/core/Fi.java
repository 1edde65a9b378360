package app.core;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

/** kotlin.text.Charsets under its short name: a is UTF-8, d is US-ASCII (the reflector tags are ASCII). */
public final class Fi {
    public static final Charset a = Charsets.UTF_8;
    public static final Charset d = Charsets.US_ASCII;

    private Fi() {
    }
}
