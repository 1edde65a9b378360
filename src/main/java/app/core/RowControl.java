package app.core;

/** The control at the end of an option row: a radio mark (one of several) or an on/off switch. */
public enum RowControl {
    RADIO,
    TOGGLE
}
