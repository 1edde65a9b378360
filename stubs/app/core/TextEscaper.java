// Stand-in for the protobuf-lite TextFormatEscaper shaded into androidx.datastore: C-style escapes for bytes in text format.
package app.core;

public final class TextEscaper {
    private TextEscaper() {
    }

    public static String escapeBytes(ByteString input) {
        StringBuilder out = new StringBuilder(input.bytes.length);
        for (byte raw : input.bytes) {
            int b = raw & 0xff;
            switch (b) {
                case 0x07: out.append("\\a"); break;
                case '\b': out.append("\\b"); break;
                case '\f': out.append("\\f"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case '\t': out.append("\\t"); break;
                case 0x0b: out.append("\\v"); break;
                case '\\': out.append("\\\\"); break;
                case '\'': out.append("\\'"); break;
                case '"': out.append("\\\""); break;
                default:
                    if (b >= 0x20 && b < 0x7f) {
                        out.append((char) b);
                    } else {
                        out.append('\\').append((char) ('0' + ((b >>> 6) & 3))).append((char) ('0' + ((b >>> 3) & 7))).append((char) ('0' + (b & 7)));
                    }
            }
        }
        return out.toString();
    }
}
