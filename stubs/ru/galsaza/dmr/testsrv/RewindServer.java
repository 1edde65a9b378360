// Stand-in for the BrandMeister Rewind ("Open Terminal") server, protocol REWIND01 over UDP.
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
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Packets are "REWIND01", type (u16 LE), flags, 0, sequence (u32 LE), length (u16 LE), payload.
 * A keep-alive from an unknown address gets a challenge (type 2, four salt bytes); the
 * authentication (type 3) must be SHA-256 of salt and password, and is answered with a
 * keep-alive (type 0), as is every later keep-alive. Subscriptions (0x0901) pick the
 * talkgroups a session hears, 0x0902 drops them. A call (0x0911 header, 0x0920 audio, 0x0927
 * embedded data such as the talker alias, 0x0912 end) goes to the sessions subscribed to its talkgroup, or a private one to the radio it names; a call to 9990 is played back to its
 * sender a second after it ends, from 9990.
 */
public final class RewindServer extends UdpServer {
    public static final int PORT = 54006;
    private static final int PARROT = 9990;

    private final String password;
    private final SecureRandom random = new SecureRandom();
    private final Map<SocketAddress, Session> sessions = new ConcurrentHashMap<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "rewind-timer");
        t.setDaemon(true);
        return t;
    });

    private static final class Session {
        final SocketAddress address;
        byte[] salt;
        boolean authenticated;
        int id;
        int sequence;
        final Set<Integer> talkgroups = ConcurrentHashMap.newKeySet();
        int callTarget;
        boolean privateCall;
        boolean parrot;
        final List<byte[]> recorded = new ArrayList<>();

        Session(SocketAddress address) {
            this.address = address;
        }
    }

    public RewindServer(String password) {
        this.password = password;
    }

    /** Talkgroups the session with this radio id is subscribed to (empty when unknown). */
    public Set<Integer> subscriptionsOf(int id) {
        for (Session s : sessions.values()) {
            if (s.authenticated && s.id == id) {
                return Set.copyOf(s.talkgroups);
            }
        }
        return Set.of();
    }

    /** Radio ids of the authenticated sessions. */
    public Set<Integer> loggedIn() {
        Set<Integer> ids = new java.util.TreeSet<>();
        for (Session s : sessions.values()) {
            if (s.authenticated) {
                ids.add(s.id);
            }
        }
        return ids;
    }

    @Override
    public synchronized void stop() {
        super.stop();
        sessions.clear();
    }

    @Override
    protected void handle(byte[] data, SocketAddress from) {
        if (data.length < 18 || !new String(data, 0, 8, StandardCharsets.US_ASCII).equals("REWIND01")) {
            return;
        }
        int type = (data[8] & 0xFF) | ((data[9] & 0xFF) << 8);
        int length = (data[16] & 0xFF) | ((data[17] & 0xFF) << 8);
        byte[] payload = Arrays.copyOfRange(data, 18, Math.min(data.length, 18 + length));
        Session s = sessions.computeIfAbsent(from, Session::new);
        switch (type) {
            case 0x0000:
                if (s.authenticated) {
                    send(packet(s, 0x0000, new byte[0]), from);
                } else {
                    if (payload.length >= 4) {
                        s.id = (payload[0] & 0xFF) | ((payload[1] & 0xFF) << 8) | ((payload[2] & 0xFF) << 16) | ((payload[3] & 0xFF) << 24);
                    }
                    s.salt = new byte[4];
                    random.nextBytes(s.salt);
                    send(packet(s, 0x0002, s.salt), from);
                }
                break;
            case 0x0003:
                if (s.salt != null && MessageDigest.isEqual(payload, sha256(s.salt))) {
                    s.authenticated = true;
                    send(packet(s, 0x0000, new byte[0]), from);
                } else {
                    sessions.remove(from);
                }
                break;
            case 0x0001:
                sessions.remove(from);
                break;
            case 0x0901:
                if (s.authenticated && payload.length >= 8) {
                    s.talkgroups.add(le32(payload, 4));
                }
                break;
            case 0x0902:
                s.talkgroups.clear();
                break;
            case 0x0911:
            case 0x0920:
            case 0x0927:
            case 0x0912:
                if (s.authenticated) {
                    call(s, type, payload);
                }
                break;
            default:
                break;
        }
    }

    private synchronized void call(Session s, int type, byte[] payload) {
        if (type == 0x0911 && payload.length >= 9) {
            s.callTarget = u24(payload, 3);
            s.privateCall = (payload[0] & 0x3F) == 3;
            s.parrot = s.callTarget == PARROT;
            s.recorded.clear();
        }
        if (s.parrot) {
            s.recorded.add(payload.clone());
            if (type == 0x0912) {
                List<byte[]> frames = new ArrayList<>(s.recorded);
                s.recorded.clear();
                s.parrot = false;
                playBack(s, frames);
            }
            return;
        }
        for (Session other : sessions.values()) {
            if (other != s && other.authenticated && (s.privateCall ? other.id == s.callTarget : other.talkgroups.contains(s.callTarget))) {
                send(packet(other, type, payload), other.address);
            }
        }
    }

    private void playBack(Session s, List<byte[]> frames) {
        byte[] lc = {3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        put24(lc, 3, s.id);
        put24(lc, 6, PARROT);
        long at = 1000;
        timer.schedule(() -> send(packet(s, 0x0911, lc), s.address), at, TimeUnit.MILLISECONDS);
        for (byte[] frame : frames) {
            if (frame.length >= 27 && frame.length < 30) {
                at += 60;
                timer.schedule(() -> send(packet(s, 0x0920, frame), s.address), at, TimeUnit.MILLISECONDS);
            }
        }
        timer.schedule(() -> send(packet(s, 0x0912, lc), s.address), at + 60, TimeUnit.MILLISECONDS);
    }

    private synchronized byte[] packet(Session s, int type, byte[] payload) {
        byte[] out = new byte[18 + payload.length];
        System.arraycopy("REWIND01".getBytes(StandardCharsets.US_ASCII), 0, out, 0, 8);
        out[8] = (byte) type;
        out[9] = (byte) (type >> 8);
        int seq = s.sequence++;
        out[12] = (byte) seq;
        out[13] = (byte) (seq >> 8);
        out[14] = (byte) (seq >> 16);
        out[15] = (byte) (seq >> 24);
        out[16] = (byte) payload.length;
        out[17] = (byte) (payload.length >> 8);
        System.arraycopy(payload, 0, out, 18, payload.length);
        return out;
    }

    private byte[] sha256(byte[] salt) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(salt);
            md.update(password.trim().getBytes(StandardCharsets.UTF_8));
            return md.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int le32(byte[] data, int offset) {
        return (data[offset] & 0xFF) | ((data[offset + 1] & 0xFF) << 8) | ((data[offset + 2] & 0xFF) << 16) | ((data[offset + 3] & 0xFF) << 24);
    }
}
