/*
 * Composes one of four card bodies chosen by kind: a contact card with call and SMS actions, a
 * settings panel with a chip row and an off/on pair, an update card whose button tracks a download
 * flag, and a prompt whose later button waits on a countdown beside a go button. Each constructor
 * fixes kind and fills the shared Object fields with what that branch casts them back to, so a
 * field's type depends on kind. Every branch skips early when allowed, opens layout nodes, builds
 * click handlers through the composer's remembered slots, and closes nodes innermost first.
 */
package app.core;

import android.content.Context;

import ru.galsaza.dmr.R;
import ru.galsaza.dmr.billing.UpdateApi$Info;
import ru.galsaza.dmr.data.Contact;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

public final class ScreenContent2 implements Function2 {
    /**
     * 0, 1 and 2 select the matching branch of invoke; any other value, which only the fourth
     * constructor sets as 3, falls to the default prompt branch.
     */
    public final int kind;

    /**
     * Contact for kind 0, CoroutineScope for kinds 1 and 3, UpdateApi$Info for kind 2.
     */
    public final Object data;

    public final ColorPalette style;

    /**
     * Function0 passed to the call handler for kind 0, Boolean MutableState for kind 1,
     * CoroutineScope for kind 2 and Context for kind 3.
     */
    public final Object state;

    /**
     * A PttController in every kind, and part of each handler's change check that uses it.
     */
    public final Object navigator;

    /**
     * Its role differs by kind: handed to the handlers or option content in kinds 0 and 1, read as
     * the Boolean downloading flag in kind 2, and read as an integer countdown in kind 3.
     */
    public final MutableState showMore;

    /**
     * ValueCallback for the SMS action in kind 0; otherwise a MutableState handed to the done,
     * update, later or go handlers.
     */
    public final Object dismissed;

    /**
     * Contact card: the call callback goes to state and the message callback to dismissed.
     */
    public ScreenContent2(Contact data, ColorPalette style, PttController navigator, Function0 state, ValueCallback dismissed, MutableState showMore) {
        this.kind = 0;
        this.data = data;
        this.style = style;
        this.navigator = navigator;
        this.state = state;
        this.dismissed = dismissed;
        this.showMore = showMore;
    }

    /**
     * Settings panel: data holds the scope used by the chip row and both toggle handlers, and
     * state holds the Boolean read by the off/on pair.
     */
    public ScreenContent2(ColorPalette style, CoroutineScope data, PttController navigator, MutableState showMore, MutableState state, MutableState dismissed) {
        this.kind = 1;
        this.style = style;
        this.data = data;
        this.navigator = navigator;
        this.showMore = showMore;
        this.state = state;
        this.dismissed = dismissed;
    }

    /**
     * Update card: the scope goes to state and the info to data, the reverse placement of kind 3's
     * scope.
     */
    public ScreenContent2(UpdateApi$Info data, ColorPalette style, CoroutineScope state, PttController navigator, MutableState showMore, MutableState dismissed) {
        this.kind = 2;
        this.data = data;
        this.style = style;
        this.state = state;
        this.navigator = navigator;
        this.showMore = showMore;
        this.dismissed = dismissed;
    }

    /**
     * Prompt card: the Context in state is given to the go handler.
     */
    public ScreenContent2(ColorPalette style, CoroutineScope data, PttController navigator, Context state, MutableState showMore, MutableState dismissed) {
        this.kind = 3;
        this.style = style;
        this.data = data;
        this.navigator = navigator;
        this.state = state;
        this.showMore = showMore;
        this.dismissed = dismissed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutableState showMore = this.showMore;
        Unit unit = Unit.INSTANCE;
        Object state = this.state;
        Object dismissed = this.dismissed;
        Object navigator = this.navigator;
        Object data = this.data;
        ColorPalette style = this.style;
        // EMPTY marks a remembered slot with no stored value yet; each branch creates and stores
        // its object when rememberedValue returns it.
        EmptyMarker empty = ComposerDefaults.EMPTY;
        BaseModifier modifier = BaseModifier.INSTANCE;
        // kind selects which card body is composed
        switch (kind) {
            case 0: {
                ComposeHost host = (ComposeHost) obj;
                int changed = ((Number) obj2).intValue();
                // Low bits equal to 2 mean the caller reported no change; only then, and only if
                // the composer is skipping, the previous output is kept and the whole body
                // skipped.
                if ((changed & 3) == 2) {
                    Composer skipComposer = (Composer) host;
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return unit;
                    }
                }

                // Column measured top to bottom with start alignment; its node is created on the
                // first pass and reused afterwards.
                ColumnMeasure column = ColumnPolicy.measurePolicy(Arrangements.top, Alignments.columnStart, host, 0);
                Composer composer = (Composer) host;
                int keyHash = composer.compoundKeyHash;
                LocalMap locals = composer.currentLocalMap();
                // The modifier is materialized before the node opens and applied last, after the
                // measure policy, locals and key hash; every node in this class uses that setter
                // order.
                UiModifier materialized = ModifierMaterializer.materialize(host, modifier);
                NodeFactory.COMPANION.getClass();
                NodeConstructor constructor = NodeSetters.constructor;
                composer.startReusableNode();
                // inserting is true on the first composition of this group, so a new node is
                // built; later passes reuse the existing node and only update what changed.
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                StateFactory.updateNode(column, host, NodeSetters.setMeasurePolicy);
                StateFactory.updateNode(locals, host, NodeSetters.setLocalMap);
                NodeSetter setKeyHash = NodeSetters.setKeyHash;
                // The compound key hash is written only when inserting or when it differs from the
                // remembered one, avoiding a redundant update on each pass.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    CompositionHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                StateFactory.updateNode(materialized, host, NodeSetters.setModifier);
                Contact contact = (Contact) data;
                String name = contact.name;
                int number = contact.number;
                // The number stands in when the name is blank, e.g. name "" with number 1234 gives
                // the title "1234".
                String number2 = StringSlices.isBlank(name) ? String.valueOf(number) : name;
                TextAppearance titleStyle = TextStyles.title;
                composer.startReplaceGroup(-2075085860);
                Object titleSemantics = composer.rememberedValue();
                // This semantics object takes no inputs, so it is created once on the first pass
                // and reused on every later pass.
                if (titleSemantics == empty) {
                    titleSemantics = new SemanticsAction(12);
                    composer.updateRememberedValue(titleSemantics);
                }
                ValueCallback titleProperties = (ValueCallback) titleSemantics;
                composer.end(false);
                Renderer.text(number2, titleStyle, 0L, SemanticsUtil.semantics(modifier, false, titleProperties), 0, null, host, 48, 52);

                Spacers.spacer(host, androidx.compose.foundation.layout.SizeKt.height(modifier, 2));
                // The caption formats cnt_card_private with the contact number as its only
                // argument, in the palette's muted color.
                Renderer.text(StringRes.format(R.string.cnt_card_private, new Object[]{number}, host), TextStyles.caption, style.mutedText, null, 0, null, host, 48, 56);

                String callLabel = Spacing.heightThenString(modifier, 16, host, R.string.cnt_act_call, host);
                UiModifier callModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
                composer.startReplaceGroup(-2075074771);
                PttController navStub = (PttController) navigator;
                boolean navChanged = composer.changedInstance(navStub);
                Function0 onCall = (Function0) state;
                // The call handler is rebuilt whenever the controller instance, the call callback
                // or the contact changes, so it never acts on an earlier contact; otherwise the
                // remembered one is reused.
                boolean callChanged = navChanged | composer.changed(onCall) | composer.changed(contact);
                Object callAction = composer.rememberedValue();
                if (callChanged || callAction == empty) {
                    callAction = new ClickHandler(contact, showMore, navStub, onCall);
                    composer.updateRememberedValue(callAction);
                }
                ValueProvider callClick = (ValueProvider) callAction;
                composer.end(false);
                Renderer.switchRow(callLabel, callClick, callModifier, false, 0L, host, 384, 24);

                String smsLabel = Spacing.heightThenString(modifier, 10, host, R.string.cnt_act_sms, host);
                UiModifier smsModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
                composer.startReplaceGroup(-2075068587);
                ValueCallback onMessage = (ValueCallback) dismissed;
                // The SMS handler depends only on the message callback and the contact; the
                // controller is not among its inputs.
                boolean smsChanged = composer.changed(onMessage) | composer.changed(contact);
                Object smsAction = composer.rememberedValue();
                if (smsChanged || smsAction == empty) {
                    smsAction = new ContactAction(onMessage, contact, showMore, 2);
                    composer.updateRememberedValue(smsAction);
                }
                ValueProvider smsClick = (ValueProvider) smsAction;
                composer.end(false);
                Renderer.button(smsLabel, smsClick, smsModifier, false, host, 384, 8);

                // Closes the column opened before the title; end(true) pairs with
                // startReusableNode, while end(false) pairs with each startReplaceGroup.
                composer.end(true);

                return unit;
            }
            case 1: {
                ComposeHost host = (ComposeHost) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2) {
                    Composer skipComposer = (Composer) host;
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return unit;
                    }
                }

                VerticalArrangement top = Arrangements.top;
                HorizontalAlignment columnStart = Alignments.columnStart;
                // Outer column for the whole settings panel; a row and a text column nest inside
                // it and are closed by the end(true) calls below, innermost first.
                ColumnMeasure column = ColumnPolicy.measurePolicy(top, columnStart, host, 0);
                Composer composer = (Composer) host;
                int keyHash = composer.compoundKeyHash;
                LocalMap locals = composer.currentLocalMap();
                UiModifier materialized = ModifierMaterializer.materialize(host, modifier);
                NodeFactory.COMPANION.getClass();
                NodeConstructor constructor = NodeSetters.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                // Setters are held in locals because the nested row and text column reuse them.
                NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                StateFactory.updateNode(column, host, setMeasurePolicy);
                NodeSetter setLocalMap = NodeSetters.setLocalMap;
                StateFactory.updateNode(locals, host, setLocalMap);
                NodeSetter setKeyHash = NodeSetters.setKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    CompositionHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                NodeSetter setModifier = NodeSetters.setModifier;
                StateFactory.updateNode(materialized, host, setModifier);

                // Title from R.string.jrn_settings; its semantics object is created once like the
                // other titles.
                String settingsTitle = StringRes.get(host, R.string.jrn_settings);
                TextAppearance titleStyle = TextStyles.title;
                composer.startReplaceGroup(-1469668613);
                Object titleSemantics = composer.rememberedValue();
                if (titleSemantics == empty) {
                    titleSemantics = new SemanticsAction(1);
                    composer.updateRememberedValue(titleSemantics);
                }
                ValueCallback titleProperties = (ValueCallback) titleSemantics;
                composer.end(false);
                Renderer.text(settingsTitle, titleStyle, 0L, SemanticsUtil.semantics(modifier, false, titleProperties), 0, null, host, 48, 52);

                Renderer.labelText(Spacing.heightThenString(modifier, 12, host, R.string.jrn_keep, host), host, 0);

                // Spacers of 6 above and below bracket the chip row.
                Spacers.spacer(host, androidx.compose.foundation.layout.SizeKt.height(modifier, 6));
                SpacedArrangement horizontalSpacing = new SpacedArrangement(8);
                SpacedArrangement verticalSpacing = new SpacedArrangement(8);
                CoroutineScope scope = (CoroutineScope) data;
                PttController controller = (PttController) navigator;
                // The option chips flow in a row with 8 spacing both ways; their content is
                // remembered under a fixed key and gets the controller, scope and showMore state.
                BuildersKt2.flowRow(null, horizontalSpacing, verticalSpacing, 0, 0, null, ComposableLambdas.remember(1492434078, new OptionsContent(0, controller, scope, showMore), host), host, 1573296, 57);

                Spacers.spacer(host, androidx.compose.foundation.layout.SizeKt.height(modifier, 6));

                // The description is formatted with the constant 500 as its argument.
                String keepDescription = StringRes.format(R.string.jrn_keep_desc, new Object[]{500}, host);
                TextAppearance captionStyle = TextStyles.caption;
                Renderer.text(keepDescription, captionStyle, style.mutedText, null, 0, null, host, 48, 56);
                Spacers.spacer(host, androidx.compose.foundation.layout.SizeKt.height(modifier, 14));

                VerticalAlignment rowCenter = Alignments.rowCenter;
                // Row holding the text column and the off/on pair, centered vertically.
                RowMeasure row = RowPolicy.measurePolicy(Arrangements.start, rowCenter, host, 48);
                int rowKeyHash = composer.compoundKeyHash;
                LocalMap rowLocals = composer.currentLocalMap();
                UiModifier rowModifier = ModifierMaterializer.materialize(host, modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                StateFactory.updateNode(row, host, setMeasurePolicy);
                StateFactory.updateNode(rowLocals, host, setLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    CompositionHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                StateFactory.updateNode(rowModifier, host, setModifier);
                // The text column takes weight 1, so it fills the width left after the spacer and
                // both items.
                UiModifier weighted = Weights.weight(1.0f);
                composer.startReplaceGroup(-205656689);
                Object rowSemantics = composer.rememberedValue();
                if (rowSemantics == empty) {
                    rowSemantics = new SemanticsAction(2);
                    composer.updateRememberedValue(rowSemantics);
                }
                ValueCallback rowProperties = (ValueCallback) rowSemantics;
                composer.end(false);

                UiModifier textColumnModifier = SemanticsUtil.semantics(weighted, true, rowProperties);
                ColumnMeasure textColumn = ColumnPolicy.measurePolicy(top, columnStart, host, 0);
                int textKeyHash = composer.compoundKeyHash;
                LocalMap textLocals = composer.currentLocalMap();
                UiModifier textModifier = ModifierMaterializer.materialize(host, textColumnModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                StateFactory.updateNode(textColumn, host, setMeasurePolicy);
                StateFactory.updateNode(textLocals, host, setLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), textKeyHash)) {
                    CompositionHelpers.updateKeyHash(textKeyHash, composer, textKeyHash, setKeyHash);
                }
                StateFactory.updateNode(textModifier, host, setModifier);

                String hideShortTitle = StringRes.get(host, R.string.jrn_hide_short);
                TextAppearance labelStyle = TextStyles.label;
                Renderer.text(hideShortTitle, labelStyle, 0L, null, 0, null, host, 48, 60);

                String hideShortDescription = StringRes.get(host, R.string.jrn_hide_short_desc);
                Renderer.text(hideShortDescription, captionStyle, style.mutedText, null, 0, null, host, 48, 56);

                // Closes the text column; the row stays open for the spacer and the two items.
                composer.end(true);
                Spacers.spacer(host, androidx.compose.foundation.layout.SizeKt.width(8));

                String offLabel = StringRes.get(host, R.string.more_off);

                ReadableState hideShort = (MutableState) state;
                // Off is selected when the Boolean is false and on when it is true, so exactly one
                // item shows as selected; e.g. false selects off.
                boolean offSelected = !((Boolean) hideShort.getValue()).booleanValue();
                composer.startReplaceGroup(-205645336);
                // Both handlers depend only on scope and controller; the trailing 0 and 1 are what
                // tell the off and on ToggleAction apart.
                boolean offChanged = composer.changedInstance(scope) | composer.changedInstance(controller);
                Object offAction = composer.rememberedValue();
                if (offChanged || offAction == empty) {
                    offAction = new ToggleAction(scope, controller, 0);
                    composer.updateRememberedValue(offAction);
                }
                ValueProvider offClick = (ValueProvider) offAction;
                composer.end(false);
                // Selection comes only from the Boolean state; a click goes through offClick and
                // shows up here only after that state changes.
                Renderer.checkableItem(offLabel, offSelected, offClick, false, null, 0.0f, null, null, host, 0, 248);

                Spacers.spacer(host, androidx.compose.foundation.layout.SizeKt.width(6));

                String onLabel = StringRes.get(host, R.string.more_on);
                boolean onSelected = ((Boolean) hideShort.getValue()).booleanValue();
                composer.startReplaceGroup(-205639833);
                boolean onChanged = composer.changedInstance(scope) | composer.changedInstance(controller);
                Object onAction = composer.rememberedValue();
                if (onChanged || onAction == empty) {
                    onAction = new ToggleAction(scope, controller, 1);
                    composer.updateRememberedValue(onAction);
                }
                ValueProvider onClick = (ValueProvider) onAction;
                composer.end(false);
                Renderer.checkableItem(onLabel, onSelected, onClick, false, null, 0.0f, null, null, host, 0, 248);
                // Closes the row.
                composer.end(true);

                String doneLabel = Spacing.heightThenString(modifier, 16, host, R.string.dash_done, host);
                UiModifier doneModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
                composer.startReplaceGroup(-1469612442);
                Object doneAction = composer.rememberedValue();
                // No change check here: the DismissAction is built once from the dismissed state
                // first seen and kept for the life of this group.
                if (doneAction == empty) {
                    MutableState dismissedState = (MutableState) dismissed;
                    doneAction = new DismissAction(dismissedState, 22);
                    composer.updateRememberedValue(doneAction);
                }
                ValueProvider doneClick = (ValueProvider) doneAction;
                composer.end(false);
                Renderer.switchRow(doneLabel, doneClick, doneModifier, false, 0L, host, 432, 24);
                // Closes the outer settings column.
                composer.end(true);

                return unit;
            }
            case 2: {
                ComposeHost host = (ComposeHost) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2) {
                    Composer skipComposer = (Composer) host;
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return unit;
                    }
                }

                // Column for the update card; a header row opens inside it and closes before the
                // changelog, so that text sits below the header.
                ColumnMeasure column = ColumnPolicy.measurePolicy(Arrangements.top, Alignments.columnStart, host, 0);
                Composer composer = (Composer) host;
                int keyHash = composer.compoundKeyHash;
                LocalMap locals = composer.currentLocalMap();
                UiModifier materialized = ModifierMaterializer.materialize(host, modifier);
                NodeFactory.COMPANION.getClass();
                NodeConstructor constructor = NodeSetters.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                StateFactory.updateNode(column, host, setMeasurePolicy);
                NodeSetter setLocalMap = NodeSetters.setLocalMap;
                StateFactory.updateNode(locals, host, setLocalMap);
                NodeSetter setKeyHash = NodeSetters.setKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    CompositionHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                NodeSetter setModifier = NodeSetters.setModifier;
                StateFactory.updateNode(materialized, host, setModifier);

                VerticalAlignment rowCenter = Alignments.rowCenter;
                RowMeasure row = RowPolicy.measurePolicy(Arrangements.start, rowCenter, host, 48);
                int rowKeyHash = composer.compoundKeyHash;
                LocalMap rowLocals = composer.currentLocalMap();
                UiModifier rowModifier = ModifierMaterializer.materialize(host, modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                StateFactory.updateNode(row, host, setMeasurePolicy);
                StateFactory.updateNode(rowLocals, host, setLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    CompositionHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                StateFactory.updateNode(rowModifier, host, setModifier);

                // Icon tinted with the palette accent at size 22.
                Renderer.icon(AppIcons.updateIcon(), null, style.accent, 22, host, 3072);
                Spacers.spacer(host, androidx.compose.foundation.layout.SizeKt.width(8));
                Object[] args2 = new Object[1];
                UpdateApi$Info updateInfo = (UpdateApi$Info) data;
                args2[0] = updateInfo.version;
                // Title formatted with the update's version field.
                String available = StringRes.format(R.string.more_update_available, args2, host);

                TextAppearance subtitleStyle = TextStyles.subtitle;
                composer.startReplaceGroup(-2071530788);
                Object titleSemantics = composer.rememberedValue();
                if (titleSemantics == empty) {
                    titleSemantics = new SemanticsAction(18);
                    composer.updateRememberedValue(titleSemantics);
                }
                ValueCallback titleProperties = (ValueCallback) titleSemantics;
                composer.end(false);
                Renderer.text(available, subtitleStyle, 0L, SemanticsUtil.semantics(modifier, false, titleProperties), 0, null, host, 48, 52);

                composer.end(true);
                // This group is always opened and closed, even for a blank changelog, so the group
                // structure stays the same whether or not text is emitted.
                composer.startReplaceGroup(-1726074260);
                // A blank changelog, e.g. only whitespace, skips both the spacer and the caption.
                if (!StringSlices.isBlank(updateInfo.changelog)) {
                    Spacers.spacer(host, androidx.compose.foundation.layout.SizeKt.height(modifier, 6));
                    TextAppearance captionStyle = TextStyles.caption;
                    Renderer.text(updateInfo.changelog, captionStyle, style.mutedText, null, 0, null, host, 48, 56);
                }
                composer.end(false);

                // The failure text is resolved during composition and handed to the update handler
                // below.
                String failedMessage = Spacing.heightThenString(modifier, 12, host, R.string.more_update_failed, host);

                MutableState downloading = this.showMore;
                String buttonLabel;
                // Each label branch has its own group key, so switching between downloading and
                // idle replaces the group instead of reusing the other branch's slots.
                if ((Boolean) downloading.getValue()) {
                    composer.startReplaceGroup(-1726063655);
                    buttonLabel = StringRes.get(host, R.string.more_downloading);
                } else {
                    composer.startReplaceGroup(-1726062152);
                    buttonLabel = StringRes.get(host, R.string.more_update_now);
                }
                composer.end(false);
                UiModifier buttonModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
                // The button is disabled while the download flag is true, so it cannot be pressed
                // again until the flag clears.
                boolean enabled = !((Boolean) downloading.getValue()).booleanValue();
                composer.startReplaceGroup(-1726057455);
                CoroutineScope scope = (CoroutineScope) state;
                boolean scopeChanged = composer.changedInstance(scope);
                PttController ptt = (PttController) navigator;
                // The update handler is rebuilt when scope, controller or failure text changes;
                // the downloading and dismissed states are captured but not part of the check.
                boolean updateChanged = scopeChanged | composer.changedInstance(ptt) | composer.changed(failedMessage);
                Object updateAction = composer.rememberedValue();
                if (updateChanged || updateAction == empty) {
                    MutableState call = (MutableState) dismissed;
                    // Built in a local and then stored, so the same instance is both remembered
                    // and used on this pass.
                    UpdateAction action = new UpdateAction(scope, downloading, ptt, failedMessage, call);
                    composer.updateRememberedValue(action);
                    updateAction = action;
                }
                ValueProvider updateClick = (ValueProvider) updateAction;
                composer.end(false);
                Renderer.switchRow(buttonLabel, updateClick, buttonModifier, enabled, 0L, host, 384, 16);
                // Closes the column.
                composer.end(true);

                return unit;
            }
            default: {
                ComposeHost host = (ComposeHost) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2) {
                    Composer skipComposer = (Composer) host;
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return unit;
                    }
                }

                // No outer layout node opens in this branch: title, body and caption go straight
                // into the caller's layout, and only the button row below is a node.
                String promptTitle = StringRes.get(host, R.string.support_prompt_title);
                TextAppearance titleStyle = TextStyles.title;
                Composer composer = (Composer) host;
                composer.startReplaceGroup(-97777805);
                Object titleSemantics = composer.rememberedValue();
                if (titleSemantics == empty) {
                    titleSemantics = new PromptSemantics(18);
                    composer.updateRememberedValue(titleSemantics);
                }
                ValueCallback titleProperties = (ValueCallback) titleSemantics;
                composer.end(false);
                Renderer.text(promptTitle, titleStyle, 0L, SemanticsUtil.semantics(modifier, false, titleProperties), 0, null, composer, 48, 52);

                // gapThenString receives 10 and the body id; the result is drawn in the muted body
                // style.
                String body = Spacing.gapThenString(modifier, 10, composer, R.string.support_prompt_body, composer);
                TextAppearance bodyStyle = TextStyles.body;
                Renderer.text(body, bodyStyle, style.mutedText, null, 0, null, composer, 48, 56);
                // The support_prompt_once caption follows with an 8 gap, then an 18-high spacer
                // separates the text from the buttons.
                Renderer.text(Spacing.gapThenString(modifier, 8, composer, R.string.support_prompt_once, composer), TextStyles.caption, style.mutedText, null, 0, null, composer, 48, 56);
                Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifier, 18));

                StrategyConstant start = Arrangements.start;
                // Buttons sit in a row spaced 10 apart and aligned to the top.
                RowMeasure row = RowPolicy.measurePolicy(new SpacedArrangement(10), Alignments.rowTop, composer, 6);
                int keyHash = composer.compoundKeyHash;
                LocalMap locals = composer.currentLocalMap();
                UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                NodeFactory.COMPANION.getClass();
                NodeConstructor constructor = NodeSetters.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }

                StateFactory.updateNode(row, composer, NodeSetters.setMeasurePolicy);
                StateFactory.updateNode(locals, composer, NodeSetters.setLocalMap);
                NodeSetter setKeyHash = NodeSetters.setKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    CompositionHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                }

                StateFactory.updateNode(materialized, composer, NodeSetters.setModifier);

                String laterLabel = StringRes.get(composer, R.string.support_prompt_later);
                MutableState countdown = this.showMore;
                // A positive countdown is appended after a dot, e.g. 3 gives the label followed by
                // " · 3"; at 0 or below the bare label is shown.
                String laterText = StateReads.intValue(countdown) > 0 ? laterLabel + " · " + ((Number) countdown.getValue()).intValue() : laterLabel;
                UiModifier laterWeight = Weights.weight(1.0f);
                composer.startReplaceGroup(92338179);
                // Semantics are keyed on the bare label, so the countdown suffix does not rebuild
                // them on each tick.
                boolean labelChanged = composer.changed(laterLabel);
                Object laterSemantics = composer.rememberedValue();
                if (labelChanged || laterSemantics == empty) {
                    laterSemantics = new LabelSemantics(laterLabel, 15);
                    composer.updateRememberedValue(laterSemantics);
                }
                ValueCallback laterProperties = (ValueCallback) laterSemantics;
                composer.end(false);

                UiModifier laterModifier = SemanticsUtil.semantics(laterWeight, false, laterProperties);
                // Later is enabled only when the countdown is exactly 0, e.g. 3 keeps it disabled.
                boolean laterEnabled = ((Number) countdown.getValue()).intValue() == 0;
                composer.startReplaceGroup(92340702);
                CoroutineScope scope = (CoroutineScope) data;
                boolean scopeChanged = composer.changedInstance(scope);
                PttController app = (PttController) navigator;
                // DeferAction captures the countdown and dismissed state but is rebuilt only when
                // scope or controller changes.
                boolean laterChanged = scopeChanged | composer.changedInstance(app);
                Object laterAction = composer.rememberedValue();
                MutableState dismissedState = (MutableState) dismissed;
                if (laterChanged || laterAction == empty) {
                    laterAction = new DeferAction(countdown, scope, dismissedState, app, 1);
                    composer.updateRememberedValue(laterAction);
                }
                ValueProvider laterClick = (ValueProvider) laterAction;
                composer.end(false);
                Renderer.button(laterText, laterClick, laterModifier, laterEnabled, composer, 0, 0);

                String goLabel = StringRes.get(composer, R.string.support_prompt_go);
                UiModifier goModifier = Weights.weight(1.0f);
                composer.startReplaceGroup(92345295);
                boolean goChanged = composer.changedInstance(scope) | composer.changedInstance(app);
                Context context = (Context) state;
                // The go handler is rebuilt when scope, controller or the Context instance
                // changes, and also receives the dismissed state.
                boolean contextChanged = goChanged | composer.changedInstance(context);
                Object goAction = composer.rememberedValue();
                if (contextChanged || goAction == empty) {
                    goAction = new ClickHandler(scope, dismissedState, app, context, 4);
                    composer.updateRememberedValue(goAction);
                }

                ValueProvider goClick = (ValueProvider) goAction;
                composer.end(false);
                // Go has the same weight 1 as later, so the two share the row width equally after
                // the 10 spacing.
                Renderer.switchRow(goLabel, goClick, goModifier, false, 0L, composer, 0, 24);

                // Closes the button row.
                composer.end(true);

                return unit;
            }
        }
    }
}
