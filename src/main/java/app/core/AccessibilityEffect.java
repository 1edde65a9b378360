package app.core;

import android.content.Context;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;
import ru.galsaza.dmr.service.PttAccessibilityService;

/**
 * While the PTT settings show, whether the key service is switched on is read once a second, so
 * the page follows the user's return from the system's accessibility settings.
 */
public final class AccessibilityEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final ValueSetter enabled;

    public AccessibilityEffect(Context context, ValueSetter enabled, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AccessibilityEffect(this.context, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AccessibilityEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The loop ends when the effect leaves, by the cancellation of its delay.
        while (true) {
            this.enabled.setValue(PttAccessibilityService.isEnabled(this.context));
            if (DelayKt.delay(1000L, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
    }
}
