/*
 * Builds one dashboard panel as a composable lambda. It emits a scrollable column containing a
 * status row (badge, server title and status subtitle), a connect button, a Group/Private toggle
 * row, an ID or talkgroup text field chosen by that toggle, and a directory button. All state
 * comes from the holders captured in the constructor, and the toggle's boolean drives both the
 * field label and which field appears. Each click or change handler is stored in the composer's
 * slot table and rebuilt only when its tracked inputs change. Each layout node goes through the
 * same sequence: nodeFactory or h0(), measure policy, locals, key hash, modifier, then its
 * children, then p(true).
 */
package app.core;

import ru.galsaza.dmr.R;
import ru.galsaza.dmr.data.Server;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class DashboardScreen implements Function3 {
    /**
     * Text holder edited in private mode. Its value is read as a String, and it is captured by the
     * ID change handler.
     */
    public final ValueSetter idText;
    public final Server server;
    /**
     * Scope handed to both text-change handlers. Nothing here launches on it directly.
     */
    public final CoroutineScope validator;
    public final PttController controller;
    /**
     * Shared by both text-change handlers, so private and group edits update the same flag holder.
     */
    public final ValueSetter subscriberIdFlag;
    public final ValueSetter talkgroupText;
    public final ColorPalette theme;
    /**
     * These three flags go unchanged to ConnectButton.
     */
    public final boolean enabled;
    public final boolean busy;
    public final boolean connected;
    /**
     * Session captured by both connect-button handlers. The secondary handler depends only on this
     * session.
     */
    public final RadioSession navigator;
    /**
     * Its value is cast to ConnectionState and read up to three times per pass: for the badge
     * style and for the status text.
     */
    public final ValueSetter settingsState;
    /**
     * True means private mode, false means group mode. Both toggle buttons write through this one
     * holder.
     */
    public final ValueSetter groupFlag;
    /**
     * Captured by the directory button handler, but only on the first composition.
     */
    public final ValueSetter directoryState;

    /**
     * Stores the captured values without checks. A null server is allowed, and the body falls back
     * to a placeholder title for it.
     */
    public DashboardScreen(ValueSetter idText, Server server, CoroutineScope validator, PttController controller,
            ValueSetter subscriberIdFlag, ValueSetter talkgroupText, ColorPalette theme, boolean enabled, boolean busy,
            boolean connected, RadioSession navigator, ValueSetter settingsState, ValueSetter groupFlag,
            ValueSetter directoryState) {
        this.idText = idText;
        this.server = server;
        this.validator = validator;
        this.controller = controller;
        this.subscriberIdFlag = subscriberIdFlag;
        this.talkgroupText = talkgroupText;
        this.theme = theme;
        this.enabled = enabled;
        this.busy = busy;
        this.connected = connected;
        this.navigator = navigator;
        this.settingsState = settingsState;
        this.groupFlag = groupFlag;
        this.directoryState = directoryState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        ComposerImpl composer;
        ContentScope contentScope = (ContentScope) receiver;
        Composer composer2 = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(contentScope, "$this$Quad");
        // The body is skipped only when the masked flags equal 16 and composer.B() returns true.
        // In that case composer.P() runs instead of emitting any content.
        if ((intValue & 17) == 16 && (composer = (ComposerImpl) composer2).B()) {
            composer.P();
        } else {
            lU modifier = lU.a;
            oU scrollModifier = XL.K(androidx.compose.foundation.layout.c.c, XL.u(composer2));
            Gc arrangement = Lc.c;
            Qe alignment = Iy.n;
            vk columnPolicy = tk.a(arrangement, alignment, composer2, 0);
            composer = (ComposerImpl) composer2;
            // The key hash is read before the node is opened so that it can be compared with the
            // stored value afterwards.
            int keyHash = composer.P;
            Y10 localMap = composer.m();
            oU materialized = i10.E(composer2, scrollModifier);
            Al.A.getClass();
            Yl nodeFactory = zl.b;
            composer.Y();
            // When composer.O is set, nodeFactory goes to composer.l; otherwise composer.h0()
            // runs. The row, text column and toggle row below repeat this branch.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            NodeUpdater.l(columnPolicy, composer2, zl.f);
            NodeUpdater.l(localMap, composer2, zl.e);
            y3 setKeyHash = zl.g;
            // The hash is written only when O is set or the stored value differs. For example, if
            // the stored value is 42 and keyHash is 42 outside O, the write is skipped.
            if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(keyHash))) {
                FloatUtils.v(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.l(materialized, composer2, zl.d);
            Re verticalAlignment = Iy.l;
            Wb0 rowPolicy = Vb0.b(Lc.a, verticalAlignment, composer2, 48);
            int rowKeyHash = composer.P;
            Y10 rowLocalMap = composer.m();
            oU rowModifier = i10.E(composer2, modifier);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            NodeUpdater.l(rowPolicy, composer2, zl.f);
            NodeUpdater.l(rowLocalMap, composer2, zl.e);
            if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(rowKeyHash))) {
                FloatUtils.v(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeUpdater.l(rowModifier, composer2, zl.d);
            ValueSetter connectionStateHolder = this.settingsState;
            ConnectionState connectionState = (ConnectionState) connectionStateHolder.getValue();
            ColorPalette palette = this.theme;
            // Badge style comes from the current connection state combined with the palette's
            // colours.
            ComposeComponents.statusBadge(DateFormats.statusStyle(connectionState, palette), 0, composer2, 0, 2);
            // One 8-unit gap is reused between every section. Only the gap under the field label
            // uses 4.
            float spacing = 8;
            sj0.a(composer2, androidx.compose.foundation.layout.c.k(spacing));
            // The title and subtitle column gets a 1.0 weight, placing it between the badge and
            // the connect button in the same row.
            oU textWeight = LayoutWeights.a(1.0f);
            vk textColumnPolicy = tk.a(arrangement, alignment, composer2, 0);
            int textKeyHash = composer.P;
            Y10 textLocalMap = composer.m();
            oU textModifier = i10.E(composer2, textWeight);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            NodeUpdater.l(textColumnPolicy, composer2, zl.f);
            NodeUpdater.l(textLocalMap, composer2, zl.e);
            if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(textKeyHash))) {
                FloatUtils.v(textKeyHash, composer, textKeyHash, setKeyHash);
            }
            NodeUpdater.l(textModifier, composer2, zl.d);
            Server server = this.server;
            // With no server, serverName is null and the title falls back to the dash_no_server
            // resource.
            String serverName = server != null ? DateFormats.serverName(server) : null;
            composer.U(-1955821803);
            String title = serverName == null ? StringResolver.i(composer2, R.string.dash_no_server) : serverName;
            composer.p(false);
            ComposeComponents.text(title, TextKind.primary, 0L, null, 1, null, composer2, 24624, 44);
            // With a server, the subtitle combines the callsign with the status text. The status
            // holder is read again rather than reusing connectionState.
            composer.U(-1955816494);
            // Blank callsigns are shown as a dash
            String callsignStatus = server != null ? StringResolver.h(R.string.dash_callsign_status, new Object[]{StringUtil.K(server.callsign) ? "\u2014" : server.callsign, DateFormats.statusText((ConnectionState) connectionStateHolder.getValue(), composer2)}, composer2) : null;
            composer.p(false);
            composer.U(-1955816720);
            // A null callsignStatus happens only when server is null. The subtitle is then the
            // status text alone, for example just the connected-state text.
            String subtitle = callsignStatus == null ? DateFormats.statusText((ConnectionState) connectionStateHolder.getValue(), composer2) : callsignStatus;
            composer.p(false);
            ComposeComponents.text(subtitle, TextKind.secondary, palette.secondaryColor, null, 1, null, composer2, 24624, 40);
            composer.p(true);
            sj0.a(composer2, androidx.compose.foundation.layout.c.k(spacing));
            composer.U(2132253210);
            RadioSession radioSession = this.navigator;
            // The non-short-circuit | evaluates both h() calls on every pass, even when the first
            // already reports a change.
            boolean serverOrSessionChanged = composer.h(server) | composer.h(radioSession);
            Object remembered = composer.K();
            SentinelHolder empty = Dl.a;
            // The handler is rebuilt when server or session changed, or when the slot holds the
            // empty sentinel, as on first composition. Otherwise the cached instance is reused.
            if (serverOrSessionChanged || remembered == empty) {
                remembered = new ServerCallback(server, radioSession, 4);
                composer.e0(remembered);
            }
            ValueProvider primaryAction = (ValueProvider) remembered;
            composer.p(false);
            composer.U(2132255171);
            // The secondary handler tracks only the session, so changing just the server does not
            // rebuild it.
            boolean sessionChanged = composer.h(radioSession);
            Object rememberedSecondary = composer.K();
            if (sessionChanged || rememberedSecondary == empty) {
                rememberedSecondary = new RadioCallback(radioSession, 3);
                composer.e0(rememberedSecondary);
            }
            ValueProvider secondaryAction = (ValueProvider) rememberedSecondary;
            composer.p(false);
            DateFormats.ConnectButton(this.enabled, this.busy, this.connected, primaryAction, secondaryAction, 0.0f, composer2, 0, 32);
            composer.p(true);
            sj0.a(composer2, androidx.compose.foundation.layout.c.d(modifier, spacing));
            // Second row: two choice buttons with equal 1.0 weights split the width.
            Wb0 toggleRowPolicy = Vb0.b(new Jc(6), Iy.k, composer2, 6);
            int toggleKeyHash = composer.P;
            Y10 toggleLocalMap = composer.m();
            oU toggleModifier = i10.E(composer2, modifier);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            NodeUpdater.l(toggleRowPolicy, composer2, zl.f);
            NodeUpdater.l(toggleLocalMap, composer2, zl.e);
            if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(toggleKeyHash))) {
                FloatUtils.v(toggleKeyHash, composer, toggleKeyHash, setKeyHash);
            }
            NodeUpdater.l(toggleModifier, composer2, zl.d);
            String groupLabel = StringResolver.i(composer2, R.string.dash_group);
            ValueSetter privateMode = this.groupFlag;
            // Group is selected as the negation of the flag, so exactly one button appears
            // selected. A false flag selects Group and deselects Private.
            boolean groupSelected = !((Boolean) privateMode.getValue()).booleanValue();
            composer.U(2132263812);
            boolean privateModeChanged = composer.f(privateMode);
            Object rememberedGroup = composer.K();
            if (privateModeChanged || rememberedGroup == empty) {
                // Both buttons wrap the same holder and differ only in the second constructor
                // argument, 3 here and 4 for Private.
                rememberedGroup = new er(privateMode, 3);
                composer.e0(rememberedGroup);
            }
            ValueProvider selectGroup = (ValueProvider) rememberedGroup;
            composer.p(false);
            ComposeComponents.choiceButton(groupLabel, groupSelected, selectGroup, false, LayoutWeights.a(1.0f), 0.0f, null, null, composer2, 0, 232);
            String privateLabel = StringResolver.i(composer2, R.string.dash_private);
            boolean privateSelected = ((Boolean) privateMode.getValue()).booleanValue();
            composer.U(2132268355);
            boolean privateModeChangedAgain = composer.f(privateMode);
            Object rememberedPrivate = composer.K();
            if (privateModeChangedAgain || rememberedPrivate == empty) {
                rememberedPrivate = new er(privateMode, 4);
                composer.e0(rememberedPrivate);
            }
            ValueProvider selectPrivate = (ValueProvider) rememberedPrivate;
            composer.p(false);
            ComposeComponents.choiceButton(privateLabel, privateSelected, selectPrivate, false, LayoutWeights.a(1.0f), 0.0f, null, null, composer2, 0, 232);
            composer.p(true);
            sj0.a(composer2, androidx.compose.foundation.layout.c.d(modifier, spacing));
            composer.U(1200369115);
            // Private mode uses the subscriber-ID resource. Group mode shows the literal
            // "Talkgroup", which is not a resource.
            String fieldTitle = ((Boolean) privateMode.getValue()).booleanValue() ? StringResolver.i(composer2, R.string.dash_subscriber_id) : "Talkgroup";
            composer.p(false);
            ComposeComponents.fieldLabel(fieldTitle, composer2, 0);
            sj0.a(composer2, androidx.compose.foundation.layout.c.d(modifier, 4));
            // The flag is read once here. This single value picks the field, its holder and its
            // group key for the whole branch.
            boolean isPrivate = ((Boolean) privateMode.getValue()).booleanValue();
            PttController pttController = this.controller;
            ValueSetter flagState = this.subscriberIdFlag;
            CoroutineScope inputValidator = this.validator;
            // Private mode edits the subscriber ID, group mode edits the talkgroup
            if (isPrivate) {
                composer.U(1200375063);
                ValueSetter idText = this.idText;
                String idValue = (String) idText.getValue();
                composer.U(1200375352);
                // The handler depends on five inputs, and a change to any one of them rebuilds it.
                // The last mr argument, 0 here and 1 in the talkgroup branch, is the only
                // difference in construction.
                boolean inputsChanged = composer.f(idText) | composer.h(server) | composer.h(inputValidator) | composer.h(pttController) | composer.f(flagState);
                Object rememberedIdChange = composer.K();
                if (inputsChanged || rememberedIdChange == empty) {
                    rememberedIdChange = new mr(idText, server, inputValidator, pttController, flagState, 0);
                    composer.e0(rememberedIdChange);
                }
                ValueCallback onIdChange = (ValueCallback) rememberedIdChange;
                composer.p(false);
                // The ID field passes the literal "DMR ID" in the fourth argument, where the
                // talkgroup field passes null. Both fields share the same gM options.
                ComposeComponents.textField(idValue, onIdChange, null, "DMR ID", new gM(0, 3, 123), false, false, StringResolver.i(composer2, R.string.a11y_id_field), null, composer2, 27648, 356);
                composer.p(false);
            } else {
                composer.U(1200386389);
                ValueSetter talkgroupText = this.talkgroupText;
                String talkgroupValue = (String) talkgroupText.getValue();
                composer.U(1200386640);
                boolean inputsChanged = composer.f(talkgroupText) | composer.h(server) | composer.h(inputValidator) | composer.h(pttController) | composer.f(flagState);
                Object rememberedTalkgroupChange = composer.K();
                if (inputsChanged || rememberedTalkgroupChange == empty) {
                    rememberedTalkgroupChange = new mr(talkgroupText, server, inputValidator, pttController, flagState, 1);
                    composer.e0(rememberedTalkgroupChange);
                }
                ValueCallback onTalkgroupChange = (ValueCallback) rememberedTalkgroupChange;
                composer.p(false);
                // Same handler caching as the ID branch, but built on the talkgroup holder. The
                // accessibility label comes from a_tg_field.
                ComposeComponents.textField(talkgroupValue, onTalkgroupChange, null, null, new gM(0, 3, 123), false, false, StringResolver.i(composer2, R.string.a11y_tg_field), null, composer2, 24576, 364);
                composer.p(false);
            }
            // The visible label is a fixed symbol prefix plus the title resource, while the
            // accessibility text uses the title alone.
            String directoryLabel = "\ud83d\udcc7 " + StateHelper.l(modifier, spacing, composer2, R.string.dash_directory_title, composer2);
            composer.U(1200402400);
            Object rememberedDirectory = composer.K();
            // No change checks are made here, so the handler is created once and keeps the
            // directoryState captured on that first pass.
            if (rememberedDirectory == empty) {
                rememberedDirectory = new er(this.directoryState, 5);
                composer.e0(rememberedDirectory);
            }
            ValueProvider openDirectory = (ValueProvider) rememberedDirectory;
            composer.p(false);
            // The selected flag is passed as constant false, so this button never shows a selected
            // state.
            ComposeComponents.choiceButton(directoryLabel, false, openDirectory, false, androidx.compose.foundation.layout.c.b(modifier, 1.0f), 0.0f, ActionKind.ACTION, StringResolver.i(composer2, R.string.dash_directory_title), composer2, 1597872, 40);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
