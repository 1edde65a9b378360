// Stand-in for the network servers the app links to: the shared UDP loop of the loopback servers.
package ru.galsaza.dmr.testsrv;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.Arrays;

/** A UDP server on 127.0.0.1 that hands every datagram to {@link #handle} on its own thread. */
public abstract class UdpServer {
    private volatile DatagramSocket socket;
    private Thread thread;

    /** Binds 127.0.0.1:port (0 picks a free port) and starts receiving. */
    public synchronized void start(int port) throws IOException {
        if (socket != null) {
            throw new IllegalStateException("already started");
        }
        DatagramSocket s = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        socket = s;
        thread = new Thread(() -> receive(s), getClass().getSimpleName());
        thread.setDaemon(true);
        thread.start();
    }

    public synchronized void stop() {
        DatagramSocket s = socket;
        socket = null;
        if (s != null) {
            s.close();
        }
        if (thread != null) {
            try {
                thread.join(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            thread = null;
        }
    }

    /** The bound port, or -1 when stopped. */
    public int getPort() {
        DatagramSocket s = socket;
        return s != null ? s.getLocalPort() : -1;
    }

    protected abstract void handle(byte[] data, SocketAddress from);

    protected void send(byte[] data, SocketAddress to) {
        DatagramSocket s = socket;
        if (s == null) {
            return;
        }
        try {
            s.send(new DatagramPacket(data, data.length, to));
        } catch (IOException e) {
            // A client that went away is not the server's problem.
        }
    }

    private void receive(DatagramSocket s) {
        byte[] buf = new byte[2048];
        while (socket == s) {
            DatagramPacket packet = new DatagramPacket(buf, buf.length);
            try {
                s.receive(packet);
            } catch (IOException e) {
                return;
            }
            handle(Arrays.copyOf(buf, packet.getLength()), packet.getSocketAddress());
        }
    }

    protected static boolean startsWith(byte[] data, String tag) {
        if (data.length < tag.length()) {
            return false;
        }
        for (int i = 0; i < tag.length(); i++) {
            if (data[i] != (byte) tag.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    protected static int u32(byte[] data, int offset) {
        return ((data[offset] & 0xFF) << 24) | ((data[offset + 1] & 0xFF) << 16) | ((data[offset + 2] & 0xFF) << 8) | (data[offset + 3] & 0xFF);
    }

    protected static int u24(byte[] data, int offset) {
        return ((data[offset] & 0xFF) << 16) | ((data[offset + 1] & 0xFF) << 8) | (data[offset + 2] & 0xFF);
    }

    protected static void put24(byte[] data, int offset, int value) {
        data[offset] = (byte) (value >> 16);
        data[offset + 1] = (byte) (value >> 8);
        data[offset + 2] = (byte) value;
    }
}
