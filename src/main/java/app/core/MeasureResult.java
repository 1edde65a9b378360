/*
 * Immutable measurement result that holds a width, a height and an attribute map, plus a callback
 * that places content. reset does not clear anything: it invokes the callback with the placement
 * scope read from scope at call time. getFallback always returns null.
 */
package app.core;

import java.util.Map;

public final class MeasureResult implements MeasureSource {

    public final int width;

    public final int height;

    public final Map attributes;

    public final ValueCallback callback;

    public final LayoutScope scope;

    public MeasureResult(int width, int height, Map map, ValueCallback callback, LayoutScope scope) {
        this.width = width;
        this.height = height;
        this.attributes = map;
        this.callback = callback;
        this.scope = scope;
    }

    @Override
    public final Map getAttributes() {
        return this.attributes;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final void reset() {
        PlacementScope placementScope = this.scope.placementScope;
        this.callback.invoke(placementScope);
    }

    @Override
    public final ValueCallback getFallback() {
        return null;
    }
}
