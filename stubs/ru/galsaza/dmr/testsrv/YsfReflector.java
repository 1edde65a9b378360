// Stand-in for a YSF (System Fusion) reflector: YSFP polls, YSFU unlink, 155-byte YSFD frames.
package ru.galsaza.dmr.testsrv;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class YsfReflector extends Reflector {
    private final byte[] name;

    /** [name] is the reflector callsign put in its poll answers (ten characters, padded). */
    public YsfReflector(String name) {
        this.name = String.format("%-10.10s", name).getBytes(StandardCharsets.US_ASCII);
    }

    @Override
    protected String pollCallsign(byte[] data) {
        return startsWith(data, "YSFP") && data.length >= 14 ? new String(data, 4, 10, StandardCharsets.US_ASCII).trim() : null;
    }

    @Override
    protected boolean isUnlink(byte[] data) {
        return startsWith(data, "YSFU");
    }

    @Override
    protected boolean isVoice(byte[] data) {
        return startsWith(data, "YSFD") && data.length >= 155;
    }

    @Override
    protected byte[] pollReply(byte[] poll) {
        byte[] reply = Arrays.copyOf("YSFP".getBytes(StandardCharsets.US_ASCII), 14);
        System.arraycopy(name, 0, reply, 4, 10);
        return reply;
    }
}
