package app.core;

import java.util.List;

/** Every theme the More screen offers: the default ones, then the accent ones. */
public final class ThemeCatalog extends ThemePresets {
    public static final List themes = kotlin.collections.CollectionsKt.plus(defaultThemes, accentThemes);
}
