// Stand-in for OK Tracer's NativeBridge: what native code calls into the tracer for (log lines and tags).
package ru.ok.tracer.nativebridge;

public interface NativeBridge {
    void log(String message);

    void setKey(String key, String value);
}
