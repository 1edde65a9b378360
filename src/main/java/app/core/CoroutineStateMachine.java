/*
 * Continuation for RepeaterLink.connectAndLogin; on each resume it stores the result, sets the
 * sign bit of resumeFlags, and calls connectAndLogin again with itself as the continuation.
 */
package app.core;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineStateMachine extends ContinuationImpl {
    public int lineIndex;
    public int stateIndex;
    public int resumeFlags;

    public Object result;

    public RepeaterLink parent;
    public ProbeConfig continuation;
    public IntRef pending;
    public final RepeaterLink owner;

    public CoroutineStateMachine(RepeaterLink repeaterLink, ContinuationImpl completion) {
        super(completion);
        this.owner = repeaterLink;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the top bit, so the lower bits of resumeFlags are kept while
        // connectAndLogin sees the flag on re-entry.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.connectAndLogin(this.continuation, this);
    }
}
