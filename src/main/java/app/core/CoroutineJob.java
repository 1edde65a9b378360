package app.core;

import java.util.concurrent.CancellationException;

public interface CoroutineJob extends ContextElement {

    boolean isActive();

    void cancelInternal(CancellationException cancellationException);

    boolean isCancelled();

    Object join(Continuation2 continuation);

    ChildSequence getChildren();

    DisposableHandle invokeOnCompletion(ValueCallback handler);

    ChildHandle attachChild(ChildJob child);

    CancellationException getCancellationException();

    DisposableHandle invokeOnCompletionOptions(boolean onCancelling, boolean invokeImmediately, CompletionCallback handler);
}
