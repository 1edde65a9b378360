// Stand-in for a digital-voice reflector (YSF, NXDN or P25): the linking and relaying they share.
package ru.galsaza.dmr.testsrv;

import java.net.SocketAddress;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Clients link by polling and leave by unlinking; a poll is answered with the reflector's own
 * poll. Voice frames go to every other linked client.
 */
public abstract class Reflector extends UdpServer {
    private final Map<SocketAddress, String> clients = new ConcurrentHashMap<>();
    /** Callsigns of the linked clients. */
    public Set<String> linkedCallsigns() {
        return new TreeSet<>(clients.values());
    }

    @Override
    public synchronized void stop() {
        super.stop();
        clients.clear();
    }

    /** The callsign of a poll, null when [data] is not one. */
    protected abstract String pollCallsign(byte[] data);

    protected abstract boolean isUnlink(byte[] data);

    protected abstract boolean isVoice(byte[] data);

    /** Our answer to a poll from [callsign]. */
    protected abstract byte[] pollReply(byte[] poll);

    @Override
    protected void handle(byte[] data, SocketAddress from) {
        String callsign = pollCallsign(data);
        if (callsign != null) {
            clients.put(from, callsign);
            send(pollReply(data), from);
        } else if (isUnlink(data)) {
            clients.remove(from);
        } else if (isVoice(data) && clients.containsKey(from)) {
            for (SocketAddress to : clients.keySet()) {
                if (!to.equals(from)) {
                    send(data, to);
                }
            }
        }
    }
}
