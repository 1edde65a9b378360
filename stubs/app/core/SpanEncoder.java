// Stand-in for androidx.compose.ui.platform.EncodeHelper: writes a span style's fields into a Parcel.
package app.core;

import android.os.Parcel;

public final class SpanEncoder {
    /** The parcel the fields go to; the caller obtains and recycles it. */
    public Parcel parcel;

    /** The argument is the merged class's kind; the encoder has only one. */
    public SpanEncoder(int kind) {
    }

    public void writeByte(byte value) {
        parcel.writeByte(value);
    }

    public void writeFloat(float value) {
        parcel.writeFloat(value);
    }

    /** The unit type as a byte (0 unspecified, 1 sp, 2 em), then the value unless unspecified. */
    public void writeTextUnit(long unit) {
        long type = unit & 0xFF00000000L;
        byte code = type == 0x100000000L ? (byte) 1 : type == 0x200000000L ? (byte) 2 : (byte) 0;
        writeByte(code);
        if (type != 0L) {
            writeFloat(Float.intBitsToFloat((int) unit));
        }
    }
}
