/*
 * Forwards a pull's delta distance and touch displacement straight to EdgeEffect.onPull.
 */
package app.core;

import android.widget.EdgeEffect;

public abstract class EdgeEffects {
    public static void pull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        edgeEffect.onPull(deltaDistance, displacement);
    }
}
