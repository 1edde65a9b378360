// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt: contentDescription and heading setters on a semantics receiver.
package app.core;

import kotlin.reflect.KProperty;

public final class SemanticsProps {
    private SemanticsProps() {}

    /** The delegated-property table of SemanticsPropertiesKt; only its length is read. */
    public static final KProperty[] properties = new KProperty[32];

    /** receiver.contentDescription = label. */
    public static void setLabel(SemanticsReceiver receiver, String label) {
        receiver.set(SemanticsKeys.labelKey, java.util.Collections.singletonList(label));
    }

    /** receiver.heading(). */
    public static void applyFlag(SemanticsReceiver receiver) {
        receiver.set(SemanticsKeys.heading, Boolean.TRUE);
    }
}
