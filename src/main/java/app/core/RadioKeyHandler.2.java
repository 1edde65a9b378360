package app.core;

import android.content.Context;
import android.view.KeyEvent;

import ru.galsaza.dmr.RadioActivity;

/**
 * kind picks the behaviour, and each constructor sets the kind that matches its field types.
 */
public final class RadioKeyHandler implements ValueCallback {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public RadioKeyHandler(RadioActivity radioActivity, ValueProvider valueProvider) {
        this.kind = 1;
        this.primary = radioActivity;
        this.secondary = valueProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kind 0 treats any close or exit key as handled and calls the provider only while the
            // state is false.
            case 0: {
                KeyEvent keyEvent = ((ComposeKeyEvent) obj).nativeKeyEvent;
                Intrinsics.checkNotNullParameter(keyEvent, "e");
                long key = PhoneFormatter.toKey(keyEvent.getKeyCode());
                boolean handled;
                if (!Keys.matches(key, Keys.CLOSE_FIRST) && !Keys.matches(key, Keys.CLOSE_SECOND)
                        && !Keys.matches(key, Keys.CLOSE_THIRD) && !Keys.matches(key, Keys.EXIT_THIRD)
                        && !Keys.matches(key, Keys.EXIT_FIRST) && !Keys.matches(key, Keys.EXIT_SECOND)) {
                    handled = false;
                } else {
                    if (!(Boolean) ((MutableState) this.primary).getValue()) {
                        ((ValueProvider) this.secondary).invoke();
                    }
                    handled = true;
                }
                return handled;
            }
            // Kind 1 shuts the app down on an exit key, calls the provider on a close key, and
            // also reports CONSUMED keys as handled.
            case 1: {
                KeyEvent keyEvent = ((ComposeKeyEvent) obj).nativeKeyEvent;
                Intrinsics.checkNotNullParameter(keyEvent, "e");
                long key = PhoneFormatter.toKey(keyEvent.getKeyCode());
                boolean exitFirst = Keys.matches(key, Keys.EXIT_FIRST);
                boolean handled = true;
                if (!exitFirst && !Keys.matches(key, Keys.EXIT_SECOND) && !Keys.matches(key, Keys.EXIT_THIRD)) {
                    if (!Keys.matches(key, Keys.CLOSE_FIRST) && !Keys.matches(key, Keys.CLOSE_SECOND)
                            && !Keys.matches(key, Keys.CLOSE_THIRD)) {
                        if (!Keys.matches(key, Keys.CONSUMED)) {
                            handled = false;
                        }
                    } else {
                        ((ValueProvider) this.secondary).invoke();
                    }
                } else {
                    RadioActivity radioActivity = (RadioActivity) this.primary;
                    // The activity may be null, in which case the exit key is still reported as
                    // handled.
                    if (radioActivity != null) {
                        radioActivity.shutdownApp();
                    }
                }
                return handled;
            }
            // Kind 2 unregisters the receiver; an unregister failure is caught and dropped so
            // cleanup never throws.
            default: {
                Throwable th = (Throwable) obj;
                Context context = (Context) this.secondary;
                DynamicReceiver receiver = (DynamicReceiver) this.primary;
                try {
                    context.unregisterReceiver(receiver);
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The coroutine scope argument is not stored.
     */
    public RadioKeyHandler(CoroutineScope2 coroutineScope2, Context context, DynamicReceiver receiver) {
        this.kind = 2;
        this.secondary = context;
        this.primary = receiver;
    }

    public RadioKeyHandler(ValueProvider valueProvider, MutableState mutableState) {
        this.kind = 0;
        this.secondary = valueProvider;
        this.primary = mutableState;
    }
}
