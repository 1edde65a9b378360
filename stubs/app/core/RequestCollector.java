// Stand-in for androidx.compose.foundation (snapshotFlow block).
package app.core;

import kotlin.jvm.functions.Function0;

/** The block a snapshotFlow re-reads: kind 3 is { state.value }, the magnifier's target position. */
public final class RequestCollector implements Function0<Object> {
    private final ComposerState<?> state;

    public RequestCollector(int kind, ComposerState<?> state) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
