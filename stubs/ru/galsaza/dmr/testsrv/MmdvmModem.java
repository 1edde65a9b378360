// Stand-in for an MMDVM modem (MMDVM_HS, DMR only) on the far side of the hotspot's Bluetooth serial link.
package ru.galsaza.dmr.testsrv;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Speaks the MMDVM serial protocol (frames 0xE0, total length, command, data) over two streams:
 * what the app writes and what the app reads. With Robolectric these are the RFCOMM socket's
 * {@code ShadowBluetoothSocket.getOutputStreamSink()} and {@code getInputStreamFeeder()}.
 *
 * <p>Answers get version (protocol 1 or 2 layout, with the description given), get status (mode,
 * transmit flag, free DMR buffer space), set config (keeps the enabled modes and colour code),
 * set mode and set frequency (checked against the modem's bands) with ACK or NAK; slot-2 DMR data
 * from the app goes on the air, that is into {@link #air}. {@link #inject} gives the app what the
 * modem hears from a radio.
 */
public final class MmdvmModem {
    public static final int MARK = 0xE0;
    public static final int GET_VERSION = 0x00;
    public static final int GET_STATUS = 0x01;
    public static final int SET_CONFIG = 0x02;
    public static final int SET_MODE = 0x03;
    public static final int SET_FREQ = 0x04;
    public static final int DMR_DATA2 = 0x1A;
    public static final int ACK = 0x70;
    public static final int NAK = 0x7F;
    public static final int MODE_IDLE = 0;
    public static final int MODE_DMR = 2;
    /** Reasons the app's ModemCodes table reads. */
    public static final int ERR_COMMAND = 1, ERR_MODE = 2, ERR_LENGTH = 3, ERR_VALUE = 4;
    /** Data-sync terminator: control byte the app puts before the last burst of a call. */
    private static final int TERMINATOR = 0x40 | 2;
    /** DMR slot-2 buffer of the modem, in bursts. */
    private static final int DMR_SLOTS = 10;
    /** Bands the ADF7021 of an MMDVM_HS tunes, in Hz (from, to). */
    private static final long[][] BANDS = {
            {134_000_000L, 174_000_000L}, {219_000_000L, 225_000_000L},
            {420_000_000L, 475_000_000L}, {842_000_000L, 950_000_000L}};

    private final InputStream fromApp;
    private final OutputStream toApp;
    private final int protocol;
    private final String description;
    /** Frames for the app, written by one thread so the far end of a pipe always sees it alive. */
    private final BlockingQueue<byte[]> outgoing = new LinkedBlockingQueue<>();
    private static final byte[] STOP = new byte[0];
    private Thread reader;
    private Thread writer;
    private volatile boolean running;

    /** Bursts the app sent to the air: control byte followed by the 33 burst bytes. */
    public final BlockingQueue<byte[]> air = new LinkedBlockingQueue<>();

    // State as the app set it.
    public volatile int modesEnabled;
    public volatile int colorCode = -1;
    public volatile int mode = MODE_IDLE;
    public volatile long rxFreqHz;
    /** Transmit power 0..255. */
    public volatile int power;
    /** True from a burst given to the air until the call's terminator. */
    public volatile boolean transmitting;

    /**
     * @param protocol 1 or 2: which version reply, config and status layout the modem uses
     * @param description firmware text of the version reply, e.g. "MMDVM_HS_Hat-v1.6.1 DMR"
     */
    public MmdvmModem(InputStream fromApp, OutputStream toApp, int protocol, String description) {
        this.fromApp = fromApp;
        this.toApp = toApp;
        this.protocol = protocol;
        this.description = description;
    }

    public synchronized MmdvmModem start() {
        if (running) throw new IllegalStateException("already started");
        running = true;
        reader = new Thread(this::readLoop, "mmdvm-modem-rx");
        writer = new Thread(this::writeLoop, "mmdvm-modem-tx");
        reader.setDaemon(true);
        writer.setDaemon(true);
        reader.start();
        writer.start();
        return this;
    }

    public synchronized void stop() {
        running = false;
        outgoing.add(STOP);
        try {
            fromApp.close();
        } catch (IOException ignored) {
            // Already closed by the other side.
        }
        if (reader != null) reader.interrupt();
    }

    /** A burst heard from a radio on slot 2, as the app receives it (control byte, 33 bytes). */
    public void inject(int control, byte[] burst) {
        byte[] data = new byte[34];
        data[0] = (byte) control;
        System.arraycopy(burst, 0, data, 1, 33);
        send(DMR_DATA2, data);
    }

    private void send(int command, byte[] data) {
        byte[] frame = new byte[3 + data.length];
        frame[0] = (byte) MARK;
        frame[1] = (byte) frame.length;
        frame[2] = (byte) command;
        System.arraycopy(data, 0, frame, 3, data.length);
        outgoing.add(frame);
    }

    private void ack(int command) {
        send(ACK, new byte[]{(byte) command});
    }

    private void nak(int command, int reason) {
        send(NAK, new byte[]{(byte) command, (byte) reason});
    }

    private void writeLoop() {
        try {
            while (true) {
                byte[] frame = outgoing.take();
                if (frame == STOP) return;
                toApp.write(frame);
                toApp.flush();
            }
        } catch (IOException | InterruptedException e) {
            running = false;
        }
    }

    private void readLoop() {
        try {
            while (running) {
                int b = fromApp.read();
                if (b < 0) break;
                // Bytes outside a frame are line noise.
                if (b != MARK) continue;
                int length = fromApp.read();
                if (length < 0) break;
                if (length < 3) continue;
                byte[] frame = new byte[length];
                frame[0] = (byte) MARK;
                frame[1] = (byte) length;
                int have = 2;
                while (have < length) {
                    int n = fromApp.read(frame, have, length - have);
                    if (n < 0) return;
                    have += n;
                }
                handle(frame);
            }
        } catch (IOException e) {
            // The app closed the link.
        } finally {
            running = false;
            outgoing.add(STOP);
        }
    }

    private void handle(byte[] frame) {
        int command = frame[2] & 0xFF;
        switch (command) {
            case GET_VERSION: send(GET_VERSION, version()); break;
            case GET_STATUS: send(GET_STATUS, status()); break;
            case SET_CONFIG: setConfig(frame); break;
            case SET_MODE: setMode(frame); break;
            case SET_FREQ: setFrequency(frame); break;
            case DMR_DATA2: toAir(frame); break;
            default: nak(command, ERR_COMMAND);
        }
    }

    private byte[] version() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(protocol);
        if (protocol >= 2) {
            out.write(0x02);   // capabilities: DMR only
            out.write(0x00);
            out.write(0x02);   // CPU: STM32
            out.write("STM32-0042-7F3A9".getBytes(StandardCharsets.US_ASCII), 0, 16);   // chip id
        }
        byte[] text = description.getBytes(StandardCharsets.UTF_8);
        out.write(text, 0, text.length);
        return out.toByteArray();
    }

    // Protocol 1: enabled modes, mode, flags, then D-Star, DMR slot 1, DMR slot 2, YSF, P25, NXDN
    // space. Protocol 2 drops the enabled modes and adds M17 and POCSAG space.
    private byte[] status() {
        int flags = transmitting ? 0x01 : 0x00;
        int dmrSpace = mode == MODE_DMR ? Math.max(0, DMR_SLOTS - air.size()) : 0;
        if (protocol >= 2) {
            return new byte[]{(byte) mode, (byte) flags, 0, 0, (byte) dmrSpace, 0, 0, 0, 0, 0};
        }
        return new byte[]{(byte) modesEnabled, (byte) mode, (byte) flags, 0, 0, (byte) dmrSpace, 0, 0, 0};
    }

    // Protocol 2 keeps the colour code at data byte 26, protocol 1 at byte 6; modes at byte 1.
    private void setConfig(byte[] frame) {
        int at = 3 + (protocol >= 2 ? 26 : 6);
        if (frame.length <= at) {
            nak(SET_CONFIG, ERR_LENGTH);
            return;
        }
        int cc = frame[at] & 0xFF;
        if (cc > 15) {
            nak(SET_CONFIG, ERR_VALUE);
            return;
        }
        modesEnabled = frame[4] & 0xFF;
        colorCode = cc;
        ack(SET_CONFIG);
    }

    // Only idle and DMR exist here, and DMR only once the config enabled it.
    private void setMode(byte[] frame) {
        if (frame.length < 4) {
            nak(SET_MODE, ERR_LENGTH);
            return;
        }
        int wanted = frame[3] & 0xFF;
        if (wanted != MODE_IDLE && (wanted != MODE_DMR || (modesEnabled & 0x02) == 0)) {
            nak(SET_MODE, ERR_MODE);
            return;
        }
        mode = wanted;
        if (wanted == MODE_IDLE) transmitting = false;
        ack(SET_MODE);
    }

    // Reserved byte, receive and transmit frequency (little-endian Hz), power.
    private void setFrequency(byte[] frame) {
        if (frame.length < 13) {
            nak(SET_FREQ, ERR_LENGTH);
            return;
        }
        long rx = le32(frame, 4);
        long tx = le32(frame, 8);
        if (!inBand(rx) || !inBand(tx)) {
            nak(SET_FREQ, ERR_VALUE);
            return;
        }
        rxFreqHz = rx;
        power = frame[12] & 0xFF;
        ack(SET_FREQ);
    }

    // Data is not acknowledged; the modem only refuses it.
    private void toAir(byte[] frame) {
        if (frame.length != 37) {
            nak(DMR_DATA2, ERR_LENGTH);
            return;
        }
        if (mode != MODE_DMR) {
            nak(DMR_DATA2, ERR_MODE);
            return;
        }
        byte[] burst = Arrays.copyOfRange(frame, 3, 37);
        transmitting = (burst[0] & 0xFF) != TERMINATOR;
        air.add(burst);
    }

    private static long le32(byte[] b, int at) {
        return (b[at] & 0xFFL) | (b[at + 1] & 0xFFL) << 8 | (b[at + 2] & 0xFFL) << 16 | (b[at + 3] & 0xFFL) << 24;
    }

    private static boolean inBand(long hz) {
        for (long[] band : BANDS) {
            if (hz >= band[0] && hz <= band[1]) return true;
        }
        return false;
    }
}
