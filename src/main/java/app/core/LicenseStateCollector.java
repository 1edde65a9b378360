/*
 * A six-argument suspend lambda that turns the latest license status into LicenseManager state.
 * invoke builds a fresh instance for each call, carrying the list and the status pair, and runs
 * its body at once. The body derives an entitlement and a blocked flag from the first element of
 * the status pair and writes them to two state flows.
 */
package app.core;

import java.util.List;
import kotlin.jvm.functions.Function6;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LicenseStateCollector extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public final LicenseManager licenseManager;
    public List items;
    public Pair status;

    public LicenseStateCollector(LicenseManager licenseManager, Continuation continuation) {
        // Arity 6 covers the five values plus the continuation.
        super(6, continuation);
        this.licenseManager = licenseManager;
    }

    @Override
    public final Object invoke(Object listValue, Object textValue, Object firstNumber, Object secondNumber, Object pairValue, Object continuation) {
        List list = (List) listValue;
        String str = (String) textValue;
        ((Number) firstNumber).longValue();
        ((Number) secondNumber).longValue();
        Pair pair = (Pair) pairValue;
        // A new instance per call keeps each call's list and status apart from the fields of the
        // receiving instance.
        LicenseStateCollector licenseStateCollector = new LicenseStateCollector(this.licenseManager, (Continuation) continuation);
        licenseStateCollector.items = list;
        licenseStateCollector.status = pair;
        Unit unit = Unit.INSTANCE;
        // The body runs synchronously with Unit, and its return value is discarded; invoke always
        // returns Unit.
        licenseStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Entitlement entitlement;
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value carries a failure.
        SharedHelpers.throwOnFailure(result);
        List list = this.items;
        Pair pair = this.status;
        String str = (String) pair.getFirst();
        ((Number) pair.getSecond()).longValue();
        LicenseManager licenseManager = this.licenseManager;
        licenseManager.getClass();
        // Status text "blocked" or "geo" counts as blocked. For example, ("geo", n) publishes
        // Entitlement.DEFAULT and sets trialActiveState to true, while ("ok", n) publishes a PRO
        // license entitlement and sets it to false.
        boolean blocked = RuntimeChecks.areEqual(str, "blocked") || RuntimeChecks.areEqual(str, "geo");
        if (blocked) {
            Entitlement.Companion.getClass();
            entitlement = Entitlement.DEFAULT;
        } else {
            entitlement = new Entitlement(Tier.PRO, EntitlementSource.LICENSE, "free", null);
        }
        // The entitlement is published before the flag, as two separate writes, so an observer can
        // see the new entitlement alongside the old flag in between.
        licenseManager.licenseStatusState.setValue(entitlement);
        MutableStateFlow trialActiveState = licenseManager.trialActiveState;
        trialActiveState.getClass();
        trialActiveState.setValue(Boolean.valueOf(blocked));
        return Unit.INSTANCE;
    }
}
