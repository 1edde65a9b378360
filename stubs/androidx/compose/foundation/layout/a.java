// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance (R8 name a): the receiver of Box content.
package androidx.compose.foundation.layout;

public final class a {
    public static final a a = new a();

    private a() {}

    /** Modifier.align(alignment) inside a Box. */
    public androidx.compose.ui.ModifierChain a(androidx.compose.ui.Alignment alignment) {
        return androidx.compose.ui.ModifierChain.with(null, "align", alignment);
    }
}
