// Stand-in for a source that point listeners register with; each added listener is kept until the source drops it.
package app.core;

public interface ListenerSource {
    /** Registers a listener for point updates. */
    void addListener(FloatPoint listener);
}
