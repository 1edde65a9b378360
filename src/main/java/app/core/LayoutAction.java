/*
 * Runs one of two layout actions on a target, chosen by actionId, and returns Unit.
 */
package app.core;

import kotlin.Unit;

public final class LayoutAction extends LambdaBase implements ValueProvider {
    public final int actionId;
    public final LayoutTarget target;

    public LayoutAction(LayoutTarget layoutTarget, int i) {
        super(0);
        this.actionId = i;
        this.target = layoutTarget;
    }

    @Override // app.core.ValueProvider
    public final Object invoke() {
        // Id 0 requests an update. Any other id invalidates the node, but only while it is
        // attached.
        switch (this.actionId) {
            case 0:
                this.target.requestUpdate();
                break;
            default:
                LayoutTarget layoutTarget = this.target;
                if (layoutTarget.node.attached) {
                    UiHelpers.invalidateNode(layoutTarget);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
