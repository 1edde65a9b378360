package app.core;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.flow.internal.AbortFlowException;

/** Builds the exception kotlinx.coroutines uses to stop collecting a flow early on behalf of owner. */
public final class AbortCollection {
    private AbortCollection() {
    }

    public static CancellationException of(Object owner) {
        return new AbortFlowException(owner);
    }
}
