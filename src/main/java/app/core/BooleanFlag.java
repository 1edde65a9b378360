/*
 * Wraps one AtomicBoolean so a true/false flag can be read and changed atomically by several
 * threads.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BooleanFlag {
    public final AtomicBoolean flag;

    /**
     * With no argument the flag starts false.
     */
    public BooleanFlag() {
        this.flag = new AtomicBoolean(false);
    }

    public BooleanFlag(boolean initValue) {
        this.flag = new AtomicBoolean(initValue);
    }
}
