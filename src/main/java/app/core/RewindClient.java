/*
 * Runs a UDP client for a link whose datagrams start with the "REWIND01" marker and an 18-byte
 * header. connect resets state and launches a ConnectTask on the IO dispatcher. receiveLoop then
 * reads datagrams while that job is active, tracks sequence gaps, and turns call-start, voice,
 * text and call-end packets into FrameEvent values published through errorState; each repacked
 * voice frame goes to a single-thread send executor. Outgoing work (handshakes, voice frames,
 * subscriptions) is queued on the single ioExecutor thread in call order and framed by encodeFrame
 * or encodeSecureFrame. The connected flag is set by startTx and cleared by stopTx or disconnect;
 * while it is set, received call starts and voice frames are ignored.
 */
package app.core;

import android.content.Context;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import ru.galsaza.dmr.R;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class RewindClient implements RadioLink {
    public final Context context;
    /**
     * Collects text across packets of type 2343; its buffer is zeroed and its length reset
     * whenever a new call starts.
     */
    public final TextDecoder buffer = new TextDecoder();
    public Job connectJob;
    public volatile boolean connected;
    public volatile boolean keyEnabled;
    /**
     * Sequence number of the last call-related packet; -1 means none seen yet, so the first packet
     * never counts as a gap.
     */
    public int lastSeq = -1;
    /**
     * Time of the last call-start or voice packet; checkTimeouts ends the call 1500 ms after it.
     */
    public volatile long lastPacketTime;
    /**
     * Time of the last parsed packet of any type; checkTimeouts fails the link 15000 ms after it
     * while connected.
     */
    public volatile long lastReceiveTime;
    /**
     * Single thread for all outgoing work, so queued sends leave in submission order.
     */
    public final ExecutorService ioExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory(0));
    /**
     * Frames missing between call packets in the current call; reset with packetCount on each new
     * call and used for the loss percentage.
     */
    public int lostCount;
    /**
     * Progress and error text for the user: no replay, 64 buffered slots.
     */
    public final MutableSharedFlow messages = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND);
    public int packetCount;
    /**
     * Counts outgoing voice frames in one transmission; startTx resets it to 0 and each
     * sendVoiceFrame takes the next value.
     */
    public volatile int packetIndex;
    public int altSequence = 0;
    public int sequence = 0;
    public Job receiveJob;
    public final ThreadPoolExecutor sendExecutor;
    public DataPushListener sink;
    /**
     * Guarded by synchronizing on the set itself, since it is changed from the caller's thread
     * while tasks run on the I/O thread.
     */
    public final LinkedHashSet subscriptions = new LinkedHashSet();
    /**
     * Holds a List built in startTx; empty unless a transmission started with the alias setting on
     * and a non-blank alias.
     */
    public volatile Object subscribedIds =
            EmptyList.INSTANCE;
    public volatile DatagramSocket socket;
    public volatile String serverKey = "";
    public volatile int sourceId;
    public volatile InetSocketAddress remoteAddress;
    public final CoroutineScope scope;
    /**
     * The call currently being received, mirrored into errorState on every change; null when no
     * call is active.
     */
    public volatile FrameEvent status;
    public final MutableStateFlow state;
    public final StateFlow stateFlow;
    /**
     * Despite its name, carries the current FrameEvent, or null between calls; getDataSignalFlow
     * exposes it.
     */
    public final MutableStateFlow errorState;
    public final StateFlow errorFlow;
    public final MutableStateFlow pingState;
    public final StateFlow pingFlow;
    /**
     * nanoTime of the last hello sent; 0 means no reply is awaited, so only the first type-0 reply
     * after each hello updates the round trip.
     */
    public volatile long pingSentTime;

    public RewindClient(CoroutineScope appScope, Context context) {
        this.scope = appScope;
        this.context = context;
        this.state = StateFlowKt.MutableStateFlow(DisconnectedState.INSTANCE);
        this.stateFlow = FlowKt.asStateFlow(this.state);
        MutableStateFlow callState = StateFlowKt.MutableStateFlow(null);

        this.errorState = callState;
        this.errorFlow = FlowKt.asStateFlow(callState);

        MutableStateFlow pingCell = StateFlowKt.MutableStateFlow(0);
        this.pingState = pingCell;
        this.pingFlow = FlowKt.asStateFlow(pingCell);
        // One worker with a 64-slot queue: if voice frames arrive faster than they are delivered,
        // DiscardOldestPolicy drops the oldest waiting frame instead of blocking the receive loop.
        this.sendExecutor =
                new ThreadPoolExecutor(
                        1, 1, 0, TimeUnit.MILLISECONDS, new ArrayBlockingQueue(64), new NamedThreadFactory(1), new ThreadPoolExecutor.DiscardOldestPolicy());
    }

    /**
     * Reads datagrams until the connect job ends, the socket closes or a newer socket replaces it;
     * a socket closed during receive makes it throw, and that IOException leaves this method. The
     * 1024-byte buffer is reused, so each datagram is copied to its own length before parsing.
     */
    public static final void receiveLoop(RewindClient rewindClient, DatagramSocket datagramSocket) throws IOException {
        byte[] receiveBuffer = new byte[1024];
        while (true) {

            Job job = rewindClient.connectJob;
            if (job == null || !job.isActive() || datagramSocket.isClosed()) {
                break;
            }
            DatagramPacket datagramPacket = new DatagramPacket(receiveBuffer, 1024);
            try {
                datagramSocket.receive(datagramPacket);
            } catch (SocketTimeoutException e) {
                // A receive timeout lets checkTimeouts run even when no packets arrive.
                rewindClient.checkTimeouts();
                continue;
            }
            // A packet read after disconnect() (or a new connect) belongs to the closed session.
            if (rewindClient.socket != datagramSocket) {
                break;
            }

            byte[] data = Arrays.copyOf(receiveBuffer, datagramPacket.getLength());
            // Datagrams without the marker or shorter than 18 bytes parse to null and are skipped
            // without touching any timestamp.
            BitSource packet = RewindClient.parsePacket(data);
            if (packet != null) {
                rewindClient.lastReceiveTime = System.currentTimeMillis();
                int type = packet.type;
                // Only these four call packet types feed loss tracking.
                if (type == 2321 || type == 2336 || type == 2343 || type == 2322) {
                    if (rewindClient.lastSeq >= 0 && rewindClient.status != null) {
                        // Loss counts only during a call and only for gaps of 1 to 50; duplicates,
                        // reordering and larger jumps add nothing. Example: last sequence 10 and
                        // new sequence 14 give a gap of 3.
                        int gap = (packet.sequence - rewindClient.lastSeq) - 1;
                        if (1 <= gap && gap < 51) {
                            rewindClient.lostCount += gap;
                        }
                    }
                    rewindClient.lastSeq = packet.sequence;
                }
                switch (packet.type) {
                    case 1:
                        // A type-1 packet ends the session with an error and stops the loop.
                        rewindClient.disconnectWithError(rewindClient.getResourceString(R.string.core_conn_master_closed));
                        return;
                    case 0:
                        if (rewindClient.pingSentTime != 0) {
                            MutableStateFlow pingCell = rewindClient.pingState;

                            long nanos = System.nanoTime();
                            // Round trip in whole milliseconds, e.g. 42,500,000 ns becomes 42.
                            Integer pingMillis = Integer.valueOf((int) ((nanos - rewindClient.pingSentTime) / 1000000));
                            pingCell.setValue(pingMillis);
                            rewindClient.pingSentTime = 0;
                            break;
                        }
                        break;
                    case 2321:
                        // A call start is taken only while not transmitting and with at least 9
                        // payload bytes; the low six bits of byte 0 give the mode, and any mode
                        // but 3 counts as a group call.
                        if (!rewindClient.connected && packet.payload.length >= 9) {
                            int mode = packet.payload[0] & 63;
                            boolean z = mode != 3;
                            int fieldAt3 = RewindCodec.readValue(packet.payload, 3);
                            int fieldAt6 = RewindCodec.readValue(packet.payload, 6);
                            FrameEvent current = rewindClient.status;
                            // Repeats of the same call (same id and destination) keep the existing
                            // event and counters; a different pair starts fresh on slot 2 with 0%
                            // loss.
                            if (current == null || current.id != fieldAt6 || current.destinationId != fieldAt3) {
                                TextDecoder packetBuffer = rewindClient.buffer;
                                Arrays.fill(packetBuffer.buffer, 0, packetBuffer.buffer.length, (byte) 0);
                                packetBuffer.length = 0;
                                rewindClient.packetCount = 0;
                                rewindClient.lostCount = 0;
                                FrameEvent started = new FrameEvent(fieldAt6, fieldAt3, 2, z, 0, null, null);
                                rewindClient.status = started;
                                rewindClient.errorState.setValue(started);
                                rewindClient.lastPacketTime = System.currentTimeMillis();
                                break;
                            }
                        }
                        break;
                    case 2322:
                        // Call end clears both the field and the published event.
                        rewindClient.status = null;
                        rewindClient.errorState.setValue(null);
                        break;
                    case 2336:
                        // 27 payload bytes are the 216 bits repacked below; voice is ignored while
                        // transmitting or before a call start.
                        if (!rewindClient.connected && packet.payload.length >= 27) {
                            FrameEvent event = rewindClient.status;
                            if (event != null) {
                                rewindClient.lastPacketTime = System.currentTimeMillis();
                                int received = rewindClient.packetCount + 1;
                                rewindClient.packetCount = received;
                                int total = received + rewindClient.lostCount;
                                // Loss is an integer percent of frames expected: 95 received and 5
                                // lost give 5.
                                int lossPercent = total > 0 ? (rewindClient.lostCount * 100) / total : 0;
                                // The event is republished only when the percentage changes, so a
                                // steady call doesn't flood collectors.
                                if (event.lossPercent != lossPercent) {
                                    event = event.copy(event.id, event.destinationId, event.slot, event.groupCall, lossPercent, event.label, event.callsign);
                                    rewindClient.status = event;
                                    rewindClient.errorState.setValue(event);
                                }
                                byte[] payload = packet.payload;
                                // Repack 216 payload bits into 33 bytes, inserting a 48-bit gap after the first 108 bits
                                byte[] voice = new byte[33];
                                // Bits 0 to 107 keep their positions; output bits 108 to 155 stay
                                // zero.
                                for (int bit = 0; bit < 108; bit++) {
                                    int index = bit / 8;
                                    if (((payload[index] >>> (7 - (bit % 8))) & 1) == 1) {
                                        voice[index] = (byte) ((128 >>> (bit % 8)) | voice[index]);
                                    }
                                }
                                for (int bit = 108; bit < 216; bit++) {
                                    int index = bit / 8;
                                    if (((payload[index] >>> (7 - (bit % 8))) & 1) == 1) {
                                        // Each later bit moves 48 places: source bit 108 lands at
                                        // bit 156, byte 19 with mask 0x08, and bit 215 lands at
                                        // 263, the last bit of byte 32.
                                        int target = (bit + 48) / 8;
                                        voice[target] = (byte) ((128 >>> ((bit + 48) % 8)) | voice[target]);
                                    }
                                }
                                // The frame travels with the possibly updated call event.
                                rewindClient.sendExecutor.execute(new VoiceDeliveryTask(rewindClient, voice, event));
                                break;
                            }
                        }
                        break;
                    case 2343: {
                        // decode may return null; only a non-null result that differs from the
                        // current label replaces it, and only during a call.
                        String decode = rewindClient.buffer.decode(packet.payload);
                        if (decode != null) {
                            FrameEvent event = rewindClient.status;
                            if (event != null && !decode.equals(event.label)) {
                                FrameEvent updated = event.copy(event.id, event.destinationId, event.slot, event.groupCall, event.lossPercent, decode, event.callsign);
                                rewindClient.status = updated;
                                rewindClient.errorState.setValue(updated);
                            }
                        }
                        break;
                    }
                    case 256:
                    case 2345:
                        // These types are only logged, with the type in hex and the payload
                        // rendering cut to 64 characters.
                        AprsLogger.INSTANCE.log("RW", String.format("\u043c\u0430\u0441\u0442\u0435\u0440: \u0442\u0438\u043f 0x%04x, %s", Arrays.copyOf(new Object[]{Integer.valueOf(type), StringUtil.truncate(64, ByteUtil.joinToString(packet.payload, "", null, null, new SemanticsLambda(21), 30))}, 2)));
                        break;
                    default:
                        break;
                }
                // Runs after each parsed packet so both timeouts are also checked under steady
                // traffic.
                rewindClient.checkTimeouts();
            }
        }
    }

    /**
     * Receives until a packet of expectedType arrives and returns its payload; packets of other
     * types and unparseable ones are dropped. The deadline is checked between receives, and null
     * is returned once it passes.
     */
    public static final byte[] awaitPacket(DatagramSocket datagramSocket, int expectedType, long timeoutMillis) throws IOException {
        long deadline = System.currentTimeMillis() + timeoutMillis;
        byte[] receiveBuffer = new byte[1024];
        while (System.currentTimeMillis() < deadline) {
            DatagramPacket datagramPacket = new DatagramPacket(receiveBuffer, 1024);
            try {
                datagramSocket.receive(datagramPacket);
            } catch (SocketTimeoutException e) {
                continue;
            }

            byte[] data = Arrays.copyOf(receiveBuffer, datagramPacket.getLength());
            BitSource packet = RewindClient.parsePacket(data);
            if (packet != null && packet.type == expectedType) {
                return packet.payload;
            }
        }
        return null;
    }

    /**
     * Lays out the marker, the type as two little-endian bytes, the flags byte and a zero, the
     * encoded sequence, the payload length as two little-endian bytes, then the payload; a length
     * above 65535 keeps only its low 16 bits.
     */
    public static byte[] buildPacket(int type, int flags, int sequence, byte[] payload) {
        byte[] bytes = "REWIND01".getBytes(CharsetHolder.UTF8);
        return ByteUtil.concat(ByteUtil.concat(ByteUtil.concat(ByteUtil.concat(ByteUtil.concat(bytes, new byte[]{(byte) type, (byte) (type >>> 8)}), new byte[]{(byte) flags, 0}), RewindCodec.encodeValue(sequence)), new byte[]{(byte) payload.length, (byte) (payload.length >>> 8)}), payload);
    }

    /**
     * Reads the header: type from bytes 8 and 9 and sequence from bytes 12 to 15, both
     * little-endian, and the payload length from bytes 16 and 17; bytes 10 and 11 are not read.
     * The payload end is capped at the datagram size, so a header claiming 20 bytes in a 30-byte
     * datagram yields the 12 present.
     */
    public static BitSource parsePacket(byte[] bArr) {
        if (bArr.length < 18) {
            return null;
        }
        if (!new String(bArr, 0, 8, CharsetHolder.UTF8).equals("REWIND01")) {
            return null;
        }
        int low = bArr[8] & 255;
        int type = low | ((bArr[9] & 255) << 8);
        int sequence = (bArr[12] & 255) | ((bArr[13] & 255) << 8) | ((bArr[14] & 255) << 16) | ((bArr[15] & 255) << 24);
        int length = (bArr[16] & 255) | ((bArr[17] & 255) << 8);
        return new BitSource(type, sequence, ByteUtil.copyRange(bArr, 18, Math.min(bArr.length, length + 18)));
    }

    /**
     * Only while connected: empties the local subscription set and queues a
     * CancelSubscriptionsTask on the I/O thread.
     */
    @Override
    public final void requestStatus() {
        if (!(this.state.getValue() instanceof ConnectedState)) {
            return;
        }
        synchronized (this.subscriptions) {
            this.subscriptions.clear();
        }
        this.ioExecutor.execute(new CancelSubscriptionsTask(this));
    }

    /** Rewind carries no timeslot: the master puts the session's calls on its own slot. */
    @Override
    public final void select(int slot) {
    }

    /**
     * Tears down any previous session first, so a new connect never runs beside an old socket or
     * job.
     */
    @Override
    public final void connect(ProbeConfig probeConfig) {
        disconnect();
        // A nine-digit id carries its ESSID: only the radio id goes out, as the connection test
        // sends it. Radio ids below -1 are raised to -1.
        this.sourceId = Math.max(DmrIdCodec.deriveId(probeConfig.dmrId, -1).getFirst(), -1);
        // The round trip is measured anew on this link.
        this.pingState.setValue(0);
        synchronized (this.subscriptions) {
            this.subscriptions.clear();
        }
        this.state.setValue(ConnectingState.INSTANCE);
        // Port 54006 appears only in this progress message.
        String message = getFormattedString(R.string.core_conn_connecting, probeConfig.host, 54006);
        // tryEmit never suspends; a message that finds the 64 slots full for a slow collector is
        // dropped.
        this.messages.tryEmit(message);
        // receiveLoop keeps running only while this job is active.
        this.connectJob = BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ConnectTask(this, probeConfig));
    }

    @Override
    public final StateFlow getDataSignalFlow() {
        return this.errorFlow;
    }

    @Override
    public final StateFlow getLatencyFlow() {
        return this.pingFlow;
    }

    @Override
    public final StateFlow getState() {
        return this.stateFlow;
    }

    /**
     * Both transmit hooks are empty; transmission is driven by startTx and stopTx.
     */
    public final void onTransmitStart(int destinationId) {
    }

    public final void onTransmitStop(int destinationId) {
    }

    /**
     * Accepts frames only during a transmission opened by startTx; shorter frames are dropped and
     * longer ones cut to 27 bytes. Each frame takes the next packetIndex and is queued on the
     * single I/O thread, so frames go out in call order.
     */
    @Override
    public final void sendVoiceFrame(byte[] frame, int destinationId, boolean flag) {
        if (!this.connected || frame.length < 27) {
            return;
        }
        int index = this.packetIndex;
        this.packetIndex = index + 1;
        this.ioExecutor.execute(new PacketTask(index, this, Arrays.copyOf(frame, 27)));
    }

    /**
     * Clears the current call after 1500 ms without a call-start or voice packet, and fails the
     * link after 15000 ms without any parsed packet while connected.
     */
    public final void checkTimeouts() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.status != null && currentTimeMillis - this.lastPacketTime > 1500) {
            this.status = null;
            this.errorState.setValue(null);
        }
        if ((this.state.getValue() instanceof ConnectedState) && currentTimeMillis - this.lastReceiveTime > 15000) {
            disconnectWithError(getResourceString(R.string.core_err_timeout));
        }
    }

    @Override
    public final void startTx(int destinationId, boolean flag) {
        // Only starts from ConnectedState, and only once until stopTx clears connected.
        if ((this.state.getValue() instanceof ConnectedState) && !this.connected) {
            this.connected = true;
            this.errorState.setValue(null);
            this.packetIndex = 0;
            // Talker-alias LCs are sent only when the alias setting (keyEnabled) is on and the
            // alias (serverKey) is not blank; otherwise the list is empty.
            this.subscribedIds = this.keyEnabled && !StringUtil.isBlank(this.serverKey) ? CoroutineSupport.parseAlias(this.serverKey) : EmptyList.INSTANCE;
            // The same handshake builder serves start and stop; the SendTask argument is 1 here
            // and 0 in stopTx.
            byte[] handshake = buildHandshake(destinationId, flag);
            this.ioExecutor.execute(new SendTask(this, handshake, 1));
            ((List) this.subscribedIds).size();
        }
    }

    @Override
    public final void stopTx(int destinationId, boolean flag) {
        // Sends the closing handshake only if startTx opened one.
        if (!this.connected) {
            return;
        }
        this.connected = false;
        this.ioExecutor.execute(new SendTask(this, buildHandshake(destinationId, flag), 0));
    }

    /**
     * Cancels the receive job, records a ConnectionError that disconnect later keeps, and closes
     * the socket so a blocked receive fails.
     */
    public final void disconnectWithError(String str) {
        Job job = this.receiveJob;
        if (job != null) {
            job.cancel(null);
        }
        this.state.setValue(new ConnectionError(str, ""));
        String message = getFormattedString(R.string.core_conn_error, str);
        this.messages.tryEmit(message);
        try {
            DatagramSocket datagramSocket = this.socket;
            if (datagramSocket != null) {
                datagramSocket.close();
            }
        } catch (Throwable th) {
            ErrorReporter.reportError(th);
        }
        this.errorState.setValue(null);
        this.status = null;
        AprsLogger.INSTANCE.logError(str);
    }

    @Override
    public final void disconnect() {
        Job receive = this.receiveJob;
        if (receive != null) {
            receive.cancel(null);
        }
        this.receiveJob = null;
        Job connecting = this.connectJob;
        if (connecting != null) {
            connecting.cancel(null);
        }
        this.connectJob = null;
        DatagramSocket datagramSocket = this.socket;
        // While connected, closing goes through TaskRunner2 on the I/O thread, queued behind any
        // pending sends; otherwise the socket is closed here and a failure is only reported.
        if (datagramSocket != null && (this.state.getValue() instanceof ConnectedState)) {
            this.ioExecutor.execute(new TaskRunner2(this, 10, datagramSocket));
        } else if (datagramSocket != null) {
            try {
                datagramSocket.close();
            } catch (Throwable th) {
                ErrorReporter.reportError(th);
            }
        }
        // Clearing the field at once makes receiveLoop drop any packet still read from the old
        // socket.
        this.socket = null;
        this.connected = false;
        this.errorState.setValue(null);
        this.status = null;
        // A ConnectionError set earlier stays visible instead of being replaced by the
        // disconnected state.
        if (!(this.state.getValue() instanceof ConnectionError)) {
            this.state.setValue(DisconnectedState.INSTANCE);
        }
    }

    /**
     * Nothing is sent: the call only logs, and the callback is never invoked.
     */
    public final void sendSms(int destinationId, String text, Function0 callback) {
        AprsLogger.INSTANCE.log("RW", "SMS \u0447\u0435\u0440\u0435\u0437 Open Terminal \u043f\u043e\u043a\u0430 \u043d\u0435 \u043f\u043e\u0434\u0434\u0435\u0440\u0436\u0430\u043d\u043e");
    }

    /**
     * Ignores ids of 0 or less and any call while not connected; the set drops duplicates, but a
     * SubscribeTask and a message go out on every call.
     */
    @Override
    public final void linkTalkGroup(int i) {
        if (i > 0) {
            if (!(this.state.getValue() instanceof ConnectedState)) {
                return;
            }
            synchronized (this.subscriptions) {
                this.subscriptions.add(i);
            }
            this.ioExecutor.execute(new SubscribeTask(this, i));
            String message = getFormattedString(R.string.core_tg_subscribe, i);
            this.messages.tryEmit(message);
        }
    }

    public final void unsubscribe(int i) {
    }

    /**
     * Builds 12 bytes: a mode byte, 0, 4, the destination and the source id as 24-bit big-endian
     * values, then three zeros. Mode is 3 unless the flag is set or the destination is 9990, when
     * it is 0; receiveLoop likewise treats mode 3 as not a group call. Example: destination 91
     * with flag false starts 3, 0, 4, 0, 0, 91.
     */
    public final byte[] buildHandshake(int i, boolean z) {
        return new byte[]{(!z && i != 9990) ? (byte) 3 : (byte) 0, 0, 4, (byte) (i >>> 16), (byte) (i >>> 8), (byte) i, (byte) (this.sourceId >>> 16), (byte) (this.sourceId >>> 8), (byte) this.sourceId, 0, 0, 0};
    }

    /**
     * Synchronized so concurrent callers never share a sequence number; this counter and
     * altSequence run independently, and nothing in this class resets either.
     */
    public final synchronized byte[] encodeFrame(int type, byte[] payload) {
        int current;
        int flags;
        current = this.sequence;
        this.sequence = current + 1;
        flags = 0;
        return buildPacket(type, flags, current, payload);
    }

    /**
     * Works as encodeFrame does, but with flags 1 and its own counter.
     */
    public final synchronized byte[] encodeSecureFrame(int type, byte[] payload) {
        int current;
        int flags;
        current = this.altSequence;
        this.altSequence = current + 1;
        flags = 1;
        return buildPacket(type, flags, current, payload);
    }

    /**
     * Does nothing until both socket and address are set; a send failure is rethrown unchecked to
     * the task that called it.
     */
    public final void sendRaw(byte[] bArr) {
        try {
            DatagramSocket datagramSocket = this.socket;
            if (datagramSocket == null) {
                return;
            }
            InetSocketAddress inetSocketAddress = this.remoteAddress;
            if (inetSocketAddress == null) {
                return;
            }
            datagramSocket.send(new DatagramPacket(bArr, bArr.length, inetSocketAddress));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Type 0 is what receiveLoop treats as the reply, and the timestamp is taken before sending.
     * The payload is the encoded source id, byte 0x21, then ASCII "DMRConnect".
     */
    public final void sendHello() {
        this.pingSentTime = System.nanoTime();
        byte[] concat = ByteUtil.concat(
                RewindCodec.encodeValue(this.sourceId), new byte[]{0x21});
        byte[] bytes = "DMRConnect".getBytes(CharsetHolder.ASCII);
        sendRaw(encodeFrame(0, ByteUtil.concat(concat, bytes)));
    }

    /**
     * Returns an empty string when there is no context, so messages never carry null.
     */
    public final String getResourceString(int id) {
        String string;
        if (this.context == null || (string = this.context.getString(id)) == null) {
            return "";
        }
        return string;
    }

    /**
     * Same fallback as getResourceString, with the arguments passed through for formatting.
     */
    public final String getFormattedString(int id, Object... objArr) {
        String string;
        if (this.context == null || (string = this.context.getString(id, Arrays.copyOf(objArr, objArr.length))) == null) {
            return "";
        }
        return string;
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
