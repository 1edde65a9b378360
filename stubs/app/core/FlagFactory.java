// Stand-in for androidx.compose.runtime.SnapshotStateKt.mutableStateOf with a Boolean start value.
package app.core;

public final class FlagFactory {
    private FlagFactory() {
    }

    public static SnapshotMutableState create(boolean value) {
        return StateFlows.of(Boolean.valueOf(value), StrategyConstant.tagNine);
    }
}
