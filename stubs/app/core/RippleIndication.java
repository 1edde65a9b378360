// Stand-in for androidx.compose.ui.semantics.Role under the name some R8 outlines return it as (passed on as the role of clickable and selectable).
package app.core;

public final class RippleIndication extends androidx.compose.ui.semantics.Role {
    public RippleIndication(int value) {
        super(value);
    }
}
