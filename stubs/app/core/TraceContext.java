// Stand-in for OK Tracer's trace context: the current OpenTelemetry span's ids, read by reflection when the
// OpenTelemetry API is present (it is not in this app, so tracing stays off).
package app.core;

import java.lang.reflect.Method;

public final class TraceContext {
    public static volatile boolean enabled;
    public static Method current;
    public static Method getSpanContext;
    public static Method isValid;
    public static Method getTraceId;
    public static Method getSpanId;
    public static Method getTraceFlags;
    public static Method asHex;

    static {
        try {
            Class<?> span = Class.forName("io.opentelemetry.api.trace.Span");
            Class<?> spanContext = Class.forName("io.opentelemetry.api.trace.SpanContext");
            Class<?> traceFlags = Class.forName("io.opentelemetry.api.trace.TraceFlags");
            current = span.getMethod("current");
            getSpanContext = span.getMethod("getSpanContext");
            isValid = spanContext.getMethod("isValid");
            getTraceId = spanContext.getMethod("getTraceId");
            getSpanId = spanContext.getMethod("getSpanId");
            getTraceFlags = spanContext.getMethod("getTraceFlags");
            asHex = traceFlags.getMethod("asHex");
            enabled = true;
        } catch (ReflectiveOperationException e) {
            enabled = false;
        }
    }

    public final String traceId;
    public final String spanId;
    public final String traceFlags;

    public TraceContext(String traceId, String spanId, String traceFlags) {
        this.traceId = traceId;
        this.spanId = spanId;
        this.traceFlags = traceFlags;
    }
}
