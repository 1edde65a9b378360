/*
 * Keeps the progress ring's inputs so that its call can run again with the same arguments whenever
 * the composer invokes this object. These inputs are the fraction, the active flag, the three
 * colours held as long values and the height.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda that calls DashboardComposables.PttProgressRing again with the arguments it stored. */
public final class PttProgressRingUpdate implements Function2 {
    public final float progress;
    public final boolean active;
    public final long fillColor;
    public final long trackColor;
    public final long glowColor;
    public final float height;
    public final int changed;

    public PttProgressRingUpdate(float progress, boolean active, long fillColor, long trackColor, long glowColor, float height, int changed) {
        this.progress = progress;
        this.active = active;
        this.fillColor = fillColor;
        this.trackColor = trackColor;
        this.glowColor = glowColor;
        this.height = height;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only the composer passed in reaches the ring from the caller. Apart from setting the
        // lowest bit of the stored changed flags, every argument is the one given to the
        // constructor.
        DashboardComposables.PttProgressRing(this.progress, this.active, this.fillColor, this.trackColor, this.glowColor, this.height,
                (Composer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
