package app.core;

import java.util.List;

/** The SMS log as a list screen shows it. */
public final class LogState {
    public final List entries;

    public LogState(List entries) {
        this.entries = entries;
    }
}
