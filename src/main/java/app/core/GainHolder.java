package app.core;

/** Holds the audio gain state that SwitchAction's gain collector writes. */
public final class GainHolder {
    public final MutableState<Float> gain;

    public GainHolder(MutableState<Float> gain) {
        this.gain = gain;
    }
}
