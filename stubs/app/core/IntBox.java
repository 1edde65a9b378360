// Stand-in for androidx.compose.runtime.internal.IntRef, a mutable int shared by reference.
package app.core;

public final class IntBox {
    public int element;

    public IntBox(int element) {
        this.element = element;
    }
}
