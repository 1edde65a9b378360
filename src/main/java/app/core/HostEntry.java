/*
 * Immutable record of one host: a number, name, description, host string and port, with value
 * equality over all five.
 */
package app.core;

public final class HostEntry {
    public final String desc;
    public final String host;
    public final String name;
    public final int num;
    public final int port;

    /**
     * Parameters come as num, port, name, desc, host, unlike the field and toString order.
     * Swapping num and port still compiles, since both are int.
     */
    public HostEntry(int num, int port, String name, String desc, String host) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(desc, "desc");
        Intrinsics.checkNotNullParameter(host, "host");
        this.num = num;
        this.name = name;
        this.desc = desc;
        this.host = host;
        this.port = port;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HostEntry)) {
            return false;
        }
        HostEntry hostEntry = (HostEntry) obj;
        // Two entries are equal only when all five fields match.
        if (this.num != hostEntry.num || !Intrinsics.areEqual(this.name, hostEntry.name) || !Intrinsics.areEqual(this.desc, hostEntry.desc) || !Intrinsics.areEqual(this.host, hostEntry.host) || this.port != hostEntry.port) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines num, name, desc and host through StateHelper.hashStep with factor 31, then adds
        // the port's hash.
        return Integer.hashCode(this.port) + StateHelper.hashStep(StateHelper.hashStep(StateHelper.hashStep(Integer.hashCode(this.num) * 31, 31, this.name), 31, this.desc), 31, this.host);
    }

    public final String toString() {
        return org.bouncycastle.pqc.crypto.lms.a.m(new StringBuilder("Entry(num=").append(this.num).append(", name=")
                .append(this.name).append(", desc=").append(this.desc).append(", host=").append(this.host).append(", port="), this.port, ")");
    }
}
