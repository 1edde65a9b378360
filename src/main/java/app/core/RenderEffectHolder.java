/*
 * Abstract base holding one mutable RenderEffect that subclasses and callers read and set
 * directly.
 */
package app.core;

import android.graphics.RenderEffect;

public abstract class RenderEffectHolder {

    public RenderEffect effect;
}
