package app.core;

/** Look of the channel card's state chip (TX, RX, ready, offline): its text and colours. */
public final class StateStyle {
    public final String label;
    public final Object background;
    public final Object foreground;

    public StateStyle(String label, Object background, Object foreground) {
        this.label = label;
        this.background = background;
        this.foreground = foreground;
    }
}
