package app.core;

import kotlin.ResultKt;

/** kotlin.Result's failure wrapping under the names the callers use; the other names extend this class. */
public class ResultSupport {
    ResultSupport() {
    }

    public static Object createFailure(Throwable e) {
        return ResultKt.createFailure(e);
    }

    public static Object failure(Throwable e) {
        return ResultKt.createFailure(e);
    }

    public static Object failureOf(Throwable e) {
        return ResultKt.createFailure(e);
    }

    /** Wraps a caught error as a failed result; callers that only swallow the error drop it. */
    public static Object reportError(Throwable e) {
        return ResultKt.createFailure(e);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
