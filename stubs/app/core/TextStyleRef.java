// Stand-in for androidx.compose.ui.text.TextStyle under this name.
package app.core;

public class TextStyleRef extends TextAppearance {
    public TextStyleRef() {}

    public TextStyleRef(long fontSize, int fontWeight, long lineHeight) {
        super(fontSize, fontWeight, lineHeight);
    }

    protected TextStyleRef(TypeStyle from) {
        super(from);
    }
}
