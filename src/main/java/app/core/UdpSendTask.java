/*
 * Sends one tagged UDP datagram, then closes the socket. When code is nonzero and host is known,
 * the payload from RepeaterLink.tagWithId(code, "RPTCL") goes to host and port; otherwise only the
 * close happens. Send and close errors are caught and dropped, so run does not throw from them.
 */
package app.core;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import kotlin.ResultKt;

public final class UdpSendTask implements Runnable {
    public final RepeaterLink link;
    public final int code;
    public final InetAddress host;
    public final DatagramSocket socket;
    public final int port;

    public UdpSendTask(RepeaterLink repeaterLink, int code, InetAddress inetAddress, DatagramSocket datagramSocket, int port) {
        this.link = repeaterLink;
        this.code = code;
        this.host = inetAddress;
        this.socket = datagramSocket;
        this.port = port;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int code = this.code;
        RepeaterLink repeaterLink = this.link;
        int port = this.port;
        DatagramSocket datagramSocket = this.socket;
        if (code != 0) {
            InetAddress inetAddress = this.host;
            if (inetAddress != null) {
                try {
                    repeaterLink.getClass();
                    byte[] packet = RepeaterLink.tagWithId(code, "RPTCL");
                    datagramSocket.send(new DatagramPacket(packet, packet.length, inetAddress, port));
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
            }
        }
        // The close runs in every case, including code 0, a null host or a failed send.
        try {
            datagramSocket.close();
        } catch (Throwable th2) {
            ResultKt.createFailure(th2);
        }
    }
}
