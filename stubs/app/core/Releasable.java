// Stand-in for OK Tracer's releasable resources.
package app.core;

public interface Releasable {
    void release();
}
