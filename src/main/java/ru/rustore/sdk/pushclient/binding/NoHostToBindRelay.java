/*
 * Behaves like the forwarder: a zero-arity wrapper whose invoke runs the stored no-host callback
 * and then returns Unit, whatever the callback itself returned.
 */
package ru.rustore.sdk.pushclient.binding;

import ru.rustore.sdk.pushclient.data.StartIpcClientsLambda;

import app.core.LambdaBase;
import kotlin.Unit;
import app.core.ValueProvider;

public final class NoHostToBindRelay extends LambdaBase implements ValueProvider {
    public final ValueProvider callback;

    public NoHostToBindRelay(StartIpcClientsLambda onNoHostToBind) {
        super(0);
        callback = onNoHostToBind;
    }

    @Override
    public final Object invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
