// Stand-in for androidx.compose.ui.graphics.painter.Painter as painterResource makes it: names the drawable resource it would draw.
package androidx.compose.ui.graphics.painter;

public class Painter {
    public final int resourceId;

    public Painter(int resourceId) {
        this.resourceId = resourceId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Painter && ((Painter) o).resourceId == resourceId;
    }

    @Override
    public int hashCode() {
        return resourceId;
    }
}
