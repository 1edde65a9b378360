/*
 * Forwards frequency changes to a callback, skipping values that fJ.a matches against the stored
 * one.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class FrequencyControl extends nU implements MM {
    public Function1 onFrequencyChanged;
    public long frequency;

    @Override
    public final void q(long freq) {
        if (!fJ.a(frequency, freq)) {
            // The callback runs before frequency is updated.
            onFrequencyChanged.invoke(new fJ(freq));
            frequency = freq;
        }
    }

    @Override
    public final boolean r0() {
        return true;
    }
}
