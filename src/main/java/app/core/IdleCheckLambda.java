/*
 * Zero-argument lambda switched by index. Index 0 calls owner.onIdle only when the owner's
 * runningRequests is empty, returning Unit. Any other index returns a LazyHolder wrapping a new
 * index-0 lambda for the same owner.
 */
package app.core;

import kotlin.Unit;

public final class IdleCheckLambda extends LambdaBase implements ValueProvider {
    public final int index;
    public final RequestManager owner;

    public IdleCheckLambda(RequestManager owner, int index) {
        super(0);
        this.index = index;
        this.owner = owner;
    }

    public final Object invoke() {
        switch(index) {
            case 0 -> {
                RequestManager manager = this.owner;
                if (manager.runningRequests.isEmpty()) {
                    manager.onIdle();
                }

                return Unit.INSTANCE;
            }
            default -> {
                return new LazyHolder(new IdleCheckLambda(owner, 0));
            }
        }
    }
}
