// Stand-in for androidx.compose.ui.layout.ContentScale.Companion: Fit.
package app.core;

public final class ContentScales {
    private ContentScales() {}

    public static final String FIT = "Fit";
}
