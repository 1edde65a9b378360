/*
 * Builds fixed byte frames for numeric command codes. A static block fills two maps keyed by
 * command. commandBytes holds a template byte array per command, parsed from hex by hexToBytes.
 * commandLengths holds a per-command number that buildFrame uses when it copies a payload into a
 * fresh copy of the template. encodeCallsign separately packs a command byte and an upper-cased
 * callsign of at most ten characters into an 11-byte array.
 */
package app.core;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import kotlin.Pair;

public abstract class CodecTables {
    /**
     * Has eighteen keys, 98 to 115. Code 128 has a template in commandBytes but no entry here.
     */
    public static final Object commandLengths;
    public static final int[] group1Ids;
    public static final int[] group2Ids;
    public static final Object commandBytes;

    static {
        Pair[] entrys = {
                new Pair(98, 10),
                new Pair(99, 1),
                new Pair(100, 5),
                new Pair(101, 5),
                new Pair(102, 5),
                new Pair(103, 5),
                new Pair(104, 5),
                new Pair(105, 5),
                new Pair(106, 4),
                new Pair(107, 10),
                new Pair(108, 1),
                new Pair(109, 5),
                new Pair(110, 5),
                new Pair(111, 5),
                new Pair(112, 5),
                new Pair(113, 5),
                new Pair(114, 5),
                new Pair(115, 4)
        };
        commandLengths = MapUtil.mapOf(entrys);
        // Each group lists nine codes, and together they cover every key of commandLengths.
        group1Ids = new int[]{98, 99, 100, 101, 102, 103, 104, 105, 106};
        group2Ids = new int[]{107, 108, 109, 110, 111, 112, 113, 114, 115};
        // Templates are written as hex text, with TextRepeat supplying runs of zero bytes, and are
        // converted once when the class loads.
        Pair[] entrys2 = {
                new Pair(98, hexToBytes("6202020C0B1264000080" + TextRepeat.repeat(12, "00"))),
                new Pair(99, hexToBytes("63" + TextRepeat.repeat(12, "00") + "02")),
                new Pair(100, hexToBytes("64" + TextRepeat.repeat(15, "00") + "02")),
                new Pair(101, hexToBytes("65" + TextRepeat.repeat(15, "00") + "02")),
                new Pair(102, hexToBytes("66" + TextRepeat.repeat(15, "00") + "02")),
                new Pair(103, hexToBytes("67F09D6A" + TextRepeat.repeat(12, "00") + "02")),
                new Pair(104, hexToBytes("6819D426" + TextRepeat.repeat(12, "00") + "02")),
                new Pair(105, hexToBytes("69E0EB7B" + TextRepeat.repeat(12, "00") + "02")),
                new Pair(106, hexToBytes("6A000002" + TextRepeat.repeat(12, "00"))),
                new Pair(107, hexToBytes("6B02020C0B1264000080" + TextRepeat.repeat(12, "00"))),
                new Pair(108, hexToBytes("6C" + TextRepeat.repeat(12, "00") + "02")),
                new Pair(109, hexToBytes("6D" + TextRepeat.repeat(15, "00") + "02")),
                new Pair(110, hexToBytes("6E" + TextRepeat.repeat(15, "00") + "02")),
                new Pair(111, hexToBytes("6F" + TextRepeat.repeat(15, "00") + "02")),
                new Pair(112, hexToBytes("70" + TextRepeat.repeat(15, "00") + "02")),
                new Pair(113, hexToBytes("71ACB8A4" + TextRepeat.repeat(12, "00") + "02")),
                new Pair(114, hexToBytes("729BDC75" + TextRepeat.repeat(12, "00") + "02")),
                new Pair(115, hexToBytes("73000002" + TextRepeat.repeat(12, "00"))),
                new Pair(128, hexToBytes("80" + TextRepeat.repeat(16, "00")))
        };
        commandBytes = MapUtil.mapOf(entrys2);
    }

    public static byte[] hexToBytes(String s) {
        // Two hex digits make one byte, so the output is half the string length rounded down. For
        // example, "0A1F" gives {10, 31}, and a trailing odd digit is ignored. A non-hex pair
        // throws NumberFormatException, and "FF" casts to -1.
        byte[] result = new byte[s.length() / 2];
        int i = 0;
        while (i < result.length) {
            int i2 = i * 2;
            String pair = s.substring(i2, i2 + 2);
            Intrinsics.checkNotNullExpressionValue(pair, "substring(...)");
            RadixCheck.check(16);
            result[i] = (byte) Integer.parseInt(pair, 16);
            i++;
        }
        return result;
    }

    public static byte[] encodeCallsign(int command, String callsign) {
        // The array is always 11 bytes. Byte 0 takes the low 8 bits of command.
        byte[] result = new byte[11];
        Intrinsics.checkNotNullParameter(callsign, "callsign");
        result[0] = (byte) command;
        String upper = callsign.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
        // Locale.ROOT keeps upper-casing independent of the device language. The text is then cut
        // to at most 10 characters and padded to 10, so "ab12" becomes "AB12" plus padding.
        String white = StringUtil.take(10, upper);
        String padded = StringUtil.padEnd(10, white);
        byte[] bytes = padded.getBytes(CharsetHolder.textCharset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        ByteUtil.copyInto(bytes, result, 1, 0, 0, 12);
        return result;
    }

    public static byte[] buildFrame(int command, byte[] payload) {
        Object bytesMap = commandBytes;
        // The looked-up template is copied before writing, so the shared static array is not
        // changed by building a frame.
        byte[] template = (byte[]) MapUtil.getValue(command, (Map) bytesMap);
        byte[] frame = Arrays.copyOf(template, template.length);
        Intrinsics.checkNotNullExpressionValue(frame, "copyOf(...)");
        Object lengthsMap = commandLengths;
        // At most 11 payload bytes are used: a 4-byte payload gives 4, and a 20-byte payload is
        // capped at 11.
        int end = Math.min(11, payload.length);
        // The command's commandLengths value is passed to copyRange as its first argument,
        // together with the capped count.
        Object offset = MapUtil.getValue(command, (Map) lengthsMap);
        ByteUtil.copyRange(((Number) offset).intValue(), payload, 0, frame, end);
        return frame;
    }
}
