package app.core;

/** The text styles of the More screen's sections, under their short names; see TextStyles. */
public final class Jb extends TextStyles {
    public static final qo0 a = title;
    public static final qo0 b = subtitle;
    public static final qo0 c = body;
    public static final qo0 d = label;
    public static final qo0 e = caption;
}
