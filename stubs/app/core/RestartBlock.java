// Stand-in for the restart lambda the Compose compiler makes for ComposeContentView.Content.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RestartBlock implements Function2<Object, Object, Object> {
    private final ComposeContentView view;
    private final int changed;

    /** kind 1, the only one made, restarts ComposeContentView.Content. */
    public RestartBlock(ComposeContentView view, int changed, int kind) {
        this.view = view;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        view.Content((ComposeHost) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
