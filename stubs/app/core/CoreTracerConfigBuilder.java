// Stand-in for OK Tracer's core configuration builder; it builds the default configuration.
package app.core;

public final class CoreTracerConfigBuilder {
    public final int kind;

    public CoreTracerConfigBuilder(int kind) {
        this.kind = kind;
    }

    public CoreTracerConfig build() {
        return new CoreTracerConfig("https://sdk-api.apptracer.ru");
    }
}
