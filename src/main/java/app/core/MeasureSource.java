/*
 * Interface for a sized item that carries an attribute map and can be reset; getFallback returns
 * null unless it is overridden.
 */
package app.core;

import java.util.Map;

public interface MeasureSource {
    default ValueCallback getFallback() {
        return null;
    }

    Map getAttributes();

    int getHeight();

    int getWidth();

    void reset();
}
