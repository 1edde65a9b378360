// Stand-in for a source that point listeners register with.
package app.core;

public interface ListenerSource {
    /** Registers a listener for point updates. */
    void addListener(FloatPoint listener);
}
