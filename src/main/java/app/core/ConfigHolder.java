/*
 * Creates the shared defaultPool once, when the class loads, from a new FileDeleter.
 */
package app.core;

public abstract class ConfigHolder {
    public static final HistoryFlow defaultPool;

    static {
        int i = ConfigDefaults.value;
        FileDeleter fileDeleter = new FileDeleter(5);
        defaultPool = new HistoryFlow(6, fileDeleter);
    }
}
