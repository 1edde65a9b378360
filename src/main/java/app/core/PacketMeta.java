/*
 * An immutable value holding a source id, a destination id, flags and a group marker, which
 * compares and hashes by all four fields.
 */
package app.core;

public final class PacketMeta {
    public final boolean group;
    public final int source;
    public final int destination;
    public final int flags;

    /**
     * The arguments come in the order source, destination, flags, group, which is not the order
     * the fields are declared in.
     */
    public PacketMeta(int i, int i2, int i3, boolean z) {
        this.source = i;
        this.destination = i2;
        this.group = z;
        this.flags = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PacketMeta)) {
            return false;
        }
        PacketMeta packetMeta = (PacketMeta) obj;
        return this.source == packetMeta.source && this.destination == packetMeta.destination && this.group == packetMeta.group && this.flags == packetMeta.flags;
    }

    @Override
    public final int hashCode() {
        // Folds source, destination and group together with multiplier 31 through helper calls,
        // then adds the hash of flags. The four fields are the same ones that equals compares.
        return Integer.hashCode(this.flags) + org.bouncycastle.pqc.crypto.lms.a.c(SharedHelpers.hashStep(this.destination, Integer.hashCode(this.source) * 31, 31), 31, this.group);
    }

    @Override
    public final String toString() {
        // Example output: Meta(src=1, dst=2, group=false, flags=0).
        return "Meta(src=" + this.source + ", dst=" + this.destination + ", group=" + this.group + ", flags=" + this.flags + ")";
    }
}
