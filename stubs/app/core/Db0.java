// Stand-in for androidx.compose.ui.semantics.Role under its R8 name (the decompiler read it as an Indication; the callers pass it as clickable's role).
package app.core;

public final class Db0 extends androidx.compose.ui.semantics.Role {
    public Db0(int value) {
        super(value);
    }
}
