package app.core;

/** The text styles under the name the audio settings use; see TextStyles. */
public final class TextStyleDefaults extends TextStyles {
}
