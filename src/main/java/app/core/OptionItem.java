package app.core;

/** One choice of a picker: the key it stands for (a server id, a device address) and what is shown. */
public final class OptionItem {
    public final String key;
    public final String label;

    public OptionItem(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
