/*
 * Holds one field's description together with its byte source: type, id, length, a flag, a data
 * array with a mutable read offset and position, a fixed limit, optional byte-array parts and a
 * last marker. The constructor starts offset at 0 and applies the defaults mask before storing the
 * fields.
 */
package app.core;

public final class ProtoField {

    public final int type;

    public final int id;

    public final int length;

    public final boolean flag;

    public final byte[] data;

    public int offset;

    public long position;

    public final long limit;

    public final byte[][] parts;

    public final boolean last;

    // Bit 0x100 of defaults drops parts, bit 0x200 forces last to false
    public ProtoField(int type, int id, int length, boolean flag, byte[] data, long position, long limit, byte[][] parts, boolean last, int defaults) {
        // For example, defaults 0x300 stores null parts and false for last, whatever values were
        // passed in.
        byte[][] partsOrDefault = (defaults & 0x100) != 0 ? null : parts;
        boolean lastOrDefault = (defaults & 0x200) != 0 ? false : last;
        this.type = type;
        this.id = id;
        this.length = length;
        this.flag = flag;
        this.data = data;
        this.offset = 0;
        this.position = position;
        this.limit = limit;
        this.parts = partsOrDefault;
        this.last = lastOrDefault;
    }
}
