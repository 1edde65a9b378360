// Stand-in for androidx.compose.ui.text.TextStyle under this name.
package app.core;

public class AppTextStyle extends TextStyle {
    public AppTextStyle() {}

    public AppTextStyle(long fontSize, int fontWeight, long lineHeight) {
        super(fontSize, fontWeight, lineHeight);
    }

    protected AppTextStyle(TypeStyle from) {
        super(from);
    }
}
