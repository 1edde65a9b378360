// Stand-in for the UI toolkit internal the callers use as: scroll-delta interface (R8-merged in TracerCore); scale(value,src,unit)->scrollBy.
package app.core;

public interface TimeScaler {
    long scale(long value, int source, Scale scope);
}
