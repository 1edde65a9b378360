/*
 * Opens an RFCOMM Bluetooth connection to the device whose address is in a HotspotConfig and wraps
 * the connected socket in a BluetoothStream. create copies context and config into a fresh
 * instance bound to a continuation. invoke builds that copy and runs it at once, and invokeSuspend
 * does all the work without ever suspending. Any failure leaves invokeSuspend as a thrown
 * exception rather than a returned failure value.
 */
package app.core;

import android.bluetooth.BluetoothAdapter;
import kotlin.jvm.functions.Function1;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import java.io.IOException;

import ru.galsaza.dmr.data.HotspotConfig;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Result;

public final class BluetoothSocketConnector extends SuspendLambda implements Function1<Object, Object> {
    public final Context context;
    public final HotspotConfig config;

    public BluetoothSocketConnector(Context context, HotspotConfig hotspotConfig, Continuation continuation) {
        // Arity 1: the block takes only its continuation.
        super(1, continuation);
        this.context = context;
        this.config = hotspotConfig;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new BluetoothSocketConnector(this.context, this.config, continuation);
    }

    @Override // app.core.ValueCallback
    public final Object invoke(Object obj) {
        // Each call runs a new instance, so one connector can be invoked repeatedly. The value
        // returned is the BluetoothStream built below.
        return ((BluetoothSocketConnector) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            BluetoothStream.Companion companion = BluetoothStream.Companion;
            Context context = this.context;
            Intrinsics.checkNotNull(context);
            HotspotConfig hotspotConfig = this.config;
            companion.getClass();
            String btAddress = hotspotConfig.btAddress;
            Intrinsics.checkNotNullParameter(btAddress, "address");
            // If the service is missing or is not a BluetoothManager, control falls through to the
            // IOException at the end of the method.
            Object systemService = context.getSystemService("bluetooth");
            BluetoothManager bluetoothManager = systemService instanceof BluetoothManager ? (BluetoothManager) systemService : null;
            if (bluetoothManager != null) {
                BluetoothAdapter adapter = bluetoothManager.getAdapter();
                if (adapter != null) {
                    if (adapter.isEnabled()) {
                        BluetoothDevice remoteDevice = adapter.getRemoteDevice(btAddress);
                        try {
                            // Discovery is stopped before connecting. A failure here is ignored,
                            // so the connection attempt still goes ahead.
                            adapter.cancelDiscovery();
                        } catch (Throwable th) {
                            ResultKt.createFailure(th);
                        }
                        Object socketResult;
                        try {
                            // A failure while creating or connecting the secure socket is captured
                            // as a Result failure instead of being thrown, and that failure
                            // selects the insecure path below.
                            BluetoothSocket secureSocket = remoteDevice.createRfcommSocketToServiceRecord(BluetoothStream.serviceUuid);
                            socketResult = secureSocket;
                            secureSocket.connect();
                        } catch (Throwable th2) {
                            socketResult = ResultKt.createFailure(th2);
                        }
                        // Fall back to an insecure RFCOMM socket when the secure one fails.
                        if (socketResult instanceof Result.Failure) {
                            BluetoothSocket insecureSocket = remoteDevice.createInsecureRfcommSocketToServiceRecord(BluetoothStream.serviceUuid);
                            socketResult = insecureSocket;
                            // Unlike the secure attempt, this connect is not caught, so its
                            // exception leaves the method.
                            insecureSocket.connect();
                        }
                        // Every path that reaches here leaves a connected socket in socketResult,
                        // so the cast holds.
                        BluetoothSocket bluetoothSocket = (BluetoothSocket) socketResult;
                        String name = remoteDevice.getName();
                        if (name == null) {
                            name = btAddress;
                        }
                        return new BluetoothStream(bluetoothSocket, "bt://".concat(name));
                    }
                    // Reached when an adapter exists but is turned off.
                    throw new IOException("Bluetooth выключен");
                }
            }
            // Reached when there is no BluetoothManager or it has no adapter.
            throw new IOException("Bluetooth недоступен");
        } catch (Throwable thrown) {
            // Rethrown unchecked, so checked exceptions such as IOException escape without a
            // throws clause.
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
