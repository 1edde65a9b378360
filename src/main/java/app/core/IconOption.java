package app.core;

/** A launcher icon the user can pick: its name and preview, the key stored for it and its activity alias. */
public final class IconOption {
    public final int labelRes;
    public final int iconRes;
    public final String key;
    public final String aliasSuffix;

    public IconOption(int labelRes, int iconRes, String key, String aliasSuffix) {
        this.labelRes = labelRes;
        this.iconRes = iconRes;
        this.key = key;
        this.aliasSuffix = aliasSuffix;
    }
}
