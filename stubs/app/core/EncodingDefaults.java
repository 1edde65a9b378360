// Stand-in for the charset constants of com.google.zxing.common.StringUtils (two of them are private there).
package app.core;

import com.google.zxing.common.StringUtils;
import java.nio.charset.Charset;

public final class EncodingDefaults {
    public static final Charset SHIFT_JIS_CHARSET = StringUtils.SHIFT_JIS_CHARSET;
    public static final Charset GB2312_CHARSET = StringUtils.GB2312_CHARSET;
    public static final Charset PLATFORM_DEFAULT_ENCODING = Charset.defaultCharset();
    /** Shift_JIS is assumed when the platform itself speaks a Japanese encoding. */
    public static final boolean ASSUME_SHIFT_JIS = PLATFORM_DEFAULT_ENCODING.equals(SHIFT_JIS_CHARSET)
            || "EUC-JP".equals(PLATFORM_DEFAULT_ENCODING.name());

    private EncodingDefaults() {
    }
}
