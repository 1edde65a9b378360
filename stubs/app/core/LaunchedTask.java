// Stand-in for androidx.compose.runtime.LaunchedEffectImpl: runs a suspend block while it stays remembered.
package app.core;

import androidx.compose.runtime.RememberObserver;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** task is a suspend lambda (a kotlin Function2 of CoroutineScope and Continuation); it starts once remembered and is cancelled when forgotten. */
public final class LaunchedTask implements RememberObserver {
    private final CoroutineScope scope;
    private final Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?> task;
    private Job job;

    @SuppressWarnings("unchecked")
    public LaunchedTask(CoroutineContext parentContext, Object task) {
        this.scope = CoroutineScopeKt.CoroutineScope(parentContext);
        this.task = (Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?>) task;
    }

    @Override
    public void onRemembered() {
        if (job != null) {
            job.cancel(null);
        }
        job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
    }

    @Override
    public void onForgotten() {
        if (job != null) {
            job.cancel(null);
            job = null;
        }
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }
}
