// Stand-in for androidx.compose.ui.text.TextStyle under this name.
package app.core;

public class TextStyleSpec extends TextStyleRef {
    public TextStyleSpec() {}

    public TextStyleSpec(long fontSize, int fontWeight, long lineHeight) {
        super(fontSize, fontWeight, lineHeight);
    }

    protected TextStyleSpec(TypeStyle from) {
        super(from);
    }
}
