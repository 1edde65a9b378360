/*
 * Carries the suspended state of IpcClientsDataSource.createIPCClients between resumptions: the
 * locals it saves, the value it resumes with and the state label.
 */
package ru.rustore.sdk.pushclient.data;

import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.core.IpcClient;

@DebugMetadata(c = "ru.rustore.sdk.pushclient.internal.data.source.IPCClientsDataSource", f = "IPCClientsDataSource.kt", l = {60, 63}, m = "createIPCClients")
public final class CreateIpcClientsContinuation extends ContinuationImpl {
    public IpcClient clients;
    public IpcClientsDataSource dataSource;
    public TimeUnit timeUnit;
    public Object result;
    // Index of the suspension point to resume at. The sign bit of this field also serves as a
    // resume flag.
    public int label;
    public final IpcClientsDataSource this$0;

    public CreateIpcClientsContinuation(IpcClientsDataSource ipcClientsDataSource, Continuation continuation) {
        super(continuation);
        this.this$0 = ipcClientsDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as being resumed. createIPCClients can then tell
        // a resumption from a first call and reuse this continuation instead of wrapping a new
        // one.
        this.label |= Integer.MIN_VALUE;
        return IpcClientsDataSource.createIPCClients(this.this$0, this);
    }
}
