package app.core;

/** The strategy a ModeFlags pairs with its two flags. */
public interface ModeStrategy {
}
