// Stand-in for androidx.activity.compose.BackHandlerKt: while enabled, the back press goes to the latest action, until its caller leaves.
package app.core;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function0;

public final class BackHandling {
    private BackHandling() {
    }

    public static void handleBack(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        Callback callback;
        if (remembered instanceof Callback) {
            callback = (Callback) remembered;
        } else {
            callback = new Callback();
            composer.updateRememberedValue(callback);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            OnBackPressedDispatcherOwner owner = ownerOf(context);
            if (owner != null) {
                owner.getOnBackPressedDispatcher().addCallback(callback);
            }
        }
        callback.onBack = onBack;
        callback.setEnabled(enabled);
    }

    private static OnBackPressedDispatcherOwner ownerOf(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof OnBackPressedDispatcherOwner) {
                return (OnBackPressedDispatcherOwner) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }

    /** Leaves the dispatcher when its caller leaves the composition. */
    static final class Callback extends OnBackPressedCallback implements RememberObserver {
        Function0 onBack;

        Callback() {
            super(false);
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            remove();
        }

        @Override
        public void onAbandoned() {
            remove();
        }

        @Override
        public void handleOnBackPressed() {
            onBack.invoke();
        }
    }
}
