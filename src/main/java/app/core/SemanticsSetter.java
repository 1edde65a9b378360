/*
 * A callback that writes a label into a semantics target; the constructor's argument order picks
 * the mode. (boolean, String) gives mode 0, which sets the label key only when the flag is true.
 * (String, boolean) gives mode 1, which always sets the label and, when the flag is true, also
 * applies a further flag. Both modes return Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.reflect.KProperty;

public final class SemanticsSetter implements ValueCallback {
    public final int mode;
    public final boolean clear;
    public final String label;

    public SemanticsSetter(String str, boolean z) {
        this.mode = 1;
        this.label = str;
        this.clear = z;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean z = this.clear;
        String str = this.label;
        switch (this.mode) {
            case 0:
                SemanticsTarget target = (SemanticsTarget) obj;
                Checks.checkParam(target, "$this$semantics");
                // A false flag leaves the target untouched in mode 0; a true flag writes the label
                // through SemanticsKeys.labelKey.
                if (z) {
                    KProperty[] properties = SemanticsProps.properties;
                    SemanticsKey key = SemanticsKeys.labelKey;
                    KProperty property = SemanticsProps.properties[0];
                    key.set(target, str);
                }
                return unit;
            default:
                SemanticsTarget clearedTarget = (SemanticsTarget) obj;
                Checks.checkParam(clearedTarget, "$this$clearAndSetSemantics");
                // Mode 1 writes the label whatever the boolean is; the boolean only decides
                // whether SemanticsProps.applyFlag also runs.
                SemanticsProps.setLabel(clearedTarget, str);
                if (z) {
                    SemanticsProps.applyFlag(clearedTarget);
                }
                return unit;
        }
    }

    public SemanticsSetter(boolean z, String str) {
        this.mode = 0;
        this.clear = z;
        this.label = str;
    }
}
