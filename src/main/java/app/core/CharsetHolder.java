/*
 * Exposes Kotlin's shared charsets as static constants: six names point at UTF-8 and one at
 * US-ASCII, so callers can keep whichever name they already use.
 */
package app.core;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

/** The charsets of kotlin.text.Charsets under the names the callers use. */
public final class CharsetHolder {
    public static final Charset UTF_8 = Charsets.UTF_8;
    public static final Charset UTF8 = Charsets.UTF_8;
    public static final Charset DEFAULT = Charsets.UTF_8;
    public static final Charset DEFAULT_CHARSET = Charsets.UTF_8;
    public static final Charset charset = Charsets.UTF_8;
    public static final Charset textCharset = Charsets.UTF_8;
    /**
     * ASCII is the only constant here not bound to UTF-8.
     */
    public static final Charset ASCII = Charsets.US_ASCII;

    private CharsetHolder() {
    }
}
