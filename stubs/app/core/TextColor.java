// Stand-in for the colour argument of TextStyle.copy (a ColorProducer of one colour).
package app.core;

public final class TextColor {
    public final long color;

    public TextColor(long color) {
        this.color = color;
    }
}
