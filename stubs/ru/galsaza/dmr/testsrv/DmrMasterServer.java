// Stand-in for a DMR master (BrandMeister, HBlink, FreeDMR, TGIF) speaking MMDVM Homebrew over UDP.
package ru.galsaza.dmr.testsrv;

import java.net.SocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Logs repeaters in (RPTL, RPTACK with a random salt, RPTK checked against SHA-256 of salt and
 * password, MSTNAK when wrong, RPTC, RPTO), answers RPTPING with MSTPONG and forgets a peer on
 * RPTCL from its address. DMRD frames go to every other logged-in peer; a call to the parrot
 * 9990 is recorded and played back to its sender a second after it ends, as a private call from 9990.
 */
public final class DmrMasterServer extends UdpServer {
    public static final int PARROT = 9990;

    private final String password;
    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, Peer> peers = new ConcurrentHashMap<>();
    private final Map<Integer, Recording> recordings = new ConcurrentHashMap<>();
    private final List<byte[]> dataFrames = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "dmr-master-timer");
        t.setDaemon(true);
        return t;
    });

    private static final class Peer {
        final int id;
        volatile SocketAddress address;
        final byte[] salt;
        volatile boolean authenticated;
        volatile String config;
        volatile String options = "";

        Peer(int id, SocketAddress address, byte[] salt) {
            this.id = id;
            this.address = address;
            this.salt = salt;
        }
    }

    private static final class Recording {
        final Peer peer;
        final int caller;
        final List<byte[]> frames = new ArrayList<>();
        ScheduledFuture<?> fallback;

        Recording(Peer peer, int caller) {
            this.peer = peer;
            this.caller = caller;
        }
    }

    public DmrMasterServer(String password) {
        this.password = password;
    }

    /** Repeater ids that finished the login with RPTC. */
    public Set<Integer> connectedPeers() {
        Set<Integer> ids = new TreeSet<>();
        for (Peer p : peers.values()) {
            if (p.config != null) {
                ids.add(p.id);
            }
        }
        return ids;
    }

    /** The RPTC text (after tag and id) a peer sent, or null. */
    public String configOf(int repeaterId) {
        Peer p = peers.get(repeaterId);
        return p != null ? p.config : null;
    }

    /** The RPTO options a peer sent, empty when none. */
    public String optionsOf(int repeaterId) {
        Peer p = peers.get(repeaterId);
        return p != null ? p.options : "";
    }

    /** The DMRD data-sync frames logged-in peers sent, in order: voice headers and terminators, SMS headers and blocks. */
    public List<byte[]> dataFrames() {
        return new ArrayList<>(dataFrames);
    }

    /**
     * Sends one DMRD data frame (slot 2, data sync) to every logged-in peer, e.g. the bursts of an
     * SMS: the data header (type 6) and then its blocks (7) with the same stream id.
     */
    public void injectData(int srcId, int dstId, boolean groupCall, int dataType, byte[] burst, int streamId) {
        byte[] pkt = new byte[55];
        System.arraycopy("DMRD".getBytes(StandardCharsets.US_ASCII), 0, pkt, 0, 4);
        put24(pkt, 5, srcId);
        put24(pkt, 8, dstId);
        pkt[15] = (byte) (0x80 | (groupCall ? 0 : 0x40) | 0x20 | (dataType & 0x0F));
        pkt[16] = (byte) (streamId >> 24);
        pkt[17] = (byte) (streamId >> 16);
        pkt[18] = (byte) (streamId >> 8);
        pkt[19] = (byte) streamId;
        System.arraycopy(burst, 0, pkt, 20, Math.min(33, burst.length));
        for (Peer p : peers.values()) {
            if (p.config != null) {
                byte[] copy = pkt.clone();
                putId(copy, 11, p.id);
                send(copy, p.address);
            }
        }
    }

    @Override
    public synchronized void stop() {
        super.stop();
        peers.clear();
        recordings.clear();
        dataFrames.clear();
    }

    @Override
    protected void handle(byte[] data, SocketAddress from) {
        if (startsWith(data, "DMRD")) {
            if (data.length >= 53) {
                voice(data, from);
            }
        } else if (startsWith(data, "RPTL") && data.length >= 8) {
            byte[] salt = new byte[4];
            random.nextBytes(salt);
            int id = u32(data, 4);
            peers.put(id, new Peer(id, from, salt));
            send(concat("RPTACK", salt), from);
        } else if (startsWith(data, "RPTK") && data.length >= 40) {
            int id = u32(data, 4);
            Peer p = peers.get(id);
            if (p != null && MessageDigest.isEqual(Arrays.copyOfRange(data, 8, 40), sha256(p.salt))) {
                p.authenticated = true;
                p.address = from;
                ack(id, from);
            } else {
                peers.remove(id);
                nak(id, from);
            }
        } else if (startsWith(data, "RPTCL") && data.length >= 9) {
            // Only the peer's own address closes it: a late close from an earlier session's socket
            // does not end the login that took its place.
            Peer p = peers.get(u32(data, 5));
            if (p != null && p.address.equals(from)) {
                peers.remove(p.id);
            }
        } else if (startsWith(data, "RPTC") && data.length >= 8) {
            int id = u32(data, 4);
            Peer p = peers.get(id);
            if (p != null && p.authenticated && data.length >= 302) {
                p.config = new String(data, 8, data.length - 8, StandardCharsets.US_ASCII);
                ack(id, from);
            } else {
                nak(id, from);
            }
        } else if (startsWith(data, "RPTO") && data.length >= 8) {
            int id = u32(data, 4);
            Peer p = peers.get(id);
            if (p != null && p.config != null) {
                p.options = new String(data, 8, data.length - 8, StandardCharsets.US_ASCII);
                ack(id, from);
            } else {
                nak(id, from);
            }
        } else if (startsWith(data, "RPTPING") && data.length >= 11) {
            int id = u32(data, 7);
            Peer p = peers.get(id);
            if (p != null && p.config != null) {
                p.address = from;
                send(concat("MSTPONG", idBytes(id)), from);
            } else {
                nak(id, from);
            }
        }
    }

    private void voice(byte[] data, SocketAddress from) {
        int repeaterId = u32(data, 11);
        Peer sender = peers.get(repeaterId);
        if (sender == null || sender.config == null) {
            nak(repeaterId, from);
            return;
        }
        int dst = u24(data, 8);
        int stream = u32(data, 16);
        if (((data[15] >> 4) & 3) == 2) {
            dataFrames.add(data.clone());
        }
        if (dst == PARROT) {
            record(sender, u24(data, 5), stream, data);
            return;
        }
        for (Peer p : peers.values()) {
            if (p != sender && p.config != null) {
                byte[] copy = data.clone();
                putId(copy, 11, p.id);
                send(copy, p.address);
            }
        }
    }

    /** Keeps the call for the parrot; its terminator, or 1.5 s of silence, starts the playback. */
    private synchronized void record(Peer sender, int caller, int stream, byte[] data) {
        Recording rec = recordings.computeIfAbsent(stream, s -> new Recording(sender, caller));
        rec.frames.add(data.clone());
        if (rec.fallback != null) {
            rec.fallback.cancel(false);
        }
        int flags = data[15] & 0xFF;
        boolean terminator = ((flags >> 4) & 3) == 2 && (flags & 0x0F) == 2;
        rec.fallback = timer.schedule(() -> playBack(stream), terminator ? 1000 : 1500, TimeUnit.MILLISECONDS);
    }

    private void playBack(int stream) {
        Recording rec;
        synchronized (this) {
            rec = recordings.remove(stream);
        }
        if (rec == null) {
            return;
        }
        int newStream = random.nextInt() | 1;
        for (int n = 0; n < rec.frames.size(); n++) {
            byte[] frame = rec.frames.get(n).clone();
            frame[4] = (byte) n;
            put24(frame, 5, PARROT);
            put24(frame, 8, rec.caller);
            putId(frame, 11, rec.peer.id);
            frame[15] = (byte) (frame[15] | 0x40);
            frame[16] = (byte) (newStream >> 24);
            frame[17] = (byte) (newStream >> 16);
            frame[18] = (byte) (newStream >> 8);
            frame[19] = (byte) newStream;
            timer.schedule(() -> send(frame, rec.peer.address), n * 60L, TimeUnit.MILLISECONDS);
        }
    }

    private void ack(int id, SocketAddress to) {
        send(concat("RPTACK", idBytes(id)), to);
    }

    private void nak(int id, SocketAddress to) {
        send(concat("MSTNAK", idBytes(id)), to);
    }

    private byte[] sha256(byte[] salt) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(salt);
            md.update(password.getBytes(StandardCharsets.UTF_8));
            return md.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] idBytes(int id) {
        byte[] b = new byte[4];
        putId(b, 0, id);
        return b;
    }

    private static void putId(byte[] data, int offset, int id) {
        data[offset] = (byte) (id >> 24);
        data[offset + 1] = (byte) (id >> 16);
        data[offset + 2] = (byte) (id >> 8);
        data[offset + 3] = (byte) id;
    }

    private static byte[] concat(String tag, byte[] tail) {
        byte[] t = tag.getBytes(StandardCharsets.US_ASCII);
        byte[] out = Arrays.copyOf(t, t.length + tail.length);
        System.arraycopy(tail, 0, out, t.length, tail.length);
        return out;
    }
}
