// Stand-in for the delegated-property table of androidx.compose.ui.semantics.SemanticsPropertiesKt.
package app.core;

import kotlin.reflect.KProperty;

public final class SemanticsDelegates {
    private SemanticsDelegates() {}

    public static final KProperty[] properties = SemanticsProps.properties;
}
