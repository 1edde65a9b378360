/*
 * Draws one list item, chosen by index, in one of two layouts picked by mode. Mode 0 draws a
 * ChatMessage as a full-width card. Incoming messages get a click action, while outgoing ones get
 * a remembered semantics callback. An accessible label names the peer and may add a delivered
 * note. Any other mode draws an SmsLogEntry as a padded column: a row with the title and a time
 * plus status mark, with the message text under it. Both modes first skip the work when the
 * composer reports nothing to redo.
 */
package app.core;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import ru.galsaza.dmr.R;
import ru.galsaza.dmr.data.SmsLogEntry;
import kotlin.Unit;

public final class SmsLogItem extends LambdaBase implements ComposableFunction {
    /**
     * 0 reads items as ChatMessage; any other value reads them as SmsLogEntry, so the list's
     * contents must match the mode or the cast fails.
     */
    public final int mode;
    public final List items;
    /**
     * In mode 0 it is handed to each ReplyClick. In the other mode its value is cast to a List for
     * the contact lookup, and it is also passed to DmrScreens.smsTitle.
     */
    public final ValueSetter state;
    public final ColorPalette colors;

    public SmsLogItem(int i, List list, ColorPalette palette, ValueSetter valueSetter) {
        // The arity 4 matches the input, index, composer and changed-flags arguments of invoke.
        super(4);
        this.mode = i;
        this.items = list;
        this.state = valueSetter;
        this.colors = palette;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        ColorPalette colors = this.colors;
        // Starts empty. Mode 0 uses it as the fallback when there is no delivered note, and the
        // other mode may replace it with a status mark.
        String suffix = "";
        ValueSetter state = this.state;
        List items = this.items;
        switch (this.mode) {
            case 0: {
                ComposeInput input = (ComposeInput) obj;
                int index = ((Number) obj2).intValue();
                UiComposer composer = (UiComposer) obj3;
                int changed = ((Number) obj4).intValue();
                int flags;
                // When bits 2 and 4 of changed are both clear, the input's state is unknown, so
                // the composer is asked: 4 means it changed and 2 means it is the same.
                if ((6 & changed) == 0) {
                    flags = changed | (((UiComposerImpl) composer).changed(input) ? 4 : 2);
                } else {
                    flags = changed;
                }
                // The skip needs every bit of 0x93. That means input unchanged (2, not 4) and
                // index unchanged (16, not 32), and the 0x80 and 0x01 bits must already be in
                // changed. Even then, the group is skipped only while the composer is skipping.
                if ((((changed & 0x30) == 0 ? flags | (((UiComposerImpl) composer).changedInt(index) ? 32 : 16) : flags) & 0x93) == 146) {
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd();
                        return unit;
                    }
                }
                // The list is read only after the skip check, so a skipped call never touches
                // items.
                ChatMessage message = (ChatMessage) items.get(index);
                UiComposerImpl impl = (UiComposerImpl) composer;
                impl.startGroup(1077722681);
                boolean outgoing = message.outgoing;
                SlotMarker empty = SlotDefaults.EMPTY;
                BaseModifier base = BaseModifier.INSTANCE;
                UiModifier clickModifier;
                // Incoming message: an interaction tracker is remembered once while its slot is
                // empty.
                if (!outgoing) {
                    impl.startGroup(1077722587);
                    impl.startGroup(-1766349296);
                    Object remembered = impl.rememberedValue();
                    InteractionTracker interactions = (InteractionTracker) (remembered == empty ? org.bouncycastle.pqc.crypto.lms.a.w(impl) : remembered);
                    impl.end(false);
                    String replyLabel = TextResources.get(impl, R.string.a11y_more_aprs_reply);
                    RoleValue role = ComposeHelpers.roleInGroup(0, impl, -1766343749);
                    boolean messageChanged = impl.changed(message);
                    Object action = impl.rememberedValue();
                    // The action is rebuilt when the message object changes or the slot is empty,
                    // so onClick always refers to the current message and state.
                    if (messageChanged || action == empty) {
                        action = new ReplyClick(message, 0, state);
                        impl.updateRememberedValue(action);
                    }
                    ValueProvider onClick = (ValueProvider) action;
                    impl.end(false);
                    // clickModifier combines base, the tracker, the reply label, the role and
                    // onClick.
                    clickModifier = androidx.compose.foundation.a.d(base, interactions, false, replyLabel, role, onClick, 4);
                    impl.end(false);
                } else {
                    impl.startGroup(-1766341650);
                    impl.startGroup(-1766340565);
                    Object remembered = impl.rememberedValue();
                    // Outgoing message: the shared emptySemantics callback is stored on the first
                    // pass and reused afterwards.
                    if (remembered == empty) {
                        remembered = SharedLambdas.emptySemantics;
                        impl.updateRememberedValue(remembered);
                    }
                    ValueCallback properties = (ValueCallback) remembered;
                    impl.end(false);
                    clickModifier = SemanticsModifiers.semantics(base, true, properties);
                    impl.end(false);
                }
                boolean isOutgoing = message.outgoing;
                String description;
                // The label names the recipient (to) for outgoing messages and the sender (from)
                // for incoming ones.
                if (isOutgoing) {
                    impl.startGroup(-1766335590);
                    description = TextResources.format(R.string.a11y_more_aprs_out, new Object[]{message.to}, impl);
                } else {
                    impl.startGroup(-1766333829);
                    description = TextResources.format(R.string.a11y_more_aprs_in, new Object[]{message.from}, impl);
                }
                impl.end(false);
                impl.startGroup(-1766330502);
                // The note is added only when a message is both outgoing and delivered; in every
                // other case the empty suffix is used.
                String delivered = isOutgoing && message.delivered ? SharedHelpers.concat(", ", TextResources.get(impl, R.string.aprs_delivered)) : suffix;
                impl.end(false);
                // Example: an outgoing delivered message gives the formatted recipient text
                // followed by a comma, a space and the delivered text.
                String label = description + delivered;
                // The card's modifier chains clickModifier after base, and its content lambda is
                // remembered with the message, colors and label.
                ComposeComponents.card(androidx.compose.foundation.layout.c.b(base, 1.0f).then(clickModifier), null,
                        ComposableLambdas.remember(1303392768, new ScreenContent4(message, colors, label, 0), impl), impl, 384, 2);
                // Closes the group opened for this message; each startGroup above has a matching
                // end, which keeps the composer balanced.
                impl.end(false);
                return unit;
            }
            default: {
                ComposeInput input = (ComposeInput) obj;
                int index = ((Number) obj2).intValue();
                UiComposer composer = (UiComposer) obj3;
                int changed = ((Number) obj4).intValue();
                int flags;
                if ((changed & 6) == 0) {
                    flags = changed | (((UiComposerImpl) composer).changed(input) ? 4 : 2);
                } else {
                    flags = changed;
                }
                if ((((changed & 0x30) == 0 ? flags | (((UiComposerImpl) composer).changedInt(index) ? 32 : 16) : flags) & 0x93) == 146) {
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd();
                        return unit;
                    }
                }
                SmsLogEntry entry = (SmsLogEntry) items.get(index);
                UiComposerImpl impl = (UiComposerImpl) composer;
                impl.startGroup(-1616526176);
                String title;
                // Outgoing entries are titled "вы". An incoming group entry with a positive sender
                // id looks up a contact name by serverId and senderId, and falls back to
                // withPrefix with "ID ". All other entries use DmrScreens.smsTitle.
                if (entry.outgoing) {
                    title = "вы";
                } else if (entry.group) {
                    int senderId = entry.senderId;
                    if (senderId > 0) {
                        SimpleDateFormat timeFormat = DmrScreens.timeFormat;
                        title = ContactNames.find((List) state.getValue(), entry.serverId, senderId, false);
                        if (title == null) {
                            title = ComposeHelpers.withPrefix(senderId, "ID ");
                        }
                    } else {
                        title = DmrScreens.smsTitle(state, entry);
                    }
                } else {
                    title = DmrScreens.smsTitle(state, entry);
                }
                String status = entry.status;
                // The status "failed" adds a cross mark and "sending" adds an ellipsis; any other
                // status leaves the suffix empty.
                if (Checks.areEqual(status, "failed")) {
                    suffix = " · ✗";
                } else if (Checks.areEqual(status, "sending")) {
                    suffix = " · …";
                }
                BaseModifier base = BaseModifier.INSTANCE;
                UiModifier padded = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.c.b(base, 1.0f), 10,
                        4);
                // The column node's measure policy, locals, key hash and modifier are set in this
                // order. A node is created while inserting and reused otherwise.
                ColumnPolicy columnPolicy = ColumnLayout.policy(Arrangements.columnTop, Alignments.columnStart, impl, 0);
                int keyHash = impl.compoundKeyHash;
                LocalMap locals = impl.currentLocals();
                UiModifier materialized = ModifierSupport.materialize(impl, padded);
                ComposeNode.Companion.getClass();
                NodeConstructor constructor = ComposeNodeCompanion.constructor;
                impl.startNode();
                if (impl.inserting) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                NodeSetter setPolicy = ComposeNodeCompanion.setMeasurePolicy;
                NodeUpdater.set(columnPolicy, impl, setPolicy);
                NodeSetter setLocals = ComposeNodeCompanion.setLocals;
                NodeUpdater.set(locals, impl, setLocals);
                NodeSetter setKeyHash = ComposeNodeCompanion.setKeyHash;
                // The key hash is applied again only when inserting or when the remembered value
                // differs from the current key hash.
                if (impl.inserting || !Checks.areEqual(impl.rememberedValue(), keyHash)) {
                    SharedHelpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash);
                }
                NodeSetter setModifier = ComposeNodeCompanion.setModifier;
                NodeUpdater.set(materialized, impl, setModifier);
                // The row inside the column is built the same way and holds the title and the
                // time.
                VerticalAlign rowAlign = Alignments.rowCenter;
                RowPolicy rowPolicy = RowLayout.policy(Arrangements.rowStart, rowAlign, impl, 48);
                int rowKeyHash = impl.compoundKeyHash;
                LocalMap rowLocals = impl.currentLocals();
                UiModifier rowModifier = ModifierSupport.materialize(impl, base);
                impl.startNode();
                if (impl.inserting) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                NodeUpdater.set(rowPolicy, impl, setPolicy);
                NodeUpdater.set(rowLocals, impl, setLocals);
                if (impl.inserting || !Checks.areEqual(impl.rememberedValue(), rowKeyHash)) {
                    SharedHelpers.applyKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash);
                }
                NodeUpdater.set(rowModifier, impl, setModifier);
                // The title takes the leftover width with weight 1 on one line. It uses the accent
                // color for outgoing entries and the primary color otherwise.
                ComposeComponents.text(title, TextStyles.title, entry.outgoing ? colors.accent : colors.primary, RowModifiers.weight(1.0f), 1, null, impl, 24624, 32);
                Spacers.spacer(impl, androidx.compose.foundation.layout.c.k(6));
                // timeMillis is formatted with the shared DmrScreens.timeFormat, and the status
                // suffix is appended to it.
                String time = DmrScreens.timeFormat.format(new Date(entry.timeMillis));
                Checks.checkResult(time, "format(...)");
                // The time is drawn in the error color only for "failed", and in the muted color
                // otherwise.
                ComposeComponents.text(time.concat(suffix), TextStyles.caption, Checks.areEqual(status, "failed") ? colors.error : colors.muted, null, 1, null, impl, 24624, 40);
                // The first end(true) closes the row node, the second closes the column node, and
                // end(false) closes this entry's group; the three have to stay in this order.
                impl.end(true);
                TextStyleSpec bodyStyle = TextStyles.body;
                long bodyColor = colors.body;
                ComposeComponents.text(entry.text, bodyStyle, bodyColor, null, 0, null, impl, 48, 56);
                impl.end(true);
                impl.end(false);
                return unit;
            }
        }
    }
}
