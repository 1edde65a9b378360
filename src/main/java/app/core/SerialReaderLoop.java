/*
 * Runs a read loop on the modem link while the driver's running flag is set. It collects bytes in
 * a 2048-byte buffer and cuts out frames that begin with 0xE0 and carry their total length in the
 * next byte. Each complete frame goes to onFrameReceived, and unconsumed bytes move to the front
 * of the buffer for the next read. An exception while still running clears the flag, logs the
 * exception class name, and passes the message, or a fixed fallback text, to the error callback.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

// Coroutine body that reads the modem port and splits the incoming bytes into frames.
public final class SerialReaderLoop extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ModemDriver port;
    public SerialReaderLoop(ModemDriver port, Continuation $completion) { super(2, $completion); this.port = port; }
    @Override public Continuation create(Object value, Continuation $completion) { return new SerialReaderLoop(port, $completion); }
    @Override public Object invoke(Object p1, Object p2) { return ((SerialReaderLoop) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE); }
    @Override public Object invokeSuspend(Object $result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        ModemDriver driver = port;
        byte[] chunk = new byte[512];
        byte[] acc = new byte[2048];
        int accLen = 0;
        try {
            while (driver.running) {
                int r = driver.link.read(chunk);
                if (r > 0) {
                    driver.lastActivity = System.currentTimeMillis();
                    // Rather than overflow, the buffer drops everything it holds: with 1800 bytes
                    // held and 300 arriving, accLen resets to 0 first.
                    if (accLen + r > acc.length) accLen = 0;
                    ByteUtil.copyInto(accLen, chunk, 0, acc, r);
                    accLen += r;

                    // A frame starts with 0xE0; the next byte is the whole frame length
                    int start = 0;
                    while (accLen - start >= 3) {
                        if ((acc[start] & 0xFF) != 224) { start++; continue; }
                        int flen = acc[start + 1] & 0xFF;
                        // A length under 3 is rejected as noise, and scanning moves on one byte.
                        if (flen < 3) { start++; continue; }
                        // The frame is incomplete, so it stays in the buffer until later reads
                        // finish it.
                        if (accLen - start < flen) break;
                        driver.onFrameReceived(ByteUtil.slice(acc, start, start + flen));
                        start += flen;
                    }
                    if (start > 0) {
                        ByteUtil.copyInto(0, acc, start, acc, start + (accLen - start));
                        accLen -= start;
                    }
                }
            }
        } catch (Exception e) {
            // If running was already cleared, the exception is taken as a normal close and not
            // reported.
            if (driver.running) {
                driver.running = false;
                e.getMessage();
                AprsLogger.INSTANCE.log("HS", "порт модема закрылся: " + e.getClass().getSimpleName());
                ErrorCallback cb = driver.onErrorListener;
                if (cb != null) { String msg = e.getMessage(); cb.invoke(msg != null ? msg : "порт закрыт"); }
            }
        }
        return Unit.INSTANCE;
    }
}
