/*
 * Read result that carries the exception which made a read fail, plus its base-class integer.
 */
package app.core;

public final class ReadFailure extends ReadResult {
    public final Throwable exception;

    public ReadFailure(Throwable readException, int i) {
        super(i);
        Intrinsics.checkNotNullParameter(readException, "readException");
        this.exception = readException;
    }

}
