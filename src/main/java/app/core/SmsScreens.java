/*
 * Draws the SMS part of a Compose UI: a list of conversation threads, a chat screen for one peer,
 * a picker for starting a new chat, a tappable title row and single message bubbles. showSmsScreen
 * collects servers, contacts, the SMS log, connection state and license state from the
 * PttController, then picks one of three views from two remembered states: the open chat id and
 * the new-chat flag. It calls showChatScreen and showNewChatScreen with change flags that mark
 * their callbacks as already settled. Every function follows the same pattern: it works out
 * per-parameter change bits, skips when nothing changed, and otherwise emits layout nodes and
 * caches each callback in a remember slot keyed on the values it captures.
 */
package app.core;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import ru.galsaza.dmr.R;
import ru.galsaza.dmr.data.Contact;
import ru.galsaza.dmr.data.Server;
import ru.galsaza.dmr.data.ServerType;
import ru.galsaza.dmr.data.SmsLogEntry;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Pair;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Holds only static composable functions and one shared formatter, so the class is never
 * instantiated.
 */
public abstract class SmsScreens {

    /**
     * Short time-and-day pattern for the caption under each bubble. The locale is read once, when
     * the class is initialized, and the instance is shared by every call to showSmsEntry.
     */
    public static final SimpleDateFormat timeFormat =
            new SimpleDateFormat("HH:mm · dd.MM", Locale.getDefault());

    /**
     * Draws one message bubble, aligned to the end for outgoing entries and to the start for
     * incoming ones. It has an accessibility description built from the sender, the text and a
     * long date, and it shows the text above a short time caption.
     */
    public static final void showSmsEntry(SmsLogEntry entry, String senderName, boolean clearable, Composer composer, int changed) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        // The restart group lets this bubble recompose on its own. It must be closed by
        // endRestartGroup at the end of the method on both the skip path and the draw path.
        startRestartGroup.startRestartGroup(1293716114);
        int dirty;
        // Each parameter owns a three-bit slot in changed. When the caller left a slot empty, the
        // method compares the value itself: it writes 4 if the value differs from the stored one
        // and 2 if it does not. The slots are entry at bits 1-3, senderName at 4-6 and clearable
        // at 7-9.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(entry) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.changed(senderName) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.changedFlag(clearable) ? 256 : 128;
        }
        // The 0x93 mask keeps bit 0 plus the lowest bit of each slot's 2 value. For example, with
        // all three values unchanged, dirty is 2|16|128 = 146 and the test passes, so the body is
        // skipped when the composer allows it. A single changed value clears its bit and forces a
        // redraw.
        if ((dirty & 0x93) == 146 && startRestartGroup.isSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            ColorPalette colorPalette = ThemeAccess.colorPalette(startRestartGroup);
            boolean outgoing = entry.outgoing;
            // Outgoing bubbles take the accent color with onAccent text; incoming bubbles take the
            // surface color with normal text.
            long bubbleColor = outgoing ? colorPalette.accent : colorPalette.surface;
            long textColor = outgoing ? colorPalette.onAccent : colorPalette.text;
            long timestamp = entry.timeMillis;
            // A fresh formatter with a longer pattern is created on each draw. It is used only for
            // the spoken description, while the visible caption uses the shared timeFormat.
            String date = new SimpleDateFormat("d MMMM, HH:mm", Locale.getDefault()).format(new Date(timestamp));
            String description = senderName + ": " + entry.text + ", " + date;
            ModifierCompanion then = ModifierCompanion.empty;
            UiModifier fillWidth = androidx.compose.foundation.layout.c.b(then, 1.0F);
            // The row's horizontal arrangement is what pushes outgoing bubbles to the end edge and
            // incoming ones to the start edge.
            RowPolicy rowPolicy = RowLayout.measurePolicy(outgoing ? Arrangements.end : Arrangements.start, TracerCore.alignTop, startRestartGroup, 0);
            int keyHash = startRestartGroup.compositeKeyHash;
            CompositionLocalMap localMap = startRestartGroup.currentCompositionLocalMap();
            UiModifier materialized = ChannelMath.materialize(startRestartGroup, fillWidth);
            ConstructorFn constructor = NodeSetters.constructor;
            // Node emission: a new layout node is created on first insertion and the existing one
            // is reused on recomposition. Then the measure policy, the composition locals, the key
            // hash and the modifier are written in that order, and endGroup(true) later closes the
            // node.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            SetterBlock setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeStateUtils.setNode(rowPolicy, startRestartGroup, setMeasurePolicy);
            SetterBlock setLocalMap = NodeSetters.setLocalMap;
            ComposeStateUtils.setNode(localMap, startRestartGroup, setLocalMap);
            SetterBlock setKeyHash = NodeSetters.setKeyHash;
            // The key hash is written when the node is new or the stored hash differs. This avoids
            // a write on every recomposition while keeping the node's key current.
            if (startRestartGroup.inserting || !Checks.areEqual(startRestartGroup.rememberedValue(), keyHash)) {
                GroupUtils.syncInsertKey(keyHash, startRestartGroup, keyHash, setKeyHash);
            }
            SetterBlock setModifier = NodeSetters.setModifier;
            ComposeStateUtils.setNode(materialized, startRestartGroup, setModifier);
            // Bubble modifier chain: a width constraint, a clip to a 14-radius rounded shape, the
            // bubble background color, then padding of 12 by 8.
            UiModifier bubbleModifier = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.a.a(Icons.clip(androidx.compose.foundation.layout.c.m(then,
                    0.0F, 320, 1), Shapes.rounded(14)), bubbleColor, BasicShapes.rectangle), 12, 8);
            startRestartGroup.startReplaceGroup(2102106850);
            // The semantics object is rebuilt when clearable changed (its slot reads 256) or when
            // the description text changed. Otherwise the cached instance is reused so the
            // modifier stays equal between frames.
            boolean zChanged = (dirty & 0x380) == 256 | startRestartGroup.changed(description);
            Object objRememberedValue = startRestartGroup.rememberedValue();
            if (zChanged || objRememberedValue == RecomposeScope2.EMPTY) {
                objRememberedValue = new SemanticsSetter(description, clearable);
                startRestartGroup.updateRememberedValue(objRememberedValue);
            }
            ValueCallback valueCallback = (ValueCallback) objRememberedValue;
            startRestartGroup.endGroup(false);
            // The semantics setter carries the combined description and the clearable flag. It
            // attaches to the bubble so accessibility services read the single description string.
            UiModifier bubbleWithSemantics = ClickModifiers.clearSemantics(bubbleModifier, valueCallback);
            // The bubble content is a column inside the row node opened above. It uses the same
            // creation, reuse and setter sequence.
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, TracerCore.alignStart, startRestartGroup, 0);
            int keyHash2 = startRestartGroup.compositeKeyHash;
            CompositionLocalMap localMap2 = startRestartGroup.currentCompositionLocalMap();
            UiModifier materialized2 = ChannelMath.materialize(startRestartGroup, bubbleWithSemantics);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeStateUtils.setNode(columnPolicy, startRestartGroup, setMeasurePolicy);
            ComposeStateUtils.setNode(localMap2, startRestartGroup, setLocalMap);
            if (startRestartGroup.inserting || !Checks.areEqual(startRestartGroup.rememberedValue(), keyHash2)) {
                GroupUtils.syncInsertKey(keyHash2, startRestartGroup, keyHash2, setKeyHash);
            }
            ComposeStateUtils.setNode(materialized2, startRestartGroup, setModifier);
            TextStyle bodyStyle = TextStyles.body;
            // The message body comes first, then a small spacer, then the time caption.
            ComposeComponents.text(entry.text, bodyStyle, textColor, null, 0, null, startRestartGroup, 48, 56);
            Spacers.spacer(startRestartGroup, androidx.compose.foundation.layout.c.d(then, 2));
            // The caption reuses the static formatter on the same timestamp as the description, so
            // both show the same moment in different patterns.
            String time = SmsScreens.timeFormat.format(new Date(timestamp));
            // On an outgoing bubble the caption keeps the onAccent color for contrast. Incoming
            // captions use the muted text color.
            ComposeComponents.text(time, TextStyles.caption, outgoing ? colorPalette.onAccent : colorPalette.textMuted, null, 0, null, startRestartGroup, 48, 56);
            // The first endGroup(true) closes the column node and the second closes the row node,
            // in reverse order of opening.
            startRestartGroup.endGroup(true);
            startRestartGroup.endGroup(true);
        }
        // A non-null handle means the runtime may recompose this scope alone. The callback
        // re-invokes this method with the same arguments and the original changed bits.
        ObserverHandle observerHandleEndRestartGroup = startRestartGroup.endRestartGroup();
        if (observerHandleEndRestartGroup != null) {
            observerHandleEndRestartGroup.callback = new RestartSmsEntry(entry, senderName, clearable, changed);
        }
    }

    /**
     * Draws the conversation with one peer on one server. It has a header with a back button and
     * the peer's name, a lazy list of the matching messages, an optional lock or connection
     * notice, and an input field with a round send button. The typed text lives in state
     * remembered here.
     */
    public static final void showChatScreen(PttController container, CoroutineScope composeScope, List contacts, List list, String serverId, int peerId,
            boolean sendEnabled, boolean unlocked, boolean connected, ValueProvider valueProvider, Composer composer, int changed) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        // The slot bits for each checked parameter follow the same 4-or-2 scheme as in
        // showSmsEntry, widened to ten slots. Bits 28-29 belong to valueProvider.
        startRestartGroup.startRestartGroup(1394249767);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (startRestartGroup.changedInstance(container) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.changedInstance(contacts) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= startRestartGroup.changedInstance(list) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= startRestartGroup.changed(serverId) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= startRestartGroup.changedInt(peerId) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= startRestartGroup.changedFlag(sendEnabled) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= startRestartGroup.changedFlag(unlocked) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= startRestartGroup.changedFlag(connected) ? 67108864 : 33554432;
        }
        // When the caller sets bits 0x30000000, as showSmsScreen does, valueProvider is not
        // compared here and counts as unchanged for the skip test.
        int dirty2 = (0x30000000 & changed) == 0 ? dirty | (startRestartGroup.changedInstance(valueProvider) ? 536870912 : 268435456) : dirty;
        // The skip test requires every checked slot to show its unchanged value and bit 0 to be
        // clear. For example, a new peerId writes 131072 instead of 65536, which clears bit 16 and
        // forces a redraw.
        if ((dirty2 & 0x12492483) == 306783362 && startRestartGroup.isSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            ColorPalette colorPalette = ThemeAccess.colorPalette(startRestartGroup);
            // The title is the contact name found for this server and peer (searched with group
            // set to false). When no name is found, the sms_id string formatted with the numeric
            // peer id is used instead.
            String strResolveName = ContactNames.find(contacts, serverId, peerId, false);
            startRestartGroup.startReplaceGroup(1719315057);
            String title = strResolveName == null ? StringResources.stringWithArgs(R.string.sms_id, new Object[]{String.valueOf(peerId)}, startRestartGroup) : strResolveName;
            startRestartGroup.endGroup(false);
            // Keeps only direct messages on this server that belong to this peer. For outgoing
            // entries the peer is the destination; for incoming ones it is the sender. For
            // example, with peerId 101, an outgoing entry with dst 101 and an incoming entry with
            // senderId 101 are both kept, while a group entry is dropped.
            Iterable iterable = (Iterable) list;
            ArrayList arrayList = new ArrayList<>();
            for (Object obj : iterable) {
                SmsLogEntry smsLogEntry = (SmsLogEntry) obj;
                if (Checks.areEqual(smsLogEntry.serverId, serverId) && !smsLogEntry.group && (smsLogEntry.outgoing ? smsLogEntry.dst : smsLogEntry.senderId) == peerId) {
                    arrayList.add(obj);
                }
            }
            // The filtered messages are put in the order defined by the shared comparator before
            // display.
            List messages = ListUtils.sortedWith(arrayList, new SortComparator2(29));
            startRestartGroup.startReplaceGroup(1719325295);
            // The input text state is created once with an empty string and survives
            // recomposition. It is cleared only by code that writes to it.
            Object objRememberedValue = startRestartGroup.rememberedValue();
            EmptyMarker empty = RecomposeScope2.EMPTY;
            if (objRememberedValue == empty) {
                objRememberedValue = ComposeStateUtils.mutableStateOf("", SharedInstances.structuralPolicy);
                startRestartGroup.updateRememberedValue(objRememberedValue);
            }
            ValueSetter input = (ValueSetter) objRememberedValue;
            startRestartGroup.endGroup(false);
            String you = StringResources.string(startRestartGroup, R.string.a11y_lst_you);
            // Boxing the peer id and the message count gives the effect its two keys. The effect
            // relaunches when the user switches peer or when the number of matching messages
            // changes, for example from 4 to 5 when a new message arrives.
            Integer idKey = peerId;
            Integer countKey = messages.size();
            startRestartGroup.startReplaceGroup(1719330952);
            // The effect lambda is rebuilt when the container instance changes, when serverId
            // changed (its slot reads 16384) or when peerId changed (131072). This way it never
            // captures stale ids.
            boolean zChanged = startRestartGroup.changedInstance(container) | (dirty2 & 0xe000) == 16384;
            int peerIdBits = dirty2 & 0x70000;
            boolean effectChanged = zChanged | peerIdBits == 131072;
            Object objRememberedValue2 = startRestartGroup.rememberedValue();
            if (effectChanged || objRememberedValue2 == empty) {
                objRememberedValue2 = new ChatReadEffect(peerId, serverId, container, null);
                startRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            Function2 serverEffect = (Function2) objRememberedValue2;
            startRestartGroup.endGroup(false);
            // Launches the remembered ChatReadEffect, keyed on peerId and message count.
            Effects.launchedEffectPair(idKey, countKey, serverEffect, startRestartGroup);
            ModifierCompanion then = ModifierCompanion.empty;
            UiModifier rootModifier = SizeModifiers.insetsPadding(androidx.compose.foundation.layout.c.c);
            VerticalArrangement top = Arrangements.top;
            HorizontalAlignment alignStart = TracerCore.alignStart;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(top, alignStart, startRestartGroup, 0);
            int keyHash = startRestartGroup.compositeKeyHash;
            CompositionLocalMap localMap = startRestartGroup.currentCompositionLocalMap();
            UiModifier materialized = ChannelMath.materialize(startRestartGroup, rootModifier);
            ConstructorFn constructor = NodeSetters.constructor;
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            SetterBlock setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeStateUtils.setNode(columnPolicy, startRestartGroup, setMeasurePolicy);
            SetterBlock setLocalMap = NodeSetters.setLocalMap;
            ComposeStateUtils.setNode(localMap, startRestartGroup, setLocalMap);
            SetterBlock setKeyHash = NodeSetters.setKeyHash;
            if (startRestartGroup.inserting || !Checks.areEqual(startRestartGroup.rememberedValue(), keyHash)) {
                GroupUtils.syncInsertKey(keyHash, startRestartGroup, keyHash, setKeyHash);
            }
            SetterBlock setModifier = NodeSetters.setModifier;
            ComposeStateUtils.setNode(materialized, startRestartGroup, setModifier);
            // The column scope object is needed to give the message list a weight inside this root
            // column.
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            UiModifier headerWidth = androidx.compose.foundation.layout.c.b(then, 1.0F);
            float horizontalPadding = 8;
            float verticalPadding = 6;
            UiModifier headerModifier = androidx.compose.foundation.layout.b.g(headerWidth, horizontalPadding, verticalPadding);
            VerticalAlignment alignCenterVertically = TracerCore.alignCenterVertically;
            SharedInstances startArrangement = Arrangements.start;
            // Header row holding the back button, a spacer and the weighted title. The 48 passed
            // here is the changed-bit value this code uses for that call.
            RowPolicy headerPolicy = RowLayout.measurePolicy(startArrangement, alignCenterVertically, startRestartGroup, 48);
            int keyHash2 = startRestartGroup.compositeKeyHash;
            CompositionLocalMap localMap2 = startRestartGroup.currentCompositionLocalMap();
            UiModifier materialized2 = ChannelMath.materialize(startRestartGroup, headerModifier);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeStateUtils.setNode(headerPolicy, startRestartGroup, setMeasurePolicy);
            ComposeStateUtils.setNode(localMap2, startRestartGroup, setLocalMap);
            if (startRestartGroup.inserting || !Checks.areEqual(startRestartGroup.rememberedValue(), keyHash2)) {
                GroupUtils.syncInsertKey(keyHash2, startRestartGroup, keyHash2, setKeyHash);
            }
            ComposeStateUtils.setNode(materialized2, startRestartGroup, setModifier);
            // Shifting dirty2 right by 24 and masking with 0x70 moves valueProvider's change bits
            // from bits 28-29 into the second-parameter slot of iconButton. The back button can
            // then skip when its click callback is unchanged.
            ComposeComponents.iconButton(Icons.back(), valueProvider, colorPalette.text, StringResources.string(startRestartGroup, R.string.a11y_lst_back), startRestartGroup, dirty2 >> 24 & 0x70, 0);
            Spacers.spacer(startRestartGroup, androidx.compose.foundation.layout.c.k(horizontalPadding));
            TextStyle titleStyle = TextStyles.title;
            UiModifier titleWeight = LayoutWeights.weight(1.0F);
            startRestartGroup.startReplaceGroup(363233787);
            Object objRememberedValue3 = startRestartGroup.rememberedValue();
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = new ClearHandler(9);
                startRestartGroup.updateRememberedValue(objRememberedValue3);
            }
            ValueCallback titleSemantics = (ValueCallback) objRememberedValue3;
            startRestartGroup.endGroup(false);
            UiModifier titleModifier = ClickModifiers.semantics(titleWeight, false, titleSemantics);
            ComposeComponents.text(title, titleStyle, colorPalette.text, titleModifier, 0, null, startRestartGroup, 48, 48);
            // Closes the header row node. The divider box below is drawn directly in the root
            // column.
            startRestartGroup.endGroup(true);
            UiModifier dividerWidth = androidx.compose.foundation.layout.c.b(then, 1.0F);
            float dividerHeight = 1;
            UiModifier dividerModifier = androidx.compose.foundation.layout.c.d(dividerWidth, dividerHeight);
            GenericShape rectangle = BasicShapes.rectangle;
            long dividerColor = colorPalette.divider;
            Boxes.box(androidx.compose.foundation.a.a(dividerModifier, dividerColor, rectangle), startRestartGroup, 0);
            // The list takes all remaining height of the root column through the weight, with fill
            // set to true, leaving the input area below it at its natural height.
            UiModifier listModifier = androidx.compose.foundation.layout.c.b(columnScope.weight(then, 1.0F, true), 1.0F);
            Elevation spacing = new Elevation(verticalPadding);
            float listPadding = 12;
            PaddingValues contentPadding = new PaddingValues(listPadding, listPadding, listPadding, listPadding);
            startRestartGroup.startReplaceGroup(-1633021655);
            // The list content closure captures the sorted messages, the "you" label and the
            // title. It is rebuilt when any of these differ, so bubble labels follow a rename or a
            // language change.
            boolean listChanged = startRestartGroup.changedInstance(messages) | startRestartGroup.changed(you) | startRestartGroup.changed(title);
            Object objRememberedValue4 = startRestartGroup.rememberedValue();
            if (listChanged || objRememberedValue4 == empty) {
                objRememberedValue4 = new LazyListContent(messages, you, title, 6);
                startRestartGroup.updateRememberedValue(objRememberedValue4);
            }
            ValueCallback listContent = (ValueCallback) objRememberedValue4;
            startRestartGroup.endGroup(false);
            // Messages are spaced 6 apart inside padding of 12 on every side.
            SurfaceFactory.lazyColumn(listModifier, null, contentPadding, true, spacing, null, null, false, listContent, startRestartGroup, 28032, 226);
            // The consumed composition local is used as the Android View passed to the send
            // action.
            View view = (View) startRestartGroup.consume(AndroidCompositionLocals_androidKt.f);
            boolean canSend;
            // Sending needs both permission from the caller and non-blank text. For example, an
            // input of three spaces gives canSend false even when sendEnabled is true.
            if (sendEnabled && !StringUtil.isBlank((String) input.getValue())) {
                canSend = true;
            } else {
                canSend = false;
            }
            startRestartGroup.startReplaceGroup(-1633003699);
            // The send action captures canSend, the view, the container, the peer id and the input
            // state, so it is rebuilt when any of these change. The peerId check reuses the bits
            // computed for the read effect.
            boolean sendChanged = startRestartGroup.changedFlag(canSend) | startRestartGroup.changedInstance(view) | startRestartGroup.changedInstance(container) | peerIdBits == 131072;
            Object objRememberedValue5 = startRestartGroup.rememberedValue();
            if (sendChanged || objRememberedValue5 == empty) {
                SendAction sendAction = new SendAction(canSend, view, container, peerId, input);
                startRestartGroup.updateRememberedValue(sendAction);
                objRememberedValue5 = sendAction;
            }
            ValueProvider onSend = (ValueProvider) objRememberedValue5;
            startRestartGroup.endGroup(false);
            WindowInsetsHolder windowInsetsHolderF = WindowInsetsProvider.current(startRestartGroup);
            WindowInsetsHolder windowInsetsHolderF2 = WindowInsetsProvider.current(startRestartGroup);
            // Navigation-bar and keyboard insets are paired so the input area is laid out against
            // both.
            InsetsPair insets = new InsetsPair(windowInsetsHolderF.navigationBars, windowInsetsHolderF2.ime);
            UiModifier inputAreaModifier = androidx.compose.foundation.layout.b.g(ChannelMath.then(then, new LayoutCallback(5, insets)), 10, horizontalPadding);
            ColumnPolicy inputColumnPolicy = ColumnLayout.measurePolicy(top, alignStart, startRestartGroup, 0);
            int keyHash3 = startRestartGroup.compositeKeyHash;
            CompositionLocalMap localMap3 = startRestartGroup.currentCompositionLocalMap();
            UiModifier materialized3 = ChannelMath.materialize(startRestartGroup, inputAreaModifier);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeStateUtils.setNode(inputColumnPolicy, startRestartGroup, setMeasurePolicy);
            ComposeStateUtils.setNode(localMap3, startRestartGroup, setLocalMap);
            if (startRestartGroup.inserting || !Checks.areEqual(startRestartGroup.rememberedValue(), keyHash3)) {
                GroupUtils.syncInsertKey(keyHash3, startRestartGroup, keyHash3, setKeyHash);
            }
            ComposeStateUtils.setNode(materialized3, startRestartGroup, setModifier);
            // The notice is chosen in priority order. When messaging is locked, the
            // sms_locked_title text appears in the accent color whatever the connection state;
            // only when unlocked but disconnected does the muted sms_not_connected notice appear.
            if (!unlocked) {
                startRestartGroup.startReplaceGroup(-1623375460);
                String notice = StringResources.string(startRestartGroup, R.string.sms_locked_title);
                TextStyle captionStyle = TextStyles.caption;
                UiModifier noticeModifier = androidx.compose.foundation.layout.b.j(then, 16, 0.0F, 0.0F, verticalPadding, 6);
                ComposeComponents.text(notice, captionStyle, colorPalette.accent, noticeModifier, 0, null, startRestartGroup, 3120, 48);
                startRestartGroup.endGroup(false);
            } else if (!connected) {
                startRestartGroup.startReplaceGroup(-1623171015);
                String notice = StringResources.string(startRestartGroup, R.string.sms_not_connected);
                TextStyle captionStyle = TextStyles.caption;
                UiModifier noticeModifier = androidx.compose.foundation.layout.b.j(then, 16, 0.0F, 0.0F, verticalPadding, 6);
                ComposeComponents.text(notice, captionStyle, colorPalette.textMuted, noticeModifier, 0, null, startRestartGroup, 3120, 48);
                startRestartGroup.endGroup(false);
            } else {
                // The empty group keeps the group structure balanced when neither notice is shown,
                // so switching between the three cases does not misalign the remembered slots that
                // follow.
                startRestartGroup.startReplaceGroup(-1622991308);
                startRestartGroup.endGroup(false);
            }
            UiModifier fieldWidth = androidx.compose.foundation.layout.c.b(then, 1.0F);
            float cornerRadius = 24;
            // The input row is clipped to a 24-radius rounded shape, filled with the surface color
            // and outlined with a 1-wide border in the divider color, using the same rounded
            // shape.
            UiModifier fieldBox = SurfaceFactory.border(androidx.compose.foundation.a.a(Icons.clip(fieldWidth, Shapes.rounded(cornerRadius)), colorPalette.surface, rectangle), dividerHeight, dividerColor, Shapes.rounded(cornerRadius));
            // Bottom alignment keeps the send button level with the last line as the text field
            // grows.
            RowPolicy inputRowPolicy = RowLayout.measurePolicy(startArrangement, TracerCore.alignBottom, startRestartGroup, 48);
            int keyHash4 = startRestartGroup.compositeKeyHash;
            CompositionLocalMap localMap4 = startRestartGroup.currentCompositionLocalMap();
            UiModifier materialized4 = ChannelMath.materialize(startRestartGroup, fieldBox);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeStateUtils.setNode(inputRowPolicy, startRestartGroup, setMeasurePolicy);
            ComposeStateUtils.setNode(localMap4, startRestartGroup, setLocalMap);
            if (startRestartGroup.inserting || !Checks.areEqual(startRestartGroup.rememberedValue(), keyHash4)) {
                GroupUtils.syncInsertKey(keyHash4, startRestartGroup, keyHash4, setKeyHash);
            }
            ComposeStateUtils.setNode(materialized4, startRestartGroup, setModifier);
            TextStyle bodyStyle = TextStyles.body;
            TextExtras textExtras = new TextExtras();
            // The input style is the body style recolored with the palette's text color; the other
            // arguments keep the body style's values.
            TextStyle inputStyle = TextStyle.copyStyle(bodyStyle, colorPalette.text, 0L, 0L, 0, 0L, textExtras, null, 16252926);
            String hint = StringResources.string(startRestartGroup, R.string.sms_message_hint);
            String value = (String) input.getValue();
            long accent = colorPalette.accent;
            SolidBrush cursorBrush = new SolidBrush(accent);
            UiModifier fieldWeight = LayoutWeights.weight(1.0F);
            float buttonSize = 48;
            // The text field takes the remaining row width through the weight and gets a minimum
            // height equal to the 48 button size.
            UiModifier fieldMinHeight = androidx.compose.foundation.layout.c.f(fieldWeight, buttonSize, 0.0F, 2);
            float fieldVerticalPadding = 13;
            UiModifier fieldPadding = androidx.compose.foundation.layout.b.i(fieldMinHeight, 16, fieldVerticalPadding, verticalPadding, fieldVerticalPadding);
            startRestartGroup.startReplaceGroup(-1295503760);
            boolean hintChanged = startRestartGroup.changed(hint);
            Object objRememberedValue6 = startRestartGroup.rememberedValue();
            if (hintChanged || objRememberedValue6 == empty) {
                objRememberedValue6 = new DescriptionSemantics(hint, 12);
                startRestartGroup.updateRememberedValue(objRememberedValue6);
            }
            ValueCallback hintSemantics = (ValueCallback) objRememberedValue6;
            startRestartGroup.endGroup(false);
            // The hint text is attached as semantics on the field, so the field carries a
            // description even when it is not empty.
            UiModifier fieldModifier = ClickModifiers.semantics(fieldPadding, false, hintSemantics);
            startRestartGroup.startReplaceGroup(-1295514118);
            Object objRememberedValue7 = startRestartGroup.rememberedValue();
            if (objRememberedValue7 == empty) {
                // The change handler is remembered without keys because the input state object it
                // writes to never changes for the life of this composition.
                objRememberedValue7 = new TextChangeHandler(input, 9);
                startRestartGroup.updateRememberedValue(objRememberedValue7);
            }
            ValueCallback onValueChange = (ValueCallback) objRememberedValue7;
            startRestartGroup.endGroup(false);
            // The field is enabled only when unlocked. Shifting dirty2 right by 12 and masking
            // with 0x1c00 carries unlocked's change bits from bits 22-23 into the field's
            // fourth-parameter slot.
            TextFields.basicTextField(value, onValueChange, fieldModifier, unlocked, false, inputStyle, null, null, false, 0, 0, null, null, null, cursorBrush,
                    ComposableLambdas.remember(-387213964, new HintDecoration(inputStyle, colorPalette, input, 1), startRestartGroup), startRestartGroup, dirty2 >> 12 & 0x1c00 | 0x30, 196608, 16336);
            String sendLabel = StringResources.string(startRestartGroup, R.string.sms_send);
            UiModifier buttonSizeModifier = androidx.compose.foundation.layout.c.h(then, buttonSize);
            RoundedShape circle = Shapes.circle;
            UiModifier buttonClip = Icons.clip(buttonSizeModifier, circle);
            startRestartGroup.startReplaceGroup(-1295482252);
            Object objRememberedValue8 = startRestartGroup.rememberedValue();
            // The interaction source is taken from the remember slot when one is stored, so press
            // state carries over across recompositions.
            InteractionSource interactionSource = (InteractionSource) (objRememberedValue8 == empty ? org.bouncycastle.pqc.crypto.lms.a.w(startRestartGroup) : objRememberedValue8);
            Role role = ComposeShortcuts.buttonRole(0, -1295479721, startRestartGroup, false);
            boolean onSendChanged = startRestartGroup.changed(onSend);
            Object objRememberedValue9 = startRestartGroup.rememberedValue();
            if (onSendChanged || objRememberedValue9 == empty) {
                // The click forwarder is rebuilt only when the onSend instance changes, and that
                // happens only when the send action above was rebuilt.
                objRememberedValue9 = new ClickForwarder(onSend, 4);
                startRestartGroup.updateRememberedValue(objRememberedValue9);
            }
            ValueProvider onClick = (ValueProvider) objRememberedValue9;
            startRestartGroup.endGroup(false);
            // The button's clickable modifier is enabled only when canSend is true, so taps on a
            // disabled button never reach the send action.
            UiModifier clickable = androidx.compose.foundation.a.d(buttonClip, interactionSource, canSend, null, role, onClick, 8);
            startRestartGroup.startReplaceGroup(-1295478225);
            boolean labelChanged = startRestartGroup.changed(sendLabel);
            Object objRememberedValue10 = startRestartGroup.rememberedValue();
            if (labelChanged || objRememberedValue10 == empty) {
                objRememberedValue10 = new DescriptionSemantics(sendLabel, 13);
                startRestartGroup.updateRememberedValue(objRememberedValue10);
            }
            ValueCallback sendSemantics = (ValueCallback) objRememberedValue10;
            startRestartGroup.endGroup(false);
            // The send button's background uses the accent color when sending is possible and the
            // divider color otherwise, giving a visible disabled state.
            UiModifier sendButtonModifier = androidx.compose.foundation.a.a(Icons.clip(androidx.compose.foundation.layout.b.f(ClickModifiers.semantics(clickable, false, sendSemantics),
                    4), circle), canSend ? accent : dividerColor, rectangle);
            BoxPolicy boxPolicy = Boxes.measurePolicy(TracerCore.alignCenter, false);
            int keyHash5 = startRestartGroup.compositeKeyHash;
            CompositionLocalMap localMap5 = startRestartGroup.currentCompositionLocalMap();
            UiModifier materialized5 = ChannelMath.materialize(startRestartGroup, sendButtonModifier);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeStateUtils.setNode(boxPolicy, startRestartGroup, setMeasurePolicy);
            ComposeStateUtils.setNode(localMap5, startRestartGroup, setLocalMap);
            if (startRestartGroup.inserting || !Checks.areEqual(startRestartGroup.rememberedValue(), keyHash5)) {
                GroupUtils.syncInsertKey(keyHash5, startRestartGroup, keyHash5, setKeyHash);
            }
            ComposeStateUtils.setNode(materialized5, startRestartGroup, setModifier);
            // The send icon is built once and cached.
            VectorIcon sendIcon = Checks.sendIcon;
            // A null field means no code has built the icon yet in this process. The vector path
            // is then built once and stored in the static field for later calls.
            if (sendIcon == null) {
                VectorBuilder builder = new VectorBuilder("Filled.Send", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                SolidBrush fill = new SolidBrush(BaseColors.black);
                ArrayList pathNodes = new ArrayList<>(32);
                pathNodes.add(new PathMoveTo(2.01F, 21.0F));
                pathNodes.add(new PathLineTo(23.0F, 12.0F));
                pathNodes.add(new PathLineTo(2.01F, 3.0F));
                pathNodes.add(new PathLineTo(2.0F, 10.0F));
                pathNodes.add(new PathRelativeLineTo(15.0F, 2.0F));
                pathNodes.add(new PathRelativeLineTo(-15.0F, 2.0F));
                pathNodes.add(PathClose.INSTANCE);
                VectorBuilder.addPath(builder, pathNodes, fill);
                sendIcon = builder.build();
                Checks.sendIcon = sendIcon;
            }
            // The icon tint follows canSend in the same way as the button background.
            ComposeComponents.icon(sendIcon, null, canSend ? colorPalette.onAccent : colorPalette.textMuted, 20, startRestartGroup, 3072);
            // Four nested nodes are closed in reverse order: the send button box, the input row,
            // the input column and the root column.
            startRestartGroup.endGroup(true);
            startRestartGroup.endGroup(true);
            startRestartGroup.endGroup(true);
            startRestartGroup.endGroup(true);
        }
        // The restart callback re-enters this method with all eleven original arguments and the
        // caller's changed bits.
        ObserverHandle observerHandleEndRestartGroup = startRestartGroup.endRestartGroup();
        if (observerHandleEndRestartGroup != null) {
            observerHandleEndRestartGroup.callback = new RestartChatScreen(container, composeScope, contacts, list, serverId, peerId, sendEnabled, unlocked, connected, valueProvider, changed);
        }
    }

    /**
     * Lets the user pick a peer for a new chat. It filters contacts for the given server, merges
     * them with the directory, drops group contacts, narrows the list by a trimmed search query
     * and accepts a typed numeric id that matches no listed contact. The lazy list then hands the
     * chosen result to valueCallback.
     */
    public static final void showNewChatScreen(PttController container, List contacts, Server server, ValueProvider valueProvider, ValueCallback valueCallback, Composer composer, int changed) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(2110759711);
        int dirty;
        // Slot bits for the compared parameters: contacts at 4-5, server at 7-8, valueProvider at
        // 10-11 and valueCallback at 13-14.
        if ((changed & 0x30) == 0) {
            dirty = (startRestartGroup.changedInstance(contacts) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.changedInstance(server) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= startRestartGroup.changedInstance(valueProvider) ? 2048 : 1024;
        }
        int dirty2 = (changed & 0x6000) == 0 ? dirty | (startRestartGroup.changedInstance(valueCallback) ? 16384 : 8192) : dirty;
        // The skip test needs each compared slot to hold its unchanged value. When showSmsScreen
        // passes 0x6c00, both callback slots already qualify without being compared here.
        if ((dirty2 & 0x2491) == 9360 && startRestartGroup.isSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            ColorPalette colorPalette = ThemeAccess.colorPalette(startRestartGroup);
            // The context is taken from the composition and handed, with the server, to the effect
            // below.
            Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.b);
            String serverKey = server != null ? server.serverId : null;
            startRestartGroup.startReplaceGroup(-1954489536);
            boolean zChanged = startRestartGroup.changedInstance(server) | startRestartGroup.changedInstance(context);
            Object objRememberedValue = startRestartGroup.rememberedValue();
            EmptyMarker empty = RecomposeScope2.EMPTY;
            if (zChanged || objRememberedValue == empty) {
                // The context effect is rebuilt when the server or the context instance changes.
                // The launch is keyed on the server id, so it reruns when the user's server
                // changes, including to or from null.
                objRememberedValue = new ContextEffect(context, server, null);
                startRestartGroup.updateRememberedValue(objRememberedValue);
            }
            Function2 contextEffect = (Function2) objRememberedValue;
            startRestartGroup.endGroup(false);
            Effects.launchedEffect(serverKey, startRestartGroup, contextEffect);
            // Observing the directory's version flow makes the candidate list recompute whenever
            // the directory reports a new revision number.
            ObservedState revisionState = ComposeStateUtils.collectStateFlow(ContactDirectory.INSTANCE.getVersion(), startRestartGroup);
            String serverId = server != null ? server.serverId : null;
            int revision = ((Number) revisionState.getValue()).intValue();
            startRestartGroup.startReplaceGroup(-1954479792);
            boolean contactsChanged = startRestartGroup.changed(contacts);
            boolean serverIdChanged = startRestartGroup.changed(serverId) | contactsChanged;
            // The change checks are ORed so that the candidate list is recomputed if any one of
            // contacts, the server id or the revision changed.
            boolean candidatesChanged = startRestartGroup.changedInt(revision) | serverIdChanged;
            Object objRememberedValue2 = startRestartGroup.rememberedValue();
            if (candidatesChanged || objRememberedValue2 == empty) {
                Iterable iterable = (Iterable) contacts;
                ArrayList arrayList = new ArrayList<>();
                for (Object obj : iterable) {
                    if (Checks.areEqual(((Contact) obj).serverId, server != null ? server.serverId : null)) {
                        arrayList.add(obj);
                    }
                }
                // Contacts for this server are merged with the directory's entries for the same
                // server id, and group contacts are then removed. With a null server, only
                // contacts whose server id is null get through the first filter.
                List merged = ContactDirectory.INSTANCE.mergeContacts(server != null ? server.serverId : null, arrayList);
                ArrayList arrayList2 = new ArrayList<>();
                objRememberedValue2 = arrayList2;
                for (Object obj2 : merged) {
                    if (!((Contact) obj2).group) {
                        arrayList2.add(obj2);
                    }
                }
                startRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            // The candidate list is remembered across frames and is a fresh list whenever any of
            // its inputs change.
            List candidates = (List) objRememberedValue2;
            // This closes the candidate group and opens the group for the query state in a single
            // call. The query state starts empty and is created once.
            Object objRememberedValue3 = ComposeShortcuts.endAndStartReplace(startRestartGroup, false, -1954473357);
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = ComposeStateUtils.mutableStateOf("", SharedInstances.structuralPolicy);
                startRestartGroup.updateRememberedValue(objRememberedValue3);
            }
            ValueSetter query = (ValueSetter) objRememberedValue3;
            startRestartGroup.endGroup(false);
            // Leading and trailing spaces are trimmed first, so "  12 " searches for "12".
            String trimmed = StringUtil.trim((String) query.getValue()).toString();
            startRestartGroup.startReplaceGroup(-1954470904);
            boolean filterChanged = startRestartGroup.changed(candidates) | startRestartGroup.changed(trimmed);
            Object objRememberedValue4 = startRestartGroup.rememberedValue();
            if (filterChanged || objRememberedValue4 == empty) {
                // An empty query returns the candidate list itself without copying.
                if (trimmed.length() == 0) {
                    objRememberedValue4 = candidates;
                } else {
                    Iterable iterable = (Iterable) candidates;
                    ArrayList arrayList3 = new ArrayList<>();
                    objRememberedValue4 = arrayList3;
                    for (Object obj3 : iterable) {
                        Contact contact = (Contact) obj3;
                        // A contact matches when its name contains the query, ignoring case, or
                        // when its number written in decimal contains the query. For example, "12"
                        // matches number 3120 as well as a name containing "12".
                        if (!StringUtil.contains(contact.name, trimmed, true) && !StringUtil.contains(String.valueOf(contact.number), trimmed, false)) {
                            continue;
                        }
                        arrayList3.add(obj3);
                    }
                }
                startRestartGroup.updateRememberedValue(objRememberedValue4);
            }
            List filtered = (List) objRememberedValue4;
            startRestartGroup.endGroup(false);
            // Null when the trimmed query is not an integer.
            Integer rawId = NumberParsing.toIntOrNull(trimmed);
            // Keep the typed id only if it is a positive number made of digits that no listed contact has.
            rawIdCheck: {
                // A null, zero or negative value skips straight to the reset below.
                if (rawId != null) {
                    int id = rawId.intValue();
                    if (id > 0) {
                        int index = 0;
                        while (true) {
                            // The id is checked against the contacts only once every character has
                            // passed the digit test. A leading sign such as "+7" hits a non-digit
                            // first and is dropped, while "007" passes with id 7.
                            if (index >= trimmed.length()) {
                                Iterable iterable = (Iterable) filtered;
                                noMatch: {
                                    // An empty filtered list skips the scan and keeps the id.
                                    // Otherwise each contact's number is compared with id.
                                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                        Iterator iterator = iterable.iterator();
                                        do {
                                            if (!iterator.hasNext()) {
                                                break noMatch;
                                            }
                                        } while (((Contact) iterator.next()).number != id);
                                        // When the scan finds a contact with this number, this
                                        // unlabeled break leaves the while loop and falls through
                                        // to the reset. An exhausted iterator instead breaks out
                                        // of noMatch and keeps the id.
                                        break;
                                    }
                                }
                                break rawIdCheck;
                            }
                            // The first non-digit ends the loop and falls through to the reset.
                            if (!Character.isDigit(trimmed.charAt(index))) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                // Reached only when the typed text does not qualify as a raw id to offer.
                rawId = null;
            }
            startRestartGroup.startReplaceGroup(-1954461973);
            Object objRememberedValue5 = startRestartGroup.rememberedValue();
            if (objRememberedValue5 == empty) {
                // The field state is created once and is shared by the search field and the effect
                // below.
                objRememberedValue5 = new FieldState();
                startRestartGroup.updateRememberedValue(objRememberedValue5);
            }
            FieldState fieldState = (FieldState) objRememberedValue5;
            startRestartGroup.endGroup(false);
            Unit unit = Unit.INSTANCE;
            startRestartGroup.startReplaceGroup(-1954459396);
            Object objRememberedValue6 = startRestartGroup.rememberedValue();
            if (objRememberedValue6 == empty) {
                objRememberedValue6 = new DebounceEffect(fieldState, null);
                startRestartGroup.updateRememberedValue(objRememberedValue6);
            }
            Function2 debounceEffect = (Function2) objRememberedValue6;
            startRestartGroup.endGroup(false);
            // Keyed on the constant Unit, so the key never changes between recompositions and the
            // effect is not restarted by them.
            Effects.launchedEffect(unit, startRestartGroup, debounceEffect);
            ModifierCompanion then = ModifierCompanion.empty;
            UiModifier rootSize = SizeModifiers.insetsPadding(androidx.compose.foundation.layout.c.c);
            WindowInsetsHolder windowInsetsHolderF = WindowInsetsProvider.current(startRestartGroup);
            WindowInsetsHolder windowInsetsHolderF2 = WindowInsetsProvider.current(startRestartGroup);
            InsetsPair insets = new InsetsPair(windowInsetsHolderF.navigationBars, windowInsetsHolderF2.ime);
            // The root column applies the paired navigation-bar and keyboard insets so the list
            // and the field stay above the keyboard.
            UiModifier rootModifier = ChannelMath.then(rootSize, new LayoutCallback(5, insets));
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, TracerCore.alignStart, startRestartGroup, 0);
            int keyHash = startRestartGroup.compositeKeyHash;
            CompositionLocalMap localMap = startRestartGroup.currentCompositionLocalMap();
            UiModifier materialized = ChannelMath.materialize(startRestartGroup, rootModifier);
            ConstructorFn constructor = NodeSetters.constructor;
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            SetterBlock setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeStateUtils.setNode(columnPolicy, startRestartGroup, setMeasurePolicy);
            SetterBlock setLocalMap = NodeSetters.setLocalMap;
            ComposeStateUtils.setNode(localMap, startRestartGroup, setLocalMap);
            SetterBlock setKeyHash = NodeSetters.setKeyHash;
            if (startRestartGroup.inserting || !Checks.areEqual(startRestartGroup.rememberedValue(), keyHash)) {
                GroupUtils.syncInsertKey(keyHash, startRestartGroup, keyHash, setKeyHash);
            }
            SetterBlock setModifier = NodeSetters.setModifier;
            ComposeStateUtils.setNode(materialized, startRestartGroup, setModifier);
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            UiModifier headerWidth = androidx.compose.foundation.layout.c.b(then, 1.0F);
            float gap = 8;
            UiModifier headerModifier = androidx.compose.foundation.layout.b.g(headerWidth, gap, 6);
            VerticalAlignment alignCenterVertically = TracerCore.alignCenterVertically;
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, alignCenterVertically, startRestartGroup, 48);
            int keyHash2 = startRestartGroup.compositeKeyHash;
            CompositionLocalMap localMap2 = startRestartGroup.currentCompositionLocalMap();
            UiModifier materialized2 = ChannelMath.materialize(startRestartGroup, headerModifier);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeStateUtils.setNode(rowPolicy, startRestartGroup, setMeasurePolicy);
            ComposeStateUtils.setNode(localMap2, startRestartGroup, setLocalMap);
            if (startRestartGroup.inserting || !Checks.areEqual(startRestartGroup.rememberedValue(), keyHash2)) {
                GroupUtils.syncInsertKey(keyHash2, startRestartGroup, keyHash2, setKeyHash);
            }
            ComposeStateUtils.setNode(materialized2, startRestartGroup, setModifier);
            // Shifting dirty2 right by 6 and masking with 0x70 moves valueProvider's change bits
            // from bits 10-11 into iconButton's second-parameter slot.
            ComposeComponents.iconButton(Icons.back(), valueProvider, colorPalette.text, StringResources.string(startRestartGroup, R.string.a11y_lst_back), startRestartGroup, dirty2 >> 6 & 0x70, 0);
            Spacers.spacer(startRestartGroup, androidx.compose.foundation.layout.c.k(gap));
            String title = StringResources.string(startRestartGroup, R.string.sms_new);
            TextStyle titleStyle = TextStyles.title;
            UiModifier titleWeight = LayoutWeights.weight(1.0F);
            startRestartGroup.startReplaceGroup(2122530367);
            Object objRememberedValue7 = startRestartGroup.rememberedValue();
            if (objRememberedValue7 == empty) {
                objRememberedValue7 = new ClearHandler(11);
                startRestartGroup.updateRememberedValue(objRememberedValue7);
            }
            ValueCallback titleSemantics = (ValueCallback) objRememberedValue7;
            startRestartGroup.endGroup(false);
            UiModifier titleModifier = ClickModifiers.semantics(titleWeight, false, titleSemantics);
            ComposeComponents.text(title, titleStyle, colorPalette.text, titleModifier, 0, null, startRestartGroup, 48, 48);
            startRestartGroup.endGroup(true);
            String searchLabel = StringResources.string(startRestartGroup, R.string.sms_pick_search);
            String value = (String) query.getValue();
            float sidePadding = 16;
            UiModifier fieldModifier = androidx.compose.foundation.layout.b.h(then, sidePadding, 0.0F, 2);
            KeyboardOptions keyboardOptions = new KeyboardOptions(1, 2, 122);
            startRestartGroup.startReplaceGroup(-1913454806);
            Object objRememberedValue8 = startRestartGroup.rememberedValue();
            if (objRememberedValue8 == empty) {
                objRememberedValue8 = new TextChangeHandler(query, 10);
                startRestartGroup.updateRememberedValue(objRememberedValue8);
            }
            ValueCallback onQueryChange = (ValueCallback) objRememberedValue8;
            startRestartGroup.endGroup(false);
            // The search label serves both as the field's label and as its placeholder argument.
            // The remembered field state is passed so the effect launched above works on the same
            // object.
            ComposeComponents.searchField(value, onQueryChange, fieldModifier, searchLabel, keyboardOptions, false, false, searchLabel, fieldState, startRestartGroup, 100688304, 96);
            Spacers.spacer(startRestartGroup, androidx.compose.foundation.layout.c.d(then, gap));
            UiModifier listModifier = androidx.compose.foundation.layout.c.b(columnScope.weight(then, 1.0F, true), 1.0F);
            PaddingValues paddingValues = androidx.compose.foundation.layout.b.c(sidePadding, sidePadding, sidePadding, 2);
            startRestartGroup.startReplaceGroup(-1913433569);
            // The list content closure captures the raw id, the filtered and full candidate lists,
            // the palette and valueCallback, whose slot reads 16384 when it changed. It is rebuilt
            // when any of these differ.
            boolean listChanged = startRestartGroup.changed(rawId) | (dirty2 & 0xe000) == 16384 | startRestartGroup.changedInstance(filtered) | startRestartGroup.changedInstance(candidates) | startRestartGroup.changed(colorPalette);
            Object objRememberedValue9 = startRestartGroup.rememberedValue();
            if (listChanged || objRememberedValue9 == empty) {
                objRememberedValue9 = new ServerUiAction(rawId, filtered, valueCallback, candidates, colorPalette);
                startRestartGroup.updateRememberedValue(objRememberedValue9);
            }
            ValueCallback serverUiAction = (ValueCallback) objRememberedValue9;
            startRestartGroup.endGroup(false);
            // The list uses the weight computed above, so it takes the height left under the
            // header and the search field.
            SurfaceFactory.lazyColumn(listModifier, null, paddingValues, false, null, null, null, false, serverUiAction, startRestartGroup, 384, 250);
            // Closes the root column.
            startRestartGroup.endGroup(true);
        }
        ObserverHandle observerHandleEndRestartGroup = startRestartGroup.endRestartGroup();
        if (observerHandleEndRestartGroup != null) {
            observerHandleEndRestartGroup.callback = new RestartNewChat(container, contacts, server, valueProvider, valueCallback, changed);
        }
    }

    /**
     * Draws a full-width, clickable row with a leading icon, a single-line weighted title and an
     * optional muted subtitle. A tap goes through a haptic-click wrapper to valueProvider.
     */
    public static final void showTitleBar(String title, String subtitle, ValueProvider valueProvider, Composer composer, int changed) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-1605845359);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.changed(subtitle) ? 32 : 16;
        }
        int dirty2 = (changed & 0x180) == 0 ? dirty | (startRestartGroup.changedInstance(valueProvider) ? 256 : 128) : dirty;
        // Slots: title at bits 1-3, subtitle at 4-6, valueProvider at 7-9. All three must read as
        // unchanged for the skip.
        if ((dirty2 & 0x93) == 146 && startRestartGroup.isSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            ColorPalette colorPalette = ThemeAccess.colorPalette(startRestartGroup);
            // The consumed composition local is used as the Android View that the haptic click
            // wrapper receives.
            View view = (View) startRestartGroup.consume(AndroidCompositionLocals_androidKt.f);
            UiModifier rowSize = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.c.b(ModifierCompanion.empty, 1.0F), 48, 0.0F,
                    2);
            startRestartGroup.startReplaceGroup(1760872987);
            Object objRememberedValue = startRestartGroup.rememberedValue();
            EmptyMarker empty = RecomposeScope2.EMPTY;
            InteractionSource interactionSource = (InteractionSource) (objRememberedValue == empty ? org.bouncycastle.pqc.crypto.lms.a.w(startRestartGroup) : objRememberedValue);
            Role role = ComposeShortcuts.buttonRole(0, 1760875539, startRestartGroup, false);
            // The click wrapper is rebuilt when the view instance changes or valueProvider's slot
            // reads 256 (changed).
            boolean zChanged = startRestartGroup.changedInstance(view) | (dirty2 & 0x380) == 256;
            Object objRememberedValue2 = startRestartGroup.rememberedValue();
            if (zChanged || objRememberedValue2 == empty) {
                objRememberedValue2 = new HapticClick(view, valueProvider, 6);
                startRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            ValueProvider onClick = (ValueProvider) objRememberedValue2;
            startRestartGroup.endGroup(false);
            // The row has a minimum height of 48 and full width, and is clickable with its own
            // remembered interaction source and button role.
            UiModifier clickable = androidx.compose.foundation.a.d(rowSize, interactionSource, false, null, role, onClick, 12);
            float gap = 8;
            UiModifier oUPadded = androidx.compose.foundation.layout.b.h(clickable, 0.0F, gap, 1);
            VerticalAlignment alignCenterVertically = TracerCore.alignCenterVertically;
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, alignCenterVertically, startRestartGroup, 48);
            int keyHash = startRestartGroup.compositeKeyHash;
            CompositionLocalMap localMap = startRestartGroup.currentCompositionLocalMap();
            UiModifier materialized = ChannelMath.materialize(startRestartGroup, oUPadded);
            ConstructorFn constructor = NodeSetters.constructor;
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeStateUtils.setNode(rowPolicy, startRestartGroup, NodeSetters.setMeasurePolicy);
            ComposeStateUtils.setNode(localMap, startRestartGroup, NodeSetters.setLocalMap);
            SetterBlock setKeyHash = NodeSetters.setKeyHash;
            if (startRestartGroup.inserting || !Checks.areEqual(startRestartGroup.rememberedValue(), keyHash)) {
                GroupUtils.syncInsertKey(keyHash, startRestartGroup, keyHash, setKeyHash);
            }
            ComposeStateUtils.setNode(materialized, startRestartGroup, NodeSetters.setModifier);
            ComposeComponents.icon(StringsHelper.rowIcon(), null, colorPalette.accent, 22, startRestartGroup, 3072);
            Spacers.spacer(startRestartGroup, androidx.compose.foundation.layout.c.k(12));
            TextStyle bodyStyle = TextStyles.body;
            UiModifier titleWeight = LayoutWeights.weight(1.0F);
            // Masking with 0xe forwards title's change bits into text's first slot, so the title
            // text can skip when only the subtitle changed.
            ComposeComponents.text(title, bodyStyle, colorPalette.text, titleWeight, 1, null, startRestartGroup, dirty2 & 0xe | 0x6030, 32);
            startRestartGroup.startReplaceGroup(428356734);
            // With a null subtitle, neither the spacer nor the subtitle text is drawn and the
            // title takes the whole remaining width.
            if (subtitle != null) {
                Spacers.spacer(startRestartGroup, androidx.compose.foundation.layout.c.k(gap));
                // Shifting right by 3 moves subtitle's bits from slot 4-6 down to text's first
                // slot.
                ComposeComponents.text(subtitle, TextStyles.caption, colorPalette.textMuted, null, 0, null, startRestartGroup, dirty2 >> 3 & 0xe | 0x30, 56);
            }
            // The replace group around the optional subtitle lets it appear and disappear without
            // shifting the slots that follow.
            startRestartGroup.endGroup(false);
            startRestartGroup.endGroup(true);
        }
        ObserverHandle observerHandleEndRestartGroup = startRestartGroup.endRestartGroup();
        if (observerHandleEndRestartGroup != null) {
            // The restart callback re-enters with the same title, subtitle, callback and changed
            // bits.
            observerHandleEndRestartGroup.callback = new RestartTitleBar(title, subtitle, valueProvider, changed, 11);
        }
    }

    /**
     * Entry screen for SMS. It picks the active server and gathers contacts, the SMS log and the
     * connection and license states. Depending on remembered state, it shows a chat screen, the
     * new-chat picker or the thread list.
     */
    public static final void showSmsScreen(PttController container, ValueProvider valueProvider, ValueCallback valueCallback, Composer composer, int changed) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-570999332);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changedInstance(container) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.changedInstance(valueProvider) ? 32 : 16;
        }
        int dirty2 = (changed & 0x180) == 0 ? dirty | (startRestartGroup.changedInstance(valueCallback) ? 256 : 128) : dirty;
        // The test is written inverted: the body runs when any parameter changed or skipping is
        // not allowed, and the else branch at the end skips.
        if ((dirty2 & 0x93) != 146 || !startRestartGroup.isSkipping()) {
            EmptyMarker empty = RecomposeScope2.EMPTY;
            ColorPalette colorPalette = ThemeAccess.colorPalette(startRestartGroup);
            Object objRememberedValue = startRestartGroup.rememberedValue();
            // The coroutine scope holder is stored in the remember slot on first composition and
            // reused afterwards. Its scope is passed to the chat screen and to the clear-all and
            // thread-list actions.
            CoroutineScope appScope = ((CoroutineScopeHolder) (objRememberedValue == empty ? ComposeShortcuts.rememberScope(Effects.compositionContext(startRestartGroup), startRestartGroup) : objRememberedValue)).scope;
            SyncRepository repo = container.repository;
            StateFlow serversFlow = repo.servers;
            EmptyList emptyList = EmptyList.INSTANCE;
            // Each list flow starts from an empty list, so the screen can draw before the
            // repository delivers any values.
            ObservedState serversState = ComposeStateUtils.collectAsState(serversFlow, emptyList, null, startRestartGroup, 48, 2);
            ObservedState selectedIdState = ComposeStateUtils.collectAsState(repo.selectedServerId, null, null, startRestartGroup, 48, 2);
            // Linear search for the server whose id equals the selected id. The loop leaves from
            // with null if no server matches, including when the list is empty.
            Iterator it = ((Iterable) (List) serversState.getValue()).iterator();
            Object from;
            do {
                if (!it.hasNext()) {
                    from = null;
                    break;
                }
                from = it.next();
            } while (!Checks.areEqual(((Server) from).serverId, (String) selectedIdState.getValue()));
            Server selectedServer = (Server) from;
            // Falls back to the first server when the selection matches none. It is null only when
            // the server list is empty, and the lookups below then use a null server id.
            Server defaultServerForSms = selectedServer == null ? (Server) ListUtils.firstOrNull((List) serversState.getValue()) : selectedServer;
            ValueSetter valueSetterA = ComposeStateUtils.collectAsState(repo.contacts, emptyList, null, startRestartGroup, 48, 2);
            ObservedState smsLogState = ComposeStateUtils.collectAsState(repo.smsLog, emptyList, null, startRestartGroup, 48, 2);
            ObservedState state = ComposeStateUtils.collectStateFlow(container.primaryRadio.connectionState, startRestartGroup);
            // True when the current license status reports a paid source. This flag serves as
            // "unlocked" throughout the screen.
            boolean zBooleanValue = ((Entitlement) ComposeStateUtils.collectStateFlow(container.license.getLicenseStatus(), startRestartGroup).getValue()).isPaidSource();
            boolean z;
            // Messaging counts as connected only when the primary radio is in a connected state
            // and the chosen server has the server type compared on this line. With a null server,
            // the type is null and the result is false.
            if (state.getValue() instanceof ConnectedState && (defaultServerForSms != null ? defaultServerForSms.serverType : null) == ServerType.HBLINK) {
                z = true;
            } else {
                z = false;
            }
            startRestartGroup.startReplaceGroup(1134696633);
            Object objRememberedValue2 = startRestartGroup.rememberedValue();
            SharedInstances structuralPolicy = SharedInstances.structuralPolicy;
            // The open-chat id starts as null (no chat open) and is created once.
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = ComposeStateUtils.mutableStateOf(null, structuralPolicy);
                startRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            ValueSetter valueSetter = (ValueSetter) objRememberedValue2;
            // This closes the previous group and opens the one for the new-chat flag. The flag
            // starts false.
            Object objRememberedValue3 = ComposeShortcuts.endAndStartReplace(startRestartGroup, false, 1134698644);
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = ComposeStateUtils.mutableStateOf(Boolean.FALSE, structuralPolicy);
                startRestartGroup.updateRememberedValue(objRememberedValue3);
            }
            ValueSetter valueSetter2 = (ValueSetter) objRememberedValue3;
            startRestartGroup.endGroup(false);
            startRestartGroup.startReplaceGroup(1134705242);
            // The prompt flag is re-created whenever the paid flag changes, starting as its
            // opposite. An unpaid user therefore sees the prompt on entry, and a user who has just
            // paid gets a false flag.
            boolean unlockedChanged = startRestartGroup.changedFlag(zBooleanValue);
            Object objRememberedValue4 = startRestartGroup.rememberedValue();
            if (unlockedChanged || objRememberedValue4 == empty) {
                objRememberedValue4 = ComposeStateUtils.mutableStateOf(!zBooleanValue, structuralPolicy);
                startRestartGroup.updateRememberedValue(objRememberedValue4);
            }
            ValueSetter valueSetter3 = (ValueSetter) objRememberedValue4;
            startRestartGroup.endGroup(false);
            // Both values are read here so the effect below relaunches when either one changes.
            Integer num = (Integer) valueSetter.getValue();
            Boolean newChatShown = (Boolean) valueSetter2.getValue();
            startRestartGroup.startReplaceGroup(1134711936);
            int callbackBits = dirty2 & 0x380;
            boolean z2 = callbackBits == 256;
            Object objRememberedValue5 = startRestartGroup.rememberedValue();
            // EffectRefresh captures valueCallback, so it is rebuilt when valueCallback's slot
            // reads 256. The same bits gate the disposable effect further down.
            if (z2 || objRememberedValue5 == empty) {
                objRememberedValue5 = new EffectRefresh(valueCallback, valueSetter, valueSetter2, null);
                startRestartGroup.updateRememberedValue(objRememberedValue5);
            }
            Function2 effectRefresh = (Function2) objRememberedValue5;
            startRestartGroup.endGroup(false);
            Effects.launchedEffectPair(num, newChatShown, effectRefresh, startRestartGroup);
            // A chat id that other parts of the app can set. It is collected so that the effect
            // below runs each time it changes.
            ValueSetter state2 = ComposeStateUtils.collectStateFlow(container.pendingChatId, startRestartGroup);
            Integer pendingChatId = (Integer) state2.getValue();
            startRestartGroup.startReplaceGroup(1134719039);
            // The pending-chat effect is rebuilt when the collected state object or the container
            // instance changes. It receives both the open-chat and new-chat states, and the launch
            // is keyed on the pending id.
            boolean pendingChanged = startRestartGroup.changed(state2) | startRestartGroup.changedInstance(container);
            Object objRememberedValue6 = startRestartGroup.rememberedValue();
            if (pendingChanged || objRememberedValue6 == empty) {
                AppEffect appEffect = new AppEffect(container, null, state2, valueSetter, valueSetter2);
                startRestartGroup.updateRememberedValue(appEffect);
                objRememberedValue6 = appEffect;
            }
            Function2 pendingEffect = (Function2) objRememberedValue6;
            startRestartGroup.endGroup(false);
            Effects.launchedEffect(pendingChatId, startRestartGroup, pendingEffect);
            Unit unit = Unit.INSTANCE;
            startRestartGroup.startReplaceGroup(1134723349);
            boolean z3 = callbackBits == 256;
            Object objRememberedValue7 = startRestartGroup.rememberedValue();
            if (z3 || objRememberedValue7 == empty) {
                objRememberedValue7 = new ActionEffect(1, valueCallback);
                startRestartGroup.updateRememberedValue(objRememberedValue7);
            }
            ValueCallback actionEffect = (ValueCallback) objRememberedValue7;
            startRestartGroup.endGroup(false);
            // The disposable effect is keyed on Unit, so it is set up once for this screen's
            // presence in the composition.
            Effects.disposableEffect(unit, actionEffect, startRestartGroup);
            startRestartGroup.startReplaceGroup(1134725429);
            // The upgrade prompt sheet appears only for unpaid users whose prompt flag is still
            // true. Its dismiss action toggles that flag.
            if ((Boolean) valueSetter3.getValue() && !zBooleanValue) {
                startRestartGroup.startReplaceGroup(1134726472);
                boolean promptChanged = startRestartGroup.changed(valueSetter3);
                Object objRememberedValue8 = startRestartGroup.rememberedValue();
                if (promptChanged || objRememberedValue8 == empty) {
                    objRememberedValue8 = new StateToggle(valueSetter3, 9);
                    startRestartGroup.updateRememberedValue(objRememberedValue8);
                }
                ValueProvider dismissPrompt = (ValueProvider) objRememberedValue8;
                startRestartGroup.endGroup(false);
                ComposeComponents.sheet(dismissPrompt, ComposableLambdas.remember(1869889540, new ScreenContent4(colorPalette, valueSetter3, valueProvider, 10), startRestartGroup), startRestartGroup, 48);
            }
            startRestartGroup.endGroup(false);
            Integer openChatId = (Integer) valueSetter.getValue();
            startRestartGroup.startReplaceGroup(1134751663);
            // When a chat is open, only the chat screen is drawn and the method returns early.
            if (openChatId != null) {
                startRestartGroup.startReplaceGroup(1134755652);
                Object objRememberedValue9 = startRestartGroup.rememberedValue();
                if (objRememberedValue9 == empty) {
                    objRememberedValue9 = new StateToggle(valueSetter, 10);
                    startRestartGroup.updateRememberedValue(objRememberedValue9);
                }
                ValueProvider closeOnBack = (ValueProvider) objRememberedValue9;
                startRestartGroup.endGroup(false);
                // While the chat is open, the system back action goes to closeOnBack, which is
                // built on the open-chat state.
                HostValidator.handleBack(true, closeOnBack, startRestartGroup, 54, 0);
                List list = (List) valueSetterA.getValue();
                List list2 = (List) smsLogState.getValue();
                String str = defaultServerForSms != null ? defaultServerForSms.serverId : null;
                int iIntValue = openChatId;
                // Sending is allowed only when the license is paid and messaging is connected. The
                // chat screen receives the paid flag as unlocked and the connection flag
                // separately, so it can tell which notice to show.
                boolean z5 = zBooleanValue && z;
                startRestartGroup.startReplaceGroup(1134763876);
                Object objRememberedValue10 = startRestartGroup.rememberedValue();
                if (objRememberedValue10 == empty) {
                    objRememberedValue10 = new StateToggle(valueSetter, 11);
                    startRestartGroup.updateRememberedValue(objRememberedValue10);
                }
                ValueProvider closeChat = (ValueProvider) objRememberedValue10;
                startRestartGroup.endGroup(false);
                // Masking with 0xe forwards container's change bits. The added 0x30000000 marks
                // the close callback's slot as settled, so the chat screen does not compare it.
                showChatScreen(container, appScope, list, list2, str, iIntValue, z5, zBooleanValue, z, closeChat, startRestartGroup, dirty2 & 0xe | 0x30000000);
                // Closes the group opened for the open-chat branch before leaving.
                startRestartGroup.endGroup(false);
                // The early return skips the common epilogue, so the restart group must be ended
                // and its callback registered here as well.
                ObserverHandle observerHandle = startRestartGroup.endRestartGroup();
                if (observerHandle != null) {
                    observerHandle.callback = new RestartSmsScreen(container, valueProvider, valueCallback, changed, 1);
                }
                return;
            }
            startRestartGroup.endGroup(false);
            // Thread building starts from every log entry on the chosen server, both group and
            // direct.
            Iterable list3 = (Iterable) (List) smsLogState.getValue();
            ArrayList arrayList = new ArrayList<>();
            for (Object obj : list3) {
                if (Checks.areEqual(((SmsLogEntry) obj).serverId, defaultServerForSms != null ? defaultServerForSms.serverId : null)) {
                    arrayList.add(obj);
                }
            }
            // Groups entries by the pair (group flag, peer). For group and outgoing entries the
            // peer is the destination; for incoming ones it is the sender. The LinkedHashMap keeps
            // keys in first-seen order until the sort below.
            LinkedHashMap linkedHashMap = new LinkedHashMap<>();
            for (Object obj2 : arrayList) {
                SmsLogEntry smsLogEntry = (SmsLogEntry) obj2;
                Boolean group = smsLogEntry.group;
                Integer peerId = smsLogEntry.group || smsLogEntry.outgoing ? smsLogEntry.dst : smsLogEntry.senderId;
                Pair intRange = new Pair(group, peerId);
                // The first entry of a key creates its list and later entries append to it. For
                // example, an incoming entry from 101 and an outgoing entry to 101 land in the
                // same (false, 101) list.
                Object arrayList2 = linkedHashMap.get(intRange);
                if (arrayList2 == null) {
                    arrayList2 = new ArrayList<>();
                    linkedHashMap.put(intRange, arrayList2);
                }
                ((List) arrayList2).add(obj2);
            }
            // One ThreadRow is made per key, sized up front to the number of keys.
            ArrayList arrayList3 = new ArrayList<>(linkedHashMap.size());
            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                Pair intRange2 = (Pair) entry.getKey();
                List list4 = (List) entry.getValue();
                boolean zBooleanValue4 = (Boolean) intRange2.getFirst();
                int iIntValue2 = ((Number) intRange2.getSecond()).intValue();
                Iterable iterable = (Iterable) list4;
                Iterator it2 = iterable.iterator();
                Object from2;
                // Picks the entry with the greatest timeMillis. Because the comparison is strict,
                // the first entry in list order wins a tie. For example, times 10, 20 and 20
                // select the first entry at 20.
                if (!it2.hasNext()) {
                    from2 = null;
                } else {
                    from2 = it2.next();
                    if (it2.hasNext()) {
                        long j = ((SmsLogEntry) from2).timeMillis;
                        do {
                            Object next = it2.next();
                            long j2 = ((SmsLogEntry) next).timeMillis;
                            if (j < j2) {
                                j = j2;
                                from2 = next;
                            }
                        } while (it2.hasNext());
                    }
                }
                // Every list in the map holds at least one entry, so the latest entry is never
                // null here.
                Checks.checkNotNull(from2);
                SmsLogEntry smsLogEntry2 = (SmsLogEntry) from2;
                int unreadCount;
                // Counts entries that are neither read nor outgoing. For example, two unread
                // incoming entries and one unread outgoing entry give 2. The exception fires only
                // if the count wraps past the largest int.
                if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                    unreadCount = 0;
                } else {
                    unreadCount = 0;
                    for (SmsLogEntry item : (Iterable<SmsLogEntry>) iterable) {
                        if (!item.read && !item.outgoing && ++unreadCount < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
                arrayList3.add(new ThreadRow(zBooleanValue4, iIntValue2, smsLogEntry2, unreadCount));
            }
            // Rows are put in the order defined by the shared row comparator.
            List listSortedWith = ListUtils.sortedWith(arrayList3, new SortComparator(0));
            startRestartGroup.startReplaceGroup(1134776280);
            // When the new-chat flag is set, only the picker is drawn and the method returns
            // early, after the open-chat check has already passed.
            if ((Boolean) valueSetter2.getValue()) {
                startRestartGroup.startReplaceGroup(1134777833);
                Object objRememberedValue11 = startRestartGroup.rememberedValue();
                if (objRememberedValue11 == empty) {
                    objRememberedValue11 = new StateToggle(valueSetter2, 5);
                    startRestartGroup.updateRememberedValue(objRememberedValue11);
                }
                ValueProvider closeOnBack = (ValueProvider) objRememberedValue11;
                startRestartGroup.endGroup(false);
                // While the picker is open, the system back action goes to closeOnBack, which is
                // built on the new-chat flag.
                HostValidator.handleBack(true, closeOnBack, startRestartGroup, 54, 0);
                List list5 = (List) valueSetterA.getValue();
                startRestartGroup.startReplaceGroup(1134780585);
                Object objRememberedValue12 = startRestartGroup.rememberedValue();
                if (objRememberedValue12 == empty) {
                    objRememberedValue12 = new StateToggle(valueSetter2, 6);
                    startRestartGroup.updateRememberedValue(objRememberedValue12);
                }
                ValueProvider closeNewChat = (ValueProvider) objRememberedValue12;
                Object objRememberedValue13 = ComposeShortcuts.endAndStartReplace(startRestartGroup, false, 1134781405);
                if (objRememberedValue13 == empty) {
                    // The selection handler receives both the new-chat flag and the open-chat
                    // state, so the picker's result can act on both.
                    objRememberedValue13 = new SelectionHandler(valueSetter2, valueSetter, 2);
                    startRestartGroup.updateRememberedValue(objRememberedValue13);
                }
                ValueCallback selectionHandler = (ValueCallback) objRememberedValue13;
                startRestartGroup.endGroup(false);
                // 0x6c00 marks both callback slots of the picker as settled. Masking with 0xe
                // forwards container's change bits into the picker's first slot, which that method
                // does not compare.
                showNewChatScreen(container, list5, defaultServerForSms, closeNewChat, selectionHandler, startRestartGroup, dirty2 & 0xe | 0x6c00);
                startRestartGroup.endGroup(false);
                // As on the chat branch, this early exit ends the restart group and registers its
                // own restart callback.
                ObserverHandle observerHandle = startRestartGroup.endRestartGroup();
                if (observerHandle != null) {
                    observerHandle.callback = new RestartSmsScreen(container, valueProvider, valueCallback, changed, 0);
                }
                return;
            }
            // Closes the group opened for the new-chat check; the thread list follows.
            startRestartGroup.endGroup(false);
            ModifierCompanion then = ModifierCompanion.empty;
            UiModifier rootModifier = androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.c.c, 16);
            ColumnPolicy columnPolicyA = ColumnLayout.measurePolicy(Arrangements.top, TracerCore.alignStart, startRestartGroup, 0);
            int keyHash = startRestartGroup.compositeKeyHash;
            CompositionLocalMap localMap = startRestartGroup.currentCompositionLocalMap();
            UiModifier materialized = ChannelMath.materialize(startRestartGroup, rootModifier);
            ConstructorFn constructor = NodeSetters.constructor;
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            SetterBlock setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeStateUtils.setNode(columnPolicyA, startRestartGroup, setMeasurePolicy);
            SetterBlock setLocalMap = NodeSetters.setLocalMap;
            ComposeStateUtils.setNode(localMap, startRestartGroup, setLocalMap);
            SetterBlock setterBlock = NodeSetters.setKeyHash;
            if (startRestartGroup.inserting || !Checks.areEqual(startRestartGroup.rememberedValue(), keyHash)) {
                GroupUtils.syncInsertKey(keyHash, startRestartGroup, keyHash, setterBlock);
            }
            SetterBlock setModifier = NodeSetters.setModifier;
            ComposeStateUtils.setNode(materialized, startRestartGroup, setModifier);
            VerticalAlignment alignCenterVertically = TracerCore.alignCenterVertically;
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, alignCenterVertically, startRestartGroup, 48);
            int keyHash2 = startRestartGroup.compositeKeyHash;
            CompositionLocalMap localMap2 = startRestartGroup.currentCompositionLocalMap();
            UiModifier materialized2 = ChannelMath.materialize(startRestartGroup, then);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeStateUtils.setNode(rowPolicy, startRestartGroup, setMeasurePolicy);
            ComposeStateUtils.setNode(localMap2, startRestartGroup, setLocalMap);
            if (startRestartGroup.inserting || !Checks.areEqual(startRestartGroup.rememberedValue(), keyHash2)) {
                GroupUtils.syncInsertKey(keyHash2, startRestartGroup, keyHash2, setterBlock);
            }
            ComposeStateUtils.setNode(materialized2, startRestartGroup, setModifier);
            String strI3 = StringResources.string(startRestartGroup, R.string.sms_title);
            TextStyle headlineStyle = TextStyles.headline;
            UiModifier titleWeight = LayoutWeights.weight(1.0F);
            startRestartGroup.startReplaceGroup(2145808477);
            Object objRememberedValue14 = startRestartGroup.rememberedValue();
            if (objRememberedValue14 == empty) {
                objRememberedValue14 = new ClearHandler(10);
                startRestartGroup.updateRememberedValue(objRememberedValue14);
            }
            ValueCallback titleSemantics = (ValueCallback) objRememberedValue14;
            startRestartGroup.endGroup(false);
            // The title uses the headline style, and 0L leaves its color to the text component's
            // default.
            ComposeComponents.text(strI3, headlineStyle, 0L, ClickModifiers.semantics(titleWeight, false, titleSemantics), 0, null, startRestartGroup, 48, 52);
            VectorIcon addIcon = Icons.add();
            long accent = colorPalette.accent;
            String newLabel = StringResources.string(startRestartGroup, R.string.sms_new);
            startRestartGroup.startReplaceGroup(2145811366);
            Object objRememberedValue15 = startRestartGroup.rememberedValue();
            if (objRememberedValue15 == empty) {
                // The add button opens the new-chat picker through a toggle on the new-chat flag.
                objRememberedValue15 = new StateToggle(valueSetter2, 8);
                startRestartGroup.updateRememberedValue(objRememberedValue15);
            }
            ValueProvider openNewChat = (ValueProvider) objRememberedValue15;
            startRestartGroup.endGroup(false);
            ComposeComponents.iconButton(addIcon, openNewChat, accent, newLabel, startRestartGroup, 48, 0);
            startRestartGroup.startReplaceGroup(2145814071);
            // The clear-all button appears only when the chosen server has at least one log entry.
            if (!arrayList.isEmpty()) {
                VectorIcon clearIcon = Icons.clearAll();
                startRestartGroup.startReplaceGroup(2145816738);
                // The clear-all action captures the app scope and the container, and is rebuilt
                // when either instance changes.
                boolean clearChanged = startRestartGroup.changedInstance(appScope) | startRestartGroup.changedInstance(container);
                Object objRememberedValue16 = startRestartGroup.rememberedValue();
                if (clearChanged || objRememberedValue16 == empty) {
                    objRememberedValue16 = new ClearAllAction(appScope, container, 7);
                    startRestartGroup.updateRememberedValue(objRememberedValue16);
                }
                ValueProvider clearAll = (ValueProvider) objRememberedValue16;
                startRestartGroup.endGroup(false);
                ComposeComponents.iconButton(clearIcon, clearAll, 0L, StringResources.string(startRestartGroup, R.string.a11y_lst_sms_clear_all), startRestartGroup, 0, 4);
            }
            startRestartGroup.endGroup(false);
            startRestartGroup.endGroup(true);
            ComposeComponents.text(ComposeShortcuts.spacedString(then, 2, startRestartGroup, R.string.sms_motorola_hint, startRestartGroup), TextStyles.caption, colorPalette.accent, null, 0, null, startRestartGroup, 48, 56);
            Spacers.spacer(startRestartGroup, androidx.compose.foundation.layout.c.d(then, 12));
            startRestartGroup.startReplaceGroup(-1445721283);
            // The empty-threads message is drawn above the list when no rows exist. The list
            // itself is still emitted.
            if (listSortedWith.isEmpty()) {
                ComposeComponents.text(StringResources.string(startRestartGroup, R.string.sms_threads_empty), TextStyles.body, colorPalette.textMuted, null, 0, null, startRestartGroup, 48, 56);
            }
            startRestartGroup.endGroup(false);
            Elevation elevation = new Elevation(8);
            PaddingValues paddingValues = androidx.compose.foundation.layout.b.c(0.0F, 0.0F, 96, 7);
            startRestartGroup.startReplaceGroup(-1445710746);
            // The list content captures the rows, the contacts state object, the scope, the
            // container, the chosen server and the open-chat state. Comparing valueSetterA checks
            // the state object, not the contact list it holds.
            boolean listChanged = startRestartGroup.changedInstance(listSortedWith) | startRestartGroup.changed(valueSetterA) | startRestartGroup.changedInstance(appScope) | startRestartGroup.changedInstance(container) | startRestartGroup.changedInstance(defaultServerForSms);
            Object objRememberedValue17 = startRestartGroup.rememberedValue();
            if (listChanged || objRememberedValue17 == empty) {
                ThreadListAction threadListAction = new ThreadListAction(listSortedWith, appScope, container, defaultServerForSms, valueSetterA, valueSetter);
                startRestartGroup.updateRememberedValue(threadListAction);
                objRememberedValue17 = threadListAction;
            }
            ValueCallback listContent = (ValueCallback) objRememberedValue17;
            startRestartGroup.endGroup(false);
            // Rows are spaced 8 apart.
            SurfaceFactory.lazyColumn(null, null, paddingValues, false, elevation, null, null, false, listContent, startRestartGroup, 24960, 235);
            startRestartGroup.endGroup(true);
        } else {
            // Reached when all three parameters are unchanged and the composer allows skipping.
            startRestartGroup.skipToGroupEnd();
        }
        // Normal epilogue for the thread-list and skip paths; the two early-return branches end
        // their restart group themselves.
        ObserverHandle observerHandleEndRestartGroup = startRestartGroup.endRestartGroup();
        if (observerHandleEndRestartGroup != null) {
            observerHandleEndRestartGroup.callback = new RestartSmsScreen(container, valueProvider, valueCallback, changed, 2);
        }
    }

    /**
     * Draws one thread as a clickable card with a combined accessibility description. It also
     * holds a remembered flag that shows an action sheet when set.
     */
    public static final void showThreadRow(ThreadRow threadRow, List list, ValueProvider valueProvider, ValueProvider valueProvider2, Composer composer, int changed) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(1036036822);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(threadRow) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.changedInstance(list) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.changedInstance(valueProvider) ? 256 : 128;
        }
        // Slots: threadRow at bits 1-3, list at 4-6, and the two callbacks at 7-9 and 10-12. All
        // four must read as unchanged for the skip.
        if ((((changed & 0xc00) == 0 ? dirty | (startRestartGroup.changedInstance(valueProvider2) ? 2048 : 1024) : dirty) & 0x493) == 1170 && startRestartGroup.isSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            ColorPalette colorPalette = ThemeAccess.colorPalette(startRestartGroup);
            startRestartGroup.startReplaceGroup(1240661407);
            Object objRememberedValue = startRestartGroup.rememberedValue();
            EmptyMarker empty = RecomposeScope2.EMPTY;
            // The menu flag starts false for each card and survives recomposition of that card.
            if (objRememberedValue == empty) {
                objRememberedValue = ComposeStateUtils.mutableStateOf(Boolean.FALSE, SharedInstances.structuralPolicy);
                startRestartGroup.updateRememberedValue(objRememberedValue);
            }
            ValueSetter valueSetter = (ValueSetter) objRememberedValue;
            startRestartGroup.endGroup(false);
            SmsLogEntry smsLogEntry = threadRow.lastEntry;
            boolean group = threadRow.group;
            String serverId = smsLogEntry.serverId;
            int peerId = threadRow.peerId;
            // Names are looked up with the thread's group flag, so group threads and direct
            // threads with the same number can resolve to different contacts.
            String str = ContactNames.find(list, serverId, peerId, group);
            startRestartGroup.startReplaceGroup(1240663075);
            // Without a matching contact, the name falls back to the sms_id string formatted with
            // the numeric id.
            if (str == null) {
                str = StringResources.stringWithArgs(R.string.sms_id, new Object[]{String.valueOf(peerId)}, startRestartGroup);
            }
            startRestartGroup.endGroup(false);
            startRestartGroup.startReplaceGroup(1240672106);
            // Builds the description from its parts in order: the name, an unread phrase only when
            // the count is above zero, the last message text, and the long-form date of the last
            // entry.
            ListBuilder logPartsD = new ListBuilder();
            logPartsD.add(str);
            startRestartGroup.startReplaceGroup(1240673126);
            int unreadCount = threadRow.unreadCount;
            if (unreadCount > 0) {
                logPartsD.add(StringResources.stringWithArgs(R.string.a11y_lst_unread, new Object[]{Integer.valueOf(unreadCount)}, startRestartGroup));
            }
            startRestartGroup.endGroup(false);
            startRestartGroup.startReplaceGroup(1240675901);
            SmsLogEntry lastEntry = threadRow.lastEntry;
            String text = lastEntry.text;
            // For outgoing last entries, this part also takes the a11y_lst_you string; incoming
            // entries use the text as is.
            String str2 = lastEntry.outgoing ? org.bouncycastle.pqc.crypto.lms.a.h(StringResources.string(startRestartGroup, R.string.a11y_lst_you), ": ", text) : text;
            startRestartGroup.endGroup(false);
            logPartsD.add(str2);
            String date = new SimpleDateFormat("d MMMM, HH:mm", Locale.getDefault()).format(new Date(lastEntry.timeMillis));
            logPartsD.add(date);
            List logParts = logPartsD.build();
            startRestartGroup.endGroup(false);
            // The parts are joined with ", ", giving for example name, unread phrase, text and
            // date as one comma-separated string.
            String strJoinToString = ListUtils.joinToString(logParts, ", ", null, null, null, 62);
            // The card's click goes to valueProvider with the open_chat label and a role. The
            // content lambda gets the description, the row, the palette, the name and the menu
            // flag.
            ComposeComponents.card(androidx.compose.foundation.a.e(androidx.compose.foundation.layout.c.b(ModifierCompanion.empty, 1.0F), false,
                    StringResources.string(startRestartGroup, R.string.a11y_lst_open_chat), new Role(0), valueProvider, 1), null,
                    ComposableLambdas.remember(1631412397, new ScreenContent(strJoinToString, threadRow, colorPalette, str, valueSetter), startRestartGroup), startRestartGroup, 384, 2);
            // The action sheet shows while the menu flag is true. Its dismiss action is a toggle
            // on that flag, and its content gets the second callback and the flag.
            if ((Boolean) valueSetter.getValue()) {
                startRestartGroup.startReplaceGroup(1240733296);
                Object objRememberedValue2 = startRestartGroup.rememberedValue();
                if (objRememberedValue2 == empty) {
                    objRememberedValue2 = new StateToggle(valueSetter, 7);
                    startRestartGroup.updateRememberedValue(objRememberedValue2);
                }
                ValueProvider dismissMenu = (ValueProvider) objRememberedValue2;
                startRestartGroup.endGroup(false);
                ComposeComponents.sheet(dismissMenu, ComposableLambdas.remember(-534866002, new ThreadActionsContent(str, colorPalette, valueProvider2, valueSetter), startRestartGroup), startRestartGroup, 54);
            }
        }
        // Runs on both the skip and draw paths, so this card can restart with the same row,
        // contacts and callbacks.
        ObserverHandle observerHandleEndRestartGroup = startRestartGroup.endRestartGroup();
        if (observerHandleEndRestartGroup != null) {
            observerHandleEndRestartGroup.callback = new ThreadRowRestart(threadRow, list, valueProvider, valueProvider2, changed, 7);
        }
    }
}
