// Stand-in for OK Tracer's default subject provider.
package app.core;

public interface HzProvider {
    Subject getDefault();
}
