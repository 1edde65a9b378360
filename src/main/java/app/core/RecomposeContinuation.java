/*
 * Stores the state of a suspended sendRepeatedLinkRequest call: label, the link and four int
 * locals. On resumption, invokeSuspend stores the result, sets label's sign bit and calls
 * sendRepeatedLinkRequest again with the owning link, 0 and this continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecomposeContinuation extends ContinuationImpl {
    public Object result;
    public final RepeaterLink owner;
    public int label;
    public RepeaterLink link;
    public int index;
    public int count;
    public int position;
    public int step;

    public RecomposeContinuation(RepeaterLink repeaterLink, ContinuationImpl continuation) {
        super(continuation);
        this.owner = repeaterLink;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RepeaterLink.Companion.sendRepeatedLinkRequest(this.owner, 0, this);
    }
}
