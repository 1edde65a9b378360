/*
 * Reports the width, height and map given to its constructor. getAttributes returns that same map
 * reference, so a holder of the map sees the same contents.
 */
package app.core;

import java.util.Map;

/**
 * Immutable measure result; reset() does nothing and there is never a fallback callback.
 */
public final class StaticLayoutState implements MeasureSource {

    public final int width;

    public final int height;
    public final Map lines;

    public StaticLayoutState(int width, int height, Map lines) {
        this.width = width;
        this.height = height;
        this.lines = lines;
    }

    @Override
    public final Map getAttributes() {
        return this.lines;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final ValueCallback getFallback() {
        return null;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}
