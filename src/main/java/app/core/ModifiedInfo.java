/*
 * A record pairing a name with lastModified text and an enabled flag.
 */
package app.core;

public final class ModifiedInfo {
    public final boolean enabled;
    public final String lastModified;
    public final String name;

    public ModifiedInfo(String str, String str2, boolean z, int i) {
        // Bit 2 of i selects an empty lastModified and bit 4 selects a false enabled; i of 6
        // ignores both arguments.
        str2 = (i & 2) != 0 ? "" : str2;
        z = (i & 4) != 0 ? false : z;
        Checks.checkParam(str2, "lastModified");
        this.name = str;
        this.lastModified = str2;
        this.enabled = z;
    }
}
