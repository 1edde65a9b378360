/*
 * Bundles four click actions into one ValueProvider, picked by the kind that each constructor
 * sets. On invoke, the three Object slots are cast back to the types that kind expects. Kind 0
 * opens a file picker for pro users and posts a message for everyone else. Kind 1 pushes a clamped
 * slider value into the hotspot configuration unless a flag blocks it. Kinds 2 and 3 raise a busy
 * flag and start a coroutine job that receives the shared states. Every branch returns Unit.
 */
package app.core;

import androidx.activity.result.ActivityResultLauncher;

import android.content.Context;

import ru.galsaza.dmr.data.HotspotConfig;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.Result;
import kotlin.ranges.RangesKt;

public final class ActionCallback implements ValueProvider {
    /**
     * Selects the branch in invoke. The constructors set 0 to 3, and any value other than 0, 1 or
     * 2 runs the default branch.
     */
    public final int kind;
    /**
     * primary, secondary and tertiary hold different types for each kind, and invoke casts them.
     * Each constructor's placement must therefore match its branch.
     */
    public final Object primary;
    public final MutableState enabledFlag;
    public final MutableState textState;
    public final Object tertiary;
    public final Object secondary;

    /**
     * Kind 0: str is the message shown when the entitlement is not pro, and str2 is the message
     * shown when launching the picker throws.
     */
    public ActionCallback(String str, MutableState mutableState, MutableState mutableState2, ActivityResultLauncher filePicker, String str2) {
        this.kind = 0;
        this.primary = str;
        this.enabledFlag = mutableState;
        this.textState = mutableState2;
        this.tertiary = filePicker;
        this.secondary = str2;
    }

    public ActionCallback(PttController pttController, MutableState mutableState, MutableState mutableState2, CoroutineScope coroutineScope, MutableState mutableState3) {
        this.kind = 1;
        this.enabledFlag = mutableState;
        this.textState = mutableState2;
        this.primary = mutableState3;
        this.secondary = coroutineScope;
        this.tertiary = pttController;
    }

    /**
     * This constructor and the next differ only in the fourth parameter, Context versus String.
     * The argument's static type decides whether kind 3 or kind 2 is built.
     */
    public ActionCallback(CoroutineScope appScope, MutableState mutableState, PttController pttController, Context context, MutableState mutableState2) {
        this.kind = 3;
        this.primary = appScope;
        this.enabledFlag = mutableState;
        this.secondary = pttController;
        this.tertiary = context;
        this.textState = mutableState2;
    }

    public ActionCallback(CoroutineScope appScope, MutableState mutableState, PttController pttController, String str, MutableState mutableState2) {
        this.kind = 2;
        this.secondary = appScope;
        this.enabledFlag = mutableState;
        this.tertiary = pttController;
        this.primary = str;
        this.textState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ActivityResultLauncher filePicker = (ActivityResultLauncher) this.tertiary;
                // In this branch enabledFlag holds an Entitlement, not a Boolean.
                boolean isProTier = ((Entitlement) this.enabledFlag.getValue()).isProTier();
                Unit unit = Unit.INSTANCE;
                MutableState mutableState = this.textState;
                if (!isProTier) {
                    mutableState.setValue((String) this.primary);
                } else {
                    Object outcome;
                    try {
                        // Any Throwable from launch is captured as a Result failure rather than
                        // propagated, so a launch error turns into the fallback message.
                        filePicker.launch(new String[]{"text/*", "application/csv", "application/vnd.ms-excel", "application/octet-stream"});
                        outcome = unit;
                    } catch (Throwable th) {
                        outcome = ResultKt.createFailure(th);
                    }
                    if (outcome instanceof Result.Failure) {
                        mutableState.setValue((String) this.secondary);
                    }
                }
                return unit;
            }
            case 1:
                // Runs only while enabledFlag is false; when it is true the click does nothing.
                if (!((Boolean) this.enabledFlag.getValue()).booleanValue()) {
                    // Copies the current config with one field replaced by the slider value. The
                    // value passes through MathHelpers.roundToInt and is clamped to 1..100, so a
                    // result of 0 becomes 1 and 250 becomes 100.
                    HotspotConfig copy$default = HotspotConfig.copy$default((HotspotConfig) this.textState.getValue(), null, 0, 0, RangesKt.coerceIn(MathHelpers.roundToInt(((Number) ((MutableState) this.primary).getValue()).floatValue()), 1, 100), false, false, null, null, 247);
                    PttController pttController = (PttController) this.tertiary;
                    CollectionUtils2.applyHotspotConfig((CoroutineScope) this.secondary, pttController, copy$default);
                }
                return Unit.INSTANCE;
            case 2: {
                Boolean bool = Boolean.TRUE;
                MutableState mutableState2 = this.enabledFlag;
                // The flag is raised synchronously before the job is launched, so it is already
                // true when the coroutine starts. The job receives this same state object.
                mutableState2.setValue(bool);
                SelectNetworkJob selectNetworkJob = new SelectNetworkJob((PttController) this.tertiary, (String) this.primary, mutableState2, this.textState, null);
                // The returned Deferred is not kept, so nothing here awaits or cancels the job.
                BuildersKt.async((CoroutineScope) this.secondary, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, selectNetworkJob);
                return Unit.INSTANCE;
            }
            default: {
                MutableState mutableState3 = this.enabledFlag;
                mutableState3.setValue(Boolean.TRUE);
                // Same pattern as kind 2: the flag is set first, then CpsResultLoader is launched
                // with both states and the result is not kept.
                BuildersKt.async((CoroutineScope) this.primary, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CpsResultLoader((PttController) this.secondary, (Context) this.tertiary, this.textState, mutableState3, null));
                return Unit.INSTANCE;
            }
        }
    }
}
