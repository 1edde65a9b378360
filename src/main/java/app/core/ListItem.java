package app.core;

/** A theme the user can pick: its id (stored in settings), its name, its two palettes and, for the built-in ones, a translated name. */
public final class ListItem {
    public final String id;
    public final String name;
    public final ColorPalette lightColors;
    public final ColorPalette darkColors;
    public final Integer nameRes;

    public ListItem(String id, String name, ColorPalette lightColors, ColorPalette darkColors, Integer nameRes) {
        this.id = id;
        this.name = name;
        this.lightColors = lightColors;
        this.darkColors = darkColors;
        this.nameRes = nameRes;
    }
}
