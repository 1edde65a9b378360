// Stand-in for OK Tracer's core configuration: the API host reports go to.
package app.core;

public final class CoreTracerConfig {
    public final String apiUrl;

    public CoreTracerConfig(String apiUrl) {
        this.apiUrl = apiUrl;
    }
}
