// Stand-in for androidx.datastore.core.Final: the store is closed, for the given reason.
package app.core;

public final class FailureState extends ReadResult {
    public final Throwable finalException;

    public FailureState(Throwable finalException) {
        super(Integer.MAX_VALUE);
        this.finalException = finalException;
    }
}
