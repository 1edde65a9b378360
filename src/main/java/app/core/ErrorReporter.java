package app.core;

/** kotlin.Result's failure wrapping of ResultSupport under the name the callers use. */
public final class ErrorReporter extends ResultSupport {
    private ErrorReporter() {
    }
}
