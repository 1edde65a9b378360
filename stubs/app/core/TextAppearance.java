// Stand-in for androidx.compose.ui.text.TextStyle under this name.
package app.core;

public class TextAppearance extends AppTextStyle {
    public TextAppearance() {}

    public TextAppearance(long fontSize, int fontWeight, long lineHeight) {
        super(fontSize, fontWeight, lineHeight);
    }

    protected TextAppearance(TypeStyle from) {
        super(from);
    }
}
