// Stand-in for a P25 reflector: 0xF0 polls and 0xF1 unlink with the callsign, LDU records 0x62-0x73 and 0x80.
package ru.galsaza.dmr.testsrv;

import java.nio.charset.StandardCharsets;

public final class P25Reflector extends Reflector {
    @Override
    protected String pollCallsign(byte[] data) {
        return data.length >= 11 && (data[0] & 0xFF) == 0xF0 ? new String(data, 1, 10, StandardCharsets.US_ASCII).trim() : null;
    }

    @Override
    protected boolean isUnlink(byte[] data) {
        return data.length >= 1 && (data[0] & 0xFF) == 0xF1;
    }

    @Override
    protected boolean isVoice(byte[] data) {
        int record = data.length >= 1 ? data[0] & 0xFF : 0;
        return (record >= 0x62 && record <= 0x73) || record == 0x80;
    }

    @Override
    protected byte[] pollReply(byte[] poll) {
        return poll.clone();
    }
}
