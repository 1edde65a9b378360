// Stand-in for androidx.compose.foundation.layout.Arrangement.Start under the R8-merged name some callers use.
package app.core;

public final class StrategyDefaults {
    private StrategyDefaults() {}

    public static final androidx.compose.foundation.layout.ArrangementSpec DEFAULT = androidx.compose.foundation.layout.ArrangementSpec.Start;
}
