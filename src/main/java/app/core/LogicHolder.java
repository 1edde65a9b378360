/*
 * Single shared holder whose getLogic returns the logic held in state only once a state and its
 * initializer are both present.
 */
package app.core;

public final class LogicHolder {
    public static final LogicHolder INSTANCE = new LogicHolder();
    public volatile LogicState state;
    public volatile FetchingStrategy strategy;

    /**
     * The method is synchronized, so concurrent callers run the checks and the read one at a time.
     */
    public final synchronized LogicApi getLogic() {
        if (this.state == null) {
            throw new IllegalStateException("Trying to access latest data before method 'init' called");
        }
        LogicState logicState = this.state;
        // The two failures differ: one means no state exists yet, the other a state without an
        // initializer.
        if (logicState.initializer != null) {
            return (LogicApi) logicState.logicRef.get();
        }
        throw new IllegalStateException("init() must be called before any access to logic");
    }
}
