/*
 * A single callback type whose invoke switches on kind to one of four behaviours. Kinds 0 and 1
 * read a key event, map its key code and consume close or exit keys: kind 0 calls its provider
 * only while a Boolean state is false, and kind 1 shuts the activity down on exit keys. The
 * default branch, which kind 2 reaches, treats its argument as a Throwable, unregisters a
 * PttKeyReceiver from a Context and swallows any failure. Kind 3 routes to onKey, which drives a
 * screen, a menu and sub screens through the shared MutableState values it was built with.
 */
package app.core;

import android.content.Context;
import android.view.KeyEvent;

import java.util.List;

import ru.galsaza.dmr.RadioActivity;
import ru.galsaza.dmr.data.Server;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Key handler that dispatches on the ordinal of the current screen. It returns true when the key
 * is consumed and false when the key should pass on.
 * <p>
 * kind picks the behaviour, and each constructor sets the kind that matches its field types.
 * Kind 3 is the screen key handler described first (see onKey); only the twelve-argument
 * constructor sets it. Kinds 0 to 2 use only primary and secondary, and kind 3 uses only the
 * twelve named fields, so each constructor sets the fields it does not use to null.
 */
public final class RadioKeyHandler extends LambdaBase implements ValueCallback {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * Menu entries indexed by menuIndex; onKey uses its size as a modulus, so it must not be empty
     * when menu up or down keys arrive.
     */
    public final List items;

    /**
     * Holds the current sub screen's key handler, which gets the first chance at each key on those
     * screens; confirming a menu entry clears it.
     */
    public final Sink handlerHolder;

    /**
     * Current screen value: ordinals 0 and 1 each get their own key map, and any other ordinal is
     * handled as a sub screen.
     */
    public final MutableState screen;

    /**
     * Selected menu row as an Integer; it is reset to 0 when the menu opens from ordinal 0.
     */
    public final MutableState menuIndex;

    /**
     * Boolean state for the exit dialog; onKey sets it on the exit key and clears it on the close
     * key.
     */
    public final MutableState showExitDialog;

    public final MutableState server;

    public final RadioSession radioController;

    public final CoroutineScope scope;

    public final PttController appContainer;

    public final MutableState serverSave;

    public final MutableState callsignSave;

    public final MutableState usernameSave;

    /**
     * Kind 1: primary is the activity that is shut down on exit keys, and secondary is the
     * provider called on close keys.
     */
    public RadioKeyHandler(RadioActivity radioActivity, ValueProvider valueProvider) {
        super(1);
        this.kind = 1;
        this.primary = radioActivity;
        this.secondary = valueProvider;
        this.items = null;
        this.handlerHolder = null;
        this.screen = null;
        this.menuIndex = null;
        this.showExitDialog = null;
        this.server = null;
        this.radioController = null;
        this.scope = null;
        this.appContainer = null;
        this.serverSave = null;
        this.callsignSave = null;
        this.usernameSave = null;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Kind 0: primary is a Boolean state and secondary a provider; any close or exit
                // key is consumed, and any other key passes on.
                KeyEvent keyEvent = ((ComposeKeyEvent) obj).nativeKeyEvent;
                Intrinsics.checkNotNullParameter(keyEvent, "e");
                long key = PhoneFormatter.toKey(keyEvent.getKeyCode());
                boolean handled;
                if (!Keys.matches(key, Keys.CLOSE_FIRST) && !Keys.matches(key, Keys.CLOSE_SECOND)
                        && !Keys.matches(key, Keys.CLOSE_THIRD) && !Keys.matches(key, Keys.EXIT_THIRD)
                        && !Keys.matches(key, Keys.EXIT_FIRST) && !Keys.matches(key, Keys.EXIT_SECOND)) {
                    handled = false;
                } else {
                    // For example, with the state true a close key still returns true, but the
                    // provider is not called.
                    if (!(Boolean) ((MutableState) this.primary).getValue()) {
                        ((ValueProvider) this.secondary).invoke();
                    }
                    handled = true;
                }
                return handled;
            }
            case 1: {
                KeyEvent keyEvent = ((ComposeKeyEvent) obj).nativeKeyEvent;
                Intrinsics.checkNotNullParameter(keyEvent, "e");
                long key = PhoneFormatter.toKey(keyEvent.getKeyCode());
                // Exit keys shut the activity down, close keys call the provider, and CONSUMED is
                // swallowed with no action; all three return true and anything else returns false.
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
                    // The activity may be null; in that case an exit key is still consumed,
                    // without any shutdown.
                    if (radioActivity != null) {
                        radioActivity.shutdownApp();
                    }
                }
                return handled;
            }
            // Kind 3 is the screen key handler that came from RadioKeyHandler.java.
            case 3: {
                return onKey(obj);
            }
            default: {
                // Reached by kind 2: the argument is the completion cause, the receiver is
                // unregistered once, and any failure from unregistering is wrapped and discarded
                // so it never propagates.
                Throwable th = (Throwable) obj;
                Context context = (Context) this.secondary;
                PttKeyReceiver receiver = (PttKeyReceiver) this.primary;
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
     * Kind 2: primary holds the receiver, and secondary the context it is unregistered from.
     */
    public RadioKeyHandler(CoroutineScope coroutineScope2, Context context, PttKeyReceiver receiver) {
        super(1);
        this.kind = 2;
        this.secondary = context;
        this.primary = receiver;
        this.items = null;
        this.handlerHolder = null;
        this.screen = null;
        this.menuIndex = null;
        this.showExitDialog = null;
        this.server = null;
        this.radioController = null;
        this.scope = null;
        this.appContainer = null;
        this.serverSave = null;
        this.callsignSave = null;
        this.usernameSave = null;
    }

    /**
     * Kind 0: primary is the Boolean state that suppresses the provider, and secondary is the
     * provider run on close or exit keys.
     */
    public RadioKeyHandler(ValueProvider valueProvider, MutableState mutableState) {
        super(1);
        this.kind = 0;
        this.secondary = valueProvider;
        this.primary = mutableState;
        this.items = null;
        this.handlerHolder = null;
        this.screen = null;
        this.menuIndex = null;
        this.showExitDialog = null;
        this.server = null;
        this.radioController = null;
        this.scope = null;
        this.appContainer = null;
        this.serverSave = null;
        this.callsignSave = null;
        this.usernameSave = null;
    }

    /**
     * Handles a key for kind 3 and returns a Boolean, true when the key is consumed.
     */
    public final Object onKey(Object o) {
        KeyEvent nativeEvent = ((KeyEventWrapper) o).event;
        NullChecks.checkNotNullParameter(nativeEvent, "p0");

        // Keys whose meta state lacks flag 2, as tested by CollectionUtils2.hasFlag, pass on at
        // once without any state change.
        if (!CollectionUtils2.hasFlag(Utils.metaStateOf(nativeEvent), 2)) {
            return false;
        }
        // Repeated presses are consumed unless they come from a navigation key
        if (nativeEvent.getRepeatCount() > 0 && !KeyCodes.matches(KeyUtils.toKeyCode(nativeEvent.getKeyCode()), KeyCodes.UP) && !KeyCodes.matches(KeyUtils.toKeyCode(nativeEvent.getKeyCode()), KeyCodes.DOWN) && !KeyCodes.matches(KeyUtils.toKeyCode(nativeEvent.getKeyCode()), KeyCodes.UP_ALT) && !KeyCodes.matches(KeyUtils.toKeyCode(nativeEvent.getKeyCode()), KeyCodes.DOWN_ALT)) {
            return true;
        }

        // The screen value must be non-null, because its ordinal picks the key map used below.
        ExtensionUtils extensionUtils = (ExtensionUtils) this.screen.getValue();
        int ordinal = extensionUtils.ordinal();

        switch (ordinal) {
            // Ordinal 0 key map: confirm keys open the menu at row 0, the close key hides the exit
            // dialog, and any key not listed returns false.
            case 0:
                long keyCode = KeyUtils.toKeyCode(nativeEvent.getKeyCode());
                if (KeyCodes.matches(keyCode, KeyCodes.CONFIRM) || KeyCodes.matches(keyCode, KeyCodes.CONFIRM_ALT) || KeyCodes.matches(keyCode, KeyCodes.CONFIRM_EXTRA)) {
                    this.menuIndex.setValue(0);
                    this.screen.setValue(ExtensionUtils.MENU);
                } else if (KeyCodes.matches(keyCode, KeyCodes.CLOSE)) {
                    this.showExitDialog.setValue(Boolean.FALSE);
                } else if (KeyCodes.matches(keyCode, KeyCodes.EXIT)) {
                    // The exit dialog is shown only when no server is selected, the server has no
                    // type, or BuildersKt.isLinkedType accepts its type; otherwise the exit key is
                    // consumed with no effect.
                    Server selected = (Server) this.server.getValue();
                    if (selected == null || selected.serverType == null || BuildersKt.isLinkedType(selected.serverType)) {
                        this.showExitDialog.setValue(Boolean.TRUE);
                    }
                } else if (KeyCodes.matches(keyCode, KeyCodes.UP) || KeyCodes.matches(keyCode, KeyCodes.UP_ALT)) {
                    // Up moves the server selection forward by one and down moves it back by one,
                    // both through onCycleServer with the same shared states.
                    BuildersKt.onCycleServer(this.radioController, this.server, this.scope, this.appContainer, this.showExitDialog, this.serverSave, 1);
                } else if (KeyCodes.matches(keyCode, KeyCodes.DOWN) || KeyCodes.matches(keyCode, KeyCodes.DOWN_ALT)) {
                    BuildersKt.onCycleServer(this.radioController, this.server, this.scope, this.appContainer, this.showExitDialog, this.serverSave, -1);
                } else if (KeyCodes.matches(keyCode, KeyCodes.CONNECT)) {
                    // Connect saves the selected server together with the callsign and username
                    // states.
                    BuildersKt.onSaveServer(this.radioController, this.callsignSave, this.usernameSave, this.server);
                } else {
                    return false;
                }
                return true;
            default:
                // All ordinals other than 0 share the sub screen's handler holder.
                Sink sink = this.handlerHolder;
                switch (ordinal) {
                    case 1:
                        long keyCode2 = KeyUtils.toKeyCode(nativeEvent.getKeyCode());
                        // Menu key map: up and down move the row with wrap-around, confirm opens
                        // the chosen item, back or close returns home, and connect is consumed
                        // with no action.
                        if (!KeyCodes.matches(keyCode2, KeyCodes.UP) && !KeyCodes.matches(keyCode2, KeyCodes.UP_ALT)) {
                            if (!KeyCodes.matches(keyCode2, KeyCodes.DOWN) && !KeyCodes.matches(keyCode2, KeyCodes.DOWN_ALT)) {
                                if (KeyCodes.matches(keyCode2, KeyCodes.CONFIRM) || KeyCodes.matches(keyCode2, KeyCodes.CONFIRM_ALT) || KeyCodes.matches(keyCode2, KeyCodes.CONFIRM_EXTRA)) {
                                    // The old sub screen's handler is cleared before the switch,
                                    // so it is not consulted for keys on the next screen.
                                    sink.handler = null;
                                    ExtensionUtils nextScreen;
                                    // A CONNECT item saves the server and returns home instead of
                                    // opening a screen; for any other item, its action is itself
                                    // the next screen.
                                    if (((MenuItem) this.items.get(((Number) this.menuIndex.getValue()).intValue())).action == ExtensionUtils.CONNECT) {
                                        BuildersKt.onSaveServer(this.radioController, this.callsignSave, this.usernameSave, this.server);
                                        nextScreen = ExtensionUtils.HOME;
                                    } else {
                                        nextScreen = (ExtensionUtils) ((MenuItem) this.items.get(((Number) this.menuIndex.getValue()).intValue())).action;
                                    }
                                    this.screen.setValue(nextScreen);
                                } else if (KeyCodes.matches(keyCode2, KeyCodes.BACK) || KeyCodes.matches(keyCode2, KeyCodes.BACK_ALT) || KeyCodes.matches(keyCode2, KeyCodes.CLOSE)) {
                                    this.screen.setValue(ExtensionUtils.HOME);
                                } else if (!KeyCodes.matches(keyCode2, KeyCodes.CONNECT)) {
                                    return false;
                                }
                                return true;
                            }
                            // Down: with 4 items, for example, row 3 wraps to (3+1)%4 = 0.
                            this.menuIndex.setValue(Integer.valueOf((((Number) this.menuIndex.getValue()).intValue() + 1) % this.items.size()));
                            return true;
                        }
                        // Up: adding size before the modulus keeps the row non-negative. For
                        // example, row 0 of 4 gives (4 + -1) % 4 = 3, whereas Java's (0-1)%4 would
                        // be -1.
                        int previousIndex = ((Number) this.menuIndex.getValue()).intValue() - 1;
                        this.menuIndex.setValue(Integer.valueOf((this.items.size() + previousIndex) % this.items.size()));
                        return true;
                    default:
                        // On sub screens the installed handler gets the first chance; only when it
                        // is absent or returns false do back keys return to the menu.
                        ValueCallback callback = sink.handler;
                        if (callback != null && ((Boolean) callback.invoke(new KeyEventWrapper(nativeEvent))).booleanValue()) {
                            return true;
                        }
                        long keyCode3 = KeyUtils.toKeyCode(nativeEvent.getKeyCode());
                        if (!KeyCodes.matches(keyCode3, KeyCodes.BACK) && !KeyCodes.matches(keyCode3, KeyCodes.BACK_ALT)) {
                            // Connect is consumed on sub screens with no action, and any other key
                            // passes on.
                            if (KeyCodes.matches(keyCode3, KeyCodes.CONNECT)) {
                                return true;
                            }
                            return false;
                        }
                        this.screen.setValue(ExtensionUtils.MENU);
                        return true;
                }
        }
    }

    public RadioKeyHandler(List items, Sink handlerHolder, MutableState screen, MutableState menuIndex, MutableState showExitDialog, MutableState server, RadioSession radioController, CoroutineScope scope, PttController appContainer, MutableState serverSave, MutableState callsignSave, MutableState usernameSave) {
        super(1, PreferenceKeys.class, "onKey", "RadioUi$onKey(Ljava/util/List;Lru/galsaza/dmr/ui/screens/RKeySink;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Lru/galsaza/dmr/protocol/RadioController;Lkotlinx/coroutines/CoroutineScope;Lru/galsaza/dmr/AppContainer;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroid/view/KeyEvent;)Z", 0);
        this.kind = 3;
        this.primary = null;
        this.secondary = null;
        this.items = items;
        this.handlerHolder = handlerHolder;
        this.screen = screen;
        this.menuIndex = menuIndex;
        this.showExitDialog = showExitDialog;
        this.server = server;
        this.radioController = radioController;
        this.scope = scope;
        this.appContainer = appContainer;
        this.serverSave = serverSave;
        this.callsignSave = callsignSave;
        this.usernameSave = usernameSave;
    }
}
