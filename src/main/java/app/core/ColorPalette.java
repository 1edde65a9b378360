/*
 * Holds one theme's sixteen base colours and derives every role colour from them. The constructor
 * first copies the sixteen arguments into the base fields, then assigns each role group from one
 * base value. A theme therefore sets only sixteen values, while screens read role names. Every
 * field is final and set only here, so a palette never changes after it is built.
 */
package app.core;

/**
 * The colours of one theme in one brightness (ARGB packed as the toolkit packs Color). A theme
 * sets sixteen colours; the screens read them under the names below, each of which is one of the
 * sixteen.
 */
public final class ColorPalette {
    /**
     * isDark is only stored; no colour below is computed from it, because the caller supplies the
     * values for that brightness.
     */
    public final boolean isDark;

    // The sixteen colours, in the order ThemeColorsFactory.createPalette takes them.
    public final long background;
    public final long surface;
    public final long fieldBackground;
    public final long textPrimary;
    public final long textSecondary;
    public final long accent;
    public final long accentPressed;
    public final long outline;
    public final long headerBackground;
    public final long headerText;
    public final long panelBackground;
    public final long panelContent;
    public final long success;
    public final long error;
    public final long warningColor;
    public final long onAccent;

    // Pages and cards.
    public final long backgroundColor;
    public final long chipBackground;
    public final long surfaceHighlight;
    public final long track;
    public final long contactBackground;
    public final long entryBackground;
    public final long offlineContainer;

    // Text and icons on surfaces.
    public final long text;
    public final long textColor;
    public final long onSurface;
    public final long primaryText;
    public final long normalText;
    public final long body;
    public final long content;
    public final long contentColor;
    public final long chipText;

    // Secondary text, hints and idle or disabled controls.
    public final long secondaryText;
    public final long mutedText;
    public final long muted;
    public final long textMuted;
    public final long onSurfaceMuted;
    public final long secondary;
    public final long secondaryColor;
    public final long idleColor;
    public final long iconColor;
    public final long disabled;
    public final long offlineContent;

    // The theme's accent.
    public final long accentColor;
    public final long primary;
    public final long primaryColor;
    public final long selectedColor;
    public final long highlight;
    public final long info;
    public final long receiveColor;
    public final long panelAccent;
    public final long readyContainer;

    // Lines.
    public final long border;
    public final long borderColor;
    public final long divider;

    // States: online, failed or transmitting, pending.
    public final long onlineColor;
    public final long connected;
    public final long errorColor;
    public final long danger;
    public final long dangerColor;
    public final long transmitContainer;
    public final long pendingColor;
    public final long connecting;

    // Text on the accent.
    public final long chipSelectedText;
    public final long onContainer;

    /**
     * Arguments map to fields by position alone. All sixteen colours are long, so swapping two of
     * them still compiles but gives the wrong colours. Keep the argument order in step with the
     * base field list.
     */
    public ColorPalette(boolean isDark, long background, long surface, long fieldBackground, long textPrimary,
            long textSecondary, long accent, long accentPressed, long outline, long headerBackground, long headerText,
            long panelBackground, long panelContent, long success, long error, long warningColor, long onAccent) {
        this.isDark = isDark;
        this.background = background;
        this.surface = surface;
        this.fieldBackground = fieldBackground;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.accent = accent;
        this.accentPressed = accentPressed;
        this.outline = outline;
        this.headerBackground = headerBackground;
        this.headerText = headerText;
        this.panelBackground = panelBackground;
        this.panelContent = panelContent;
        this.success = success;
        this.error = error;
        this.warningColor = warningColor;
        this.onAccent = onAccent;

        // Role fields receive copies of the primitive values, so each stays equal to its base
        // colour without being linked to it.
        backgroundColor = background;
        // fieldBackground backs chips, highlights, tracks, contact cards and the offline
        // container; of the page fields only entryBackground takes surface.
        chipBackground = fieldBackground;
        surfaceHighlight = fieldBackground;
        track = fieldBackground;
        contactBackground = fieldBackground;
        entryBackground = surface;
        offlineContainer = fieldBackground;

        // textPrimary backs all nine primary text roles, chipText included.
        text = textPrimary;
        textColor = textPrimary;
        onSurface = textPrimary;
        primaryText = textPrimary;
        normalText = textPrimary;
        body = textPrimary;
        content = textPrimary;
        contentColor = textPrimary;
        chipText = textPrimary;

        // textSecondary backs eleven roles, including disabled controls and icons, so changing it
        // shifts all of them at once.
        secondaryText = textSecondary;
        mutedText = textSecondary;
        muted = textSecondary;
        textMuted = textSecondary;
        onSurfaceMuted = textSecondary;
        secondary = textSecondary;
        secondaryColor = textSecondary;
        idleColor = textSecondary;
        iconColor = textSecondary;
        disabled = textSecondary;
        offlineContent = textSecondary;

        // accent feeds nine roles, receiveColor and readyContainer among them.
        accentColor = accent;
        primary = accent;
        primaryColor = accent;
        selectedColor = accent;
        highlight = accent;
        info = accent;
        receiveColor = accent;
        panelAccent = accent;
        readyContainer = accent;

        border = outline;
        borderColor = outline;
        divider = outline;

        // success and warningColor each feed two state names and error feeds four.
        // transmitContainer takes error, so transmitting shares the failure colour.
        onlineColor = success;
        connected = success;
        errorColor = error;
        danger = error;
        dangerColor = error;
        transmitContainer = error;
        pendingColor = warningColor;
        connecting = warningColor;

        // onAccent alone feeds these two, so check its contrast against accent whenever either
        // colour changes.
        chipSelectedText = onAccent;
        onContainer = onAccent;
    }
}
