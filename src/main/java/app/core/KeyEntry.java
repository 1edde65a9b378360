package app.core;

/** One assignable hardware key of the PTT settings: its setting name, its label and the key code now stored (0 for none). */
public final class KeyEntry {
    public final String name;
    public final int labelRes;
    public final int keyCode;

    public KeyEntry(String name, int labelRes, int keyCode) {
        this.name = name;
        this.labelRes = labelRes;
        this.keyCode = keyCode;
    }
}
