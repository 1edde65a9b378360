// Stand-in for OK Tracer's crash kinds, with the type, format and severity the upload names them by.
package app.core;

public enum CrashKind {
    CRASH("crash", "java", null),
    NATIVE("crash", "minidump", "fatal"),
    ANR("anr", "trace", null);

    private final String type;
    private final String format;
    private final String severity;

    CrashKind(String type, String format, String severity) {
        this.type = type;
        this.format = format;
        this.severity = severity;
    }

    public String getType() {
        return type;
    }

    public String getFormat() {
        return format;
    }

    public String getSeverity() {
        return severity;
    }
}
