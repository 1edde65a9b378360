// Stand-in for an NXDN reflector: NXDNP polls (callsign and talkgroup), NXDNU unlink, 43-byte NXDND frames.
package ru.galsaza.dmr.testsrv;

import java.nio.charset.StandardCharsets;

public final class NxdnReflector extends Reflector {
    private final int talkgroup;

    /** Only polls and frames for [talkgroup] are served. */
    public NxdnReflector(int talkgroup) {
        this.talkgroup = talkgroup;
    }

    @Override
    protected String pollCallsign(byte[] data) {
        if (!startsWith(data, "NXDNP") || data.length < 17 || tg(data, 15) != talkgroup) {
            return null;
        }
        return new String(data, 5, 10, StandardCharsets.US_ASCII).trim();
    }

    @Override
    protected boolean isUnlink(byte[] data) {
        return startsWith(data, "NXDNU");
    }

    @Override
    protected boolean isVoice(byte[] data) {
        return startsWith(data, "NXDND") && data.length >= 43 && tg(data, 7) == talkgroup;
    }

    @Override
    protected byte[] pollReply(byte[] poll) {
        return poll.clone();
    }

    private static int tg(byte[] data, int offset) {
        return ((data[offset] & 0xFF) << 8) | (data[offset + 1] & 0xFF);
    }
}
