package app.core;

/**
 * The app's text styles. Colour is not part of them: each text takes its colour from the palette.
 * The screens name the styles in several ways (and through Typography, TypeStyles, AppTypography,
 * AppTextStyles and TextKind, which extend this class); each name below is one of the eleven.
 */
public class TextStyles {
    TextStyles() {}

    private static final int NORMAL = 400, MEDIUM_WEIGHT = 500, SEMIBOLD = 600, BOLD = 700;

    private static qo0 style(float size, int weight, float lineHeight) {
        return new qo0(TextUnits.sp(size), weight, TextUnits.sp(lineHeight));
    }

    public static final qo0 headline = style(22, BOLD, 28);
    public static final qo0 title = style(18, SEMIBOLD, 24);
    public static final qo0 subtitle = style(16, MEDIUM_WEIGHT, 22);
    public static final qo0 body = style(15, NORMAL, 21);
    public static final qo0 emphasis = style(15, SEMIBOLD, 21);
    public static final qo0 input = style(16, NORMAL, 22);
    public static final qo0 buttonStyle = style(15, SEMIBOLD, 20);
    public static final qo0 label = style(13, MEDIUM_WEIGHT, 18);
    public static final qo0 bodySmall = style(13, NORMAL, 18);
    public static final qo0 caption = style(12, NORMAL, 16);
    public static final qo0 badge = style(11, BOLD, 14);

    public static final qo0 HEADLINE = headline, headlineStyle = headline, LARGE = headline;
    public static final qo0 TITLE = title, titleStyle = title, heading = title;
    public static final qo0 SUBTITLE = subtitle, MEDIUM = subtitle;
    public static final qo0 BODY = body, BODY_LARGE = body, bodyStyle = body, bodyMedium = body, item = body, primary = body;
    public static final qo0 EMPHASIS = emphasis, ACCENT = emphasis, VALUE = emphasis;
    public static final qo0 INPUT = input;
    public static final qo0 BUTTON = buttonStyle;
    public static final qo0 LABEL = label, LABEL_SMALL = label, labelStyle = label;
    public static final qo0 small = bodySmall, smallStyle = bodySmall, detailStyle = bodySmall, HINT = bodySmall,
            emptyStyle = bodySmall, secondary = bodySmall;
    public static final qo0 CAPTION = caption, captionStyle = caption, overlineStyle = caption;
    public static final qo0 BADGE = badge;
}
