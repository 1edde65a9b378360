package app.core;

/** kotlin.Result's failure wrapping of ResultSupport under the name the callers use. */
public final class ResultHelpers extends ResultSupport {
    private ResultHelpers() {
    }
}
