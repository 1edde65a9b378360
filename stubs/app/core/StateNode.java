// Stand-in for androidx.concurrent.futures.AbstractResolvableFuture as its set-future task reads it: the future's current value.
package app.core;

public class StateNode {
    public volatile Object value;
}
