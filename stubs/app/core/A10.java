// Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close (R8 name A10).
package app.core;

public final class A10 {
    private A10() {}

    public static final androidx.compose.ui.graphics.vector.PathCommand c = PathClose.INSTANCE;
}
