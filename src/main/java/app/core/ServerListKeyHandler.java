/*
 * Key handler for a server list screen, with two modes chosen by whether autoConnect is null. When
 * it is null, keys move a wrapping focus index through the list, connect to, select or open
 * details for the focused server, or go back. When it is set, keys act on that one server: they
 * toggle a confirmation flag held in isConnected, scroll dialogState, or clear
 * selectedServerState. invoke returns true when it handles the key and false otherwise.
 */
package app.core;

import android.view.KeyEvent;

import java.util.List;

import ru.galsaza.dmr.data.Server;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class ServerListKeyHandler implements Function1 {
    public final Server autoConnect;
    public final Server connectedServer;
    public final boolean reconnect;
    public final ListScrollState dialogState;
    public final CoroutineScope scope;
    public final ValueProvider onBack;
    public final StateHolder serverList;
    public final StateHolder isConnected;
    public final StateHolder focusIndexState;
    public final StateHolder selectedServerState;
    public final PttController navigationState;
    public final boolean loadServerDetails;
    public final ValueProvider onConnect;

    public ServerListKeyHandler(Server autoConnect, ValueProvider onConnect, CoroutineScope scope, ValueProvider onBack, StateHolder serverList, StateHolder isConnected, StateHolder selectedServerState, PttController navigationState, Server connectedServer, boolean loadServerDetails, boolean reconnect, ListScrollState dialogState, StateHolder focusIndexState) {
        this.autoConnect = autoConnect;
        this.onConnect = onConnect;
        this.scope = scope;
        this.onBack = onBack;
        this.serverList = serverList;
        this.isConnected = isConnected;
        this.selectedServerState = selectedServerState;
        this.navigationState = navigationState;
        this.connectedServer = connectedServer;
        this.loadServerDetails = loadServerDetails;
        this.reconnect = reconnect;
        this.dialogState = dialogState;
        this.focusIndexState = focusIndexState;
    }

    @Override
    public final Object invoke(Object event) {
        KeyEvent keyEvent = ((KeyEventWrapper) event).nativeEvent;
        Checks.checkNotNull(keyEvent, "e");
        ComposerState servers = this.serverList;
        // The size is read once per event; the wraps below take a remainder by it, so the size > 0
        // checks prevent an ArithmeticException on an empty list.
        int size = ((List) servers.getValue()).size();
        StateHolder focusIndex = this.focusIndexState;
        StateHolder selectedServer = this.selectedServerState;
        PttController pttController = this.navigationState;
        ValueProvider connect = this.onConnect;
        Server server = this.autoConnect;
        CoroutineScope coroutineScope = this.scope;
        StateHolder confirmShown = this.isConnected;
        if (server == null) {
            long key = KeyUtils.keyOf(keyEvent.getKeyCode());
            if (KeyCodes.matches(key, KeyCodes.upKey) || KeyCodes.matches(key, KeyCodes.upKeyAlt)) {
                if (size > 0) {
                    // Adding size before the remainder keeps the result non-negative when moving
                    // up from 0: with 3 servers, focus 0 becomes (0 - 1 + 3) % 3 = 2.
                    focusIndex.setValue(((DmrScreens.readCount(focusIndex) - 1) + size) % size);
                }
            } else if (KeyCodes.matches(key, KeyCodes.downKey) || KeyCodes.matches(key, KeyCodes.downKeyAlt)) {
                if (size > 0) {
                    // Wraps from the last entry to the first: with 3 servers, focus 2 becomes 3 %
                    // 3 = 0.
                    focusIndex.setValue((DmrScreens.readCount(focusIndex) + 1) % size);
                }
            } else if (KeyCodes.matches(key, KeyCodes.selectKey) || KeyCodes.matches(key, KeyCodes.selectKeyAlt) || KeyCodes.matches(key, KeyCodes.selectKeyExtra)) {
                // getOrNull gives null when the focus index is outside the list; nothing happens
                // then, but the key still counts as handled.
                Server focusedServer = (Server) ListHelpers.getOrNull((List) servers.getValue(), DmrScreens.readCount(focusIndex));
                if (focusedServer != null) {
                    // The change gets the currently connected server and the focused one, then
                    // onConnect runs; the action key below applies a selection instead and does
                    // not call onConnect.
                    DmrScreens.applyServerChange(this.connectedServer, focusedServer, pttController, coroutineScope, this.loadServerDetails, this.reconnect);
                    connect.invoke();
                }
            } else if (KeyCodes.matches(key, KeyCodes.optionsKey)) {
                Server focusedServer = (Server) ListHelpers.getOrNull((List) servers.getValue(), DmrScreens.readCount(focusIndex));
                if (focusedServer != null) {
                    // Stores the server's id rather than the server and resets the confirmation
                    // flag to false.
                    selectedServer.setValue(focusedServer.serverId);
                    confirmShown.setValue(Boolean.FALSE);
                }
            } else if (KeyCodes.matches(key, KeyCodes.actionKey)) {
                Server focusedServer = (Server) ListHelpers.getOrNull((List) servers.getValue(), DmrScreens.readCount(focusIndex));
                if (focusedServer != null) {
                    DmrScreens.applyServerSelection(this.connectedServer, focusedServer, pttController, coroutineScope, this.loadServerDetails, this.reconnect);
                }
            } else {
                // Any key outside these groups returns false without touching state.
                if (!KeyCodes.matches(key, KeyCodes.backKey) && !KeyCodes.matches(key, KeyCodes.backKeyAlt) && !KeyCodes.matches(key, KeyCodes.backKeyExtra)) {
                    return Boolean.FALSE;
                }
                this.onBack.invoke();
            }
        } else {
            long key = KeyUtils.keyOf(keyEvent.getKeyCode());
            if (KeyCodes.matches(key, KeyCodes.backKey) || KeyCodes.matches(key, KeyCodes.backKeyAlt) || KeyCodes.matches(key, KeyCodes.backKeyExtra)) {
                // Back first dismisses a shown confirmation; only a later back, with it hidden,
                // clears selectedServerState.
                if (((Boolean) confirmShown.getValue()).booleanValue()) {
                    confirmShown.setValue(Boolean.FALSE);
                } else {
                    selectedServer.setValue(null);
                }
            } else if (KeyCodes.matches(key, KeyCodes.selectKey) || KeyCodes.matches(key, KeyCodes.selectKeyAlt) || KeyCodes.matches(key, KeyCodes.selectKeyExtra)) {
                if (((Boolean) confirmShown.getValue()).booleanValue()) {
                    // The confirm task is started on scope, and both flags are reset at once
                    // without waiting for the task to finish.
                    Coroutines.createAsync(coroutineScope, null, null, new ServerConfirmTask(pttController, this.connectedServer, server, null), 3);
                    confirmShown.setValue(Boolean.FALSE);
                    selectedServer.setValue(null);
                } else {
                    // Without a shown confirmation, select applies the change for autoConnect
                    // directly, clears the selection and calls onConnect.
                    DmrScreens.applyServerChange(this.connectedServer, this.autoConnect, pttController, coroutineScope, this.loadServerDetails, this.reconnect);
                    selectedServer.setValue(null);
                    connect.invoke();
                }
            } else if (KeyCodes.matches(key, KeyCodes.optionsKey)) {
                confirmShown.setValue(Boolean.TRUE);
            } else {
                boolean isUp = KeyCodes.matches(key, KeyCodes.upKey);
                ListScrollState scrollState = this.dialogState;
                if (isUp || KeyCodes.matches(key, KeyCodes.upKeyAlt)) {
                    // Up and down scroll the dialog through coroutines launched on scope instead
                    // of moving the list focus.
                    Coroutines.createAsync(coroutineScope, null, null, new OffsetDeltaSuspend(scrollState, null), 3);
                } else if (KeyCodes.matches(key, KeyCodes.downKey) || KeyCodes.matches(key, KeyCodes.downKeyAlt)) {
                    Coroutines.createAsync(coroutineScope, null, null, new OffsetAdvanceSuspend(scrollState, null), 3);
                } else {
                    if (!KeyCodes.matches(key, KeyCodes.actionKey)) {
                        return Boolean.FALSE;
                    }
                    // The action key applies a selection for autoConnect without calling onConnect
                    // or clearing the selection.
                    DmrScreens.applyServerSelection(this.connectedServer, this.autoConnect, pttController, coroutineScope, this.loadServerDetails, this.reconnect);
                }
            }
        }
        // Reached by every handled branch, including those where no focused server was found.
        return Boolean.TRUE;
    }
}
