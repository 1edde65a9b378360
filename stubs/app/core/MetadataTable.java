// Stand-in for androidx.emoji2.text.flatbuffer.MetadataList: the root table of the emoji font's metadata.
package app.core;

import java.nio.ByteBuffer;

public final class MetadataTable {
    public ByteBuffer buffer;
    public int position;
    public int vtableStart;
    public short vtableSize;
}
