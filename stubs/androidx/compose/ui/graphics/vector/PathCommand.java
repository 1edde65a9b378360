// Stand-in for the commands of androidx.compose.ui.graphics.vector.PathNode built by PathBuilder (MoveTo, LineTo, CurveTo, Close...): a name and its numbers.
package androidx.compose.ui.graphics.vector;

public class PathCommand extends PathNode {
    public final String name;
    public final float[] values;

    public PathCommand(String name, boolean isCurve, boolean isQuad, float... values) {
        super(0, isCurve, isQuad);
        this.name = name;
        this.values = values;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PathCommand && ((PathCommand) o).name.equals(name) && java.util.Arrays.equals(((PathCommand) o).values, values);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + java.util.Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return name + java.util.Arrays.toString(values);
    }
}
