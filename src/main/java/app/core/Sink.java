package app.core;

/** Where the keypad radio's open screen puts its key handler, which gets each key first; null when the screen has none. */
public final class Sink {
    public ValueCallback handler;
}
