/*
 * Continuation for CoreCalls.scan that carries a ScanScope slot. On resume it stores result, sets
 * the top bit of state, and calls scan again with null and itself.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanContinuation extends ContinuationImpl {
    public ScanScope scope;
    public Object result;
    public int state;

    public ScanContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return CoreCalls.scan(null, this);
    }
}
