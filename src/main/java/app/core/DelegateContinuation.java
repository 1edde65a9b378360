/*
 * Stores the state of a suspended ModemDriver.readVersion call: label, the driver and three int
 * locals. On resumption, invokeSuspend stores the result, sets label's sign bit and calls
 * readVersion again with this continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegateContinuation extends ContinuationImpl {
    public Object result;
    public final ModemDriver owner;
    public int label;
    public ModemDriver driver;
    public int index;
    public int count;
    public int position;

    public DelegateContinuation(ModemDriver modemDriver, ContinuationImpl continuation) {
        super(continuation);
        this.owner = modemDriver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit follows the Kotlin coroutine convention for telling the state machine that
        // this is a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.readVersion(this);
    }
}
