/*
 * Zero-argument function object that, when invoked, runs the wrapped no-host-to-bind callback and
 * then returns Unit, so the callback can be passed where a ValueProvider is expected.
 */
package ru.rustore.sdk.pushclient.binding;

import ru.rustore.sdk.pushclient.data.StartIpcClientsLambda;

import app.core.LambdaBase;
import kotlin.Unit;
import app.core.ValueProvider;

public final class NoHostToBindForwarder extends LambdaBase implements ValueProvider {
    public final ValueProvider callback;

    public NoHostToBindForwarder(StartIpcClientsLambda onNoHostToBind) {
        super(0);
        callback = onNoHostToBind;
    }

    @Override
    public final Object invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
