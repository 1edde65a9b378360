// Stand-in for an APRS-IS server (aprsc): login with passcode, packet exchange, message acks.
package ru.galsaza.dmr.testsrv;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A TCP server on 127.0.0.1. Each client gets a banner, then its "user CALL pass N ..." line is
 * answered "# logresp CALL verified" when N is the APRS-IS passcode of CALL, "unverified"
 * otherwise. Packets from verified clients go to every other client (unverified ones may only
 * listen). A message to a station this server plays ({@link #addStation}) is acked to its sender.
 * {@link #inject} sends any line to all clients.
 */
public final class AprsIsServer {
    private final Set<Client> clients = ConcurrentHashMap.newKeySet();
    private final Set<String> stations = ConcurrentHashMap.newKeySet();
    private final List<String> received = new CopyOnWriteArrayList<>();
    private volatile ServerSocket socket;

    private final class Client {
        final Socket socket;
        final Writer out;
        volatile String callsign = "";
        volatile boolean verified;

        Client(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
        }

        synchronized void send(String line) {
            try {
                out.write(line + "\r\n");
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            clients.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    /** The APRS-IS passcode of a callsign: a 15-bit hash of the callsign without its SSID. */
    public static int passcode(String callsign) {
        String call = callsign.toUpperCase(Locale.ROOT);
        int dash = call.indexOf('-');
        if (dash >= 0) {
            call = call.substring(0, dash);
        }
        int hash = 0x73e2;
        for (int i = 0; i < call.length(); i += 2) {
            hash ^= call.charAt(i) << 8;
            if (i + 1 < call.length()) {
                hash ^= call.charAt(i + 1);
            }
        }
        return hash & 0x7fff;
    }

    /** Binds 127.0.0.1:port (0 picks a free port) and starts accepting. */
    public synchronized void start(int port) throws IOException {
        if (socket != null) {
            throw new IllegalStateException("already started");
        }
        ServerSocket s = new ServerSocket();
        s.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        socket = s;
        Thread accept = new Thread(() -> accept(s), "aprs-is-accept");
        accept.setDaemon(true);
        accept.start();
    }

    public synchronized void stop() {
        ServerSocket s = socket;
        socket = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
                // closing anyway
            }
        }
        for (Client c : clients) {
            c.close();
        }
    }

    /** The bound port, or -1 when stopped. */
    public int getPort() {
        ServerSocket s = socket;
        return s != null ? s.getLocalPort() : -1;
    }

    /** Messages to [callsign] are acked from then on. */
    public void addStation(String callsign) {
        stations.add(callsign.toUpperCase(Locale.ROOT));
    }

    /** Sends [line] to every connected client. */
    public void inject(String line) {
        for (Client c : clients) {
            c.send(line);
        }
    }

    /** Lines received from clients after their login, oldest first. */
    public List<String> received() {
        return new ArrayList<>(received);
    }

    /** Callsigns logged in with a valid passcode. */
    public List<String> verifiedClients() {
        List<String> out = new ArrayList<>();
        for (Client c : clients) {
            if (c.verified) {
                out.add(c.callsign);
            }
        }
        return out;
    }

    private void accept(ServerSocket s) {
        while (!s.isClosed()) {
            try {
                Socket socket = s.accept();
                Client c = new Client(socket);
                clients.add(c);
                Thread t = new Thread(() -> serve(c), "aprs-is-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Client c) {
        c.send("# aprsc 2.1.19 stand-in");
        try (BufferedReader in = new BufferedReader(new InputStreamReader(c.socket.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                if (c.callsign.isEmpty()) {
                    login(c, line);
                } else if (!line.startsWith("#")) {
                    packet(c, line);
                }
            }
        } catch (IOException ignored) {
            // the client went away
        } finally {
            c.close();
        }
    }

    private void login(Client c, String line) {
        String[] words = line.trim().split("\\s+");
        if (words.length < 2 || !words[0].equalsIgnoreCase("user")) {
            c.send("# invalid login");
            c.close();
            return;
        }
        c.callsign = words[1].toUpperCase(Locale.ROOT);
        int given = -2;
        for (int i = 2; i + 1 < words.length; i++) {
            if (words[i].equalsIgnoreCase("pass")) {
                try {
                    given = Integer.parseInt(words[i + 1]);
                } catch (NumberFormatException ignored) {
                    // a passcode that is not a number never verifies
                }
            }
        }
        c.verified = given == passcode(c.callsign);
        c.send("# logresp " + c.callsign + (c.verified ? " verified" : " unverified") + ", server STANDIN");
    }

    private void packet(Client c, String line) {
        received.add(line);
        // Unverified clients may not send; their packets go nowhere.
        if (!c.verified) {
            return;
        }
        int gt = line.indexOf('>');
        int colon = line.indexOf(':', Math.max(gt, 0));
        if (gt <= 0 || colon < 0) {
            return;
        }
        String stamped = line.substring(0, colon) + ",qAC,STANDIN" + line.substring(colon);
        for (Client other : clients) {
            if (other != c) {
                other.send(stamped);
            }
        }
        ack(c, line.substring(0, gt), line.substring(colon + 1));
    }

    // ":ADDRESSEE:text{id" to a station played here is answered ":SENDER   :ackid".
    private void ack(Client c, String sender, String payload) {
        if (payload.length() < 11 || payload.charAt(0) != ':' || payload.charAt(10) != ':') {
            return;
        }
        String addressee = payload.substring(1, 10).trim().toUpperCase(Locale.ROOT);
        String text = payload.substring(11);
        int brace = text.lastIndexOf('{');
        if (!stations.contains(addressee) || brace < 0 || text.startsWith("ack") || text.startsWith("rej")) {
            return;
        }
        String id = text.substring(brace + 1);
        int close = id.indexOf('}');
        if (close >= 0) {
            id = id.substring(0, close);
        }
        c.send(addressee + ">APZDMR,TCPIP*,qAS,STANDIN::" + String.format(Locale.ROOT, "%-9s", sender) + ":ack" + id.trim());
    }
}
