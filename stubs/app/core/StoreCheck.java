// Stand-in for the canBeSaved lambda of androidx.compose.foundation.lazy.layout.LazySaveableStateHolder: its local registry saves only what the parent registry can.
package app.core;

import kotlin.jvm.functions.Function1;

public final class StoreCheck implements Function1<Object, Boolean> {
    private final PreferenceStore parent;

    /** kind is the number the lambda was merged under; 0 is the only one. */
    public StoreCheck(PreferenceStore parent, int kind) {
        this.parent = parent;
    }

    /** With no parent registry nothing limits what is saved. */
    @Override
    public Boolean invoke(Object value) {
        return parent == null || parent.canStore(value);
    }
}
