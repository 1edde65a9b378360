// Stand-in for androidx.activity.compose.ActivityResultRegistryKt: a launcher remembered by the composition, registered with the activity's result registry while composed, under a key the activity's saved state keeps.
package app.core;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.app.ActivityOptionsCompat;
import java.util.UUID;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActivityResults {
    private ActivityResults() {
    }

    public static ActivityResultLauncher rememberLauncher(ActivityResultContract contract, Function1 onResult, Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // A recreated activity gets the key back, so a result that returns to it still finds this launcher.
        String key = (String) Saveables.rememberSaveable(new Object[0], null, (Function0<String>) () -> UUID.randomUUID().toString(), composer, 0, 0);
        Object remembered = composer.rememberedValue();
        ManagedLauncher launcher;
        if (remembered instanceof ManagedLauncher) {
            launcher = (ManagedLauncher) remembered;
        } else {
            launcher = new ManagedLauncher();
            composer.updateRememberedValue(launcher);
        }
        // The latest contract and callback win, as with the remembered updated state of the original.
        launcher.contract = contract;
        launcher.onResult = onResult;
        if (launcher.registered == null) {
            ManagedLauncher current = launcher;
            launcher.registered = registryOf(context).register(key, contract, result -> current.onResult.invoke(result));
        }
        return launcher;
    }

    /** The registry of the activity that the context wraps. */
    static ActivityResultRegistry registryOf(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof ActivityResultRegistryOwner) {
                return ((ActivityResultRegistryOwner) current).getActivityResultRegistry();
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        throw new IllegalStateException("No ActivityResultRegistryOwner was provided via the context");
    }

    /** Registered while composed; launches through the registry. */
    static final class ManagedLauncher extends ActivityResultLauncher<Object> implements RememberObserver {
        ActivityResultContract contract;
        Function1 onResult;
        ActivityResultLauncher<Object> registered;

        @Override
        public void launch(Object input, ActivityOptionsCompat options) {
            registered.launch(input, options);
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            unregister();
        }

        @Override
        public void onAbandoned() {
            unregister();
        }

        @Override
        public void unregister() {
            if (registered != null) {
                registered.unregister();
                registered = null;
            }
        }

        @Override
        public ActivityResultContract<Object, ?> getContract() {
            return contract;
        }
    }
}
