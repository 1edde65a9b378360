package app.core;

/** kotlin.Result's failure wrapping of ResultSupport under the name the callers use. */
public final class ResultChecks extends ResultSupport {
    private ResultChecks() {
    }
}
