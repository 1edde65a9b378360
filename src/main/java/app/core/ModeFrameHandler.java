/*
 * Bridges voice traffic between local frames and one of two network framings, chosen by the
 * constructor argument: mode 0 takes the NXDN branch of every switch and any other value takes the
 * YSF branch. Outgoing voice comes in through addFrame and collects in frameBuffer, which is sent
 * whenever four (NXDN) or five (YSF) frames have built up. resetSession starts a transmission by
 * resetting the counters and sending a header, and resetBuffer ends it by flushing any partial
 * group and sending a terminator. Incoming packets go through decodeFrame, which checks prefix and
 * length, pulls voice frames out bit by bit and passes them to emit with source and destination
 * data. The send paths share channel and frameCounter with buildFrame, and buildFrame advances
 * frameCounter on every YSF frame it builds.
 */
package app.core;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ModeFrameHandler extends ModeHandler {
    /**
     * In the NXDN branch this is the destination id set by resetSession. In the YSF branch it is a
     * sequence number for voice groups that cycles from 0 to 6.
     */
    public int channel;
    /**
     * In the NXDN branch this is pre-incremented for each voice packet, so the first packet after
     * a reset carries 1. In the YSF branch buildFrame post-increments it and stores its low 7 bits
     * in byte 34.
     */
    public int frameCounter;
    /**
     * Holds outgoing voice frames until a full group exists. The group is 4 frames for NXDN and 5
     * for YSF, which matches the initial capacity set in the constructor.
     */
    public final ArrayList frameBuffer;
    /**
     * The value 0 selects the NXDN logic in each method. The constructor labels only the value 1
     * as "YSF".
     */
    public final int mode;
    public final int rssiValue;

    public ModeFrameHandler(CoroutineScope appScope, int voiceFrameCount) {
        super(appScope, voiceFrameCount == 1 ? "YSF" : "NXDN");
        mode = voiceFrameCount;
        rssiValue = 1;
        frameBuffer = new ArrayList<>(voiceFrameCount == 1 ? 5 : 4);
    }

    @Override
    public final int getMode() {
        switch (this.mode) {
            case 0:
                // Both branches return the same constant, which the constructor fixes at 1.
                return rssiValue;
            default:
                return rssiValue;
        }
    }

    @Override
    public final byte[] createUnlinkPacket() {
        switch (this.mode) {
            case 0: {
                ModeServerConfig scopeState = getChannelState();
                ModeServerConfig currentState = getChannelState();
                String callsign = scopeState.callsign;
                int defaultChannel = currentState.defaultChannel;
                // The NXDN unlink packet carries the "NXDNU" tag, the configured default channel
                // and the callsign.
                return RadioUtils.buildCallsignFrame("NXDNU", defaultChannel, callsign);
            }
            default: {
                byte[] bytes = "YSFU".getBytes(Fi.a);
                ModeServerConfig state = getChannelState();
                return bd.F0(bytes, CompanionHelper.encode(state.callsign));
            }
        }
    }

    @Override
    public final boolean isPollPacket(byte[] bytes) {
        switch (this.mode) {
            case 0:
                // The length check comes first because the String constructor throws when an array
                // is shorter than the requested 5 or 4 bytes.
                return bytes.length >= 5 && new String(bytes, 0, 5, Fi.d).equals("NXDNP");
            default:
                return bytes.length >= 4 && new String(bytes, 0, 4, Fi.d).equals("YSFP");
        }
    }

    @Override
    public final byte[] createPollPacket() {
        switch (this.mode) {
            case 0: {
                ModeServerConfig scopeState = getChannelState();
                ModeServerConfig currentState = getChannelState();
                String callsign = scopeState.callsign;
                int defaultChannel = currentState.defaultChannel;
                return RadioUtils.buildCallsignFrame("NXDNP", defaultChannel, callsign);
            }
            default: {
                byte[] bytes = "YSFP".getBytes(Fi.a);
                ModeServerConfig state = getChannelState();
                return bd.F0(bytes, CompanionHelper.encode(state.callsign));
            }
        }
    }

    @Override
    public final void resetSession(int id) {
        ArrayList dataFrames = this.frameBuffer;
        switch (this.mode) {
            case 0: {
                // An id of zero or below falls back to the configured default channel. For
                // example, resetSession(0) uses defaultChannel, while resetSession(42) uses 42.
                this.channel = id <= 0 ? getChannelState().defaultChannel : id;
                this.frameCounter = 0;
                dataFrames.clear();
                ModeServerConfig scopeState = getChannelState();
                int channelIndex = this.channel;
                // Sends the voice header with its end flag false. resetBuffer later sends the same
                // header with the flag true as the terminator.
                send(RadioUtils.buildVoiceHeader(scopeState.id, channelIndex, false));
                return;
            }
            default: {
                // Clearing the sequence and buffer makes the next voice group start at sequence 0.
                // buildFrame then stamps this header with counter 0 and leaves frameCounter at 1.
                this.frameCounter = 0;
                this.channel = 0;
                dataFrames.clear();
                byte[] bytes = FecDecoder.pattern;
                ModeServerConfig scopeState = getChannelState();
                ModeServerConfig currentState = getChannelState();
                byte[] header = FecDecoder.encodeHeader(0, scopeState.defaultChannel, currentState.callsign);
                send(buildFrame(header, false));
                return;
            }
        }
    }

    @Override
    public final void resetBuffer() {
        ArrayList dataFrames = this.frameBuffer;
        switch (this.mode) {
            case 0: {
                if (!dataFrames.isEmpty()) {
                    // A partial group is padded by repeating its last frame. For example, 2
                    // buffered frames [a, b] become [a, b, b, b] before encoding, because the
                    // packet always carries exactly 4 frames.
                    while (dataFrames.size() < 4) {
                        dataFrames.add(CollectionsKt.last(dataFrames));
                    }
                    ModeServerConfig scopeState = getChannelState();
                    int channelIndex = this.channel;
                    int counter = ++this.frameCounter;
                    send(RadioUtils.encodeAmbeFrame(scopeState.id, channelIndex, dataFrames, counter));
                    dataFrames.clear();
                }
                ModeServerConfig scopeState = getChannelState();
                int channelIndex = this.channel;
                // The end-flagged header is sent whether or not frames were flushed, so a
                // transmission with no voice still gets a terminator.
                send(RadioUtils.buildVoiceHeader(scopeState.id, channelIndex, true));
                return;
            }
            default: {
                if (!dataFrames.isEmpty()) {
                    byte[] bytes = FecDecoder.pattern;
                    int channelIndex = this.channel;
                    ModeServerConfig scopeState = getChannelState();
                    ModeServerConfig currentState = getChannelState();
                    // Unlike the NXDN branch, a partial YSF group is encoded as it stands, without
                    // padding.
                    byte[] voice = FecDecoder.encodeVoiceFrames(dataFrames, channelIndex, 6, scopeState.defaultChannel, currentState.callsign);
                    send(buildFrame(voice, false));
                    dataFrames.clear();
                }
                byte[] bytes = FecDecoder.pattern;
                ModeServerConfig scopeState = getChannelState();
                ModeServerConfig currentState = getChannelState();
                // Header type 2 is used as the terminator here, where resetSession uses type 0. It
                // is the only frame built with headerFlag true, which sets bit 0 of byte 34.
                byte[] terminator = FecDecoder.encodeHeader(2, scopeState.defaultChannel, currentState.callsign);
                send(buildFrame(terminator, true));
                return;
            }
        }
    }

    @Override
    public final void decodeFrame(byte[] bytes) {
        switch (this.mode) {
            case 0: {
                List samples = EmptyList.INSTANCE;
                PacketMeta pktMeta;
                if (bytes.length >= 43 && new String(bytes, 0, 5, Fi.d).equals("NXDND")) {
                    // The source and destination ids are big-endian 16-bit values. For example,
                    // bytes 5 and 6 holding 0x12 and 0x34 give source 0x1234, which is 4660. Bit 0
                    // of byte 9 marks a group call.
                    int sourceId = (bytes[5] & 255) << 8 | bytes[6] & 255;
                    int destId = (bytes[7] & 255) << 8 | bytes[8] & 255;
                    byte flagByte = bytes[9];
                    pktMeta = new PacketMeta(sourceId, destId, flagByte & 255, (flagByte & 1) != 0);
                } else {
                    pktMeta = null;
                }
                if (pktMeta != null) {
                    int flags = pktMeta.flags;
                    // Voice is extracted only when flag bit 1 is clear. The end check on bit 3
                    // runs either way.
                    if ((flags & 2) == 0) {
                        voice: {
                            if (bytes.length >= 43) {
                                int header = bytes[10] & 255;
                                // The top two bits of byte 10 must read binary 10. Bits 2 and 3
                                // then choose the byte offsets of the voice data: 1 selects offset
                                // 29, 2 selects 15, 3 selects both, and 0 leaves the frame list
                                // empty.
                                if (header >>> 6 == 2) {
                                    int[] indices;
                                    switch (header >>> 2 & 3) {
                                        case 1:
                                            indices = new int[]{29};
                                            break;
                                        case 2:
                                            indices = new int[]{15};
                                            break;
                                        case 3:
                                            indices = new int[]{15, 29};
                                            break;
                                        default:
                                            break voice;
                                    }
                                    ArrayList frames = new ArrayList<>(4);
                                    samples = frames;
                                    int len = indices.length;
                                    for (int i = 0; i < len; i++) {
                                        int idx = indices[i];
                                        // Each offset yields two 49-bit frames, each packed into 7
                                        // bytes. For offset 15, the frames start at bit 120 and at
                                        // bit 169. This gives 2 or 4 frames per packet.
                                        for (int segment = 0; segment < 2; segment++) {
                                            byte[] out = new byte[7];
                                            for (int bit = 0; bit < 49; bit++) {
                                                FecDecoder.setBit(bit, FecDecoder.getBit(segment * 49 + idx * 8 + bit, bytes), out);
                                            }
                                            frames.add(out);
                                        }
                                    }
                                }
                            }
                        }
                        // emit is skipped when no voice was found, so control-only packets produce
                        // no event.
                        if (!samples.isEmpty()) {
                            emit(samples, new FrameEvent(pktMeta.source, pktMeta.destination, 0, pktMeta.group, 0, null, null));
                        }
                    }
                    // Flag bit 3 ends the transmission by setting flow to null.
                    if ((8 & flags) != 0) {
                        this.flow.setValue(null);
                    }
                }
                return;
            }
            default: {
                List samples = EmptyList.INSTANCE;
                Charset charset;
                if (bytes.length >= 155 && new String(bytes, 0, 4, charset = Fi.d).equals("YSFD")) {
                    // The callsign is the 10 bytes from offset 14, with padding trimmed.
                    // buildFrame writes the callsign at that same position.
                    String callsign = StringsKt.trim(new String(bytes, 14, 10, charset)).toString();
                    int lastFrame;
                    // Bit 0 of byte 34 is the flag that buildFrame sets for a terminator. It is
                    // checked after decoding to end the transmission.
                    if ((bytes[34] & 1) != 0) {
                        lastFrame = 1;
                    } else {
                        lastFrame = 0;
                    }
                    byte[] afterBody = bd.w0(bytes, 35, 155);
                    FichRecord fichA = FecDecoder.parseFich(afterBody);
                    if (fichA != null && fichA.fileIndex == 1 && fichA.dataType == 2) {
                        // A synthetic source id is built by keeping the low 24 bits of the
                        // callsign hash and setting 0x7f000000. The result always lies between
                        // 0x7f000000 and 0x7fffffff.
                        int source = 0xffffff & callsign.hashCode() | 0x7f000000;
                        FichRecord fichB = FecDecoder.parseFich(afterBody);
                        if (fichB != null && fichB.fileIndex == 1 && fichB.dataType == 2) {
                            byte[] voiceBits = bd.w0(afterBody, 30, 120);
                            ArrayList frames = new ArrayList<>(5);
                            samples = frames;
                            for (int i = 0; i < 5; i++) {
                                int base = FecDecoder.offsets[i];
                                byte[] deinterleaved = new byte[13];
                                for (int bit = 0; bit < 104; bit++) {
                                    // Each of the 5 frames gathers 104 bits through the interleave
                                    // table, starting at that frame's entry in offsets. The result
                                    // is then XORed with mask.
                                    FecDecoder.setBit(bit, FecDecoder.getBit(FecDecoder.interleave[bit] + base, voiceBits), deinterleaved);
                                }
                                for (int j = 0; j < 13; j++) {
                                    deinterleaved[j] ^= FecDecoder.mask[j];
                                }
                                byte[] frame = new byte[7];
                                int in = 0;
                                int outBit = 0;
                                // Takes the middle bit of each 3-bit group. The loops read 12 bits
                                // from positions 1, 4, …, 34, then 12 from 37 to 70, then 3 from
                                // 73, 76 and 79. The last loop copies 22 bits straight from
                                // positions 81 to 102, for 49 bits in all.
                                while (in < 12) {
                                    FecDecoder.setBit(outBit, FecDecoder.getBit(in * 3 + 1, deinterleaved), frame);
                                    in++;
                                    outBit++;
                                }
                                int second = 0;
                                while (second < 12) {
                                    FecDecoder.setBit(outBit, FecDecoder.getBit((second + 12) * 3 + 1, deinterleaved), frame);
                                    second++;
                                    outBit++;
                                }
                                int third = 0;
                                while (third < 3) {
                                    FecDecoder.setBit(outBit, FecDecoder.getBit((third + 24) * 3 + 1, deinterleaved), frame);
                                    third++;
                                    outBit++;
                                }
                                int lastLoop = 0;
                                while (lastLoop < 22) {
                                    FecDecoder.setBit(outBit, FecDecoder.getBit(lastLoop + 81, deinterleaved), frame);
                                    lastLoop++;
                                    outBit++;
                                }
                                frames.add(frame);
                            }
                        }
                        // This event is emitted whenever fichA matches, even if the voice list
                        // stayed empty.
                        emit(samples, new FrameEvent(source, fichA.dataGroupId, 0, true, 0, null, callsign));
                    } else if (fichA != null && fichA.fileIndex == 1 && fichA.dataType == 3) {
                        int source = callsign.hashCode() & 0xffffff | 0x7f000000;
                        FichRecord fichB = FecDecoder.parseFich(afterBody);
                        if (fichB != null && fichB.fileIndex == 1 && fichB.dataType == 3) {
                            int[] bits = new int[144];
                            ArrayList frames = new ArrayList<>(5);
                            samples = frames;
                            for (int i = 0; i < 5; i++) {
                                // Each of the 5 frames starts 18 bytes after the previous one. For
                                // i = 0 the start is bit 240, and for i = 4 it is (72 + 30) × 8 =
                                // 816.
                                int base = (i * 18 + 30) * 8;
                                int bit = 0;
                                while (true) {
                                    byte[] pattern = FecDecoder.pattern;
                                    if (bit >= 144) {
                                        break;
                                    }
                                    bits[bit] = FecDecoder.getBit(FecDecoder.bitOrder[bit] + base, afterBody);
                                    bit++;
                                }
                                int seed = 0;
                                for (int k = 0; k < 12; k++) {
                                    seed = seed << 1 | bits[k];
                                }
                                // the first 12 bits seed the generator that scrambles the remaining bits
                                int scrambler = seed * 16;
                                for (int k = 0; k < 114; k++) {
                                    // Each step of this 16-bit linear congruential sequence flips
                                    // one of bits 23 to 136. For example, seed 1 gives a start of
                                    // 16, and the first step yields 16 × 173 + 13849 = 16617,
                                    // which is below 32768, so bit 23 is not flipped.
                                    scrambler = (scrambler * 173 + 13849) % 65536;
                                    if (scrambler >= 32768) {
                                        bits[k + 23] ^= 1;
                                    }
                                }
                                byte[] frame = new byte[11];
                                // The ranges keep 12 + 12 + 12 + 12 + 11 + 11 + 11 + 7 = 88 bits,
                                // which fill the 11-byte frame exactly. The bits in between, such
                                // as 12 to 22, are dropped.
                                Pair[] ranges = {new Pair(0, 12), new Pair(23, 12), new Pair(46, 12), new Pair(69, 12), new Pair(92, 11), new Pair(107, 11), new Pair(122, 11), new Pair(137, 7)};
                                int outBit = 0;
                                for (int r = 0; r < 8; r++) {
                                    Pair range = ranges[r];
                                    int start = ((Number) range.getFirst()).intValue();
                                    int count = ((Number) range.getSecond()).intValue();
                                    int k = 0;
                                    while (k < count) {
                                        FecDecoder.setBit(outBit, bits[start + k], frame);
                                        k++;
                                        outBit++;
                                    }
                                }
                                frames.add(frame);
                            }
                        }
                        emit(samples, new FrameEvent(source, fichA.dataGroupId, 0, true, 0, null, callsign));
                    }
                    // The transmission ends on the terminator bit or on a FICH with fileIndex 2.
                    // Either check runs after any voice has been emitted.
                    if (lastFrame != 0 || fichA != null && fichA.fileIndex == 2) {
                        this.flow.setValue(null);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void addFrame(byte[] bytes) {
        ArrayList dataFrames = this.frameBuffer;
        switch (this.mode) {
            case 0: {
                dataFrames.add(bytes);

                // Each full group of 4 frames is sent at once, with the next counter value. Any
                // remainder waits for more frames or for resetBuffer.
                if (dataFrames.size() == 4) {
                    ModeServerConfig scopeState = getChannelState();
                    int channelIndex = this.channel;
                    int counter = ++this.frameCounter;
                    send(RadioUtils.encodeAmbeFrame(scopeState.id, channelIndex, dataFrames, counter));
                    dataFrames.clear();
                }
                return;
            }
            default: {
                dataFrames.add(bytes);

                if (dataFrames.size() == 5) {
                    byte[] bufferedFrames = FecDecoder.pattern;
                    int channelIndex = this.channel;
                    ModeServerConfig scopeState = getChannelState();
                    ModeServerConfig currentState = getChannelState();
                    byte[] payload = FecDecoder.encodeVoiceFrames(dataFrames, channelIndex, 6, scopeState.defaultChannel, currentState.callsign);
                    send(buildFrame(payload, false));
                    // The sequence wraps after 6. For example, channel 6 becomes (6 + 1) % 7 = 0.
                    // It advances only after a full group, not after the partial flush in
                    // resetBuffer.
                    this.channel = (this.channel + 1) % 7;
                    dataFrames.clear();
                }
                return;
            }
        }
    }

    public byte[] buildFrame(byte[] payload, boolean headerFlag) {
        // Frames are 155 bytes, the minimum length that decodeFrame accepts for a "YSFD" packet.
        byte[] frame = new byte[155];

        byte[] data = "YSFD".getBytes(Fi.a);
        bd.u0(data, frame, 0, 0, 0, 12);

        ModeServerConfig state = getChannelState();
        bd.u0(CompanionHelper.encode(state.callsign), frame, 4, 0, 0, 12);

        // The callsign is placed at offset 14 as well as offset 4, because decodeFrame reads the
        // callsign from offset 14.
        bd.u0(CompanionHelper.encode(getChannelState().callsign), frame, 14, 0, 0, 12);

        bd.u0(CompanionHelper.encode("ALL"), frame, 24, 0, 0, 12);

        // Bit 0 is the terminator flag and bits 1 to 7 hold the counter modulo 128. For example,
        // counter 130 with the flag set gives 130 & 127 = 2, then (2 << 1) | 1 = 5. The counter is
        // post-incremented, so every built frame advances it.
        frame[34] = (byte) ((headerFlag ? 1 : 0) | (this.frameCounter++ & 127) << 1);

        // The payload starts at byte 35, which is where decodeFrame starts reading FICH and voice
        // data.
        bd.u0(payload, frame, 35, 0, 0, 12);

        return frame;
    }
}
