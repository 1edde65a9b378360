// Stand-in for OK Tracer's device id size: the id's length in bytes.
package app.core;

public final class SizeHint {
    public final int bytes;

    public SizeHint(int bytes) {
        this.bytes = bytes;
    }
}
