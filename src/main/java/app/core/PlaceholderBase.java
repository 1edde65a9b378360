package app.core;

/** Common base of the placeholders. */
public abstract class PlaceholderBase {
}
