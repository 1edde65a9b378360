package app.core;

/** A BrandMeister master offered in the server editor: its name and host; masters take Homebrew logins on 62031. */
public final class MasterEntry {
    public final int labelRes;
    public final String host;
    public final int port = 62031;

    public MasterEntry(int labelRes, String host) {
        this.labelRes = labelRes;
        this.host = host;
    }
}
