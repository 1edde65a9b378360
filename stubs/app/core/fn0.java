// Stand-in for androidx.compose.ui.text.style.TextDirection's equality (R8 name fn0).
package app.core;

public final class fn0 {
    private fn0() {
    }

    public static boolean a(int direction, int other) {
        return direction == other;
    }
}
