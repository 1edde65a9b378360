/*
 * Stores the state of a suspended ChannelReader.readNext call: label and the reader. invokeSuspend
 * records the result, sets label's sign bit and calls readNext again with the owning reader and
 * this continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public Object result;
    public final ChannelReader owner;
    public ChannelReader reader;
    public int label;

    public ReadContinuation(ChannelReader channelReader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = channelReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChannelReader.readNext(this.owner, this);
    }
}
