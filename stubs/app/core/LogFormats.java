// Stand-in for OK Tracer's log line formats.
package app.core;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class LogFormats {
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    private LogFormats() {
    }
}
