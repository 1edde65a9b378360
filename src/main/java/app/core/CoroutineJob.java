/*
 * Declares a job as a coroutine-context element. It covers active and cancelled queries,
 * cancellation with a given exception, joining through a continuation, listing and attaching
 * children, and completion handlers; the options variant adds onCancelling and invokeImmediately
 * flags.
 */
package app.core;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.sequences.Sequence;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface CoroutineJob extends Element {

    boolean isActive();

    void cancelInternal(CancellationException cancellationException);

    boolean isCancelled();

    Object join(ContinuationImpl continuation);

    Sequence getChildren();

    DisposableHandle invokeOnCompletion(ValueCallback handler);

    ChildHandle attachChild(ChildJob child);

    CancellationException getCancellationException();

    DisposableHandle invokeOnCompletionOptions(boolean onCancelling, boolean invokeImmediately, CompletionCallback handler);
}
