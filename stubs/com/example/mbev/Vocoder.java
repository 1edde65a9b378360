// Stand-in for the native AMBE+2 / IMBE vocoder library com.example.mbev.
package com.example.mbev;

/**
 * Codes 20 ms of 8 kHz audio (160 samples) into the frame sizes of the real vocoder: mode 1
 * AMBE 49 bits in 7 bytes (YSF, NXDN), mode 2 AMBE+2 72 bits in 9 bytes (DMR), mode 3 IMBE 88
 * bits in 11 bytes (P25). The frame holds the mean of equal segments of the frame, four bits
 * each (sign and a power-of-two level); decoding draws straight lines between them.
 */
public final class Vocoder {
    private static final int[] LEVELS = {0, 256, 512, 1024, 2048, 4096, 8192, 16384};

    /** Last decoded sample, so a frame joins the one before without a step. */
    private int last;

    public Vocoder() {
    }

    public void reset() {
        last = 0;
    }

    public byte[] encodeMode(int mode, short[] pcm) {
        int points = points(mode);
        byte[] frame = new byte[frameSize(mode)];
        int segment = 160 / points;
        for (int k = 0; k < points; k++) {
            long sum = 0;
            int count = 0;
            for (int i = k * segment; i < (k + 1) * segment && i < pcm.length; i++) {
                sum += pcm[i];
                count++;
            }
            int code = quantise(count == 0 ? 0 : (int) (sum / count));
            frame[k / 2] |= (byte) (k % 2 == 0 ? code << 4 : code);
        }
        return frame;
    }

    public short[] decodeMode(int mode, byte[] frame) {
        int points = points(mode);
        if (frame.length < frameSize(mode)) {
            throw new IllegalArgumentException("frame of " + frame.length + " bytes for mode " + mode);
        }
        int segment = 160 / points;
        short[] pcm = new short[160];
        int from = last;
        int fromAt = -segment / 2;
        for (int k = 0; k <= points; k++) {
            int to = k < points ? level((frame[k / 2] >> (k % 2 == 0 ? 4 : 0)) & 0x0F) : from;
            int toAt = k < points ? k * segment + segment / 2 : 160;
            for (int i = Math.max(fromAt, 0); i < toAt && i < 160; i++) {
                pcm[i] = (short) (from + (to - from) * (i - fromAt) / Math.max(1, toAt - fromAt));
            }
            from = to;
            fromAt = toAt;
        }
        last = pcm[159];
        return pcm;
    }

    private static int points(int mode) {
        switch (mode) {
            case 1:
                return 12;
            case 2:
                return 18;
            case 3:
                return 22;
            default:
                throw new IllegalArgumentException("vocoder mode " + mode);
        }
    }

    private static int frameSize(int mode) {
        return mode == 1 ? 7 : mode == 2 ? 9 : 11;
    }

    private static int quantise(int value) {
        int magnitude = Math.abs(value);
        int index = 0;
        for (int i = 1; i < LEVELS.length; i++) {
            if (magnitude >= (LEVELS[i] + LEVELS[i - 1]) / 2) {
                index = i;
            }
        }
        return (value < 0 ? 8 : 0) | index;
    }

    private static int level(int code) {
        int value = LEVELS[code & 7];
        return (code & 8) != 0 ? -value : value;
    }
}
