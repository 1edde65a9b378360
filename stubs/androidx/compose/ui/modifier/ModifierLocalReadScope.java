// Stand-in for androidx.compose.ui.modifier.ModifierLocalReadScope: the scope through which a consumer reads modifier locals.
package androidx.compose.ui.modifier;

public interface ModifierLocalReadScope {
}
