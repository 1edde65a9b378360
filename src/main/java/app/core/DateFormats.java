/*
 * Builds the radio dashboard's Compose UI and the small helpers behind it: server labels and
 * status colors, a text-box measure, the talk-group parser, and screens for server status, the
 * call log, the transmit overlay and a log-scale slider. Each screen reads flows from the
 * controller's repository and its primary radio session, turns them into state, and picks the
 * selected server, falling back to the first in the list. It then passes derived values down to
 * row composables such as serverPanel, channelStatusCard and drawIdField. Every composable opens
 * and closes composer groups and nodes in matching pairs, and remembers callbacks and per-server
 * state under keys. Server edits go through launchServerAction or requestServer, which run on a
 * coroutine scope and do nothing without a server.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import ru.galsaza.dmr.R;
import ru.galsaza.dmr.StackDmrApp;
import ru.galsaza.dmr.data.CallLogEntry;
import ru.galsaza.dmr.data.Contact;
import ru.galsaza.dmr.data.Server;
import ru.galsaza.dmr.data.ServerType;
import ru.galsaza.dmr.directory.DirApi$User;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Pair;
import kotlin.sequences.Sequence;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.serialization.json.Json;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.text.Regex;
import kotlinx.coroutines.BuildersKt;

// Composable helpers for the server control row, the segmented control and the ID / talk-group field.
/**
 * Static composable helpers for the dashboard; being abstract, the class is never instantiated
 * directly.
 * <p>
 * Shared time format plus composable building blocks for the dashboard: the call log row, the
 * error card, the connect button and the call log screen.
 */
public abstract class DateFormats {

    /**
     * Built once at class load with the default locale of that moment, so a later locale change
     * does not alter it. SimpleDateFormat keeps mutable state while formatting, so this shared
     * instance should only be used from one thread at a time, as the composables here do during
     * composition. CallLogEntryItem formats its call times with it, so an entry's time shows as
     * hours and minutes only, for example 14:05.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    /** The same format under the names the SMS log and the settings slider read it by. */
    public static final SimpleDateFormat dateTimeFormat = timeFormat;
    /**
     * These aliases point at the very same object, not at copies, so applying a new pattern
     * through any one of them changes what all four names produce.
     */
    public static final SimpleDateFormat dateFormat = timeFormat;
    public static final SimpleDateFormat defaultFormat = timeFormat;

    /** The value a slider position stands for: fraction 0 gives min, 1 gives max. */
    public static Float fromFraction(float min, float max, float fraction) {
        // The range is not clamped. For example, min 0.5, max 2 and fraction 0.5 give 0.5 + 1.5 ×
        // 0.5 = 1.25, while a fraction of 1.2 gives 2.3, past max.
        return min + (max - min) * fraction;
    }

    /**
     * Lays out the two-letter sample "Ag" in the given style with the measurer's density, layout
     * direction and font resolver, and returns one dimension of the resulting box converted to dp
     * by the caller's density. The sample holds a tall capital and a letter with a descender, so
     * the box spans both. Results are shared through the measurer's cache when it has one, so
     * repeated calls with an equal style skip the layout work.
     */
    public static final float measureWidth(ScreenDensity density, TextMeasureContext measure, TextStyleSpec content) {
        long constraints = CollectionUtils2.constraints(0, 0, 15);
        LayoutDir layoutDirection = measure.layoutDirection;
        // The sample text is fixed, so the measured value depends only on the style, the fonts and
        // the density, never on any real content.
        StyledText text = new StyledText("Ag", null, 6);
        EmptyList spanStyles = EmptyList.INSTANCE;
        ScreenDensity density1 = measure.density;
        FontResolver fontFamilyResolver = measure.fontResolver;
        // The input carries an unlimited line count and the constraints built just above, so the
        // sample is laid out unrestricted and its natural size is what gets measured.
        TextLayoutInput textLayoutInput = new TextLayoutInput(text, content, spanStyles, Integer.MAX_VALUE, true, 1, density1, layoutDirection, fontFamilyResolver, constraints);
        LayoutCache layoutCache = measure.cache;
        LayoutResult cached = null;

        // A lookup is tried only when the measurer has a cache; with a null cache every call lays
        // the text out afresh and stores nothing.
        if (layoutCache != null) {
            LayoutKey cacheKey = new LayoutKey(textLayoutInput);
            LruStore cache = (LruStore) layoutCache.store;
            cached = (LayoutResult) cache.get(cacheKey);

            // a cached layout whose fonts have changed since is measured again
            if (cached == null || cached.paragraph.intrinsics.hasStaleFonts()) {
                cached = null;
            }
        }

        LayoutResult result;
        // On a cache hit the cached paragraph is reused as is; only the size is rebuilt and then
        // fitted to this call's constraints.
        if (cached != null) {
            ParagraphLayout paragraph = cached.paragraph;
            // Fractional sizes are rounded up before packing, so a paragraph of 37.2 by 18.6
            // pixels is recorded as 38 by 19 and never clips the text.
            long size = PhoneFormatter.packSize((int) (float) Math.ceil(paragraph.width), (int) (float) Math.ceil(paragraph.height));
            result = new LayoutResult(textLayoutInput, paragraph, CollectionUtils2.constrain(constraints, size));
        } else {
            // On a miss the style is first resolved with defaults for the layout direction, then
            // the paragraph is measured from scratch.
            TextStyleSpec maybeStyled = TypefaceProvider.resolveDefaults(content, layoutDirection);

            MultiParagraphIntrinsics multiParagraph = new MultiParagraphIntrinsics(text, maybeStyled, spanStyles, density1, fontFamilyResolver);
            int minWidth = StringOps.minWidth(constraints);
            int maxWidth = StringOps.hasBoundedWidth(constraints) ? StringOps.maxWidth(constraints) : Integer.MAX_VALUE;
            // When the constraints allow a range of widths, the width is narrowed to the text's
            // own maximum intrinsic width, rounded up and kept inside that range. For example,
            // minimum 0, no maximum and an intrinsic width of 37.4 give 38.
            if (minWidth != maxWidth) {
                int packedWidth = (int) (float) Math.ceil(multiParagraph.maxIntrinsicWidth());
                maxWidth = ReportUtils.coerceIn(packedWidth, minWidth, maxWidth);
            }

            int maxHeight = StringOps.maxHeight(constraints);
            int minWidth2 = Math.min(0, 262142);
            // A bounded width is capped at 262142, while an unbounded width stays
            // Integer.MAX_VALUE, so the unbounded case stays distinguishable below.
            int maxWidth2 = maxWidth == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.min(maxWidth, 262142);

            // The height limit is derived from the capped width, or from the minimum width when
            // the width is unbounded.
            int minHeight = CollectionUtils2.heightLimitFor(maxWidth2 == Integer.MAX_VALUE ? minWidth2 : maxWidth2);
            // An unbounded maximum height stays unbounded; a bounded one is lowered to the derived
            // limit when that is smaller.
            int maxHeight2 = maxHeight != Integer.MAX_VALUE ? Math.min(minHeight, maxHeight) : Integer.MAX_VALUE;

            long constraintsOut = CollectionUtils2.packConstraints(minWidth2, maxWidth2, Math.min(minHeight, 0), maxHeight2);

            boolean ellipsis = StrategyConstant.sameValue(1, 2);
            ParagraphLayout tv = new ParagraphLayout(multiParagraph, constraintsOut, Integer.MAX_VALUE, ellipsis);

            // As on the cache-hit path, width and height are rounded up before packing and then
            // fitted to the constraints.
            long size = PhoneFormatter.packSize((int) (float) Math.ceil(tv.width), (int) (float) Math.ceil(tv.height));
            result = new LayoutResult(textLayoutInput, tv, CollectionUtils2.constrain(constraints, size));

            // Only freshly computed layouts are stored, keyed by an equal input, so the next call
            // with the same style and environment hits the cache.
            if (layoutCache != null) {
                LayoutKey cacheKey = new LayoutKey(textLayoutInput);
                LruStore cache = (LruStore) layoutCache.store;

                cache.put(cacheKey, result);
            }
        }

        // Only the lower 32 bits of the packed size are kept; the upper half is dropped before the
        // pixel value is converted to dp.
        int packedSize = (int) (result.size & 0xFFFFFFFFL);
        return density.pxToDp(packedSize);
    }

    /**
     * Draws the server area of the dashboard. It puts a clickable selector row with a status dot,
     * server title and status caption beside the connect button, then an error card when the
     * connection failed. Below that comes either an XLX module picker or, for HBlink and
     * BrandMeister, the group/private switch, the ID or talk-group field, and on BrandMeister the
     * static/dynamic indicator, timeslot chips, an unlink chip and quick talk-group chips. Every
     * callback is remembered and rebuilt only when the inputs it captures change.
     */
    public static final void serverPanel(Server server, ColorPalette pal, MutableValue showDmrid, MutableValue privateId, CoroutineScope scope, PttController ui, List servers, MutableValue talkgroup, List recentIds, ArrayList suggestions, boolean isConnected, boolean connecting, boolean connectValid, RadioSession dash, MutableValue serverPickerOpen, MutableValue connState, MutableValue rttMs, MutableValue modulePickerOpen, MutableValue idHint, MutableValue suggestionsOpen, MutableValue showTimeslots, UiComposer composer) {
        UiComposerImpl c = (UiComposerImpl) composer;
        // This outer group is closed either at the very end of the method or inside the XLX branch
        // just before its early return; both paths must close it exactly once.
        c.startGroup(-321881281);
        VerticalAlign l = TracerCore.CENTER_X;

        BaseModifier a = BaseModifier.INSTANCE;
        HorizontalArrangement m = Arrangements.START;
        // Horizontal row that lays out the selector beside the connect button; the same start
        // arrangement and alignment are reused for the inner rows below.
        RowPolicy columnMeasurePolicy = RowPolicies.rowPolicy(m, l, c, 48);
        int p1jiii = c.keyHash;
        LocalsMap p1j = c.currentLocals();

        UiModifier mod = Delay.materialize(c, a);

        NodeFactory node = NodeSetters.CONSTRUCTOR;
        c.startNode();

        // On first insertion the layout node is created; on recomposition the existing node is
        // reused. The setters that follow then push the measure policy, locals, key hash and
        // modifier onto it. Every node block in this file follows this same pattern.
        if (c.inserting)
            c.createNode(node);
        else
            c.useNode();

        NodeSetter compose = NodeSetters.SET_POLICY;
        StateFactory.applySetter(columnMeasurePolicy, c, compose);
        NodeSetter propose = NodeSetters.SET_LOCALS;
        StateFactory.applySetter(p1j, c, propose);
        NodeSetter reuse = NodeSetters.SET_KEY_HASH;

        // The key hash is written only when inserting or when the stored value differs, so an
        // unchanged node gets no redundant update.
        if (c.inserting || !ObjectUtils.areEqual(c.rememberedValue(), p1jiii))
            FloatUtils.applyKeyHash(p1jiii, c, p1jiii, reuse);
        NodeSetter mirror = NodeSetters.SET_MODIFIER;
        StateFactory.applySetter(mod, c, mirror);

        float dp = 1.0F;
        // Weight 1 makes the selector take all row width that the connect button does not use.
        UiModifier serverSelectorMod = LayoutWeights.weight(dp);
        float dp1 = 10;
        UiModifier serverSelectorMod1 = ClipModifiers.clip(serverSelectorMod, CornerShapes.rounded(dp1));
        c.startGroup(338582590);
        Object rememberedValue = c.rememberedValue();
        EmptyMarker a1 = SentinelHolder.EMPTY;
        // The tracker is made only while the slot still holds the empty marker; on later passes
        // the remembered value is reused, so press feedback belongs to one stable object.
        if (rememberedValue == a1)
            rememberedValue = org.bouncycastle.pqc.crypto.lms.a.w(c);
        InteractionTracker mutableInteractionSource = (InteractionTracker) rememberedValue;
        c.endGroup(false);

        String idServerLabel = StringResolver.string(c, R.string.a11y_choose_server);
        // This call also opens a group that is closed after the click callback has been
        // remembered.
        A11yRole idServerRole = ComposeShortcuts.roleAndStartGroup(0, c, 338587890);

        boolean idServerChanged = c.changedInstance(servers);
        Object idServerCallback = c.rememberedValue();
        // The picker-opening callback captures the server list, so it is rebuilt when a different
        // list instance arrives. The open-state holder is captured once and never compared, so a
        // new holder passed in later is not picked up until the list changes.
        if (idServerChanged || idServerCallback == a1) {
            Callback callback = new ServerListAction(servers, serverPickerOpen, 0);
            c.updateRememberedValue(callback);
            idServerCallback = callback;
        }

        Callback idServerOnClick = (Callback) idServerCallback;
        c.endGroup(false);

        // The selector's clickable carries the localized "choose server" label and a role, so
        // screen readers announce the row as a control that opens the server picker.
        UiModifier serverSelectorMod2 = androidx.compose.foundation.a.d(serverSelectorMod1, mutableInteractionSource, false, idServerLabel, idServerRole, idServerOnClick, 4);
        UiModifier modifier = androidx.compose.foundation.layout.b.h(serverSelectorMod2, 0.0F, 2, 1);
        RowPolicy rowMeasurePolicy = RowPolicies.rowPolicy(m, l, c, 48);
        int p2ji = c.keyHash;
        LocalsMap p2 = c.currentLocals();

        UiModifier idServerClip = Delay.materialize(c, modifier);
        c.startNode();

        if (c.inserting)
            c.createNode(node);
        else
            c.useNode();
        StateFactory.applySetter(rowMeasurePolicy, c, compose);
        StateFactory.applySetter(p2, c, propose);

        if (c.inserting || !ObjectUtils.areEqual(c.rememberedValue(), p2ji))
            FloatUtils.applyKeyHash(p2ji, c, p2ji, reuse);
        StateFactory.applySetter(idServerClip, c, mirror);

        ConnectionState connState1 = (ConnectionState) connState.getValue();
        // The dot color follows statusValue, so for example a failed connection shows the
        // palette's error color.
        long idServerText = statusValue(connState1, pal);
        ComposeComponents.statusDot(idServerText, 0, c, 0, 2);

        float smallGap = 8;
        Spacers.spacer(c, androidx.compose.foundation.layout.c.k(smallGap));

        UiModifier modifier1 = LayoutWeights.weight(dp);
        ColumnPolicy columnMeasurePolicy1 = ColumnPolicies.columnPolicy(Arrangements.TOP, TracerCore.START, c, 0);
        int p3jiii = c.keyHash;
        LocalsMap p3 = c.currentLocals();
        UiModifier idServerOnClick1 = Delay.materialize(c, modifier1);
        c.startNode();

        if (c.inserting)
            c.createNode(node);
        else
            c.useNode();

        StateFactory.applySetter(columnMeasurePolicy1, c, compose);
        StateFactory.applySetter(p3, c, propose);

        if (c.inserting || !ObjectUtils.areEqual(c.rememberedValue(), p3jiii))
            FloatUtils.applyKeyHash(p3jiii, c, p3jiii, reuse);
        StateFactory.applySetter(idServerOnClick1, c, mirror);

        String role = null;

        // Without a server the title falls back to the "pick server" string below.
        if (server != null)
            role = serverTitle(server);

        c.startGroup(-1365850336);
        // The lookup of the fallback string sits inside its own group, so the group stays in place
        // whether or not the fallback is used.
        if (role == null)
            role = StringResolver.string(c, R.string.dash_pick_server);
        c.endGroup(false);

        ComposeComponents.text(role, TextStyles.TITLE, 0L, null, 1, null, c, 24624, 44);

        c.startGroup(-1365844375);
        String sur;
        if (server == null) {
            sur = null;
        } else {
            String host = server.callsign;
            // The subtitle joins the callsign, with "-" in place of a blank one, the DMR id and
            // the localized status text.
            String subtitle = StringResolver.format(R.string.dash_server_sub,
                    new Object[]{TextChecks.isBlank(host) ? "-" : host, server.dmrId, statusText((ConnectionState) connState.getValue(), c)}, c);
            c.startGroup(-1365839163);
            // The round-trip time is added only while connected and positive. For example 42 ms
            // gives " · " followed by the formatted rtt text; zero, or a disconnected state, adds
            // nothing.
            String rtt = isConnected && ((Number) rttMs.getValue()).intValue() > 0
                    ? FloatUtils.concat(" \u00b7 ",
                    StringResolver.format(R.string.dash_rtt, new Object[]{Integer.valueOf(((Number) rttMs.getValue()).intValue())}, c))
                    : "";
            c.endGroup(false);
            sur = subtitle + rtt;
        }
        c.endGroup(false);

        c.startGroup(-1365844601);
        // With no server the caption shows the bare status text instead of the full subtitle.
        String mod1 = sur == null ? statusText((ConnectionState) connState.getValue(), c) : sur;
        c.endGroup(false);

        TextStyleSpec captionStyle = TextStyles.CAPTION;
        ComposeComponents.text(mod1, captionStyle, pal.textSecondary, null, 1, null, c, 24624, 40);
        // The first end closes the text column and the second closes the selector row; the connect
        // button then lands in the outer row beside them.
        c.endGroup(true);
        c.endGroup(true);
        Spacers.spacer(c, androidx.compose.foundation.layout.c.k(dp1));

        c.startGroup(338624932);
        boolean idServerOnClick2Param = c.changedInstance(server);
        boolean idServerOnClick2 = c.changedInstance(dash);
        Object idServerOnClick22 = c.rememberedValue();
        // The connect callback captures both the server and the session, so a change to either
        // gives a fresh callback; variant 0 is the one passed as the connect action.
        if (idServerOnClick2Param | idServerOnClick2 || idServerOnClick22 == a1) {
            Callback idServerOnClick222 = new ServerCallback(server, dash, 0);
            c.updateRememberedValue(idServerOnClick222);
            idServerOnClick22 = idServerOnClick222;
        }
        Callback idServerOnClick3 = (Callback) idServerOnClick22;
        c.endGroup(false);

        c.startGroup(338627405);
        boolean idServerOnClick4 = c.changedInstance(dash);
        Object idServerOnClick5 = c.rememberedValue();
        // The cancel action captures only the session, so it is rebuilt only when the session
        // changes.
        if (idServerOnClick4 || idServerOnClick5 == a1) {
            Callback idServerOnClick53 = new RadioCallback(dash, 1);
            c.updateRememberedValue(idServerOnClick53);
            idServerOnClick5 = idServerOnClick53;
        }

        Callback idServerOnClick6 = (Callback) idServerOnClick5;
        c.endGroup(false);

        // The last argument is 32, which is bit 0x20, so ConnectButton ignores the size passed
        // here and uses its default of 54.
        ConnectButton(isConnected, connecting, connectValid, (ValueProvider) idServerOnClick3, (ValueProvider) idServerOnClick6, 0.0F, c, 0, 32);
        c.endGroup(true);

        ConnectionState state = (ConnectionState) connState.getValue();
        // Only the failure state carries an error to show; every other state leaves this null and
        // the card is skipped.
        ConnectionError error = state instanceof ConnectionError ? (ConnectionError) state : null;

        // The group is opened whether or not an error exists, so the slots after it keep the same
        // position between the two cases.
        c.startGroup(-495065092);
        if (error != null) {
            Spacers.spacer(c, androidx.compose.foundation.layout.c.d(a, dp1));
            c.startGroup(338637572);
            boolean z13 = c.changedInstance(server);
            boolean z14 = c.changedInstance(dash);
            Object idServerOnClickError = c.rememberedValue();
            if (z13 | z14 || idServerOnClickError == a1) {
                // Variant 1 of the server callback is handed to the error card as its action,
                // unlike variant 0 used for connecting.
                Callback idServerOnClickError1 = new ServerCallback(server, dash, 1);
                c.updateRememberedValue(idServerOnClickError1);
                idServerOnClickError = idServerOnClickError1;
            }
            Callback idServerOnClick7 = (Callback) idServerOnClickError;
            c.endGroup(false);
            ErrorCard(ui, error, (ValueProvider) idServerOnClick7, c, 0);
        }
        c.endGroup(false);

        // The module picker is shown only for XLX servers that list at least one module; XLX
        // servers without modules fall through to the empty branch below.
        if (server != null && server.serverType == ServerType.XLX && !((Collection) server.modules).isEmpty()) {
            c.startGroup(1833133031);
            Spacers.spacer(c, androidx.compose.foundation.layout.c.d(a, smallGap));

            String labelText = StringResolver.string(c, R.string.dash_module);
            ComposeComponents.sectionLabel(labelText, c, 0);

            UiModifier idServerOnClickError2 = androidx.compose.foundation.layout.c.d(a, 4);
            Spacers.spacer(c, idServerOnClickError2);

            float moduleCorner = 12;
            UiModifier serverSelectorMod31 = androidx.compose.foundation.layout.c.b(a, 1.0F);
            UiModifier serverSelectorMod32 = ClipModifiers.clip(serverSelectorMod31, CornerShapes.rounded(moduleCorner));

            ShapeSpec border = ShapeDefaults.RECTANGLE;
            // The module row is clipped to rounded corners of 12, filled with the surface color
            // and outlined in the palette's outline color, so it reads as a field.
            UiModifier idServerOnClickError3 = androidx.compose.foundation.a.a(serverSelectorMod32, pal.surface, border);
            RoundedShape shape = CornerShapes.rounded(moduleCorner);
            UiModifier idServerOnClickError4 = SharedStackTrace.border(idServerOnClickError3, 1, pal.outline, shape);
            c.startGroup(-495043873);
            Object idServerOnClickError5 = c.rememberedValue();
            if (idServerOnClickError5 == a1)
                idServerOnClickError5 = org.bouncycastle.pqc.crypto.lms.a.w(c);
            InteractionTracker modInteractionSource = (InteractionTracker) idServerOnClickError5;

            c.endGroup(false);

            String a11yModuleLabel = StringResolver.string(c, R.string.a11y_choose_module);
            A11yRole a11yModuleRole = ComposeShortcuts.roleAndStartGroup(0, c, -495038513);
            Object modPIiii = c.rememberedValue();
            // Built only on first composition with no keys, so it keeps toggling the first
            // module-picker holder it was given.
            if (modPIiii == a1) {
                Callback modPIiii1 = new StateToggle(modulePickerOpen, 22);
                c.updateRememberedValue(modPIiii1);
                modPIiii = modPIiii1;
            }

            Callback a11yModuleOnClick = (Callback) modPIiii;
            c.endGroup(false);

            UiModifier modifier2 = androidx.compose.foundation.a.d(idServerOnClickError4, modInteractionSource, false, a11yModuleLabel, a11yModuleRole, a11yModuleOnClick, 4);
            UiModifier idServerOnClickError6 = androidx.compose.foundation.layout.b.g(modifier2, 14, moduleCorner);

            RowPolicy columnMeasurePolicy2 = RowPolicies.rowPolicy(m, l, c, 48);
            int p4jii = c.keyHash;
            LocalsMap p4 = c.currentLocals();
            UiModifier idServerOnClickError7 = Delay.materialize(c, idServerOnClickError6);
            c.startNode();

            if (c.inserting)
                c.createNode(node);
            else
                c.useNode();

            StateFactory.applySetter(columnMeasurePolicy2, c, compose);
            StateFactory.applySetter(p4, c, propose);

            if (c.inserting || !ObjectUtils.areEqual(c.rememberedValue(), p4jii))
                FloatUtils.applyKeyHash(p4jii, c, p4jii, reuse);
            StateFactory.applySetter(idServerOnClickError7, c, mirror);

            // The row shows the server's description of its currently chosen module, with a
            // drop-down icon after it.
            String text = server.describeModule(server.module);
            TextStyleSpec textStyle = TextStyles.BODY;
            UiModifier modifier7 = LayoutWeights.weight(1.0F);
            ComposeComponents.text(text, textStyle, 0L, modifier7, 0, null, c, 48, 52);
            ComposeComponents.icon(ReportUtils.dropDownIcon(), null, pal.textSecondary, 22, c, 3072);
            // The three ends close the module row node, this branch's group and the method's outer
            // group. That is why the early return leaves the composer balanced and the trailing
            // end is never reached on this path.
            c.endGroup(true);
            c.endGroup(false);
            c.endGroup(false);

            return;
        }

        if (server != null) {
            ServerType st = server.serverType;
            // Only these two network types route by talk group or private id, so only they get the
            // switch and the ID field.
            if (st == ServerType.HBLINK || st == ServerType.BRANDMEISTER) {
                c.startGroup(1834321602);

                Spacers.spacer(c, androidx.compose.foundation.layout.c.d(a, smallGap));

                c.startGroup(-495016197);
                String a11yModuleLabel1 = StringResolver.string(c, R.string.dash_group);
                String a11yModuleLabel2 = StringResolver.string(c, R.string.dash_private);
                // The right segment is the private one, so a true value in showDmrid means
                // private-id mode throughout this branch.
                boolean showSub = (Boolean) showDmrid.getValue();
                c.startGroup(-495011956);
                boolean z6 = c.changed(showDmrid);
                Object a11yModuleLabel4 = c.rememberedValue();
                // The setter that writes the new selection into showDmrid is rebuilt only when
                // that holder changes.
                if (z6 || a11yModuleLabel4 == a1) {
                    ValueCallback callback = new BooleanSetter(showDmrid, 11);
                    c.updateRememberedValue(callback);
                    a11yModuleLabel4 = callback;
                }
                ValueCallback effectiveText = (ValueCallback) a11yModuleLabel4;
                c.endGroup(false);
                drawSegmentedControl(a11yModuleLabel1, a11yModuleLabel2, showSub, effectiveText, c, 0);

                Spacers.spacer(c, androidx.compose.foundation.layout.c.d(a, smallGap));
                c.endGroup(false);

                boolean isDrift = ((Boolean) showDmrid.getValue()).booleanValue();
                // The field edits the private id in private mode and the talk group otherwise;
                // each mode keeps its own text.
                if (isDrift)
                    sur = (String) privateId.getValue();
                else
                    sur = (String) talkgroup.getValue();

                c.startGroup(-495003154);
                // The input callback captures seven values, so any change among them gives a new
                // callback that writes into the right field and saves through the current server.
                boolean isActive1 = c.changed(showDmrid) | c.changed(privateId) | c.changedInstance(server) | c.changedInstance(scope) | c.changedInstance(ui) | c.changedInstance(servers) | c.changed(talkgroup);
                Object dydt = c.rememberedValue();
                if (isActive1 || dydt == a1) {
                    dydt = new IdInputAction(showDmrid, privateId, server, scope, ui, servers, talkgroup, 0);
                    c.updateRememberedValue(dydt);
                }

                ValueCallback viewId = (ValueCallback) dydt;
                c.endGroup(false);

                String s = "ID";
                // drawIdField compares this label with "ID" exactly to pick its accessibility
                // strings, so these two literals must stay as they are.
                if (!isDrift)
                    s = "TG";

                String s1 = (String) idHint.getValue();

                c.startGroup(-494994377);
                String s2 = s1;
                // A supplied hint wins. Without one the hint is the subscriber-DMR-id string in
                // private mode, or the literal "Talkgroup" otherwise.
                if (s1 == null) {
                    String s3 = "Talkgroup";
                    if (((Boolean) showDmrid.getValue()).booleanValue())
                        s3 = StringResolver.string(c, R.string.dash_subscriber_dmr_id);
                    s2 = s3;
                }

                c.endGroup(false);

                c.startGroup(-494990422);

                boolean isActive2 = c.changedInstance(recentIds) | c.changed(showDmrid) | c.changed(privateId) | c.changed(talkgroup) | c.changedInstance(server) | c.changedInstance(scope) | c.changedInstance(ui) | c.changedInstance(servers);
                Object a11yModuleLabel5 = c.rememberedValue();
                if (isActive2 || a11yModuleLabel5 == a1) {
                    // Variant 0 is handed to the field as the previous-step action; the block
                    // below builds variant 1 for the next step, with the same keys.
                    Callback a11yModuleLabel3 = new IdStepAction(recentIds, showDmrid, privateId, talkgroup, server, scope, ui, servers, 0);
                    c.updateRememberedValue(a11yModuleLabel3);
                    a11yModuleLabel5 = a11yModuleLabel3;
                }

                Callback id1 = (Callback) a11yModuleLabel5;
                c.endGroup(false);

                c.startGroup(-494989495);
                boolean z9 = c.changedInstance(recentIds) | c.changed(showDmrid) | c.changed(privateId) | c.changed(talkgroup) | c.changedInstance(server) | c.changedInstance(scope) | c.changedInstance(ui) | c.changedInstance(servers);
                Object a11yModuleOnClick1 = c.rememberedValue();
                if (z9 || a11yModuleOnClick1 == a1) {
                    a11yModuleOnClick1 = new IdStepAction(recentIds, showDmrid, privateId, talkgroup, server, scope, ui, servers, 1);
                    c.updateRememberedValue(a11yModuleOnClick1);
                }

                Callback id2 = (Callback) a11yModuleOnClick1;
                c.endGroup(false);

                // Stepping through recent ids is enabled only with at least two of them; a single
                // id leaves nothing to step to.
                boolean z18 = recentIds.size() > 1;

                Callback oj6 = null;

                c.startGroup(-494986917);
                // The contacts button callback exists only while there are suggestions; a null
                // callback makes drawIdField leave the button out.
                if (!suggestions.isEmpty()) {
                    c.startGroup(-494985936);
                    Object u6 = c.rememberedValue();
                    if (u6 == a1) {
                        u6 = new StateToggle(suggestionsOpen, 23);
                        c.updateRememberedValue(u6);
                    }
                    oj6 = (Callback) u6;
                    c.endGroup(false);
                }
                c.endGroup(false);

                // The defaults value 768 is bits 0x100 and 0x200, so drawIdField takes its
                // defaults for the compact flag and the group tap, which become false and null.
                drawIdField(s, sur, viewId, s2, (Function0) id1, (Function0) id2, z18, (Function0) oj6, false, null, c, 0, 768);

                if (st == ServerType.BRANDMEISTER) {
                    c.startGroup(-494978441);
                    boolean privateMode = (Boolean) showDmrid.getValue();
                    String bmTgPacked = server.options;
                    int timeslot = server.slot;

                    if (!privateMode) {
                        // A talk group counts as static when its parsed number appears among the
                        // TS entries in the server options. For example, options "TS1_1=91" with
                        // talk group "91" give static, and "3100" gives dynamic; a non-numeric
                        // talk group yields null and so reads as dynamic.
                        boolean isActive3 = CollectionHelpers.contains((Iterable) findTalkgroups(bmTgPacked), NumberParsing.toIntOrNull((String) talkgroup.getValue()));
                        Spacers.spacer(c, androidx.compose.foundation.layout.c.d(a, 4));
                        int kll = -494970467;
                        int kll2 = R.string.dash_dynamic;

                        // The group key changes along with the string, so each choice gets its own
                        // group.
                        if (isActive3) {
                            kll = -494971812;
                            kll2 = R.string.dash_static;
                        }

                        String sur6 = ComposeShortcuts.groupedString(c, kll, kll2, c, false);
                        String kll5 = (String) talkgroup.getValue();
                        // The indicator shows the timeslot, the talk group, or an em dash when
                        // blank, and the static or dynamic word.
                        String rem = StringResolver.format(R.string.dash_bm_indicator, new Object[]{Integer.valueOf(timeslot), TextChecks.isBlank(kll5) ? "\u2014" : kll5, sur6}, c);
                        ComposeComponents.text(rem, captionStyle, pal.textSecondary, null, 0, null, c, 48, 56);
                    }
                    c.endGroup(false);
                    c.startGroup(-494952514);

                    // The timeslot row appears when the user turned it on, and is always shown
                    // while the server is on timeslot 1.
                    if (((Boolean) showTimeslots.getValue()).booleanValue() || timeslot == 1) {
                        Spacers.spacer(c, androidx.compose.foundation.layout.c.d(a, smallGap));

                        RowPolicy rowMeasurePolicy1 = RowPolicies.rowPolicy(new SpacedArrangement(smallGap), l, c, 54);
                        int bg5 = c.keyHash;

                        LocalsMap bg6 = c.currentLocals();

                        UiModifier rowMod1 = Delay.materialize(c, a);
                        c.startNode();

                        if (c.inserting)
                            c.createNode(node);
                        else
                            c.useNode();

                        StateFactory.applySetter(rowMeasurePolicy1, c, compose);
                        StateFactory.applySetter(bg6, c, propose);

                        if (c.inserting || !ObjectUtils.areEqual(c.rememberedValue(), bg5))
                            FloatUtils.applyKeyHash(bg5, c, bg5, reuse);
                        StateFactory.applySetter(rowMod1, c, mirror);

                        // The TS1 chip is marked selected only when the server slot is exactly 1,
                        // and TS2 below only when it is 2; any other slot leaves both unselected.
                        boolean kll9 = timeslot == 1;
                        c.startGroup(338767910);
                        boolean sur12 = c.changedInstance(server) | c.changedInstance(scope) | c.changedInstance(ui) | c.changedInstance(servers) | c.changedInstance(dash) | c.changedBoolean(isConnected);
                        Object sur13 = c.rememberedValue();
                        if (sur12 || sur13 == a1) {
                            // Variant 0 is passed with the TS1 chip and variant 1 with TS2; the
                            // connected flag is captured so the action can decide whether to
                            // reconnect.
                            sur13 = new TimeslotAction(server, dash, isConnected, scope, ui, servers, 0);
                            c.updateRememberedValue(sur13);
                        }

                        Callback sj5 = (Callback) sur13;
                        c.endGroup(false);

                        ComposeComponents.chip("TS1", kll9, (ValueProvider) sj5, false, null, 0.0F, null, StringResolver.format(R.string.a11y_timeslot, new Object[]{1}, c), c, 6, 120);
                        boolean kll15 = timeslot == 2;

                        c.startGroup(338771846);
                        boolean kll8 = c.changedInstance(server) | c.changedInstance(scope) | c.changedInstance(ui) | c.changedInstance(servers) | c.changedInstance(dash) | c.changedBoolean(isConnected);
                        Object bg12 = c.rememberedValue();
                        if (kll8 || bg12 == a1) {
                            bg12 = new TimeslotAction(server, dash, isConnected, scope, ui, servers, 1);
                            c.updateRememberedValue(bg12);
                        }
                        Callback bg13 = (Callback) bg12;
                        c.endGroup(false);
                        ComposeComponents.chip("TS2", kll15, (ValueProvider) bg13, false, null, 0.0F, null, StringResolver.format(R.string.a11y_timeslot, new Object[]{2}, c), c, 6, 120);

                        // A weight-1 spacer pushes the unlink chip, when shown, to the row's far
                        // end.
                        Spacers.spacer(c, LayoutWeights.weight(1.0F));
                        c.startGroup(338776591);

                        // The unlink chip is offered only while connected.
                        if (isConnected) {
                            String text1 = StringResolver.string(c, R.string.dash_unlink_4000);
                            c.startGroup(338778736);

                            boolean kllZ = c.changedInstance(dash);
                            Object text2 = c.rememberedValue();
                            if (kllZ || text2 == a1) {
                                text2 = new RadioCallback(dash, 0);
                                c.updateRememberedValue(text2);
                            }
                            Callback bgM2 = (Callback) text2;
                            c.endGroup(false);
                            ComposeComponents.chip(text1, false, (ValueProvider) bgM2, false, null, 0.0F, ActionKind.ACTION, null, c, 1572912, 184);
                        }
                        c.endGroup(false);
                        c.endGroup(true);
                    }
                    c.endGroup(false);

                    // The quick list always starts with talk group 9 and adds the configured TS
                    // values, with duplicates dropped. Options with 91 and 9 give [9, 91], so the
                    // chips show; options without TS entries give only [9], so they stay hidden.
                    List<Integer> bmtg2 = CollectionHelpers.distinct(CollectionHelpers.plus((Collection) CollectionUtils2.listOf(9), (Iterable) findTalkgroups(bmTgPacked)));
                    if (!((Boolean) showDmrid.getValue()).booleanValue() && bmtg2.size() > 1) {
                        String sur8 = ComposeShortcuts.spacedString(a, smallGap, c, R.string.dash_quick_tg, c);
                        ComposeComponents.sectionLabel(sur8, c, 0);
                        Spacers.spacer(c, androidx.compose.foundation.layout.c.d(a, 4));
                        float bg15 = 6;

                        // Each chip sets the talk group state and saves through the captured
                        // server, using the spacing of 6 both across and between lines.
                        FlowLayouts.flowRow(null, new SpacedArrangement(bg15), new SpacedArrangement(bg15), 0, 0, null, ComposableLambdas.rememberLambda(-1168531571, new UpdateContent(bmtg2, (ValueSetter) talkgroup, server, scope, ui, servers), c), c, 1573296, 57);
                    }
                }
                c.endGroup(false);
            } else {
                // This empty group, with the same key as the one below, keeps the composer's group
                // layout the same whichever way these branches go.
                c.startGroup(1838265546);
                c.endGroup(false);
            }
        } else {
            c.startGroup(1838265546);
            c.endGroup(false);
        }
        // Closes the outer group for every path except the XLX one, which closed it itself before
        // returning.
        c.endGroup(false);
    }

    /**
     * Scales f by f2 raised to f3, where f3 is first limited to 0..1. For example, f 0.1 and f2
     * 100 give 1.0 for f3 0.5, and give 10.0 for f3 2, because the exponent stops at 1.
     */
    public static final float applyCurve(float f, float f2, float f3) {
        return (float) (Math.pow(f2, MathUtils.clamp(f3, 0.0f, 1.0f)) * f);
    }

    // Pulls the values assigned to TS1_n / TS2_n entries out of the input.
    public static final List findTalkgroups(String text) {
        // Each match is a key of TS1_ or TS2_ followed by digits, then "=", with optional spaces,
        // then a number caught in group 1. In "TS1_1=91, TS2_2 = 3100, TS3_1=5" the first two
        // match, catching 91 and 3100, while TS3 does not.
        Regex regex = new Regex("TS[12]_\\d+\\s*=\\s*(\\d+)");
        Intrinsics.n(text, "input");
        if (text.length() < 0) {
            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + text.length());
        }
        // Matches are walked lazily, each mapped and then filtered by the helpers passed in;
        // callers treat what remains as talk-group numbers.
        IterableSource q = SequenceUtils.map(new ChainedIterable(new FindLambda(0, 2, regex, text), 2, NextMatchFunction.INSTANCE), new IdentityMapper(15));
        SemanticsLambda f = new SemanticsLambda(24);
        FilteringIterator iterator = new FilteringIterator(q.iterator(), f);
        // Without any match the shared empty list is returned.
        if (!iterator.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object next = iterator.next();
        // A single match becomes a one-element list, and two or more are gathered in order into a
        // new ArrayList.
        if (!iterator.hasNext()) {
            return CollectionUtils2.listOf(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (iterator.hasNext()) {
            arrayList.add(iterator.next());
        }
        return arrayList;
    }

    /**
     * Builds the one-line label for a server from its name and the routing detail of its network
     * type.
     */
    public static final String serverLabel(Server server) {
        String format;
        int ordinal = server.serverType.ordinal();
        int i = server.talkgroup;
        String str = server.serverName;
        // The branches rely on ordinals 0 to 5 meaning XLX, HBlink, BrandMeister, YSF, NXDN and
        // P25, as the text each adds shows; reordering the enum would mislabel servers.
        if (ordinal == 0) {
            format = org.bouncycastle.pqc.crypto.lms.a.h(str, " · XLX ", server.describeModule(server.module));
        } else if (ordinal == 1) {
            format = org.bouncycastle.pqc.crypto.lms.a.g(str, " · HBlink");
        } else if (ordinal == 2) {
            StringBuilder q = org.bouncycastle.pqc.crypto.lms.a.q(str, " · BM TS");
            q.append(server.slot);
            format = q.toString();
        } else if (ordinal == 3) {
            String str2 = "";
            // The DG-ID part is added only for a positive value; with 0 the YSF label carries no
            // DG-ID at all.
            if (i > 0) {
                str2 = StateHelper.withNumber(i, " DG-ID ");
            }
            format = org.bouncycastle.pqc.crypto.lms.a.h(str, " · YSF", str2);
        } else if (ordinal == 4) {
            // For example, a server named Alpha with talk group 3100 gives "Alpha · NXDN TG 3100".
            format = str + " · NXDN TG " + i;
        } else {
            if (ordinal != 5) {
                // Reached only for an ordinal beyond the six handled above.
                throw new NoWhenBranchMatchedException();
            }
            format = str + " · P25 TG " + i;
        }
        return format;
    }

    /**
     * Maps a connection state to a palette color for the status dot.
     */
    public static final long statusValue(ConnectionState state, ColorPalette palette) {
        if (state instanceof ConnectedState) {
            return palette.onlineColor;
        }
        // Both of these states share the pending color; statusText shows the second as
        // authenticating.
        if ((state instanceof ConnectingState) || (state instanceof ErrorState)) {
            return palette.pendingColor;
        }
        if (state instanceof ConnectionError) {
            return palette.errorColor;
        }
        // Disconnected is compared as a single shared instance rather than by type.
        if (Intrinsics.f(state, DisconnectedState.INSTANCE)) {
            return palette.idleColor;
        }
        // Any other state subclass ends here with an exception.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Returns the localized status word for a state, each lookup wrapped in its own group so the
     * lookups do not shift one another's slots.
     */
    public static final String statusText(ConnectionState state, Composer composer) {
        String string;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.U(453412923);
        if (state instanceof ConnectedState) {
            int i = R.string.dash_status_online;
            string = StateHelper.stringInGroup(composerImpl, -2012790566, i, composerImpl, false);
        } else if (state instanceof ConnectingState) {
            int i2 = R.string.dash_status_connecting;
            string = StateHelper.stringInGroup(composerImpl, -2012788162, i2, composerImpl, false);
        } else if (state instanceof ErrorState) {
            int i3 = R.string.dash_status_authenticating;
            string = StateHelper.stringInGroup(composerImpl, -2012785502, i3, composerImpl, false);
        } else if (state instanceof ConnectionError) {
            int i4 = R.string.dash_status_error;
            string = StateHelper.stringInGroup(composerImpl, -2012783015, i4, composerImpl, false);
        } else {
            if (!Intrinsics.f(state, DisconnectedState.INSTANCE)) {
                // The unmatched case opens and closes a group of its own, and the method's group
                // is closed too, before the exception is thrown.
                composerImpl.U(-2012791651);
                composerImpl.p(false);
                throw new NoWhenBranchMatchedException();
            }
            int i5 = R.string.dash_status_not_connected;
            string = StateHelper.stringInGroup(composerImpl, -2012780927, i5, composerImpl, false);
        }
        composerImpl.p(false);
        return string;
    }

    /**
     * Gives the display name of each network type, used for the NXDN and P25 target labels.
     */
    public static final String typeName(ServerType type) {
        switch (type) {
            case XLX:
                return "XLX";
            case HBLINK:
                return "HBlink";
            case BRANDMEISTER:
                return "BrandMeister";
            case YSF:
                return "YSF";
            case NXDN:
                return "NXDN";
            case P25:
                return "P25";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Dashboard for the primary connection: server panel, audio controls, call log and the
     * dialogs they open (server editor, two slider dialogs, contact picker).
     */
    public static final void ServerStatusContent(PttController viewModel, UiComposer composer, int changed) {
        UiComposerImpl ui = (UiComposerImpl) composer;
        // The restart group lets this screen be recomposed alone with the same arguments, through
        // the block set at the end.
        ui.startRestartGroup(-1688288591);
        int dirty;
        // When the caller gives no change bits for viewModel, the composer compares the instance:
        // 4 marks it changed and 2 unchanged.
        if ((changed & 6) == 0) {
            dirty = (ui.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when viewModel is known unchanged and the composer allows
        // skipping.
        if ((dirty & 3) != 2 || !ui.getSkipping()) {
            ColorPalette colors = ComposeRemember.currentPalette(ui);
            Object rememberedScope = ui.rememberedValue();
            EmptySentinel empty = SentinelHolder.EMPTY;
            // The coroutine scope is created once and then reused from the slot, so the actions
            // launched from this screen share one scope.
            CoroutineScope scope = ((CoroutineScopeHolder) (rememberedScope == empty
                    ? StateHelper.rememberScopeHolder(Drawer.getRootScope(ui), ui)
                    : rememberedScope)).scope;
            SyncRepository repository = viewModel.repository;
            StateFlow serverSource = repository.servers;
            NoItems noItems = NoItems.INSTANCE;
            // Each flow is read with a starting value until it emits: empty lists for servers,
            // contacts and calls, true for hostFlow, false for userFlow, 1.0 for receive volume
            // and 1.2 for mic gain.
            StateBox serversState = StateFactory.collectAsState(serverSource, noItems, null, ui, 48, 2);
            StateFlow selectedIdSource = repository.selectedServerId;
            ComposerState selectedServerIdState = StateFactory.collectAsState(selectedIdSource, null, null, ui, 48, 2);
            RadioSession radioSession = viewModel.primaryRadio;
            StateBox connectionState = StateFactory.observeState(radioSession.connectionState, ui);
            ComposerState txState = StateFactory.observeState(radioSession.lastFrameFlow, ui);
            ComposerState rxState = StateFactory.observeState(radioSession.activeCallState, ui);
            ComposerState slotState = StateFactory.observeState(radioSession.txActiveFlow, ui);
            ComposerState pttState = StateFactory.observeState(radioSession.levelFlow, ui);
            StateFlow contactsSource = repository.contacts;
            ComposerState contactsState = StateFactory.collectAsState(contactsSource, noItems, null, ui, 48, 2);
            StateBox callsState = StateFactory.collectAsState(repository.callLog, noItems, null, ui, 48, 2);
            StateBox hostState = StateFactory.collectAsState(repository.hostFlow, Boolean.TRUE, null, ui, 48, 2);
            StateBox userState = StateFactory.collectAsState(repository.userFlow, Boolean.FALSE, null, ui, 48, 2);
            ComposerState portState = StateFactory.collectAsState(repository.rxVolume, 1.0F, null, ui, 48, 2);
            ComposerState scanState = StateFactory.collectAsState(repository.micGain, 1.2F, null, ui, 48, 2);
            StateBox channelState = StateFactory.observeState(radioSession.outputEnabledFlow, ui);
            Unit unit = Unit.INSTANCE;
            ui.startReplaceGroup(-1864139468);
            boolean viewModelChanged = ui.changedInstance(viewModel);
            Object selectAction = ui.rememberedValue();
            // The select-server block is rebuilt only for a new viewModel, and its effect is keyed
            // on Unit, so it starts once when the screen enters composition.
            if (viewModelChanged || selectAction == empty) {
                selectAction = new SelectServerAction(viewModel, null);
                ui.updateRememberedValue(selectAction);
            }
            Function2 selectBlock = (Function2) selectAction;
            ui.end(false);
            Drawer.rememberEffectThree(unit, ui, selectBlock);

            // The selected server, or the first one when the selection is not in the list.
            Iterator iterator = ((List) serversState.getValue()).iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!Checks.areEqual(((Server) found).serverId, (String) selectedServerIdState.getValue()));
            Server selected = (Server) found;
            Server server;
            // For example, with a selected id of "b" and servers [a, c], server a is shown; an
            // empty list leaves server null.
            if (selected == null) {
                server = (Server) Joiner.firstOrNull((List) serversState.getValue());
            } else {
                server = selected;
            }
            // The second state type counts as connecting, so the button and labels treat it as
            // still in progress.
            boolean connected = connectionState.getValue() instanceof ConnectedState;
            boolean connecting = connectionState.getValue() instanceof ConnectingState
                    || connectionState.getValue() instanceof ErrorState;
            // Connecting is possible only with a server that has a non-blank host and a port above
            // zero.
            boolean hasEndpoint = server != null && !StringSlices.isBlank(server.serverHost) && server.serverPort > 0;

            String talkgroupKey = server != null ? server.serverId : null;
            ui.startReplaceGroup(-1864128192);
            boolean talkgroupKeyChanged = ui.changed(talkgroupKey);
            Object talkgroupSlot = ui.rememberedValue();
            StrategyConstant strategy = StrategyConstant.tagNine;
            // The text is seeded from the server's talk group and reset whenever the server id
            // changes. For example talk group 91 gives "91", and with no server the text is "9".
            if (talkgroupKeyChanged || talkgroupSlot == empty) {
                String talkgroupText;
                if (server == null || (talkgroupText = Integer.valueOf(server.talkgroup).toString()) == null) {
                    talkgroupText = "9";
                }
                talkgroupSlot = StateFactory.mutableState(talkgroupText, strategy);
                ui.updateRememberedValue(talkgroupSlot);
            }
            StateBox talkgroupState = (StateBox) talkgroupSlot;
            ui.end(false);

            String privateIdKey = server != null ? server.serverId : null;
            ui.startReplaceGroup(-1864125162);
            boolean privateIdKeyChanged = ui.changed(privateIdKey);
            Object privateIdSlot = ui.rememberedValue();
            String emptyText = "";
            if (privateIdKeyChanged || privateIdSlot == empty) {
                String privateIdText;
                if (server != null) {
                    int privateId = server.privateTarget;
                    Integer positiveId = privateId;
                    // A private target of zero or less is taken as unset, giving an empty field
                    // rather than "0".
                    if (privateId <= 0) {
                        positiveId = null;
                    }
                    if (positiveId != null) {
                        privateIdText = positiveId.toString();
                        if (privateIdText == null) {
                            privateIdText = "";
                        }
                    } else {
                        privateIdText = "";
                    }
                } else {
                    privateIdText = "";
                }
                privateIdSlot = StateFactory.mutableState(privateIdText, strategy);
                ui.updateRememberedValue(privateIdSlot);
            }
            StateBox privateIdState = (StateBox) privateIdSlot;
            ui.end(false);

            String privateModeKey = server != null ? server.serverId : null;
            ui.startReplaceGroup(-1864121279);
            boolean privateModeKeyChanged = ui.changed(privateModeKey);
            Object privateModeSlot = ui.rememberedValue();
            // Private mode starts off for each server, so switching servers always returns to
            // talk-group mode.
            if (privateModeKeyChanged || privateModeSlot == empty) {
                privateModeSlot = StateFactory.mutableState(Boolean.FALSE, strategy);
                ui.updateRememberedValue(privateModeSlot);
            }
            StateBox privateModeState = (StateBox) privateModeSlot;
            ui.end(false);

            String searchKey = server != null ? server.serverId : null;
            ui.startReplaceGroup(-1864119234);
            boolean searchKeyChanged = ui.changed(searchKey);
            Object searchSlot = ui.rememberedValue();
            // The contact search is cleared whenever the server changes.
            if (searchKeyChanged || searchSlot == empty) {
                searchSlot = StateFactory.mutableState("", strategy);
                ui.updateRememberedValue(searchSlot);
            }
            StateBox searchState = (StateBox) searchSlot;

            // The four dialog flags have no key, so they keep their open or closed state across
            // server changes.
            Object volumeDialogSlot = StateHelper.nextGroupValue(ui, false, -1864117227);
            if (volumeDialogSlot == empty) {
                volumeDialogSlot = StateFactory.mutableState(Boolean.FALSE, strategy);
                ui.updateRememberedValue(volumeDialogSlot);
            }
            StateBox volumeDialogOpen = (StateBox) volumeDialogSlot;
            Object gainDialogSlot = StateHelper.nextGroupValue(ui, false, -1864115499);
            if (gainDialogSlot == empty) {
                gainDialogSlot = StateFactory.mutableState(Boolean.FALSE, strategy);
                ui.updateRememberedValue(gainDialogSlot);
            }
            StateBox gainDialogOpen = (StateBox) gainDialogSlot;
            Object editorSlot = StateHelper.nextGroupValue(ui, false, -1864113675);
            if (editorSlot == empty) {
                editorSlot = StateFactory.mutableState(Boolean.FALSE, strategy);
                ui.updateRememberedValue(editorSlot);
            }
            StateBox editorOpen = (StateBox) editorSlot;
            Object contactPickerSlot = StateHelper.nextGroupValue(ui, false, -1864111947);
            if (contactPickerSlot == empty) {
                contactPickerSlot = StateFactory.mutableState(Boolean.FALSE, strategy);
                ui.updateRememberedValue(contactPickerSlot);
            }
            StateBox contactPickerOpen = (StateBox) contactPickerSlot;
            ui.end(false);

            // The connect effect restarts whenever the server id, talk group, private id or
            // private mode changes.
            Object[] connectKeys = new Object[4];
            connectKeys[0] = server != null ? server.serverId : null;
            connectKeys[1] = (String) talkgroupState.getValue();
            connectKeys[2] = (String) privateIdState.getValue();
            connectKeys[3] = (Boolean) privateModeState.getValue();
            ui.startReplaceGroup(-1864100985);
            // The block captures the session and the three state holders, so it is rebuilt when
            // any of them is a different object.
            boolean connectChanged = ui.changedInstance(radioSession) | ui.changed(privateModeState)
                    | ui.changed(privateIdState) | ui.changed(talkgroupState);
            Object connectAction = ui.rememberedValue();
            if (connectChanged || connectAction == empty) {
                connectAction = new ConnectServerAction(radioSession, privateModeState, privateIdState, talkgroupState, null);
                ui.updateRememberedValue(connectAction);
            }
            Function2 connectBlock = (Function2) connectAction;
            ui.end(false);
            Drawer.rememberEffectArray(connectKeys, connectBlock, ui);

            // A second effect is keyed on the server id, talk group, private mode and connected
            // flag, so it also runs again when the connection comes up or drops.
            Object[] statusKeys = new Object[4];
            statusKeys[0] = server != null ? server.serverId : null;
            statusKeys[1] = (String) talkgroupState.getValue();
            statusKeys[2] = (Boolean) privateModeState.getValue();
            statusKeys[3] = connected;
            ui.startReplaceGroup(-1864095288);
            boolean statusChanged = ui.changedBoolean(connected) | ui.changed(privateModeState) | ui.changedInstance(server)
                    | ui.changed(talkgroupState) | ui.changedInstance(radioSession);
            Object statusAction = ui.rememberedValue();
            if (statusChanged || statusAction == empty) {
                statusAction = new ServerStatusAction(connected, server, privateModeState, talkgroupState, radioSession, null);
                ui.updateRememberedValue(statusAction);
            }
            Function2 statusBlock = (Function2) statusAction;
            ui.end(false);
            Drawer.rememberEffectArray(statusKeys, statusBlock, ui);

            // HBlink and BrandMeister route by talkgroup or private id.
            boolean talkgroupRouting = (server != null ? server.serverType : null) == ServerType.HBLINK
                    || (server != null ? server.serverType : null) == ServerType.BRANDMEISTER;
            String dash = "\u2014";
            String txTargetLabel;
            // In private mode the label names the private id, or an em dash when it is blank. In
            // talk-group mode it names the talk group in the same way.
            if (talkgroupRouting && (Boolean) privateModeState.getValue()) {
                ui.startReplaceGroup(-1864084712);
                String privateId = (String) privateIdState.getValue();
                txTargetLabel = StringResolver.format(R.string.dash_tx_target_private,
                        new Object[]{!StringSlices.isBlank(privateId) ? privateId : dash}, ui);
                ui.end(false);
            } else if (talkgroupRouting) {
                ui.startReplaceGroup(-1864081935);
                String talkgroup = (String) talkgroupState.getValue();
                txTargetLabel = StringResolver.format(R.string.dash_tx_target_tg,
                        new Object[]{!StringSlices.isBlank(talkgroup) ? talkgroup : dash}, ui);
                ui.end(false);
            } else if ((server != null ? server.serverType : null) == ServerType.XLX) {
                ui.startReplaceGroup(-1864078579);
                // XLX servers target their chosen module instead of a talk group.
                txTargetLabel = StringResolver.format(R.string.dash_tx_target_xlx, new Object[]{server.module}, ui);
                ui.end(false);
            } else if ((server != null ? server.serverType : null) == ServerType.YSF) {
                ui.startReplaceGroup(-1864075333);
                ui.end(false);
                int dgId = server.talkgroup;
                // For YSF a DG-ID is appended only when positive; talk group 0 leaves just "YSF".
                txTargetLabel = FloatUtils.concat("YSF", dgId > 0 ? StateHelper.appendNumber(dgId, " DG-ID ") : emptyText);
            } else if ((server != null ? server.serverType : null) == ServerType.NXDN
                    || (server != null ? server.serverType : null) == ServerType.P25) {
                ui.startReplaceGroup(-1864070556);
                ui.end(false);
                txTargetLabel = org.bouncycastle.pqc.crypto.lms.a.q(typeName(server.serverType), " TG ")
                        .append(server.talkgroup).toString();
            } else {
                ui.startReplaceGroup(-1951548310);
                ui.end(false);
                // Any other type, including no server, leaves the target label null, and the
                // status card then shows "-" while transmitting.
                txTargetLabel = null;
            }

            Json codec = ContactDirectory.codec;
            ((Number) StateFactory.observeState(ContactDirectory.versionSource, ui).getValue()).intValue();
            Iterable allContacts = (Iterable) (List) contactsState.getValue();
            ArrayList serverContacts = new ArrayList<>();
            for (Object item : allContacts) {
                // Only contacts saved for the current server are kept; with no server only
                // contacts without a server id match.
                if (Checks.areEqual(((Contact) item).serverId, server != null ? server.serverId : null)) {
                    serverContacts.add(item);
                }
            }
            // The filtered contacts are merged with the directory's entries for this server, and
            // the merged list is also what the status card uses to look up names.
            ArrayList mergedContacts = ContactDirectory.mergeContacts(server != null ? server.serverId : null, serverContacts);
            ArrayList modeContacts = new ArrayList<>();
            for (Object item : mergedContacts) {
                // Talk-group mode keeps group contacts and private mode keeps individual ones, so
                // the picker lists only targets usable in the current mode.
                if (((Contact) item).group == !((Boolean) privateModeState.getValue()).booleanValue()) {
                    modeContacts.add(item);
                }
            }
            // Search matches the name (ignoring case) or the DMR id.
            ArrayList visibleContacts = new ArrayList<>();
            for (Iterator contactIterator = modeContacts.iterator(); contactIterator.hasNext(); ) {
                Object item = contactIterator.next();
                Contact contact = (Contact) item;
                // A blank search shows every contact of the mode. Otherwise a contact stays when
                // its name contains the text, ignoring case, or when its number does; "31" keeps
                // number 3100 and any name containing 31.
                if (!StringSlices.isBlank((String) searchState.getValue())) {
                    if (!StringSlices.contains(contact.name, (String) searchState.getValue(), true)
                            && !StringSlices.contains(String.valueOf(contact.number), (String) searchState.getValue(), false)) {
                        continue;
                    }
                }
                visibleContacts.add(item);
            }

            StateBox hotspotState = StateFactory.observeState(viewModel.pendingTarget, ui);
            Pair hotspot = (Pair) hotspotState.getValue();
            String serverId = server != null ? server.serverId : null;
            ui.startReplaceGroup(-1864036133);
            // The pending-target block captures eight values and is rebuilt when any changes; its
            // effect is keyed on the pending pair and the server id.
            boolean hotspotChanged = ui.changed(hotspotState) | ui.changedInstance(server) | ui.changed(privateModeState)
                    | ui.changed(talkgroupState) | ui.changedInstance(scope) | ui.changedInstance(viewModel)
                    | ui.changed(serversState) | ui.changed(privateIdState);
            Object hotspotAction = ui.rememberedValue();
            if (hotspotChanged || hotspotAction == empty) {
                hotspotAction = new HotspotSyncAction(server, viewModel, hotspotState, privateModeState, talkgroupState,
                        scope, serversState, privateIdState, null);
                ui.updateRememberedValue(hotspotAction);
            }
            Function2 hotspotBlock = (Function2) hotspotAction;
            ui.end(false);
            Drawer.rememberEffectTwo(hotspot, serverId, hotspotBlock, ui);

            BaseModifier base = BaseModifier.INSTANCE;
            FillElement fillSize = androidx.compose.foundation.layout.c.c;
            UiModifier backgroundModifier = InsetModifiers.apply(
                    androidx.compose.foundation.a.a(fillSize, colors.background, Results.rectangle));
            float gap = 8;
            // The padding around the whole column uses 8 for three sides and 60 for the fourth.
            UiModifier paddedModifier = androidx.compose.foundation.layout.b.i(backgroundModifier, gap, gap, gap, 60);
            ColumnMeasure columnPolicy = ColumnLayout.measurePolicy(Spacing.top, TracerCore.startAlign, ui, 0);
            int columnKey = ui.compoundKeyHash;
            LocalMap columnLocals = ui.currentLocalMap();
            UiModifier columnModifier = Materializer.materialize(ui, paddedModifier);
            NodeConstructor constructor = ComposeNodes.constructor;
            ui.startReusableNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeNodes.setMeasurePolicy;
            StateFactory.setNode(columnPolicy, ui, setMeasurePolicy);
            NodeUpdater setLocalMap = ComposeNodes.setLocalMap;
            StateFactory.setNode(columnLocals, ui, setLocalMap);
            NodeUpdater setKeyHash = ComposeNodes.setKeyHash;
            if (ui.inserting || !Checks.areEqual(ui.rememberedValue(), columnKey)) {
                FloatUtils.applyKeyHash(columnKey, ui, columnKey, setKeyHash);
            }
            NodeUpdater setModifier = ComposeNodes.setModifier;
            StateFactory.setNode(columnModifier, ui, setModifier);

            // Upper row: server dashboard and server card.
            ColumnWeights column = ColumnWeights.INSTANCE;
            // The top row has weight 1.7 against the bottom row's 1.0, so 540 dp of free height
            // splits into about 340 and 200.
            UiModifier topRowModifier = androidx.compose.foundation.layout.c.b(column.weight(base, 1.7F, true), 1.0F);
            VerticalAlign topAlign = TracerCore.topAlign;
            RowMeasure topRowPolicy = RowLayout.measurePolicy(new SpacedBy(gap), topAlign, ui, 6);
            int topRowKey = ui.compoundKeyHash;
            LocalMap topRowLocals = ui.currentLocalMap();
            UiModifier topRowMaterialized = Materializer.materialize(ui, topRowModifier);
            ui.startReusableNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            StateFactory.setNode(topRowPolicy, ui, setMeasurePolicy);
            StateFactory.setNode(topRowLocals, ui, setLocalMap);
            if (ui.inserting || !Checks.areEqual(ui.rememberedValue(), topRowKey)) {
                FloatUtils.applyKeyHash(topRowKey, ui, topRowKey, setKeyHash);
            }
            StateFactory.setNode(topRowMaterialized, ui, setModifier);

            FillElement fillHeight = androidx.compose.foundation.layout.c.b;
            // Both boxes in a row have weight 1 and fill the height, so they share the row width
            // equally apart from the gap.
            UiModifier dashboardModifier = LayoutWeights.of(1.0F).then(fillHeight);
            BoxAlign topStart = TracerCore.topStartAlign;
            BoxMeasure dashboardPolicy = BoxLayout.measurePolicy(topStart, false);
            int dashboardKey = ui.compoundKeyHash;
            LocalMap dashboardLocals = ui.currentLocalMap();
            UiModifier dashboardMaterialized = Materializer.materialize(ui, dashboardModifier);
            ui.startReusableNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            StateFactory.setNode(dashboardPolicy, ui, setMeasurePolicy);
            StateFactory.setNode(dashboardLocals, ui, setLocalMap);
            if (ui.inserting || !Checks.areEqual(ui.rememberedValue(), dashboardKey)) {
                FloatUtils.applyKeyHash(dashboardKey, ui, dashboardKey, setKeyHash);
            }
            StateFactory.setNode(dashboardMaterialized, ui, setModifier);
            // The dashboard content captures the server, the edit states, the connection flags and
            // the contact-picker flag, so its buttons can edit and connect directly.
            DashboardScreen dashboard = new DashboardScreen(privateIdState, server, scope, viewModel, serversState,
                    talkgroupState, colors, connected, connecting, hasEndpoint, radioSession, connectionState,
                    privateModeState, contactPickerOpen);
            PaddedContainer(CoroutineSupport.composableLambda(-725291403, dashboard, ui), ui);
            ui.end(true);

            UiModifier cardModifier = LayoutWeights.of(1.0F).then(fillHeight);
            BoxMeasure cardPolicy = BoxLayout.measurePolicy(topStart, false);
            int cardKey = ui.compoundKeyHash;
            LocalMap cardLocals = ui.currentLocalMap();
            UiModifier cardMaterialized = Materializer.materialize(ui, cardModifier);
            ui.startReusableNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            StateFactory.setNode(cardPolicy, ui, setMeasurePolicy);
            StateFactory.setNode(cardLocals, ui, setLocalMap);
            if (ui.inserting || !Checks.areEqual(ui.rememberedValue(), cardKey)) {
                FloatUtils.applyKeyHash(cardKey, ui, cardKey, setKeyHash);
            }
            StateFactory.setNode(cardMaterialized, ui, setModifier);
            // The defaults value 2048 is bit 0x800, so only the compact flag takes its default of
            // false, while the meters are shown because true is passed explicitly.
            channelStatusCard(fillSize, true, server, (FrameEvent) txState.getValue(), (Boolean) slotState.getValue(),
                    connected, (IconValue) pttState.getValue(), mergedContacts, txTargetLabel, true,
                    (FrameEvent) rxState.getValue(), false, ui, 805306422, 0, 2048);
            ui.end(true);
            ui.end(true);

            SpacerBox.draw(ui, androidx.compose.foundation.layout.c.d(base, gap));

            // Lower row: audio controls and call log.
            UiModifier bottomRowModifier = androidx.compose.foundation.layout.c.b(column.weight(base, 1.0F, true), 1.0F);
            RowMeasure bottomRowPolicy = RowLayout.measurePolicy(new SpacedBy(gap), topAlign, ui, 6);
            int bottomRowKey = ui.compoundKeyHash;
            LocalMap bottomRowLocals = ui.currentLocalMap();
            UiModifier bottomRowMaterialized = Materializer.materialize(ui, bottomRowModifier);
            ui.startReusableNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            StateFactory.setNode(bottomRowPolicy, ui, setMeasurePolicy);
            StateFactory.setNode(bottomRowLocals, ui, setLocalMap);
            if (ui.inserting || !Checks.areEqual(ui.rememberedValue(), bottomRowKey)) {
                FloatUtils.applyKeyHash(bottomRowKey, ui, bottomRowKey, setKeyHash);
            }
            StateFactory.setNode(bottomRowMaterialized, ui, setModifier);

            UiModifier volumeModifier = LayoutWeights.of(1.0F).then(fillHeight);
            BoxMeasure volumePolicy = BoxLayout.measurePolicy(topStart, false);
            int volumeKey = ui.compoundKeyHash;
            LocalMap volumeLocals = ui.currentLocalMap();
            UiModifier volumeMaterialized = Materializer.materialize(ui, volumeModifier);
            ui.startReusableNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            StateFactory.setNode(volumePolicy, ui, setMeasurePolicy);
            StateFactory.setNode(volumeLocals, ui, setLocalMap);
            if (ui.inserting || !Checks.areEqual(ui.rememberedValue(), volumeKey)) {
                FloatUtils.applyKeyHash(volumeKey, ui, volumeKey, setKeyHash);
            }
            StateFactory.setNode(volumeMaterialized, ui, setModifier);
            // The volume section holds the flags that open the two slider sheets and the server
            // editor defined below.
            VolumeSection volumeSection = new VolumeSection(scope, viewModel, hostState, radioSession, channelState, server,
                    userState, volumeDialogOpen, gainDialogOpen, editorOpen);
            PaddedContainer(CoroutineSupport.composableLambda(-1235504020, volumeSection, ui), ui);
            ui.end(true);

            UiModifier callLogModifier = LayoutWeights.of(1.0F).then(fillHeight);
            BoxMeasure callLogPolicy = BoxLayout.measurePolicy(topStart, false);
            int callLogKey = ui.compoundKeyHash;
            LocalMap callLogLocals = ui.currentLocalMap();
            UiModifier callLogMaterialized = Materializer.materialize(ui, callLogModifier);
            ui.startReusableNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            StateFactory.setNode(callLogPolicy, ui, setMeasurePolicy);
            StateFactory.setNode(callLogLocals, ui, setLocalMap);
            if (ui.inserting || !Checks.areEqual(ui.rememberedValue(), callLogKey)) {
                FloatUtils.applyKeyHash(callLogKey, ui, callLogKey, setKeyHash);
            }
            StateFactory.setNode(callLogMaterialized, ui, setModifier);
            PaddedContainer(CoroutineSupport.composableLambda(1484093795,
                    new CallLogSection(colors, callsState, mergedContacts, server, 0), ui), ui);
            ui.end(true);
            // These ends close the call-log box, the bottom row and the outer column in that
            // order.
            ui.end(true);
            ui.end(true);

            ui.startReplaceGroup(-1863818024);
            // The server editor is shown only while its flag is true; its dismiss callback is
            // built once and clears that flag.
            if ((Boolean) editorOpen.getValue()) {
                ui.startReplaceGroup(-1863816567);
                Object dismissSlot = ui.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new AddContactDialog(editorOpen, 27);
                    ui.updateRememberedValue(dismissSlot);
                }
                ValueProvider onDismiss = (ValueProvider) dismissSlot;
                ui.end(false);
                ServerEditor.Show(viewModel, radioSession, onDismiss, ui, dirty & 0xe | 0x180);
            }
            ui.end(false);

            ui.startReplaceGroup(-1863814851);
            // The slider's working value is seeded from the current receive volume each time the
            // sheet opens. The group holding it leaves composition when the sheet closes, so the
            // next opening seeds it again.
            if ((Boolean) volumeDialogOpen.getValue()) {
                ui.startReplaceGroup(-1863814442);
                Object sliderSlot = ui.rememberedValue();
                if (sliderSlot == empty) {
                    Float initialValue = ((Number) portState.getValue()).floatValue();
                    sliderSlot = StateFactory.mutableState(initialValue, strategy);
                    ui.updateRememberedValue(sliderSlot);
                }
                StateBox sliderState = (StateBox) sliderSlot;
                Object dismissSlot = StateHelper.nextGroupValue(ui, false, -1863812346);
                if (dismissSlot == empty) {
                    dismissSlot = new AddContactDialog(volumeDialogOpen, 28);
                    ui.updateRememberedValue(dismissSlot);
                }
                ValueProvider onDismiss = (ValueProvider) dismissSlot;
                ui.end(false);
                ContactList.bottomSheet(onDismiss, CoroutineSupport.composableLambda(461009536,
                        new SliderDialogContent(colors, scope, viewModel, sliderState, volumeDialogOpen, 1), ui), ui, 54);
            }
            ui.end(false);

            ui.startReplaceGroup(-1863786724);
            // The mic-gain sheet works like the volume sheet, seeding its working value from the
            // current mic gain on each opening.
            if ((Boolean) gainDialogOpen.getValue()) {
                ui.startReplaceGroup(-1863786344);
                Object sliderSlot = ui.rememberedValue();
                if (sliderSlot == empty) {
                    sliderSlot = StateFactory.mutableState(((Number) scanState.getValue()).floatValue(), strategy);
                    ui.updateRememberedValue(sliderSlot);
                }
                StateBox sliderState = (StateBox) sliderSlot;
                Object dismissSlot = StateHelper.nextGroupValue(ui, false, -1863784186);
                if (dismissSlot == empty) {
                    dismissSlot = new AddContactDialog(gainDialogOpen, 11);
                    ui.updateRememberedValue(dismissSlot);
                }
                ValueProvider onDismiss = (ValueProvider) dismissSlot;
                ui.end(false);
                ContactList.bottomSheet(onDismiss, CoroutineSupport.composableLambda(19255041,
                        new SliderDialogContent(colors, scope, viewModel, sliderState, gainDialogOpen, 0), ui), ui, 54);
            }
            ui.end(false);

            // The contact picker receives the filtered list and the states it edits, so picking a
            // contact can set the target and close the sheet.
            if ((Boolean) contactPickerOpen.getValue()) {
                ui.startReplaceGroup(-1863758042);
                Object dismissSlot = ui.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new AddContactDialog(contactPickerOpen, 12);
                    ui.updateRememberedValue(dismissSlot);
                }
                ValueProvider onDismiss = (ValueProvider) dismissSlot;
                ui.end(false);
                ContactList.bottomSheet(onDismiss, CoroutineSupport.composableLambda(-422499454,
                        new PortRow(searchState, visibleContacts, colors, privateModeState, talkgroupState, server, scope,
                                viewModel, serversState, privateIdState, contactPickerOpen), ui),
                        ui, 54);
            }
        } else {
            ui.skipToGroupEnd();
        }
        // The restart block recomposes this screen with the same viewModel and change bits.
        ObserverHandle endRestartGroup = ui.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new RestartBlock2(viewModel, changed, 1);
        }
    }

    /**
     * Wraps content in a card that fills its parent, with padding of 10 on all four sides.
     */
    public static final void PaddedContainer(ComposableContent content, Composer composer) {
        Composer2 c = (Composer2) composer;
        c.startGroup(987782166);
        FillElement fillMaxSize = androidx.compose.foundation.layout.c.b;
        float padding = 10;
        ComposeComponents.card(fillMaxSize, new EdgePadding(padding, padding, padding, padding),
                ComposeSupport.composableLambda(-2107195283, new ContentLambda(content, 0), c), c, 438, 0);
        c.endGroup(false);
    }

    public static final void setBooleanState(MutableValue mutableState, boolean z) {
        mutableState.setValue(z);
    }

    /**
     * Does nothing without a server; otherwise the launched action gets the controller, the state
     * holder and the callback along with the server.
     */
    public static final void requestServer(Server server, CoroutineScope coroutineScope, PttController pttController, MutableValue mutableState, Function0 valueCallback) {
        if (server == null) {
            return;
        }
        CoreUtils.launch(coroutineScope, null, null, new ServerLaunchLambda(pttController, mutableState, server, valueCallback, null), 3);
    }

    /**
     * Draws one call-log row: a one-line summary, an optional duration and the time. A spoken
     * description joins the caller, target, duration and time, leaving out the missing ones.
     */
    public static final void CallLogEntryItem(CallLogEntry l, ArrayList topics, String localServerId, Composer composer, int changedFlags) {
        Composer2 c = (Composer2) composer;
        c.startNodeGroup(-349926302);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (c.changed(l) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= c.changedInstance(topics) ? 32 : 16;
        }
        String fallbackServerId = localServerId;
        // The row is skipped only when all three inputs are known unchanged, which is what the
        // mask 0x93 equal to 146 tests.
        if ((((changedFlags & 0x180) == 0 ? dirty | (c.changed(localServerId) ? 256 : 128) : dirty) & 0x93) == 146 && c.skipping()) {
            c.skipToGroupEnd();
        } else {
            ColorPalette palette = ComposeRemember.rememberPalette(c);

            String effectiveServerId = l.serverId;
            // An entry without its own server id is looked up under the screen's server id
            // instead.
            if (effectiveServerId == null) {
                effectiveServerId = fallbackServerId;
            }
            String callerLabel = l.who;
            // Names are looked up only for a numeric caller; a caller recorded as text is shown as
            // is.
            Number callerNumber = NumberParsing.toIntOrNull(callerLabel);
            String targetName;
            if (callerNumber != null) {
                targetName = ContactDirectory.findName(topics, effectiveServerId, callerNumber.intValue(), false);
            } else {
                targetName = null;
            }
            int groupId = l.dst;
            boolean groupType = l.group;
            String groupName;
            // A destination of zero or less has no target. Otherwise the contact name is used, or
            // "TG 91" for a group and "ID 1234" for a private call when no name is found.
            if (groupId > 0) {
                groupName = ContactDirectory.findName(topics, effectiveServerId, groupId, groupType);
                if (groupName == null) {
                    groupName = (groupType ? "TG " : "ID ") + groupId;
                }
            } else {
                groupName = null;
            }

            boolean outgoing = l.outgoing;
            String summary;
            // An outgoing call shows only its target, for example "→ TG 91", or an em dash when
            // there is none. An incoming call shows the caller's name or raw id, then the target
            // when known, for example "Base → TG 91".
            if (outgoing) {
                summary = "\u2192 ".concat(groupName == null ? "\u2014" : groupName);
            } else {
                String str = targetName == null ? callerLabel : targetName;
                String stringResource;
                if (groupName == null || (stringResource = " \u2192 ".concat(groupName)) == null) {
                    stringResource = "";
                }
                summary = str.concat(stringResource);
            }

            c.startGroup(2107794452);
            // For the spoken form the TG or ID prefix is removed, so "TG 91" becomes "91" inside
            // the localized "to talk group" text.
            String groupLabel = groupName == null ? null
                    : StringResources.stringResourceFormatted(groupType ? R.string.a11y_to_tg : R.string.a11y_to_id,
                    new Object[]{StringUtil.removePrefix(StringUtil.removePrefix(groupName, "TG "), "ID ")}, c);
            c.endGroup(false);

            c.startGroup(2107799424);
            // The spoken caller is "you" for outgoing calls, and the contact name when one was
            // found.
            if (outgoing) {
                callerLabel = StringResources.stringResource(c, R.string.dash_you);
            } else if (targetName != null) {
                callerLabel = targetName;
            }
            c.endGroup(false);

            int duration = l.durationSec;
            Number valueOf = duration;
            // Durations of zero or less are left out. For example, 125 seconds gives 125 / 60 = 2
            // and 125 % 60 = 5, shown as "2:05".
            if (duration <= 0) {
                valueOf = null;
            }
            String format;
            if (valueOf != null) {
                Object[] formatArgs = new Object[2];
                int intValue = valueOf.intValue();
                formatArgs[0] = intValue / 60;
                formatArgs[1] = intValue % 60;
                format = String.format("%d:%02d", Arrays.copyOf(formatArgs, 2));
            } else {
                format = null;
            }

            String[] descriptionParts = new String[4];
            descriptionParts[0] = callerLabel;
            descriptionParts[1] = groupLabel;
            descriptionParts[2] = format;
            DateFormat dateFormat = DateFormats.timeFormat;
            long finalTime;
            descriptionParts[3] = dateFormat.format(new Date(finalTime = l.timeMillis));
            // Missing parts are dropped before joining with ", ", so an outgoing call with no
            // duration reads as caller, target and time.
            String contentDescription = CollectionUtil.joinToString(ByteUtil.filterNotNull(descriptionParts), ", ", null, null, null, 62);

            UiModifier rowModifier = androidx.compose.foundation.layout.b.h(
                    androidx.compose.foundation.layout.c.b(ModifierCompanion.INSTANCE, 1.0F), 0.0F, 3, 1);
            c.startGroup(2107809014);
            boolean descriptionChanged = c.changed(contentDescription);
            Object rememberedAction = c.rememberedValue();
            // The semantics block is rebuilt only when the spoken text changes.
            if (descriptionChanged || rememberedAction == SentinelHolder.EMPTY) {
                rememberedAction = new TextAction(contentDescription, 6);
                c.updateRememberedValue(rememberedAction);
            }
            Function1 onClick = (Function1) rememberedAction;
            c.endGroup(false);
            UiModifier clickableResult = InitializerWrapper.resolveActivity(rowModifier, onClick);
            VerticalAlignment align = Alignments.CENTER_Y;
            RowMeasurePolicy measurePolicy = RowLayout.measurePolicy(Arrangements.START, align, c, 48);
            int collapsedValue = c.compositeKeyHash;
            LocalValues local = c.currentLocalMap();
            UiModifier materializedClickableResult = ModifierMaterializer.applyModifier(c, clickableResult);

            ApplierHolder.INSTANCE.getClass();

            ComposeNodeFactory constructor = ComposeUpdaters.CONSTRUCTOR;

            c.startReusableNode();
            if (c.inserting) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            StateFactory.set(measurePolicy, c, ComposeUpdaters.SET_MEASURE);
            StateFactory.set(local, c, ComposeUpdaters.SET_LOCAL_MAP);

            UpdaterBlock reconcile = ComposeUpdaters.SET_HASH;
            if (c.inserting || !Checks.areEqual(c.rememberedValue(), collapsedValue)) {
                FloatUtils.reconcile(collapsedValue, c, collapsedValue, reconcile);
            }
            StateFactory.set(materializedClickableResult, c, ComposeUpdaters.SET_MODIFIER);

            // Outgoing calls are drawn in the highlight color and incoming ones in the normal
            // surface color.
            ComposeComponents.text(summary, TextStyles.BODY_LARGE, outgoing ? palette.highlight : palette.onSurface,
                    LayoutWeights.weight(1.0F), 1, null, c, 24624, 32);

            c.startGroup(-2078322245);
            // The visible duration uses the same m:ss rule as the spoken one and appears only for
            // positive durations.
            if (duration > 0) {
                ComposeComponents.text(String.format("%d:%02d",
                        Arrays.copyOf(new Object[]{Integer.valueOf(duration / 60), Integer.valueOf(duration % 60)}, 2)),
                        TextStyles.LABEL, palette.onSurfaceMuted, null, 0, null, c, 48, 56);
                Spacers.spacer(c, androidx.compose.foundation.layout.c.k(8));
            }
            c.endGroup(false);
            String tmpFormattedTime = dateFormat.format(new Date(finalTime));
            ComposeComponents.text(tmpFormattedTime, TextStyles.LABEL, palette.onSurfaceMuted, null, 0, null, c, 48, 56);
            c.endGroup(true);
        }

        RestartScope block = c.endRestartGroup();
        if (block != null) {
            block.block = new RestartLambda(l, topics, localServerId, changedFlags, 2);
        }
    }

    /**
     * Shows a bordered card with a title, a message for the error code and an action row that can
     * retry or show details.
     */
    public static final void ErrorCard(PttController controller, ConnectionError error, ValueProvider action, Composer composer, int changedFlags) {
        Composer2 c = (Composer2) composer;
        c.startNodeGroup(494654665);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (c.changedInstance(controller) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= c.changed(error) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= c.changedInstance(action) ? 256 : 128;
        }
        // The card is skipped only when the controller, the error and the action are all known
        // unchanged.
        if ((dirty & 0x93) == 146 && c.skipping()) {
            c.skipToGroupEnd();
        } else {
            ColorPalette palette = ComposeRemember.rememberPalette(c);
            Object rememberedScope = c.rememberedValue();
            EmptyMarker empty = SentinelHolder.EMPTY;
            // The scope is remembered once, so actions in the card launch on a scope that outlives
            // single recompositions.
            CoroutineScope scope = ((CoroutineScopeHolder) (rememberedScope == empty
                    ? StateHelper.rememberScope(Effects.compositionContext(c), c) : rememberedScope)).scope;
            c.startGroup(-1465158628);
            int errorChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedValue = c.rememberedValue();
            // The details state is remade when the error changes, so a new error always starts
            // collapsed.
            if (errorChanged != 0 || rememberedValue == empty) {
                rememberedValue = StateFactory.mutableStateOf(0, StrategyConstant.tagNine);
                c.updateRememberedValue(rememberedValue);
            }
            MutableValue detailsExpanded = (MutableValue) rememberedValue;
            c.endGroup(false);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            UiModifier errorCardModifier = androidx.compose.foundation.layout.c.b(companion, 1.0F);
            float corner = 12;
            // The border uses the accent color at half alpha over rounded corners of 12, with an
            // inner padding of 14.
            UiModifier errBorder = androidx.compose.foundation.layout.b.f(SharedStackTrace.border(
                    androidx.compose.foundation.a.a(CoreUtils.clip(errorCardModifier, Shapes.rounded(corner)),
                            palette.surface, ShapeConstants.DEFAULT_SHAPE),
                    1, ColorUtils.copyAlpha(palette.accent, 0.5F), Shapes.rounded(corner)), 14);
            VerticalArrangement alignment = Arrangements.TOP;
            HorizontalAlignment alignment2 = Alignments.START;
            ColumnMeasurePolicy errorCardColumnPolicy = ColumnLayout.measurePolicy(alignment, alignment2, c, 0);
            int collapsedValue = c.compositeKeyHash;
            LocalValues local = c.currentLocalMap();
            UiModifier errorCardLayout = ModifierMaterializer.applyModifier(c, errBorder);
            ApplierHolder.INSTANCE.getClass();
            ComposeNodeFactory constructor = ComposeUpdaters.CONSTRUCTOR;
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            UpdaterBlock setMeasure = ComposeUpdaters.SET_MEASURE;
            StateFactory.set(errorCardColumnPolicy, c, setMeasure);
            UpdaterBlock setLocalMap = ComposeUpdaters.SET_LOCAL_MAP;
            StateFactory.set(local, c, setLocalMap);
            UpdaterBlock setHash = ComposeUpdaters.SET_HASH;
            if (c.inserting || !Checks.areEqual(c.rememberedValue(), collapsedValue)) {
                FloatUtils.reconcile(collapsedValue, c, collapsedValue, setHash);
            }
            UpdaterBlock setModifier = ComposeUpdaters.SET_MODIFIER;
            StateFactory.set(errorCardLayout, c, setModifier);

            c.startGroup(1848968414);
            Object rememberedSemantics = c.rememberedValue();
            if (rememberedSemantics == empty) {
                rememberedSemantics = new IdentityMapper(17);
                c.updateRememberedValue(rememberedSemantics);
            }
            Function1 rowModifierClick = (Function1) rememberedSemantics;
            c.endGroup(false);

            UiModifier errorCardFlexRow = InitializerWrapper.resolvePointer(companion, true, rowModifierClick);

            ColumnMeasurePolicy innerColumnPolicy = ColumnLayout.measurePolicy(alignment, alignment2, c, 0);
            int errorCardInnerKey = c.compositeKeyHash;
            LocalValues errorCardInnerLocal = c.currentLocalMap();
            UiModifier errorCardInnerModifier = ModifierMaterializer.applyModifier(c, errorCardFlexRow);
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            StateFactory.set(innerColumnPolicy, c, setMeasure);
            StateFactory.set(errorCardInnerLocal, c, setLocalMap);
            if (c.inserting || !Checks.areEqual(c.rememberedValue(), errorCardInnerKey)) {
                FloatUtils.reconcile(errorCardInnerKey, c, errorCardInnerKey, setHash);
            }
            StateFactory.set(errorCardInnerModifier, c, setModifier);

            ComposeComponents.text(StringResources.stringResource(c, R.string.dash_err_title), TextStyles.TITLE,
                    palette.accent, null, 0, null, c, 48, 56);
            Spacers.spacer(c, androidx.compose.foundation.layout.c.d(companion, 4));

            // Known error codes map to localized text; anything else shows the raw message
            c.startGroup(2095523109);
            String code = error.code;
            String message;
            // Known codes map to localized messages; each lookup has its own group key so the
            // cases do not share slots.
            switch (code) {
                case "mode_silent":
                    message = StateHelper.stringInGroup(c, 22426275, R.string.core_err_mode_silent, c, false);
                    break;
                case "timeout":
                    message = StateHelper.stringInGroup(c, 22422111, R.string.core_err_timeout, c, false);
                    break;
                case "unreachable":
                    message = StateHelper.stringInGroup(c, 22424131, R.string.core_err_unreachable, c, false);
                    break;
                case "net":
                    message = StateHelper.stringInGroup(c, 22430498, R.string.core_conn_net_error, c, false);
                    break;
                case "mode_no_answer":
                    message = StateHelper.stringInGroup(c, 22428518, R.string.core_err_mode_no_answer, c, false);
                    break;
                case "unresolved":
                    message = StateHelper.stringInGroup(c, 22420130, R.string.core_err_unresolved, c, false);
                    break;
                default:
                    c.startGroup(695414260);
                    message = error.message;
                    // A raw message that is blank falls back to the generic network-error text, so
                    // the card never shows an empty message.
                    if (StringUtil.isBlankString(message)) {
                        message = StringResources.stringResource(c, R.string.core_conn_net_error);
                    }
                    c.endGroup(false);
                    break;
            }
            c.endGroup(false);
            ComposeComponents.text(message, TextStyles.BODY, palette.onSurface, null, 0, null, c, 48, 56);
            c.endGroup(true);

            Spacers.spacer(c, androidx.compose.foundation.layout.c.d(companion, 10));
            float spacing = 8;
            // The action row wraps its children with spacing of 8 both ways; its content gets the
            // action, the details state, the scope and the controller.
            Panels.shapedPanel(null, new DpValue(spacing), new DpValue(spacing), 0, 0, null,
                    ComposeSupport.composableLambda(1430906382, new ErrorActionLambda(action, detailsExpanded, scope, controller, 1), c),
                    c, 1573296, 57);
            c.endGroup(true);
        }

        RestartScope block = c.endRestartGroup();
        if (block != null) {
            block.block = new RestartLambda(controller, error, action, changedFlags, 3);
        }
    }

    /**
     * Draws the round connect button, whose color, enablement, spoken label and click all depend
     * on the connection flags.
     */
    public static final void ConnectButton(boolean isConnected, boolean isConnecting, boolean canConnect, ValueProvider onConnect, ValueProvider onCancelConnect, float sizeDp, Composer composer, int changedFlags, int changedFlags2) {
        Composer2 c = (Composer2) composer;
        c.startNodeGroup(-483822927);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (c.changed(isConnected) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= c.changed(isConnecting) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= c.changed(canConnect) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= c.changedInstance(onConnect) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= c.changedInstance(onCancelConnect) ? 16384 : 8192;
        }
        // Bit 0x20 of the second flags means the caller left the size to its default, which is 54.
        int sizeDefault = changedFlags2 & 0x20;
        if (sizeDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changedFlags) == 0) {
            dirty |= c.changed(sizeDp) ? 131072 : 65536;
        }

        // The mask covers the change bits of all six parameters; the body is skipped only when
        // every one is known unchanged.
        if ((0x12493 & dirty) == 74898 && c.skipping()) {
            c.skipToGroupEnd();
        } else {
            if (sizeDefault != 0) {
                sizeDp = 54;
            }
            ColorPalette palette = ComposeRemember.rememberPalette(c);

            // The color is chosen in order: connected, then connecting, then disabled when a
            // connection is not possible, and the accent color otherwise.
            long color = isConnected ? palette.connected : isConnecting ? palette.connecting : !canConnect ? palette.disabled : palette.accent;
            // The button can always be pressed while connected or connecting, so the user can
            // disconnect or cancel even when a new connection would not be possible.
            boolean enabled = isConnected || isConnecting || canConnect;
            String stvar = StringResources.stringResource(c,
                    isConnected ? R.string.a11y_disconnect : isConnecting ? R.string.a11y_cancel_connect : R.string.a11y_connect);
            UiModifier background = androidx.compose.foundation.a.a(
                    CoreUtils.clip(androidx.compose.foundation.layout.c.h(ModifierCompanion.INSTANCE, sizeDp), Shapes.CIRCLE),
                    color,
                    ShapeConstants.DEFAULT_SHAPE);

            c.startGroup(-835420784);
            Object existingSource = c.rememberedValue();
            EmptyMarker clickValue = SentinelHolder.EMPTY;
            Callback2 interactionSource = (Callback2) (existingSource == clickValue ? org.bouncycastle.pqc.crypto.lms.a.w(c) : existingSource);
            ControlType role = StateHelper.roleInGroup(0, -835417563, c, false);
            // The click handler is rebuilt when either flag or either action changes. The third
            // flag is not among these keys, because it only affects enablement, which is applied
            // separately.
            int shownType = ((dirty & 0x1c00) == 2048 ? 1 : 0)
                    | (((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0));
            Object stateValue = c.rememberedValue();
            if (shownType != 0 || stateValue == clickValue) {
                stateValue = new ConnectClickHandler(isConnected, isConnecting, onCancelConnect, onConnect);
                c.updateRememberedValue(stateValue);
            }
            ValueProvider clickAction = (ValueProvider) stateValue;
            c.endGroup(false);

            UiModifier connectModifier = androidx.compose.foundation.a.d(background, interactionSource, enabled, null, role, clickAction, 8);

            c.startGroup(-835413913);
            boolean labelChanged = c.changed(stvar);
            Object rememberedSemantics = c.rememberedValue();
            if (labelChanged || rememberedSemantics == clickValue) {
                rememberedSemantics = new TextAction(stvar, 7);
                c.updateRememberedValue(rememberedSemantics);
            }
            Function1 resolvedClick = (Function1) rememberedSemantics;
            c.endGroup(false);

            // The spoken label is attached as semantics and rebuilt only when the label text
            // changes.
            UiModifier connectModifierFinal = InitializerWrapper.resolvePointer(connectModifier, false, resolvedClick);
            BoxPolicy connectMeasurePolicy = BoxMeasureKt.boxMeasurePolicy(Alignments.CENTER, false);

            int collapsedValue = c.compositeKeyHash;
            LocalValues local = c.currentLocalMap();
            UiModifier materializedClickableResult = ModifierMaterializer.applyModifier(c, connectModifierFinal);

            ApplierHolder.INSTANCE.getClass();

            ComposeNodeFactory constructor = ComposeUpdaters.CONSTRUCTOR;

            c.startReusableNode();
            if (c.inserting) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            StateFactory.set(connectMeasurePolicy, c, ComposeUpdaters.SET_MEASURE);
            StateFactory.set(local, c, ComposeUpdaters.SET_LOCAL_MAP);

            UpdaterBlock reconcile = ComposeUpdaters.SET_HASH;
            if (c.inserting || !Checks.areEqual(c.rememberedValue(), collapsedValue)) {
                FloatUtils.reconcile(collapsedValue, c, collapsedValue, reconcile);
            }
            StateFactory.set(materializedClickableResult, c, ComposeUpdaters.SET_MODIFIER);

            // The icon takes 48 percent of the button size, cut down to a whole number, so the
            // default 54 gives 25.
            ComposeComponents.icon(CoreUtils.connectIcon(), null, ColorUtils.DEFAULT_ICON_COLOR, (int) (0.48F * sizeDp), c, 384);
            c.endGroup(true);
        }

        RestartScope block = c.endRestartGroup();
        if (block != null) {
            block.block = new ConnectButtonBlock(isConnected, isConnecting, canConnect, onConnect, onCancelConnect, sizeDp, changedFlags, changedFlags2);
        }
    }

    /**
     * Shows the server dashboard inside a padded column whose padding follows the system bars, the
     * screen height and the age-filter flag.
     */
    public static final void CallLogScreen(PttController controller, Composer composer, int changedFlags) {
        Composer2 c = (Composer2) composer;
        c.startNodeGroup(1356142413);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (c.changedInstance(controller) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((dirty & 3) == 2 && c.skipping()) {
            c.skipToGroupEnd();
        } else {
            SyncRepository repository = controller.repository;

            // Despite the names, these two states hold the repository's server list and selected
            // server id, which are passed on to the dashboard.
            ComposerState callLogList = StateFactory.collectAsState(repository.servers, EmptyList.INSTANCE, null, c, 48, 2);
            ComposerState lastError = StateFactory.collectAsState(repository.selectedServerId, null, null, c, 48, 2);
            Boolean initialValue = Boolean.FALSE;
            ComposerState filterLogsByTime = StateFactory.collectAsState(repository.filterCallLogsByAge, initialValue, null, c, 48, 2);
            Unit var12 = Unit.INSTANCE;
            c.startGroup(-946905650);
            boolean observer = c.changedInstance(controller);
            Object rememberedObserver = c.rememberedValue();
            EmptyMarker sentinel = SentinelHolder.EMPTY;
            if (observer || rememberedObserver == sentinel) {
                rememberedObserver = new LoadErrorsSuspend(controller);
                c.updateRememberedValue(rememberedObserver);
            }
            Function2 errorEffect = (Function2) rememberedObserver;
            c.endGroup(false);
            // Keyed on Unit, so the loading effect starts once when this screen enters
            // composition.
            Effects.launchedEffect(var12, c, errorEffect);

            WeakHashMap cache = InsetsHolder.cache;
            InsetsHolder insets = InsetsAccess.current(c);
            float fontScaleDp = ((ScreenDensity) c.consume(CompositionLocals.DENSITY)).toDp(insets.systemBars.insets().top);
            // Top padding follows the inset but never drops below 28
            DpValue minButtonHeight = new DpValue(fontScaleDp);
            DpValue minimum = new DpValue(28);
            // For example, a top inset of 24 dp is raised to 28 and an inset of 40 stays 40.
            if (minButtonHeight.compareTo(minimum) < 0) {
                minButtonHeight = minimum;
            }
            int isCompactScreen;
            // A height under 480 dp counts as a compact screen.
            if (((Configuration) c.consume(AndroidCompositionLocals_androidKt.a)).screenHeightDp < 480) {
                isCompactScreen = 1;
            } else {
                isCompactScreen = 0;
            }
            float defaultPaddingValue = ((DpValue) c.consume(ComposeComponents.defaultPalette)).value;
            float zero = 0;
            // A positive value from the composition local gives that value plus 6. Otherwise a
            // compact screen gives 66 and a taller one 82.
            float basePaddingValue = Float.compare(defaultPaddingValue, zero) > 0 ? 6 + defaultPaddingValue : isCompactScreen != 0 ? 66 : 82;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            UiModifier filled = androidx.compose.foundation.layout.c.c.d(((Boolean) filterLogsByTime.getValue()).booleanValue()
                    && Float.compare(defaultPaddingValue, zero) > 0 ? companion : ModifierUtils.orZero(companion));
            // The side padding narrows to 8 only when the flag is on and the screen is compact;
            // otherwise it is 14.
            float effectivePaddingHorizontal = ((Boolean) filterLogsByTime.getValue()).booleanValue() && isCompactScreen != 0 ? (float) 8 : 14;
            float effectivePaddingVertical = ((Boolean) filterLogsByTime.getValue()).booleanValue() && isCompactScreen != 0 ? (float) 8 : 14;
            // With the flag off the padding is 14, 14, 14 and 100. With it on, the second value is
            // the inset-derived height and the fourth is the value derived above; for example 8,
            // 28, 8 and 66 on a short screen.
            UiModifier modPadding = androidx.compose.foundation.layout.b.i(filled, effectivePaddingHorizontal,
                    ((Boolean) filterLogsByTime.getValue()).booleanValue() ? minButtonHeight.value : 14, effectivePaddingVertical,
                    !((Boolean) filterLogsByTime.getValue()).booleanValue() ? 100 : basePaddingValue);

            ColumnMeasurePolicy columnMeasure = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, c, 0);
            int collapsedValue = c.compositeKeyHash;
            LocalValues local = c.currentLocalMap();
            UiModifier materializedClickableResult = ModifierMaterializer.applyModifier(c, modPadding);

            ApplierHolder.INSTANCE.getClass();

            ComposeNodeFactory constructor = ComposeUpdaters.CONSTRUCTOR;

            c.startReusableNode();
            if (c.inserting) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            StateFactory.set(columnMeasure, c, ComposeUpdaters.SET_MEASURE);
            StateFactory.set(local, c, ComposeUpdaters.SET_LOCAL_MAP);

            UpdaterBlock reconcile = ComposeUpdaters.SET_HASH;
            if (c.inserting || !Checks.areEqual(c.rememberedValue(), collapsedValue)) {
                FloatUtils.reconcile(collapsedValue, c, collapsedValue, reconcile);
            }
            StateFactory.set(materializedClickableResult, c, ComposeUpdaters.SET_MODIFIER);

            ColumnScopeHolder columnScope = ColumnScopeHolder.INSTANCE;
            List callLogs = (List) callLogList.getValue();
            String error = (String) lastError.getValue();
            // The dashboard gets the flag and its inverse as its two mode flags, so exactly one of
            // them is true.
            boolean showLogsEnabled = !(Boolean) filterLogsByTime.getValue();
            boolean showLogsVisible = (Boolean) filterLogsByTime.getValue();

            c.startGroup(246593845);
            boolean controllerChanged = c.changedInstance(controller);
            Object deleteAllTimer = c.rememberedValue();
            if (controllerChanged || deleteAllTimer == sentinel) {
                deleteAllTimer = new FilterSuspend(controller);
                c.updateRememberedValue(deleteAllTimer);
            }
            Function2 deleteAllEffect = (Function2) deleteAllTimer;
            c.endGroup(false);
            // Weight 1 lets the dashboard fill the column's remaining height.
            UiModifier modifier = columnScope.weight(companion, 1.0F, true);

            ServerDashboard(
                    controller,
                    controller.primaryRadio,
                    callLogs,
                    error,
                    showLogsEnabled,
                    showLogsVisible,
                    deleteAllEffect,
                    modifier,
                    c,
                    dirty & 0xe | 0x301b6000,
                    6);

            c.endGroup(true);
        }

        RestartScope block = c.endRestartGroup();
        if (block != null) {
            block.block = new RestartBlock2(controller, changedFlags, 2);
        }
    }

    /**
     * Draws the channel status card. It shows what the radio is doing (transmitting, receiving,
     * last heard, waiting or offline) with a title, subtitle, destination, slot, color code, error
     * and loss meters, level and elapsed time. Callers are named from directory lookups by id or
     * callsign and from saved contacts. The same facts are joined into one spoken description for
     * the whole card.
     */
    public static final void channelStatusCard(final ScreenModifier modifier, boolean expanded, final Server server,
            final FrameEvent frameEvent, boolean transmitting, boolean connected, final IconValue signalStrength,
            final List list, final String txTarget, boolean showMeters, final FrameEvent frameEvent2, boolean compact,
            Composer composer, final int changedFlags, final int changedFlags1, final int defaultFlags) {
        FrameEvent shownCall = frameEvent;
        String target = txTarget;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(188593790);
        // Compose change tracking for each parameter
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        int unchangedBits = 16;
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changed(expanded) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(server) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composerImpl.changed(frameEvent) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composerImpl.changed(transmitting) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composerImpl.changed(connected) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            dirty |= composerImpl.changed(signalStrength) ? 1048576 : 524288;
        }
        if ((0xc00000 & changedFlags) == 0) {
            dirty |= composerImpl.changedInstance(list) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changedFlags) == 0) {
            dirty |= composerImpl.changed(txTarget) ? 67108864 : 33554432;
        }
        // Bit 0x200 of the defaults means the meters flag takes its default, and bit 0x800 below
        // does the same for the compact flag.
        int showMetersDefault = defaultFlags & 0x200;
        if (showMetersDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changedFlags & 0x30000000) == 0) {
            dirty |= composerImpl.changed(showMeters) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changedFlags1 & 6) == 0) {
            dirty1 = changedFlags1 | (composerImpl.changed(frameEvent2) ? 4 : 2);
        } else {
            dirty1 = changedFlags1;
        }
        int compactDefault = defaultFlags & 0x800;
        if (compactDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changedFlags1 & 0x30) == 0) {
            dirty1 |= composerImpl.changed(compact) ? 32 : unchangedBits;
        }
        // Skipped only when every parameter in both flag words is known unchanged.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (showMetersDefault != 0) {
                showMeters = false;
            }
            if (compactDefault != 0) {
                compact = false;
            }
            Context applicationContext = ((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalContext)).getApplicationContext();
            StackDmrApp app;
            if (applicationContext instanceof StackDmrApp) {
                app = (StackDmrApp) applicationContext;
            } else {
                app = null;
            }
            // Without the app's own application class no router is available, and the callsign
            // lookups below then stay null.
            PttRouter pttRouter = app != null ? app.getContainer().pttRouter : null;
            ColorPalette palette = RadioUtils.currentPalette(composerImpl);
            long primary = palette.primaryColor;
            // The dim and soft variants are the primary color at 55 and 78 percent alpha.
            long dimColor = ColorValue.withAlpha(primary, 0.55F);
            long softColor = ColorValue.withAlpha(palette.primaryColor, 0.78F);
            boolean active;
            // The card counts as active while a call is being received or while transmitting.
            if (frameEvent == null && !transmitting) {
                active = false;
            } else {
                active = true;
            }
            composerImpl.startReplaceableGroup(-2103853596);
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker empty = SentinelHolder.sentinel;
            StrategyConstant policy = StrategyConstant.tagNine;
            if (remembered == empty) {
                remembered = StateFactory.create(0, policy);
                composerImpl.updateRememberedValue(remembered);
            }
            StateHolder elapsedSeconds = (StateHolder) remembered;
            composerImpl.end(false);
            Boolean activeKey = active;
            composerImpl.startReplaceableGroup(-2103851702);
            boolean activeChanged = composerImpl.changed(active);
            Object remembered1 = composerImpl.rememberedValue();
            // The timer effect is rebuilt and restarted whenever the active flag flips, and the
            // seconds state it writes is shared with the text below.
            if (activeChanged || remembered1 == empty) {
                remembered1 = new UptimeCounter(active, elapsedSeconds, null);
                composerImpl.updateRememberedValue(remembered1);
            }
            EffectBlock uptimeEffect = (EffectBlock) remembered1;
            composerImpl.end(false);
            EffectUtils.rememberEffectThree(activeKey, composerImpl, uptimeEffect);
            // The seconds are shown as minutes and seconds, each two digits, so 75 seconds gives
            // "01:15".
            String elapsedText = String.format("%02d:%02d",
                    Arrays.copyOf(new Object[]{Integer.valueOf(((Number) elapsedSeconds.getValue()).intValue() / 60),
                    Integer.valueOf(((Number) elapsedSeconds.getValue()).intValue() % 60)}, 2));
            String subtitle = StringResolver.getString(composerImpl, R.string.dash_you);
            boolean brandmeister;
            if ((server != null ? server.serverType : null) == ServerType.BRANDMEISTER) {
                brandmeister = true;
            } else {
                brandmeister = false;
            }
            // With no current call, the last heard call is shown only while idle and connected;
            // otherwise nothing is shown.
            if (frameEvent == null) {
                if (!transmitting && connected) {
                    shownCall = frameEvent2;
                } else {
                    shownCall = null;
                }
            }
            boolean ownCall;
            // A call counts as our own when its source id is the radio id the session sends: the
            // server's DMR id, less an ESSID typed with it. A null server or call is never our own.
            if (shownCall != null && server != null && shownCall.id == DmrIdCodec.deriveId(server.dmrId, server.essid).getFirst()) {
                ownCall = true;
            } else {
                ownCall = false;
            }
            composerImpl.startReplaceableGroup(-2103830415);
            Object remembered2 = composerImpl.rememberedValue();
            if (remembered2 == empty) {
                SnapshotState created = StateFactory.create(null, policy);
                composerImpl.updateRememberedValue(created);
                remembered2 = created;
            }
            StateHolder userById = (StateHolder) remembered2;
            composerImpl.end(false);
            Integer callId = shownCall != null ? Integer.valueOf(shownCall.id) : null;
            Boolean brandmeisterKey = brandmeister;
            composerImpl.startReplaceableGroup(-2103826664);
            boolean lookupChanged = composerImpl.changed(shownCall) | composerImpl.changed(brandmeister)
                    | composerImpl.changedInstance(pttRouter) | composerImpl.changed(ownCall);
            Object remembered3 = composerImpl.rememberedValue();
            // The id lookup restarts when the call, the network type, the router or ownership
            // changes; it writes its result to the user-by-id state.
            if (lookupChanged || remembered3 == empty) {
                remembered3 = new FrameIdEffect(shownCall, brandmeister, pttRouter, ownCall, userById, null);
                composerImpl.updateRememberedValue(remembered3);
            }
            EffectBlock idEffect = (EffectBlock) remembered3;
            composerImpl.end(false);
            EffectUtils.rememberEffectTwo(callId, brandmeisterKey, idEffect, composerImpl);
            String callLabel;
            if (shownCall != null) {
                callLabel = shownCall.label;
            } else {
                callLabel = null;
            }
            if (callLabel == null) {
                callLabel = "";
            }
            String lookupKey;
            if (shownCall != null) {
                FrameEvent otherCall;
                // Callsigns are looked up only for other stations; for our own call the key stays
                // null.
                if (!ownCall) {
                    otherCall = shownCall;
                } else {
                    otherCall = null;
                }
                if (otherCall != null) {
                    // The callsign lookup key is tried from three sources in turn: the call's
                    // callsign, then the first word of the call's label, then the saved contact
                    // name for the caller's id.
                    if (pttRouter == null || (lookupKey = pttRouter.normalizeCallsign(otherCall.callsign)) == null) {
                        if (pttRouter != null) {
                            lookupKey = pttRouter.normalizeCallsign(StringUtil.firstWord(callLabel, ' '));
                        } else {
                            lookupKey = null;
                        }
                        if (lookupKey == null) {
                            if (pttRouter != null) {
                                lookupKey = pttRouter.normalizeCallsign(KeyUtils.findKey(list,
                                        server != null ? server.serverId : null, otherCall.id, false));
                            } else {
                                lookupKey = null;
                            }
                        }
                    }
                } else {
                    lookupKey = null;
                }
            } else {
                lookupKey = null;
            }
            composerImpl.startReplaceableGroup(-2103805359);
            Object remembered4 = composerImpl.rememberedValue();
            if (remembered4 == empty) {
                remembered4 = StateFactory.create(null, policy);
                composerImpl.updateRememberedValue(remembered4);
            }
            StateHolder userByCallsign = (StateHolder) remembered4;
            composerImpl.end(false);
            composerImpl.startReplaceableGroup(-2103801772);
            boolean keyChanged = composerImpl.changed(lookupKey) | composerImpl.changedInstance(pttRouter);
            Object remembered5 = composerImpl.rememberedValue();
            if (keyChanged || remembered5 == empty) {
                // The name lookup is keyed on the normalized callsign, so the same callsign heard
                // twice gives no second lookup.
                remembered5 = new ChannelNameEffect(lookupKey, pttRouter, userByCallsign, null);
                composerImpl.updateRememberedValue(remembered5);
            }
            EffectBlock nameEffect = (EffectBlock) remembered5;
            composerImpl.end(false);
            EffectUtils.rememberEffectThree(lookupKey, composerImpl, nameEffect);
            String title;
            // The title and subtitle are chosen in order: transmitting, idle and connected,
            // offline, our own call, another station with a callsign, and another station without
            // one.
            if (transmitting) {
                composerImpl.startReplaceableGroup(-792858635);
                title = StringResolver.getString(composerImpl, R.string.dash_state_transmit).toUpperCase(Locale.ROOT);
                ByteUtil.requireNotNull(title, "toUpperCase(...)");
                // While transmitting, the subtitle reads "you → " and the target, or "-" when
                // there is no target.
                subtitle = subtitle + " \u2192 " + (txTarget == null ? "-" : target);
                composerImpl.end(false);
            } else if (shownCall == null && connected) {
                composerImpl.startReplaceableGroup(-792717864);
                if (server != null) {
                    String serverCallsign = server.callsign;
                    if (serverCallsign != null) {
                        if (StringUtil.isBlank(serverCallsign)) {
                            serverCallsign = subtitle;
                        }
                        if (serverCallsign != null) {
                            subtitle = serverCallsign;
                        }
                    }
                }
                String waitingLabel = StringResolver.getString(composerImpl, R.string.dash_waiting_call);
                composerImpl.end(false);
                title = subtitle;
                subtitle = waitingLabel;
            } else if (shownCall == null) {
                subtitle = StateHelper.resolveStatus(composerImpl, -792593864, R.string.dash_not_connected, composerImpl, false);
                title = "\u00b7 \u00b7 \u00b7";
            } else if (ownCall) {
                composerImpl.startReplaceableGroup(-792510753);
                composerImpl.end(false);
                // Our own call is titled with the server callsign, falling back to the "you" text
                // when that is missing or blank.
                if (server != null) {
                    title = server.callsign;
                    if (title != null) {
                        if (StringUtil.isBlank(title)) {
                            title = subtitle;
                        }
                        if (title == null) {
                            title = subtitle;
                        }
                    } else {
                        title = subtitle;
                    }
                } else {
                    title = subtitle;
                }
            } else {
                // A station that sent a callsign is titled with it, and the subtitle comes from
                // the directory user found by callsign.
                title = shownCall.callsign;
                if (!StringUtil.isBlank(title)) {
                    composerImpl.startReplaceableGroup(-792322459);
                    composerImpl.end(false);
                    DirApi$User user = (DirApi$User) userByCallsign.getValue();
                    if (user != null) {
                        String name = user.name;
                        if (StringUtil.isBlank(name)) {
                            name = null;
                        }
                        String location = user.city;
                        if (StringUtil.isBlank(location)) {
                            location = null;
                        }
                        String region;
                        // The city is joined with the state when the state is non-empty; without a
                        // city the state alone is used, or nothing when it is blank.
                        if (location != null) {
                            if (user.state.length() > 0) {
                                location = org.bouncycastle.pqc.crypto.lms.a.h(location, " ", user.state);
                            }
                            if (location == null) {
                                region = user.state;
                                location = StringUtil.isBlank(region) ? null : region;
                            }
                        } else {
                            region = user.state;
                            location = StringUtil.isBlank(region) ? null : region;
                        }
                        // Missing name or location parts are dropped and the rest joined with " ·
                        // ", so a user with only a city shows just the city.
                        subtitle = ListUtils.joinToString(ArrayUtils.listOfNotNull(new String[]{name, location}), " \u00b7 ", null, null, null, 62);
                    } else {
                        subtitle = null;
                    }
                    if (subtitle == null) {
                        subtitle = "";
                    }
                } else {
                    composerImpl.startReplaceableGroup(-792205217);
                    composerImpl.end(false);
                    // Without a callsign, the user found by id is preferred, then the user found
                    // by callsign.
                    DirApi$User user = (DirApi$User) userById.getValue();
                    if (user == null) {
                        user = (DirApi$User) userByCallsign.getValue();
                    }
                    String serverId = server != null ? server.serverId : null;
                    int sourceId = shownCall.id;
                    String contactName = KeyUtils.findKey(list, serverId, sourceId, false);
                    // The title is the user's non-blank callsign, else the saved contact name,
                    // else the first word of the call label, else the numeric source id.
                    titleResolved: {
                        if (user != null) {
                            title = user.callsign;
                            if (title != null) {
                                if (StringUtil.isBlank(title)) {
                                    title = null;
                                }
                                if (title != null) {
                                    break titleResolved;
                                }
                            }
                        }
                        if (contactName == null) {
                            title = StringUtil.firstWord(callLabel, ' ');
                            if (StringUtil.isBlank(title)) {
                                title = null;
                            }
                            if (title == null) {
                                title = String.valueOf(sourceId);
                            }
                        } else {
                            title = contactName;
                        }
                    }
                    String name;
                    if (user == null || (name = user.name) == null || StringUtil.isBlank(name)) {
                        name = null;
                    }
                    String location;
                    if (user != null) {
                        String city = user.city;
                        if (city != null) {
                            if (StringUtil.isBlank(city)) {
                                city = null;
                            }
                            if (city != null) {
                                location = user.state.length() > 0 ? org.bouncycastle.pqc.crypto.lms.a.h(city, " ", user.state)
                                        : city;
                            } else {
                                location = null;
                            }
                        } else {
                            location = null;
                        }
                    } else {
                        location = null;
                    }
                    // The subtitle joins the name, location and source id; the id is left out only
                    // when there is no directory user but a saved contact name exists.
                    subtitle = ListUtils.joinToString(ArrayUtils.listOfNotNull(new String[]{name, location, user == null && contactName != null ? null : String.valueOf(sourceId)}),
                            " \u00b7 ", null, null, null, 62);
                }
            }
            String destinationText;
            // A destination is shown only for a received call, never while transmitting.
            if (shownCall != null) {
                FrameEvent receivedCall;
                if (!transmitting) {
                    receivedCall = shownCall;
                } else {
                    receivedCall = null;
                }
                if (receivedCall != null) {
                    ServerType type = server != null ? server.serverType : null;
                    ServerType ysf = ServerType.YSF;
                    int destinationId = receivedCall.destinationId;
                    if (type == ysf) {
                        // For YSF only a positive DG-ID is shown.
                        if (destinationId > 0) {
                            destinationText = StateHelper.prefixNumber(destinationId, "\u2192 DG-ID ");
                        } else {
                            destinationText = null;
                        }
                    } else {
                        boolean groupCall = receivedCall.groupCall;
                        String prefix = groupCall ? "TG " : "ID ";
                        String destinationName = KeyUtils.findKey(list, server != null ? server.serverId : null, destinationId, groupCall);
                        String suffix;
                        // A saved contact name follows the number after two spaces, so group 91
                        // named World gives "→ TG 91  World".
                        if (destinationName == null || (suffix = "  ".concat(destinationName)) == null) {
                            suffix = "";
                        }
                        destinationText = "\u2192 " + prefix + destinationId + suffix;
                    }
                } else {
                    destinationText = null;
                }
            } else {
                destinationText = null;
            }
            // The slot comes from the current call, else from the server, else defaults to 2; the
            // color code defaults to 1.
            String slotText = String.valueOf(frameEvent != null ? frameEvent.slot : server != null ? server.slot : 2);
            String colorCodeText = String.valueOf(server != null ? server.colorCode : 1);
            // The error rate is shown with one decimal and a percent sign, so 3.14 gives "3.1%",
            // and "-" when not connected.
            String berText = connected ? String.format("%.1f%%", Arrays.copyOf(new Object[]{Float.valueOf(signalStrength.berPercent)}, 1)) : "-";
            String lossText;
            if (connected) {
                lossText = signalStrength.lossPercent + "%";
            } else {
                lossText = "-";
            }
            long errorColor = palette.errorColor;
            long warningColor = palette.warningColor;
            float ber;
            long berColor;
            // Error rates under 2 use the dim color, 2 up to under 5 use the warning color, and 5
            // or more the error color; the same cutoffs apply to loss below.
            if (connected && !((ber = signalStrength.berPercent) < 2.0F)) {
                berColor = ber < 5.0F ? warningColor : errorColor;
            } else {
                berColor = dimColor;
            }
            int loss;
            long lossColor;
            if (connected && (loss = signalStrength.lossPercent) >= 2) {
                lossColor = loss < 5 ? warningColor : errorColor;
            } else {
                lossColor = dimColor;
            }
            float level;
            Integer levelDb;
            // The level is shown in decibels only while active and above 0.0015, which is about
            // -56 dB; a level of 0.1 gives 20 × log10(0.1) = -20.
            if (active && (level = signalStrength.level) > 0.0015F) {
                levelDb = (int) (Math.log10(level) * 20.0);
            } else {
                levelDb = null;
            }
            long receiveColor = palette.receiveColor;
            StateStyle stateStyle;
            // The state badge is TX on the error color, RX on a 22 percent tint of the receive
            // color, or the upper-cased ready or offline word on a 12 percent primary tint.
            if (transmitting) {
                composerImpl.startReplaceableGroup(-2103718972);
                composerImpl.end(false);
                ColorValue background = new ColorValue(errorColor);
                long clear = ColorValue.clear;
                ColorValue foreground = new ColorValue(clear);
                stateStyle = new StateStyle("TX", background, foreground);
            } else if (frameEvent != null) {
                composerImpl.startReplaceableGroup(-2103717132);
                composerImpl.end(false);
                long rxBackground = ColorValue.withAlpha(receiveColor, 0.22F);
                ColorValue background = new ColorValue(rxBackground);
                ColorValue foreground = new ColorValue(receiveColor);
                stateStyle = new StateStyle("RX", background, foreground);
            } else if (connected) {
                composerImpl.startReplaceableGroup(-2103714910);
                String readyLabel = StringResolver.getString(composerImpl, R.string.dash_state_ready).toUpperCase(Locale.ROOT);
                ByteUtil.requireNotNull(readyLabel, "toUpperCase(...)");
                long readyBackground = ColorValue.withAlpha(primary, 0.12F);
                ColorValue background = new ColorValue(readyBackground);
                ColorValue foreground = new ColorValue(softColor);
                stateStyle = new StateStyle(readyLabel, background, foreground);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(-2103711421);
                String offlineLabel = StringResolver.getString(composerImpl, R.string.dash_state_offline).toUpperCase(Locale.ROOT);
                ByteUtil.requireNotNull(offlineLabel, "toUpperCase(...)");
                long offlineBackground = ColorValue.withAlpha(primary, 0.12F);
                ColorValue background = new ColorValue(offlineBackground);
                ColorValue foreground = new ColorValue(dimColor);
                stateStyle = new StateStyle(offlineLabel, background, foreground);
                composerImpl.end(false);
            }
            String stateLabel = (String) stateStyle.label;
            long stateBackground = ((ColorValue) stateStyle.background).value;
            long stateForeground = ((ColorValue) stateStyle.foreground).value;
            // The title is red while transmitting and dim for a last-heard call from another
            // station; every other case uses the primary color.
            long titleColor = transmitting ? errorColor : frameEvent == null && shownCall != null && !ownCall ? dimColor : primary;
            FrameEvent heardCall;
            if (shownCall != null && !transmitting) {
                heardCall = shownCall;
            } else {
                heardCall = null;
            }
            composerImpl.startReplaceableGroup(-2103693160);
            String destinationDescription;
            // The spoken destination exists only for a heard call, with a DG-ID for YSF, a talk
            // group for group calls or an id for private ones, each followed by a saved name when
            // found.
            if (heardCall == null) {
                destinationDescription = null;
            } else {
                ServerType type = server != null ? server.serverType : null;
                ServerType ysf = ServerType.YSF;
                int destinationId = heardCall.destinationId;
                if (type == ysf) {
                    composerImpl.startReplaceableGroup(1056826857);
                    destinationDescription = destinationId > 0 ? StringResolver.getFormattedString(R.string.a11y_to_dgid, new Object[]{String.valueOf(destinationId)}, composerImpl) : null;
                    composerImpl.end(false);
                } else if (heardCall.groupCall) {
                    composerImpl.startReplaceableGroup(172642001);
                    String groupName = KeyUtils.findKey(list, server != null ? server.serverId : null, destinationId, true);
                    String nameSuffix;
                    if (groupName == null || (nameSuffix = " ".concat(groupName)) == null) {
                        nameSuffix = "";
                    }
                    destinationDescription = StringResolver.getFormattedString(R.string.a11y_to_tg, new Object[]{destinationId + nameSuffix}, composerImpl);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceableGroup(172646130);
                    String contactName = KeyUtils.findKey(list, server != null ? server.serverId : null, destinationId, false);
                    String nameSuffix;
                    if (contactName == null || (nameSuffix = " ".concat(contactName)) == null) {
                        nameSuffix = "";
                    }
                    destinationDescription = StringResolver.getFormattedString(R.string.a11y_to_id, new Object[]{destinationId + nameSuffix}, composerImpl);
                    composerImpl.end(false);
                }
            }
            composerImpl.end(false);
            String description;
            // The spoken summary follows the same order as the visible state: transmitting with
            // its target, talking now, last heard, ready and waiting, or not connected.
            if (transmitting) {
                composerImpl.startReplaceableGroup(-2103678354);
                String txLabel = StringResolver.getString(composerImpl, R.string.a11y_qso_tx);
                String targetSuffix;
                if (txTarget == null || (targetSuffix = ", ".concat(txTarget)) == null) {
                    targetSuffix = "";
                }
                description = txLabel + targetSuffix;
                composerImpl.end(false);
            } else if (frameEvent != null) {
                composerImpl.startReplaceableGroup(-2103672136);
                description = ListUtils.joinToString(ArrayUtils.listOfNotNull(new String[]{StringResolver.getFormattedString(R.string.a11y_qso_talking, new Object[]{title}, composerImpl),
                        StringUtil.isBlank(subtitle) ? null : subtitle, destinationDescription}), ", ", null, null, null, 62);
                composerImpl.end(false);
            } else if (shownCall != null) {
                composerImpl.startReplaceableGroup(-2103670703);
                description = StringResolver.getFormattedString(R.string.a11y_qso_last, new Object[]{title}, composerImpl);
                composerImpl.end(false);
            } else if (connected) {
                composerImpl.startReplaceableGroup(-2103668573);
                description = StringResolver.getString(composerImpl, R.string.dash_state_ready) + ". " + StringResolver.getString(composerImpl, R.string.dash_waiting_call);
                composerImpl.end(false);
            } else {
                description = StateHelper.resolveStatus(composerImpl, -2103665103, R.string.dash_not_connected, composerImpl, false);
            }
            // Middle dots are turned into commas, so the spoken text pauses where the screen shows
            // separators.
            String contentDescription = StringOps.replace(description, " \u00b7 ", ", ");
            float padding = compact ? (float) 8 : 14;
            FontResolver fontResolver = (FontResolver) composerImpl.consume(CompositionLocals.fontFamilyResolver);
            LocalKey densityKey = CompositionLocals.density;
            DensityValue density = (DensityValue) composerImpl.consume(densityKey);
            LayoutDirectionValue layoutDirection = (LayoutDirectionValue) composerImpl.consume(CompositionLocals.layoutDirection);
            // The text measurer is rebuilt only when the fonts, density or layout direction
            // change; its cache size is fixed at 8.
            boolean measurerChanged = composerImpl.changed(fontResolver) | composerImpl.changed(density)
                    | composerImpl.changed(layoutDirection) | composerImpl.changed(8);
            Object remembered6 = composerImpl.rememberedValue();
            if (measurerChanged || remembered6 == empty) {
                remembered6 = new TextMeasureCache(fontResolver, density, layoutDirection, 8);
                composerImpl.updateRememberedValue(remembered6);
            }
            TextMeasureCache textMeasurer = (TextMeasureCache) remembered6;
            DensityValue cardDensity = (DensityValue) composerImpl.consume(densityKey);
            // The expanded layout in compact mode needs both flags true.
            boolean compactExpanded = compact && expanded;
            ScreenModifier clipped = ShapeModifiers.clip(modifier, DensityUtils.dp(18));
            ShapeValue rectangle = Shapes.rectangle;
            ScreenModifier withBackground = androidx.compose.foundation.a.a(clipped, palette.borderColor, rectangle);
            composerImpl.startReplaceableGroup(-2103638011);
            boolean descriptionChanged = composerImpl.changed(contentDescription);
            Object remembered7 = composerImpl.rememberedValue();
            if (descriptionChanged || remembered7 == empty) {
                remembered7 = new TextAction(contentDescription, 9);
                composerImpl.updateRememberedValue(remembered7);
            }
            ValueCallback semantics = (ValueCallback) remembered7;
            composerImpl.end(false);
            // The semantics block is rebuilt only when the description changes, and the card
            // content receives every derived value at once.
            CardLayout.card(androidx.compose.foundation.layout.b.f(SemanticsModifiers.semanticsAction(withBackground, semantics), padding), null, false,
                    CoroutineSupport.composableLambda(-1731554988,
                    new ChannelStatusCardBlock(compactExpanded, subtitle, destinationText, expanded, cardDensity, textMeasurer, showMeters, compact,
                    signalStrength, active, transmitting, errorColor, receiveColor, warningColor, primary, server, slotText, colorCodeText,
                    dimColor, stateBackground, stateLabel, stateForeground, title, titleColor, softColor, callLabel, palette, levelDb,
                    berText, berColor, lossText, lossColor, elapsedText), composerImpl), composerImpl, 3072, 6);
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block keeps every argument and both flag words, so the card can be
            // recomposed alone.
            scope.block = new ChannelStatusCardBlock4(modifier, expanded, server, frameEvent, transmitting, connected, signalStrength,
                    list, txTarget, showMeters, frameEvent2, compact, changedFlags, changedFlags1, defaultFlags);
        }
    }

    // Server dashboard screen: picks the active server, keeps the talk target state and wires up its effects and sheets.
    public static final void ServerDashboard(PttController host, RadioSession session, List servers, String serverId,
            boolean extendedMode, boolean compactMode, Function2 onSelectServer, UiModifier modifier,
            Composer composer, int changed, int changed1) {
        EmptyValue empty = Composers.empty;
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(2054002359);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (c.changedInstance(host) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int bit32 = 32;
        if ((changed & 0x30) == 0) {
            dirty |= c.changedInstance(session) ? 32 : 16;
        }
        int bit128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= c.changedInstance(servers) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= c.changed(serverId) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // These slots compare the constant true, so their change bits settle after the first
            // composition.
            dirty |= c.changedBoolean(true) ? 16384 : 8192;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= c.changedBoolean(true) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= c.changedBoolean(extendedMode) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= c.changedBoolean(compactMode) ? 67108864 : 33554432;
        }
        int dirtyAll = (changed & 0x30000000) == 0 ? dirty | (c.changedBoolean(true) ? 536870912 : 268435456) : dirty;
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = (c.changed(null) ? 4 : 2) | changed1;
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= !c.changedInstance(onSelectServer) ? 16 : bit32;
        }
        int dirty1All = (changed1 & 0x180) == 0 ? dirty1 | (c.changed(modifier) ? 256 : bit128) : dirty1;
        // The body runs unless every tracked parameter in both flag words is known unchanged and
        // the composer can skip.
        if ((dirtyAll & 0x12482493) != 306717842 || (dirty1All & 0x93) != 146 || !c.getSkipping()) {
            ColorPalette panelState = ComposeRemember.rememberPalette(c);
            Object scopeSlot = c.rememberedValue();
            CoroutineScope scope = ((CoroutineScopeHolder) (scopeSlot == empty
                    ? StateHelper.createScope(Effects.compositionContext(c), c) : scopeSlot)).scope;
            State connection = StateFactory.collect(session.connectionState, c);
            State editing = StateFactory.collect(session.lastFrameFlow, c);
            State processing = StateFactory.collect(session.activeCallState, c);
            State transcribedText = StateFactory.collect(session.txActiveFlow, c);
            State playing = StateFactory.collect(session.levelFlow, c);
            State progress = StateFactory.collect(session.pingFlow, c);
            SyncRepository repository = host.repository;
            State signalStrength = StateFactory.collectWithInitial(repository.rxVolume, 1.0F, null, c, 48, 2);
            State scanStrength = StateFactory.collectWithInitial(repository.micGain, 1.2F, null, c, 48, 2);
            State tuneRequest = StateFactory.collect(session.talkgroupsActiveFlow, c);
            StateFlow tokenFlow = repository.tokenFlow;
            Boolean falseValue = Boolean.FALSE;
            State csvImport = StateFactory.collectWithInitial(tokenFlow, falseValue, null, c, 48, 2);
            c.startReplaceGroup(-1091478584);
            Object signalSheetSlot = c.rememberedValue();
            // These sheet flags use structural equality, so writing the same value again causes no
            // recomposition.
            StrategyConstant policy = StrategyConstant.structural;
            if (signalSheetSlot == empty) {
                signalSheetSlot = StateFactory.stateWithPolicy(falseValue, policy);
                c.updateRememberedValue(signalSheetSlot);
            }
            State showSignalSheet = (State) signalSheetSlot;
            Object scanSheetSlot = StateHelper.endThenStart(c, false, -1091476856);
            if (scanSheetSlot == empty) {
                scanSheetSlot = StateFactory.stateWithPolicy(falseValue, policy);
                c.updateRememberedValue(scanSheetSlot);
            }
            State showScanSheet = (State) scanSheetSlot;
            Object quickPickerSlot = StateHelper.endThenStart(c, false, -1091475032);
            if (quickPickerSlot == empty) {
                quickPickerSlot = StateFactory.stateWithPolicy(falseValue, policy);
                c.updateRememberedValue(quickPickerSlot);
            }
            State showQuickPicker = (State) quickPickerSlot;
            c.end(false);
            Iterator iterator = ((Iterable) servers).iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!KtChecks.areEqual(((Server) found).serverId, serverId));
            Server server = (Server) found;
            if (server == null) {
                server = (Server) ListOps.firstOrNull(servers);
            }
            // localMode means connected, and uiEnabled is true only while connecting or in the
            // state statusText calls authenticating.
            boolean localMode = (ConnectionState) connection.getValue() instanceof ConnectedState;
            boolean uiEnabled;
            if (!((ConnectionState) connection.getValue() instanceof ConnectingState)
                    && !((ConnectionState) connection.getValue() instanceof ErrorState)) {
                uiEnabled = false;
            } else {
                uiEnabled = true;
            }
            boolean uaEventsEnabled;
            // Needs a server, a non-blank callsign and a positive DMR id (YSF, whose form asks for
            // none, links by callsign alone); the hint below depends on this.
            if (server != null && !StringUtil.isBlank(server.callsign) && (server.dmrId > 0 || server.serverType == ServerType.YSF)) {
                uaEventsEnabled = true;
            } else {
                uaEventsEnabled = false;
            }
            c.startReplaceGroup(-1091462488);
            Object serverPickerSlot = c.rememberedValue();
            if (serverPickerSlot == empty) {
                serverPickerSlot = StateFactory.stateWithPolicy(Boolean.FALSE, policy);
                c.updateRememberedValue(serverPickerSlot);
            }
            State showServerPicker = (State) serverPickerSlot;
            c.end(false);
            String talkgroupKey;
            if (server != null) {
                talkgroupKey = server.serverId;
            } else {
                talkgroupKey = null;
            }
            c.startReplaceGroup(-1091460845);
            boolean talkgroupKeyChanged = c.changed(talkgroupKey);
            Object talkgroupSlot = c.rememberedValue();
            // As on the status screen, the talk group text is reset from the server for each
            // server id, with "9" when there is none.
            if (talkgroupKeyChanged || talkgroupSlot == empty) {
                String talkgroup;
                if (server == null || (talkgroup = Integer.valueOf(server.talkgroup).toString()) == null) {
                    talkgroup = "9";
                }
                talkgroupSlot = StateFactory.stateWithPolicy(talkgroup, policy);
                c.updateRememberedValue(talkgroupSlot);
            }
            State talkgroupText = (State) talkgroupSlot;
            c.end(false);
            String privateTargetKey = server != null ? server.serverId : null;
            c.startReplaceGroup(-1091457815);
            boolean privateTargetKeyChanged = c.changed(privateTargetKey);
            Object privateTargetSlot = c.rememberedValue();
            String emptyText = "";
            if (privateTargetKeyChanged || privateTargetSlot == empty) {
                String privateTarget;
                if (server != null) {
                    int target = server.privateTarget;
                    Integer boxed = target;
                    if (target <= 0) {
                        boxed = null;
                    }
                    if (boxed != null) {
                        privateTarget = boxed.toString();
                        if (privateTarget == null) {
                            privateTarget = "";
                        }
                    } else {
                        privateTarget = "";
                    }
                } else {
                    privateTarget = "";
                }
                privateTargetSlot = StateFactory.stateWithPolicy(privateTarget, policy);
                c.updateRememberedValue(privateTargetSlot);
            }
            State privateTargetText = (State) privateTargetSlot;
            c.end(false);
            String privateFlagKey = server != null ? server.serverId : null;
            c.startReplaceGroup(-1091453932);
            boolean privateFlagKeyChanged = c.changed(privateFlagKey);
            Object privateFlagSlot = c.rememberedValue();
            if (privateFlagKeyChanged || privateFlagSlot == empty) {
                privateFlagSlot = StateFactory.stateWithPolicy(Boolean.FALSE, policy);
                c.updateRememberedValue(privateFlagSlot);
            }
            State dmrPrivateFlag = (State) privateFlagSlot;
            Object serverSheetSlot = StateHelper.endThenStart(c, false, -1091451672);
            if (serverSheetSlot == empty) {
                serverSheetSlot = StateFactory.stateWithPolicy(Boolean.FALSE, policy);
                c.updateRememberedValue(serverSheetSlot);
            }
            State showServerSheet = (State) serverSheetSlot;
            Object smsSheetSlot = StateHelper.endThenStart(c, false, -1091449752);
            if (smsSheetSlot == empty) {
                smsSheetSlot = StateFactory.stateWithPolicy(Boolean.FALSE, policy);
                c.updateRememberedValue(smsSheetSlot);
            }
            State showSmsSheet = (State) smsSheetSlot;
            c.end(false);
            StateFlow contactsFlow = repository.contacts;
            EmptyList emptyItems = EmptyList.INSTANCE;
            State contactsState = StateFactory.collectWithInitial(contactsFlow, emptyItems, null, c, 48, 2);
            ContactDirectory directory = ContactDirectory.INSTANCE;
            ((Number) StateFactory.collect(ContactDirectory.versionSource, c).getValue()).intValue();
            Iterable allContacts = (Iterable) (List) contactsState.getValue();
            ArrayList matchingContacts = new ArrayList<>();
            for (Object item : allContacts) {
                if (KtChecks.areEqual(((Contact) item).serverId, server != null ? server.serverId : null)) {
                    matchingContacts.add(item);
                }
            }
            ArrayList rawContacts = ContactDirectory.forServer(server != null ? server.serverId : null, matchingContacts);
            ArrayList filteredContacts = new ArrayList<>();
            for (Object item : rawContacts) {
                // Talk-group mode keeps group contacts and private mode keeps individual ones;
                // readFlag gives the private flag.
                if (((Contact) item).group == !readFlag(dmrPrivateFlag)) {
                    filteredContacts.add(item);
                }
            }
            State hotspot = StateFactory.collect(host.pendingTarget, c);
            kotlin.Pair probe = (kotlin.Pair) hotspot.getValue();
            String probeKey;
            if (server != null) {
                probeKey = server.serverId;
            } else {
                probeKey = null;
            }
            c.startReplaceGroup(-1091413237);
            boolean serverEffectChanged = c.changed(hotspot) | c.changedInstance(session) | c.changedInstance(host)
                    | c.changedInstance(server) | c.changed(dmrPrivateFlag) | c.changed(talkgroupText)
                    | c.changedInstance(scope) | c.changedInstance(servers) | c.changed(privateTargetText);
            Object serverEffectSlot = c.rememberedValue();
            if (serverEffectChanged || serverEffectSlot == empty) {
                // The server effect captures nine values and is keyed on the pending target and
                // the server id, so a new pending target is applied to the current server.
                ServerEffect serverEffect = new ServerEffect(session, host, server, hotspot, dmrPrivateFlag,
                        talkgroupText, scope, servers, privateTargetText);
                c.updateRememberedValue(serverEffect);
                serverEffectSlot = serverEffect;
            }
            Function2 serverBlock = (Function2) serverEffectSlot;
            c.end(false);
            EffectUtils.rememberEffectTwo(probe, probeKey, serverBlock, c);
            Object[] urlEffectKeys = {server != null ? server.serverId : null, (String) talkgroupText.getValue(),
                    (String) privateTargetText.getValue(), readFlag(dmrPrivateFlag)};
            c.startReplaceGroup(-1091398278);
            boolean urlEffectChanged = c.changedInstance(session) | c.changed(dmrPrivateFlag)
                    | c.changed(privateTargetText) | c.changed(talkgroupText);
            Object urlEffectSlot = c.rememberedValue();
            if (urlEffectChanged || urlEffectSlot == empty) {
                UrlEffect urlEffect = new UrlEffect(session, dmrPrivateFlag, privateTargetText, talkgroupText, null);
                c.updateRememberedValue(urlEffect);
                urlEffectSlot = urlEffect;
            }
            Function2 urlBlock = (Function2) urlEffectSlot;
            c.end(false);
            // This effect restarts when the server id, talk group, private target or private flag
            // changes.
            Drawer.rememberEffectArray(urlEffectKeys, urlBlock, c);
            String screenKey = server != null ? server.serverId : null;
            Object[] screenEffectKeys = new Object[4];
            screenEffectKeys[0] = screenKey;
            screenEffectKeys[1] = (String) talkgroupText.getValue();
            screenEffectKeys[2] = (Boolean) dmrPrivateFlag.getValue();
            screenEffectKeys[3] = localMode;
            c.startReplaceGroup(-1091385786);
            boolean screenEffectChanged = c.changedBoolean(localMode) | c.changed(dmrPrivateFlag)
                    | c.changedInstance(server) | c.changed(talkgroupText) | c.changedInstance(session);
            Object screenEffectSlot = c.rememberedValue();
            if (screenEffectChanged || screenEffectSlot == empty) {
                ScreenEffect screenEffect = new ScreenEffect(localMode, server, dmrPrivateFlag, talkgroupText, session,
                        null);
                c.updateRememberedValue(screenEffect);
                screenEffectSlot = screenEffect;
            }
            Function2 screenBlock = (Function2) screenEffectSlot;
            c.end(false);
            // This effect also restarts when the connection comes up or drops, because the
            // connected flag is one of its keys.
            Drawer.rememberEffectArray(screenEffectKeys, screenBlock, c);
            ServerType type = server != null ? server.serverType : null;
            ServerType hblink = ServerType.HBLINK;
            int dmrNetwork;
            if (type != hblink && (server != null ? server.serverType : null) != ServerType.BRANDMEISTER) {
                dmrNetwork = 0;
            } else {
                dmrNetwork = 1;
            }
            String dash = "\u2014";
            String crossRef;
            // The target label follows the same rules as on the status screen: private id or talk
            // group with an em dash for blanks, the XLX module, YSF with a positive DG-ID, and
            // NXDN or P25 with their talk group.
            if (dmrNetwork != 0 && (Boolean) dmrPrivateFlag.getValue()) {
                c.startReplaceGroup(-1091371252);
                String value = (String) privateTargetText.getValue();
                crossRef = StringResolver.format(R.string.dash_tx_target_private,
                        new Object[]{!StringUtil.isBlank(value) ? value : dash}, c);
                c.end(false);
            } else if (dmrNetwork != 0) {
                c.startReplaceGroup(-1091368443);
                String value = (String) talkgroupText.getValue();
                crossRef = StringResolver.format(R.string.dash_tx_target_tg,
                        new Object[]{!StringUtil.isBlank(value) ? value : dash}, c);
                c.end(false);
            } else if ((server != null ? server.serverType : null) == ServerType.XLX) {
                c.startReplaceGroup(-1091365056);
                crossRef = StringResolver.format(R.string.dash_tx_target_xlx, new Object[]{server.module}, c);
                c.end(false);
            } else if ((server != null ? server.serverType : null) == ServerType.YSF) {
                c.startReplaceGroup(-1091361810);
                c.end(false);
                int talkgroup = server.talkgroup;
                crossRef = FloatUtils.concat("YSF", talkgroup > 0 ? StateHelper.concat(talkgroup, " DG-ID ") : emptyText);
            } else if ((server != null ? server.serverType : null) != ServerType.NXDN
                    && (server != null ? server.serverType : null) != ServerType.P25) {
                c.startReplaceGroup(527734423);
                c.end(false);
                crossRef = null;
            } else {
                c.startReplaceGroup(-1091357033);
                c.end(false);
                crossRef = org.bouncycastle.pqc.crypto.lms.a.q(typeName(server.serverType), " TG ").append(server.talkgroup)
                        .toString();
            }
            Configuration configuration = (Configuration) c.consume(AndroidCompositionLocals_androidKt.a);
            int screenWidthDp = configuration.screenWidthDp;
            int screenHeightDp = configuration.screenHeightDp;
            boolean landscape;
            // Orientation value 2 is Android's landscape constant; a screen wider than it is tall
            // counts as landscape as well.
            if (configuration.orientation != 2 && screenWidthDp <= screenHeightDp) {
                landscape = false;
            } else {
                landscape = true;
            }
            screenHeightDp -= 150;
            // Twelve percent of the height less 150 is kept between 76 and 140 dp. For example,
            // 800 gives 78, 600 gives 54 raised to 76, and 1500 gives 162 lowered to 140.
            int scopeDp = CollectionUtils2.coerceIn((int) (CollectionUtils2.toFloat(screenHeightDp) * 0.12F), 76, 140);
            String hint;
            // The hint asks for servers first, then for a choice, then for a callsign and DMR id,
            // and is null once all of these are present.
            if (servers.isEmpty()) {
                c.startReplaceGroup(-1091320557);
                hint = StringResolver.get(c, R.string.dash_hint_no_servers);
                c.endReplaceGroup();
            } else if (server == null) {
                c.startReplaceGroup(-1091318252);
                hint = StringResolver.get(c, R.string.dash_hint_pick_server);
                c.endReplaceGroup();
            } else if (!uaEventsEnabled) {
                c.startReplaceGroup(-1091316170);
                hint = StringResolver.get(c, R.string.dash_hint_fill_callsign);
                c.endReplaceGroup();
            } else {
                c.startReplaceGroup(529000215);
                c.endReplaceGroup();
                hint = null;
            }
            Server dmrServer;
            // Only HBlink and BrandMeister servers take part in talk-group history, recent ids and
            // the loaders below.
            if (server != null && (server.serverType == hblink || server.getServerType() == ServerType.BRANDMEISTER)) {
                dmrServer = server;
            } else {
                dmrServer = null;
            }
            State routeHopsState = StateFactory.collectWithInitial(host.repository.callLog, emptyItems, null,
                    c, 48, 2);
            List allRouteHops = (List) routeHopsState.getValue();
            String hopsKey = dmrServer != null ? dmrServer.getServerId() : null;
            c.startReplaceGroup(-1091297353);
            boolean hopsChanged = c.changed(allRouteHops) | c.changed(hopsKey);
            Object hopsSlot = c.rememberedValue();
            // Talk groups from the call log are recomputed only when the log or the DMR server
            // changes; without a DMR server the list is empty.
            if (hopsChanged || hopsSlot == empty) {
                if (dmrServer == null) {
                    hopsSlot = emptyItems;
                } else {
                    Iterable hops = (Iterable) (List) routeHopsState.getValue();
                    KtChecks.checkNotNull(hops, "<this>");
                    Sequence serverHops = SequenceUtils.mapNotNull(new SequenceSource(0, hops),
                            new ServerHopFilter(dmrServer, 0));
                    IndexedFunction mapper = new IndexedFunction(14);
                    ChainedIterable mapped = new ChainedIterable(serverHops, 4, mapper);
                    SemanticsLambda predicate = new SemanticsLambda(24);
                    ChainedIterable filtered = new ChainedIterable(mapped, 0, predicate);
                    Sequence sequence;
                    // A sequence that can be unwrapped is used directly; otherwise it is wrapped,
                    // and in both cases it is collected into a list.
                    if ((Object) filtered instanceof SequenceDecorator) {
                        sequence = ((SequenceDecorator) (Object) filtered).unwrap();
                    } else {
                        sequence = new IterableSource(filtered);
                    }
                    KtChecks.checkNotNull(sequence, "<this>");
                    hopsSlot = SequenceUtils.toList(new SequenceSource(4, sequence));
                }
                c.updateRememberedValue(hopsSlot);
            }
            List routeHops = (List) hopsSlot;
            c.endReplaceGroup();
            String contactsKey = dmrServer != null ? dmrServer.getServerId() : null;
            c.startReplaceGroup(-1091285583);
            boolean contactsKeyChanged = c.changed(contactsKey);
            Object tempContactsSlot = c.rememberedValue();
            // A fresh set of temporary contacts starts for each DMR server id.
            if (contactsKeyChanged || tempContactsSlot == empty) {
                tempContactsSlot = new ContactSet();
                c.updateRememberedValue(tempContactsSlot);
            }
            ContactSet tempContacts = (ContactSet) tempContactsSlot;
            c.endReplaceGroup();
            String dmrIdText = readStringOf(talkgroupText);
            String contactsEffectKey = dmrServer != null ? dmrServer.getServerId() : null;
            c.startReplaceGroup(-1091281925);
            boolean contactsEffectChanged = c.changed(talkgroupText) | c.changed(tempContacts);
            Object contactsEffectSlot = c.rememberedValue();
            if (contactsEffectChanged || contactsEffectSlot == empty) {
                contactsEffectSlot = new ContactsLambda(talkgroupText, tempContacts, null);
                c.updateRememberedValue(contactsEffectSlot);
            }
            Function2 contactsBlock = (Function2) contactsEffectSlot;
            c.endReplaceGroup();
            // The contacts effect restarts when the talk group text or the DMR server id changes.
            EffectUtils.rememberEffectTwo(dmrIdText, contactsEffectKey, contactsBlock, c);
            List recentIds;
            // Without a DMR server there are no recent ids. In private mode they are the distinct
            // numbers of individual contacts.
            if (dmrServer == null) {
                recentIds = emptyItems;
            } else if (readFlag(dmrPrivateFlag)) {
                ArrayList privateContacts = new ArrayList<>();
                for (Object item : rawContacts) {
                    if (!((Contact) item).group) {
                        privateContacts.add(item);
                    }
                }
                ArrayList ids = new ArrayList<>(CollectionSizes.sizeOrDefault(privateContacts, 10));
                for (Contact contact : (ArrayList<Contact>) privateContacts) {
                    ids.add(Integer.valueOf(contact.number));
                }
                recentIds = ListOps.distinct(ids);
            } else {
                Collection talkgroups = (Collection) findTalkgroups(dmrServer.options);
                ArrayList groupContacts = new ArrayList<>();
                for (Object item : rawContacts) {
                    if (((Contact) item).group) {
                        groupContacts.add(item);
                    }
                }
                ArrayList ids = new ArrayList<>(CollectionSizes.sizeOrDefault(groupContacts, 10));
                for (Contact contact : (ArrayList<Contact>) groupContacts) {
                    ids.add(Integer.valueOf(contact.number));
                }
                // In talk-group mode the configured TS values come first, then group contacts,
                // call-log talk groups, temporary contacts and finally 9, with duplicates dropped.
                // For example, TS 91, contact 3100 and log 91 give [91, 3100, 9].
                recentIds = ListOps.distinct(ListOps.plus(ListOps.plus(ListOps.plus(ListOps.plus(talkgroups, ids),
                        (Iterable) routeHops), (Iterable) ListOps.toList(tempContacts)), (Iterable) Lists.of(9)));
            }
            c.startReplaceGroup(-1091243236);
            boolean pickChanged = c.changedInstance(recentIds) | c.changed(dmrPrivateFlag) | c.changed(privateTargetText)
                    | c.changed(talkgroupText) | c.changedInstance(server) | c.changedInstance(scope)
                    | c.changedInstance(host) | c.changedInstance(servers);
            Object pickSlot = c.rememberedValue();
            if (pickChanged || pickSlot == empty) {
                ContactListEffect listEffect = new ContactListEffect(recentIds, dmrPrivateFlag, privateTargetText,
                        talkgroupText, server, scope, host, servers);
                c.updateRememberedValue(listEffect);
                pickSlot = listEffect;
            }
            ValueCallback onPickTarget = (ValueCallback) pickSlot;
            c.endReplaceGroup();
            // The pick callback reaches the link effect through a state holder, and that effect is
            // keyed only on the DMR server id.
            State latestOnPick = StateFactory.updatedState(onPickTarget, c);
            String linkKey = dmrServer != null ? dmrServer.getServerId() : null;
            c.startReplaceGroup(-1091241460);
            boolean linkChanged = c.changedInstance(dmrServer) | c.changedInstance(host) | c.changed(latestOnPick);
            Object linkSlot = c.rememberedValue();
            if (linkChanged || linkSlot == empty) {
                linkSlot = new LinkEffect(dmrServer, host, latestOnPick, null);
                c.updateRememberedValue(linkSlot);
            }
            Function2 linkBlock = (Function2) linkSlot;
            c.endReplaceGroup();
            EffectUtils.rememberEffectThree(linkKey, c, linkBlock);
            String connectKey = dmrServer != null ? dmrServer.getServerId() : null;
            c.startReplaceGroup(-1091238166);
            boolean connectChanged = c.changedInstance(dmrServer) | c.changedInstance(host)
                    | (dirtyAll & 0x70000000) == 536870912 | c.changed(dmrPrivateFlag);
            Object connectSlot = c.rememberedValue();
            if (connectChanged || connectSlot == empty) {
                connectSlot = new ConnectEffect(dmrServer, host, dmrPrivateFlag, null);
                c.updateRememberedValue(connectSlot);
            }
            Function2 connectBlock = (Function2) connectSlot;
            c.endReplaceGroup();
            EffectUtils.rememberEffectThree(connectKey, c, connectBlock);
            c.startReplaceGroup(-1091231088);
            Object routeMarkSlot = c.rememberedValue();
            if (routeMarkSlot == empty) {
                routeMarkSlot = StateFactory.state(null);
                c.updateRememberedValue(routeMarkSlot);
            }
            State dmrRouteMark = (State) routeMarkSlot;
            c.endReplaceGroup();
            // The loader target is the parsed private id or talk group, and 0 when the text is not
            // a number.
            Integer parsedTarget = StringOps.toIntOrNull(
                    readFlag(dmrPrivateFlag) ? (String) privateTargetText.getValue() : readStringOf(talkgroupText));
            int target;
            if (parsedTarget != null) {
                target = parsedTarget;
            } else {
                target = 0;
            }
            Integer boxedTarget = target;
            Boolean privateFlag = readFlag(dmrPrivateFlag);
            String loaderKey;
            if (dmrServer != null) {
                loaderKey = dmrServer.getServerId();
            } else {
                loaderKey = null;
            }
            c.startReplaceGroup(-1091225438);
            boolean loaderChanged = c.changedInstance(dmrServer) | c.changedInstance(rawContacts) | c.changedInt(target)
                    | c.changed(dmrPrivateFlag) | c.changedInstance(host);
            Object loaderSlot = c.rememberedValue();
            if (loaderChanged || loaderSlot == empty) {
                ServerNameLoader loader = new ServerNameLoader(dmrServer, target, host, rawContacts, dmrPrivateFlag,
                        dmrRouteMark, null);
                c.updateRememberedValue(loader);
                loaderSlot = loader;
            }
            Function2 loaderBlock = (Function2) loaderSlot;
            c.endReplaceGroup();
            kotlin.coroutines.CoroutineContext effectContext = c.parentContext.getEffectContext();
            boolean targetChanged = c.changed(boxedTarget) | c.changed(privateFlag) | c.changed(loaderKey);
            Object targetSlot = c.rememberedValue();
            // The loader task is remade when the target, private flag or DMR server id changes,
            // and it runs on the composition's effect context.
            if (targetChanged || targetSlot == empty) {
                targetSlot = new LaunchedTask(effectContext, loaderBlock);
                c.updateRememberedValue(targetSlot);
            }
            LaunchedTask targetHolder = (LaunchedTask) targetSlot;
            // Compact portrait mode pads the card by 10 and every other layout by 16.
            ComposeComponents.card(androidx.compose.foundation.layout.c.c(modifier),
                    androidx.compose.foundation.layout.b.a(compactMode && !landscape ? (float) 10 : 16),
                    CoroutineSupport.composableLambda(1753938062,
                    new ServerPanel(compactMode, landscape, server, localMode, rawContacts, crossRef, panelState,
                    dmrServer, dmrPrivateFlag, privateTargetText, scope, host, servers, talkgroupText, recentIds,
                    filteredContacts, uiEnabled, uaEventsEnabled, session, showServerPicker, connection, progress,
                    editing, transcribedText, playing, processing, showServerSheet, dmrRouteMark, showSmsSheet,
                    tuneRequest, showSignalSheet, showScanSheet, showQuickPicker, csvImport, hint, extendedMode,
                    scopeDp), c), c, 384, 0);
            c.startReplaceGroup(-1090636245);
            // Each sheet below is shown only while its flag is true, and its dismiss callback is
            // built once to clear that flag.
            if ((Boolean) showQuickPicker.getValue()) {
                c.startReplaceGroup(-1090634788);
                Object dismissSlot = c.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new StateSetterLambda(showQuickPicker, 13);
                    c.updateRememberedValue(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                c.endReplaceGroup();
                ReplayDialog.show(host, session, onDismiss, c, dirtyAll & 0xe | 0x180 | dirtyAll & 0x70);
            }
            c.endReplaceGroup();
            c.startReplaceGroup(-1090630101);
            if ((Boolean) showSignalSheet.getValue()) {
                c.startReplaceGroup(-1090629751);
                Object draftSlot = c.rememberedValue();
                if (draftSlot == empty) {
                    // The draft value is seeded from the current receive volume each time the
                    // sheet opens, because its group leaves composition on close.
                    draftSlot = StateFactory.state(((Number) signalStrength.getValue()).floatValue());
                    c.updateRememberedValue(draftSlot);
                }
                State signalDraft = (State) draftSlot;
                Object dismissSlot = StateHelper.endReplaceThenStart(c, -1090627655);
                if (dismissSlot == empty) {
                    dismissSlot = new StateSetterLambda(showSignalSheet, 14);
                    c.updateRememberedValue(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                c.endReplaceGroup();
                ComposeComponents.sheet(onDismiss, CoroutineSupport.composableLambda(1304427590,
                        new DashboardSection(panelState, scope, host, signalDraft, showSignalSheet, 2), c), c, 54);
            }
            c.endReplaceGroup();
            c.startReplaceGroup(-1090597462);
            if ((Boolean) showScanSheet.getValue()) {
                c.startReplaceGroup(-1090597141);
                Object draftSlot = c.rememberedValue();
                if (draftSlot == empty) {
                    draftSlot = StateFactory.state(((Number) scanStrength.getValue()).floatValue());
                    c.updateRememberedValue(draftSlot);
                }
                State scanDraft = (State) draftSlot;
                Object dismissSlot = StateHelper.endReplaceThenStart(c, -1090594983);
                if (dismissSlot == empty) {
                    dismissSlot = new StateSetterLambda(showScanSheet, 15);
                    c.updateRememberedValue(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                c.endReplaceGroup();
                ComposeComponents.sheet(onDismiss, CoroutineSupport.composableLambda(-1480517881,
                        new DashboardSection(panelState, scope, host, scanDraft, showScanSheet, 3), c), c, 54);
            }
            c.endReplaceGroup();
            c.startReplaceGroup(-1090567303);
            // The server sheet and the contact sheet also need a server, so their flags have no
            // effect while the list is empty.
            if ((Boolean) showServerSheet.getValue() && server != null) {
                c.startReplaceGroup(-1090566178);
                Object dismissSlot = c.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new StateSetterLambda(showServerSheet, 16);
                    c.updateRememberedValue(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                c.endReplaceGroup();
                ComposeComponents.sheet(onDismiss, CoroutineSupport.composableLambda(29503944,
                        new ScreenContent3(server, scope, host, servers, session, showServerSheet, panelState), c),
                        c, 54);
            }
            c.endReplaceGroup();
            c.startReplaceGroup(-1090530768);
            if ((Boolean) showSmsSheet.getValue() && server != null) {
                c.startReplaceGroup(-1090531553);
                Object dismissSlot = c.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new StateSetterLambda(showSmsSheet, 17);
                    c.updateRememberedValue(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                c.endReplaceGroup();
                ComposeComponents.sheet(onDismiss, CoroutineSupport.composableLambda(1539525769,
                        new ContactPickerContent(filteredContacts, panelState, dmrPrivateFlag, talkgroupText, server,
                        scope, host, servers, privateTargetText, showSmsSheet), c), c, 54);
            }
            c.endReplaceGroup();
            if ((Boolean) showServerPicker.getValue()) {
                Iterable serverItems = (Iterable) servers;
                // Every server is copied, so the picker lists them all.
                ArrayList serverList = new ArrayList<>();
                for (Object item : serverItems) {
                    Server entry = (Server) item;
                    serverList.add(item);
                }
                c.startReplaceGroup(-1090432772);
                Object dismissSlot = c.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new StateSetterLambda(showServerPicker, 18);
                    c.updateRememberedValue(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                c.endReplaceGroup();
                ComposeComponents.sheet(onDismiss, CoroutineSupport.composableLambda(-1245419702,
                        new ServerListLambda(panelState, serverList, serverId, localMode, uiEnabled, server, scope,
                        onSelectServer, session, showServerPicker), c), c, 54);
            }
        } else {
            c.skipToGroupEnd();
        }
        ObserverHandle scopeHandle = c.endRestartGroup();
        if (scopeHandle != null) {
            // The restart block recomposes the dashboard with the same arguments and both flag
            // words.
            scopeHandle.setCallback(new RecomposeAction(host, session, servers, serverId, extendedMode, compactMode,
                    onSelectServer, modifier, changed, changed1));
        }
    }

    /**
     * Switches a server to another timeslot, saving the change, selecting it on the live link and,
     * when asked, reconnecting with a copy that carries the new slot.
     */
    public static final void updateServerSlot(Server server, RadioSession session, boolean shouldReconnect, CoroutineScope scope,
            PttController ptt, List servers, int newSlot) {
        // Picking the slot already in use does nothing, so no save and no reconnect happen.
        if (server.slot == newSlot) {
            return;
        }
        // The edit is saved through the launched job, which does nothing without a server.
        launchServerAction(server, scope, ptt, servers, new ServerFieldEdit(newSlot, 2));
        session.currentLink.select(newSlot);
        if (shouldReconnect) {
            // Reconnecting disconnects first, so the new slot is used from the first frame of the
            // new connection.
            session.disconnect();
            session.connectToServer(Server.copy$default(server, 0, null, 0, newSlot, 0, 0, false, 0, null, 16773119));
        }
    }

    /**
     * Draws the control row with the volume, microphone and replay toggles, plus a scan toggle
     * when the server can scan.
     */
    public static final void drawControls(Server server, RadioSession session, yW scanOn, yW volOn, yW micOn,
            yW replayEnabled, yW groupScanAvailable, El composer) {
        Ml composerImpl = (Ml) composer;
        composerImpl.U(992755368);
        oU fillWidth = androidx.compose.foundation.layout.c.b(lU.a, 1.0F);
        DX startArrangement = Lc.a;
        Wb0 rowPolicy = Vb0.b(new Jc(6), Iy.k, composerImpl, 6);
        int keyHash = composerImpl.P;
        Y10 localMap = composerImpl.m();
        oU materialized = i10.E(composerImpl, fillWidth);
        Al.A.getClass();
        Yl nodeFactory = zl.b;
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.h0();
        }
        Oi0.l(rowPolicy, composerImpl, zl.f);
        Oi0.l(localMap, composerImpl, zl.e);
        y3 setKeyHash = zl.g;
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), keyHash)) {
            Il.v(keyHash, composerImpl, keyHash, setKeyHash);
        }
        Oi0.l(materialized, composerImpl, zl.d);
        oU weightModifier = Xb0.a(1.0F);
        boolean volumeOn = (Boolean) volOn.getValue();
        composerImpl.U(1598323046);
        Object rememberedVolume = composerImpl.K();
        Hg empty = Dl.a;
        // Each toggle callback is built once with no keys, so it keeps writing to the first state
        // holder it was given.
        if (rememberedVolume == empty) {
            rememberedVolume = new StateSetterLambda(volOn, 19);
            composerImpl.e0(rememberedVolume);
        }
        Function0 onVolume = (Function0) rememberedVolume;
        composerImpl.p(false);
        float innerPadding = 4;
        ActionKind action = ActionKind.ACTION;
        // The buttons share the weight modifier, so they split the row width equally.
        ComposeComponents.controlButton("VOL", volumeOn, onVolume, false, weightModifier, innerPadding, action,
                Fi0.i(composerImpl, R.string.a11y_volume), composerImpl, 1769862, 8);
        boolean micEnabled = (Boolean) micOn.getValue();
        composerImpl.U(1598327878);
        Object rememberedMic = composerImpl.K();
        if (rememberedMic == empty) {
            rememberedMic = new StateSetterLambda(micOn, 20);
            composerImpl.e0(rememberedMic);
        }
        Function0 onMic = (Function0) rememberedMic;
        composerImpl.p(false);
        ComposeComponents.controlButton("MIC", micEnabled, onMic, false, weightModifier, innerPadding, action,
                Fi0.i(composerImpl, R.string.a11y_mic), composerImpl, 1769862, 8);
        String replayTitle = Fi0.i(composerImpl, R.string.replay_title);
        boolean replayOn = (Boolean) replayEnabled.getValue();
        composerImpl.U(1598333737);
        Object rememberedReplay = composerImpl.K();
        if (rememberedReplay == empty) {
            rememberedReplay = new StateSetterLambda(replayEnabled, 21);
            composerImpl.e0(rememberedReplay);
        }
        Function0 onReplay = (Function0) rememberedReplay;
        composerImpl.p(false);
        ComposeComponents.controlButton(replayTitle, replayOn, onReplay, false, weightModifier, innerPadding, action,
                null, composerImpl, 1769856, 136);
        composerImpl.U(1598336809);
        // Scan is offered only for HBlink / BrandMeister servers that have something to scan
        if (((server != null ? server.serverType : null) == ServerType.HBLINK
                || (server != null ? server.serverType : null) == ServerType.BRANDMEISTER)
                && ((Boolean) groupScanAvailable.getValue() || !((Collection) server.getActiveScanList()).isEmpty())) {
            // Reaching here already implies that server is not null, since its type matched one of
            // the two networks.
            boolean scanActive = (Boolean) scanOn.getValue();
            composerImpl.U(1598342055);
            boolean changed = composerImpl.h(session) | composerImpl.f(scanOn) | composerImpl.h(server);
            Object rememberedScan = composerImpl.K();
            // The scan toggle is rebuilt when the session, the scan state or the server changes.
            if (changed || rememberedScan == empty) {
                rememberedScan = new ScanToggleAction(session, server, scanOn, 0);
                composerImpl.e0(rememberedScan);
            }
            Function0 onScan = (Function0) rememberedScan;
            composerImpl.p(false);
            ComposeComponents.controlButton("Scan", scanActive, onScan, false, weightModifier, innerPadding,
                    ActionKind.TOGGLE, Fi0.i(composerImpl, R.string.a11y_scan), composerImpl, 1769478, 8);
        }
        // These ends close the scan group, the row node and the method's group.
        composerImpl.p(false);
        composerImpl.p(true);
        composerImpl.p(false);
    }

    public static final boolean readBooleanOf(Zj0 state) {
        // The cast unboxes the state value, so a null value throws NullPointerException.
        return (Boolean) state.getValue();
    }

    public static final String readStringOf(yW state) {
        return (String) state.getValue();
    }

    public static final boolean readFlag(yW state) {
        // Same unboxing as readBooleanOf, so a null flag value throws; used as the private-mode
        // test throughout.
        return (Boolean) state.getValue();
    }

    public static final void setFlag(yW state, boolean value) {
        state.setValue(value);
    }

    /**
     * Moves the ID or talk-group field by delta within the list of recent ids, wrapping at both
     * ends, and saves the new value through the server.
     */
    public static final void cycleSelection(List ids, yW sporadicId, yW idField, yW groupField, Server server,
            CoroutineScope scope, PttController ptt, List servers, int delta) {
        // An empty list leaves both fields unchanged.
        if (ids.isEmpty()) {
            return;
        }
        // The current text is parsed and looked up; text that is not a number, or not in the list,
        // gives -1.
        int currentIndex = ids.indexOf(StringsKt.toIntOrNull(readFlag(sporadicId) ? (String) idField.getValue() : (String) groupField.getValue()));
        // An unknown current value jumps to the first id. Otherwise the index wraps: with [9, 91,
        // 3100], going back from 91 gives (3 + 1 - 1) % 3 = 0, which is 9, and going forward from
        // 3100 gives (3 + 2 + 1) % 3 = 0, also 9. A delta below minus the list size would give a
        // negative index.
        int next = ((Number) ids.get(currentIndex < 0 ? 0 : (ids.size() + (currentIndex + delta)) % ids.size())).intValue();
        // The private flag decides which field is written; edit variant 0 saves a private id and
        // variant 1 a talk group.
        if ((Boolean) sporadicId.getValue()) {
            idField.setValue(String.valueOf(next));
            launchServerAction(server, scope, ptt, servers, new ServerFieldEdit(next, 0));
        } else {
            groupField.setValue(String.valueOf(next));
            launchServerAction(server, scope, ptt, servers, new ServerFieldEdit(next, 1));
        }
    }

    /**
     * Runs a server edit as a coroutine on the given scope, and does nothing without a server.
     */
    public static final void launchServerAction(Server server, CoroutineScope scope, PttController ptt, List servers, ValueCallback edit) {
        if (server == null) {
            return;
        }
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServerRefreshJob(ptt, servers, server, edit));
    }

    /**
     * Draws a two-segment switch, left and right, where only the selected segment is highlighted
     * and a click reports that segment's index.
     */
    public static final void drawSegmentedControl(String left, String right, boolean rightSelected, Function1 onSelect,
            El composer, int changed) {
        Ml composerImpl = (Ml) composer;
        composerImpl.W(-288067796);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(left) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(right) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(rightSelected) ? 256 : 128;
        }
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composerImpl.h(onSelect) ? 2048 : 1024) : dirty;
        // The mask 0x493 covers the four parameters; the switch is skipped only when all are known
        // unchanged.
        if ((dirtyAll & 0x493) == 1170 && composerImpl.B()) {
            composerImpl.P();
        } else {
            ColorPalette colors = ThemeComposables.currentPalette(composerImpl);
            oU clipped = Jw0.r(androidx.compose.foundation.layout.c.b(lU.a, 1.0F), Pb0.b(12));
            long backgroundColor = colors.backgroundColor;
            P40 rectangleShape = qe0.e;
            oU withBackground = androidx.compose.foundation.a.a(clipped, backgroundColor, rectangleShape);
            float padding = 3;
            oU padded = androidx.compose.foundation.layout.b.f(withBackground, padding);
            DX startArrangement = Lc.a;
            Wb0 rowPolicy = Vb0.b(new Jc(padding), Iy.k, composerImpl, 6);
            int keyHash = composerImpl.P;
            Y10 localMap = composerImpl.m();
            oU materialized = i10.E(composerImpl, padded);
            Al.A.getClass();
            Yl nodeFactory = zl.b;
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.h0();
            }
            Oi0.l(rowPolicy, composerImpl, zl.f);
            Oi0.l(localMap, composerImpl, zl.e);
            y3 setKeyHash = zl.g;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), keyHash)) {
                Il.v(keyHash, composerImpl, keyHash, setKeyHash);
            }
            Oi0.l(materialized, composerImpl, zl.d);
            composerImpl.U(-1730271745);
            Iterator iterator = ((Iterable) CollectionsKt.listOf(new String[]{left, right})).iterator();
            int index = 0;
            while (iterator.hasNext()) {
                int nextIndex = index + 1;
                String label = (String) iterator.next();
                boolean selected;
                // The comparison reads as (index == 1) == rightSelected, so index 1 is selected
                // exactly when rightSelected is true, and index 0 otherwise.
                if (index == 1 == rightSelected) {
                    selected = true;
                } else {
                    selected = false;
                }
                oU segmentBackground = androidx.compose.foundation.a.a(Jw0.r(Xb0.a(1.0F), Pb0.b(9)),
                        selected ? colors.selectedColor : bk.f, rectangleShape);
                composerImpl.U(-1730261933);
                Object rememberedSource = composerImpl.K();
                Hg empty = Dl.a;
                if (rememberedSource == empty) {
                    rememberedSource = org.bouncycastle.pqc.crypto.lms.a.w(composerImpl);
                }
                eW interactionSource = (eW) rememberedSource;
                Db0 role = xY.s(3, -1730259232, composerImpl, false);
                // A segment's click is rebuilt when onSelect changes or when its index changes.
                boolean indexChanged = (dirtyAll & 0x1c00) == 2048 | composerImpl.d(index);
                Object rememberedClick = composerImpl.K();
                if (indexChanged || rememberedClick == empty) {
                    rememberedClick = new SlotSelectAction(index, onSelect);
                    composerImpl.e0(rememberedClick);
                }
                Function0 onClick = (Function0) rememberedClick;
                composerImpl.p(false);
                // Each segment is a selectable with its own interaction tracker and role, so
                // screen readers report which one is selected.
                oU segment = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.selection.b.a(
                        segmentBackground, selected, interactionSource, null, true, role, onClick), 0.0F, 8, 1);
                BS boxPolicy = Ff.e(Iy.f, false);
                int boxKeyHash = composerImpl.P;
                Y10 boxLocalMap = composerImpl.m();
                oU boxMaterialized = i10.E(composerImpl, segment);
                Al.A.getClass();
                Yl boxNodeFactory = zl.b;
                composerImpl.Y();
                if (composerImpl.O) {
                    composerImpl.l(boxNodeFactory);
                } else {
                    composerImpl.h0();
                }
                Oi0.l(boxPolicy, composerImpl, zl.f);
                Oi0.l(boxLocalMap, composerImpl, zl.e);
                y3 setBoxKeyHash = zl.g;
                if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), boxKeyHash)) {
                    Il.v(boxKeyHash, composerImpl, boxKeyHash, setBoxKeyHash);
                }
                Oi0.l(boxMaterialized, composerImpl, zl.d);
                // Labels use size 13, in the primary color when selected and the muted color
                // otherwise.
                ComposeComponents.text(label, qo0.a(TextStyles.LABEL, 0L, wi0.h(13), 0L, 0, 0L, null, null, 16777213),
                        selected ? colors.primary : colors.muted, null, 0, null, composerImpl, 0, 56);
                composerImpl.p(true);
                index = nextIndex;
            }
            composerImpl.p(false);
            composerImpl.p(true);
        }
        ObserverHandle restartScope = composerImpl.t();
        if (restartScope != null) {
            restartScope.callback = new SegmentedRestart(left, right, rightSelected, onSelect, changed, 0);
        }
    }

    /**
     * Draws the ID or talk-group entry row: a previous chevron, an optional mode chip or plain
     * label, a numeric text field with a hint under it, an optional contacts button and a next
     * chevron.
     */
    public static final void drawIdField(String label, String value, Function1 onValueChange, String hint, Function0 onPrev,
            Function0 onNext, boolean enabled, Function0 onContacts, boolean compact, Function0 onGroupTap, El composer, int changed,
            int defaults) {
        Ml composerImpl = (Ml) composer;
        composerImpl.W(-1723049813);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(onValueChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.f(hint) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.h(onPrev) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.h(onNext) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.g(enabled) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.h(onContacts) ? 8388608 : 4194304;
        }
        int compactDefault = defaults & 0x100;
        // When the caller leaves the compact flag to its default, it becomes false before drawing.
        if (compactDefault != 0) {
            dirty |= 0x6000000;
        } else if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.g(compact) ? 67108864 : 33554432;
        }
        int groupTapDefault = defaults & 0x200;
        Function0 groupTap;
        // When the group tap is left to its default it becomes null, and the plain label is drawn
        // in place of the mode chip.
        if (groupTapDefault != 0) {
            dirty |= 0x30000000;
            groupTap = onGroupTap;
        } else {
            groupTap = onGroupTap;
            if ((changed & 0x30000000) == 0) {
                dirty |= composerImpl.h(onGroupTap) ? 536870912 : 268435456;
            }
        }
        if ((dirty & 0x12492493) == 306783378 && composerImpl.B()) {
            composerImpl.P();
        } else {
            if (compactDefault != 0) {
                compact = false;
            }
            if (groupTapDefault != 0) {
                groupTap = null;
            }
            // The spoken field name depends on the label being exactly "ID"; any other label is
            // announced as a talk group field.
            String fieldDescription = Fi0.i(composerImpl, label.equals("ID") ? R.string.a11y_id_field : R.string.a11y_tg_field);
            ColorPalette colors = ThemeComposables.currentPalette(composerImpl);
            boolean isId = label.equals("ID");
            lU modifierCompanion = lU.a;
            oU fillWidth = androidx.compose.foundation.layout.c.b(modifierCompanion, 1.0F);
            float cornerRadius = 18;
            oU clipped = Jw0.r(fillWidth, Pb0.b(cornerRadius));
            long backgroundColor = colors.selectedColor;
            P40 rectangleShape = qe0.e;
            oU withBackground = androidx.compose.foundation.a.a(clipped, backgroundColor, rectangleShape);
            Ob0 borderShape = Pb0.b(cornerRadius);
            oU padded = androidx.compose.foundation.layout.b.f(vS.p(withBackground, 1, colors.border, borderShape),
                    compact ? (float) 5 : 8);
            Re centerVertically = Iy.l;
            DX startArrangement = Lc.a;
            Wb0 rowPolicy = Vb0.b(startArrangement, centerVertically, composerImpl, 48);
            int keyHash = composerImpl.P;
            Y10 localMap = composerImpl.m();
            oU materialized = i10.E(composerImpl, padded);
            Al.A.getClass();
            Yl nodeFactory = zl.b;
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.h0();
            }
            y3 setMeasurePolicy = zl.f;
            Oi0.l(rowPolicy, composerImpl, setMeasurePolicy);
            y3 setLocalMap = zl.e;
            Oi0.l(localMap, composerImpl, setLocalMap);
            y3 setKeyHash = zl.g;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), keyHash)) {
                Il.v(keyHash, composerImpl, keyHash, setKeyHash);
            }
            y3 setModifier = zl.d;
            Oi0.l(materialized, composerImpl, setModifier);
            // ClickableLabel's first argument picks its size, 36 when compact and 40 otherwise,
            // and the third enables the click; here that is the enabled flag.
            ClickableLabel(compact, colors, enabled, "\u2039",
                    Fi0.i(composerImpl, isId ? R.string.a11y_prev_id : R.string.a11y_prev_tg), onPrev, composerImpl,
                    dirty >> 6 & 0x380 | 6);
            oU weighted = Xb0.a(1.0F);
            float gap = 6;
            oU columnModifier = androidx.compose.foundation.layout.b.h(weighted, gap, 0.0F, 2);
            Qe centerHorizontally = Iy.p;
            vk columnPolicy = tk.a(Lc.c, centerHorizontally, composerImpl, 48);
            int columnKeyHash = composerImpl.P;
            Y10 columnLocalMap = composerImpl.m();
            oU columnMaterialized = i10.E(composerImpl, columnModifier);
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.h0();
            }
            Oi0.l(columnPolicy, composerImpl, setMeasurePolicy);
            Oi0.l(columnLocalMap, composerImpl, setLocalMap);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), columnKeyHash)) {
                Il.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            Oi0.l(columnMaterialized, composerImpl, setModifier);
            Wb0 innerRowPolicy = Vb0.b(startArrangement, centerVertically, composerImpl, 48);
            int innerRowKeyHash = composerImpl.P;
            Y10 innerRowLocalMap = composerImpl.m();
            oU innerRowMaterialized = i10.E(composerImpl, modifierCompanion);
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.h0();
            }
            Oi0.l(innerRowPolicy, composerImpl, setMeasurePolicy);
            Oi0.l(innerRowLocalMap, composerImpl, setLocalMap);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), innerRowKeyHash)) {
                Il.v(innerRowKeyHash, composerImpl, innerRowKeyHash, setKeyHash);
            }
            Oi0.l(innerRowMaterialized, composerImpl, setModifier);
            long accent = colors.accent;
            // With a group tap the label becomes a chip in a 14 percent accent tint that announces
            // the mode it switches to.
            if (groupTap != null) {
                composerImpl.U(1756422127);
                String modeDescription = Fi0.i(composerImpl, label.equals("ID") ? R.string.dash_group : R.string.dash_private);
                oU chipModifier = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.a.e(
                        androidx.compose.foundation.a.a(Jw0.r(modifierCompanion, Pb0.b(8)), bk.c(accent, 0.14F),
                                rectangleShape),
                        false, modeDescription, new Db0(0), groupTap, 1), gap, 2);
                BS boxPolicy = Ff.e(Iy.b, false);
                int boxKeyHash = composerImpl.P;
                Y10 boxLocalMap = composerImpl.m();
                oU boxMaterialized = i10.E(composerImpl, chipModifier);
                composerImpl.Y();
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.h0();
                }
                Oi0.l(boxPolicy, composerImpl, setMeasurePolicy);
                Oi0.l(boxLocalMap, composerImpl, setLocalMap);
                if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), boxKeyHash)) {
                    Il.v(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
                }
                Oi0.l(boxMaterialized, composerImpl, setModifier);
                ComposeComponents.text(label, TextStyles.LABEL, colors.accent, null, 0, null, composerImpl,
                        dirty & 0xe | 0x30, 56);
                composerImpl.p(true);
                sj0.a(composerImpl, androidx.compose.foundation.layout.c.k(gap));
                composerImpl.p(false);
            } else {
                composerImpl.U(887963389);
                // Without a tap action the label is plain muted text followed by a space.
                ComposeComponents.text(label.concat(" "), TextStyles.SUBTITLE, colors.muted, null, 0, null,
                        composerImpl, 48, 56);
                composerImpl.p(false);
            }
            qo0 valueBase = TextStyles.VALUE;
            // The value font is 22 in compact mode and 24 otherwise.
            long fontSize = wi0.h(compact ? 22 : 24);
            qo0 valueStyle = qo0.a(valueBase, colors.primary, fontSize, 0L, 0, 0L, null, null, 16777212);
            ej0 cursorBrush = new ej0(accent);
            gM keyboardOptions = new gM(0, 3, 123);
            oU fieldSize = androidx.compose.foundation.layout.c.l(modifierCompanion, 48, 170);
            composerImpl.U(887984497);
            boolean descriptionChanged = composerImpl.f(fieldDescription);
            Object rememberedSemantics = composerImpl.K();
            Hg empty = Dl.a;
            if (descriptionChanged || rememberedSemantics == empty) {
                rememberedSemantics = new TextAction(fieldDescription, 12);
                composerImpl.e0(rememberedSemantics);
            }
            Function1 semanticsBlock = (Function1) rememberedSemantics;
            composerImpl.p(false);
            oU fieldModifier = Ve0.b(fieldSize, false, semanticsBlock);
            composerImpl.U(887969651);
            // The change forwarder is rebuilt only when the onValueChange bits show a change.
            int callbackChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object rememberedCallback = composerImpl.K();
            if (callbackChanged != 0 || rememberedCallback == empty) {
                rememberedCallback = new ValueChangeForwarder(0, onValueChange);
                composerImpl.e0(rememberedCallback);
            }
            Function1 onChange = (Function1) rememberedCallback;
            composerImpl.p(false);
            // The field edits the value as a single line with the accent cursor, inside the size
            // set above.
            Fe.a(value, onChange, fieldModifier, false, false, valueStyle, keyboardOptions, null, true, 0, 0, null,
                    null, null, cursorBrush, null, composerImpl, dirty >> 3 & 0xe | 0x6180000, 0, 48792);
            composerImpl.p(true);
            qo0 hintStyle = TextStyles.HINT;
            int shiftedDirty = dirty >> 9;
            // The hint is limited to one line.
            ComposeComponents.text(hint, hintStyle, colors.muted, null, 1, null, composerImpl,
                    shiftedDirty & 0xe | 0x6030, 40);
            composerImpl.p(true);
            composerImpl.U(-1192649733);
            // The contacts button appears only when an action is given.
            if (onContacts != null) {
                WH contactsIcon = pt.C();
                String contactsDescription = Fi0.i(composerImpl, R.string.a11y_contacts);
                ComposeComponents.iconButton(contactsIcon, ComposeComponents.provider(onContacts), colors.accent, contactsDescription, composerImpl,
                        dirty >> 18 & 0x70, 0);
                sj0.a(composerImpl, androidx.compose.foundation.layout.c.k(gap));
            }
            composerImpl.p(false);
            ClickableLabel(compact, colors, enabled, "\u203a",
                    Fi0.i(composerImpl, isId ? R.string.a11y_next_id : R.string.a11y_next_tg), onNext, composerImpl,
                    shiftedDirty & 0x380 | 6);
            composerImpl.p(true);
        }
        ObserverHandle restartScope = composerImpl.t();
        if (restartScope != null) {
            restartScope.callback = new IdFieldRestart(label, value, onValueChange, hint, onPrev, onNext, enabled, onContacts,
                    compact, groupTap, changed, defaults);
        }
    }

    /**
     * Draws a small rounded chip with a single text, used for the ID field's chevrons. Its first
     * argument picks the size, 36 or 40, and its third both enables the click and picks the text
     * color.
     */
    public static final void ClickableLabel(boolean enabled, ColorPalette colorPalette, boolean selected,
    String text,
    String contentDescription,
    Function0 onClick,
    El composer, int i)
    {
        Composer2 $composer = (Composer2) composer;
        $composer.startGroup(-986780226);
        ScreenModifier clipped = UiHelpers.clip(androidx.compose.foundation.layout.c.h(EmptyModifier.INSTANCE, enabled ? 36 : 40), Shapes.rounded(12));
        EnumEntry rectangle = ShapeDefaults.RECTANGLE;
        ScreenModifier background = androidx.compose.foundation.a.a(clipped, colorPalette.chipBackground, rectangle);
        $composer.startGroup(-1161634489);
        Object remembered = $composer.rememberedValue();
        EmptyMarker empty = SentinelHolder.EMPTY;
        InteractionTracker interactions = (InteractionTracker) (remembered == empty ? org.bouncycastle.pqc.crypto.lms.a.w($composer) : remembered);
        ClickRole role = ComposeHelpers.nextGroupRole(0, -1161631955, $composer, false);
        // For the onClick slot, an uncertain caller value makes the composer compare, a value
        // marked changed counts as changed, and one marked same does not. For example, slot bits 0
        // give 384, above 256, so the composer compares.
        int onClickBits = i & 0x380 ^ 0x180;
        int onClickChanged = onClickBits > 256 && $composer.changed(onClick) || (i & 0x180) == 256 ? 1 : 0;
        Object clickHandler = $composer.rememberedValue();

        // The click wrapper is rebuilt only when onClick changes
        if (onClickChanged != 0 || clickHandler == empty)
        {
            clickHandler = new ActionAdapter(onClick, 2);
            $composer.updateRememberedValue(clickHandler);
        }

        Function0 click = (Function0) clickHandler;
        $composer.end(false);
        // The third argument is what enables the click, so a disabled chip ignores taps.
        ScreenModifier clickable = androidx.compose.foundation.a.d(background, interactions, selected, null, role, click, 8);
        $composer.startGroup(-1161630341);
        boolean descriptionChanged = (i & 0x70 ^ 0x30) > 32 && $composer.changed(contentDescription) || (i & 0x30) == 32;
        boolean semanticsChanged = $composer.changedBoolean(selected) | descriptionChanged | (onClickBits > 256 && $composer.changed(onClick) || (i & 0x180) == 256);
        Object semanticsHandler = $composer.rememberedValue();

        if (semanticsChanged || semanticsHandler == empty)
        {
            // The semantics are rebuilt when the enabled flag, the description or the click action
            // changes.
            semanticsHandler = new ChipSemantics(contentDescription, selected, onClick);
            $composer.updateRememberedValue(semanticsHandler);
        }

        Function0 semanticsBlock = (Function0) semanticsHandler;
        $composer.end(false);
        ScreenModifier description = SemanticsModifiers.semantics(clickable, semanticsBlock);
        LayoutPolicy $composer2 = BoxPolicies.boxPolicy(Alignments.CENTER, false);
        int keyHash = $composer.compoundKeyHash;
        LocalMap localMap = $composer.currentLocalMap();
        ScreenModifier modifier = Layouts.materialize($composer, description);
        UiNode.COMPANION.getClass();
        NodeFactory factory = NodeSetters.constructor;
        $composer.startReusableNode();
        if ($composer.inserting)
        {
            $composer.createNode(factory);
        }
        else
        {
            $composer.useNode();
        }
        StateUtils.applyUpdate($composer2, $composer, NodeSetters.setMeasurePolicy);
        StateUtils.applyUpdate(localMap, $composer, NodeSetters.setLocalMap);
        NodeSetter keyHashSetter = NodeSetters.setCompositeKeyHash;
        if ($composer.inserting || !Checks.areEqual($composer.rememberedValue(), keyHash))
        {
            Helpers.updateKeyHash(keyHash, $composer, keyHash, keyHashSetter);
        }
        StateUtils.applyUpdate(modifier, $composer, NodeSetters.setModifier);
        // Enabled chips use the selected text color; disabled ones use the chip text color at 35
        // percent alpha.
        long textColor = selected ? colorPalette.chipSelectedText : ColorUtils.withAlpha(colorPalette.chipText, 0.35F);
        Widgets.text(text, TextStyles.label, textColor, null, 0, null, $composer, i & 14 | 48, 56);
        $composer.end(true);
        $composer.end(false);
    }

    /**
     * Shows a full-screen overlay while transmitting, with a header naming the target, the channel
     * status card for the current server and a stop button that calls onStop.
     */
    public static final void TransmitPanel(PttController controller, Function0 onStop,
    ComposeContext composer, int $changed)
    {
        Checks.requireNotNull(onStop, "onStop");
        Composer2 $composer = (Composer2) composer;
        $composer.startRestartGroup(-343451571);
        int $dirty;

        if (($changed & 6) == 0)
        {
            $dirty = ($composer.changedInstance(controller) ? 4 : 2) | $changed;
        }
        else
        {
            $dirty = $changed;
        }

        // The overlay is skipped only when both arguments are known unchanged and skipping is
        // allowed.
        if (((($changed & 0x30) == 0 ? $dirty | ($composer.changedInstance(onStop) ? 32 : 16) : $dirty) & 0x13) != 18 || ! $composer.isSkipping())
        {
            ColorPalette colorPalette = Palettes.current($composer);
            RadioSession session = controller.primaryRadio;
            ComposerState connState = StateUtils.collectState(session.connectionState, $composer);
            ComposerState energy = StateUtils.collectState(session.lastFrameFlow, $composer);
            ComposerState rxEnergy = StateUtils.collectState(session.activeCallState, $composer);
            ComposerState rxToPeerId = StateUtils.collectState(session.txActiveFlow, $composer);
            ComposerState txRoute = StateUtils.collectState(session.levelFlow, $composer);
            ComposerState txTarget = StateUtils.collectState(session.outputStateFlow, $composer);
            SyncRepository dataStore = controller.repository;
            StateFlow servers = dataStore.servers;
            EmptyList emptyList = EmptyList.INSTANCE;
            ComposerState rxServers = StateUtils.collectAsState(servers, emptyList, null, $composer, 48, 2);
            ComposerState rssi = StateUtils.collectAsState(dataStore.selectedServerId, null, null, $composer, 48, 2);
            ComposerState peers = StateUtils.collectAsState(dataStore.contacts, emptyList, null, $composer, 48, 2);
            Iterable serverList = (Iterable) (List) rxServers.getValue();
            Iterator serverIterator = serverList.iterator();
            Object next;

            while (true)
            {
                if (!serverIterator.hasNext())
                {
                    next = null;
                    break;
                }

                Object element = serverIterator.next();
                Server it = (Server) element;

                if (Checks.areEqual(it.serverId, (String) rssi.getValue()))
                {
                    next = element;
                    break;
                }
            }

            Server rxServer = (Server) next;

            // Without a matching selection the first known server is shown
            if (rxServer == null)
            {
                rxServer = (Server) ListUtils.firstOrNull((List) rxServers.getValue());
            }

            ContactDirectory activityState = ContactDirectory.INSTANCE;
            ((Number) StateUtils.collectState(ContactDirectory.versionSource, $composer).getValue()).intValue();
            Iterable peerList = (Iterable) (List) peers.getValue();
            ArrayList destination = new ArrayList<>();
            Iterator peerIterator = peerList.iterator();

            while (peerIterator.hasNext())
            {
                Object element = peerIterator.next();
                Contact it = (Contact) element;

                if (Checks.areEqual(it.serverId, rxServer != null ? rxServer.serverId : null))
                {
                    destination.add(element);
                }
            }

            // The card receives the merged contacts for this server, so it can name callers and
            // targets.
            ArrayList rxContacts = ContactDirectory.forServer(rxServer != null ? rxServer.serverId : null, destination);
            boolean isTx = (ConnectionState) connState.getValue() instanceof ConnectedState;
            Pair targetPair = (Pair) txTarget.getValue();
            // The first value of the pair marks group routing; false means the target is a private
            // id.
            boolean f = (Boolean) targetPair.getFirst();

            int tgValue = ((Number) targetPair.getSecond()).intValue();
            boolean dmrNetwork;
            if ((rxServer != null ? rxServer.serverType : null) != ServerType.HBLINK && (rxServer != null ? rxServer.serverType : null) != ServerType.BRANDMEISTER)
            {
                dmrNetwork = false;
            }
            else
            {
                dmrNetwork = true;
            }

            String route;
            // DMR servers show the numeric target from the pair. The other types follow the same
            // rules as the dashboards: XLX module, YSF with a positive DG-ID, NXDN or P25 talk
            // group, and null otherwise.
            if (dmrNetwork && ! f)
            {
                $composer.startGroup(471722008);
                route = Strings.format(R.string.dash_tx_target_private, new Object[] {String.valueOf(tgValue)}, $composer);
                $composer.end(false);
            }
            else if (dmrNetwork)
            {
                $composer.startGroup(471724595);
                route = Strings.format(R.string.dash_tx_target_tg, new Object[] {String.valueOf(tgValue)}, $composer);
                $composer.end(false);
            }
            else if ((rxServer != null ? rxServer.serverType : null) == ServerType.XLX)
            {
                $composer.startGroup(471727827);
                route = Strings.format(R.string.dash_tx_target_xlx, new Object[] {rxServer.module}, $composer);
                $composer.end(false);
            }
            else if ((rxServer != null ? rxServer.serverType : null) == ServerType.YSF)
            {
                $composer.startGroup(471731073);
                $composer.end(false);
                int dgId = rxServer.talkgroup;
                route = Helpers.concat("YSF", dgId > 0 ? ComposeHelpers.appendNumber(dgId, " DG-ID ") : "");
            }
            else if ((rxServer != null ? rxServer.serverType : null) != ServerType.NXDN && (rxServer != null ? rxServer.serverType : null) != ServerType.P25)
            {
                $composer.startGroup(1738973540);
                $composer.end(false);
                route = null;
            }
            else
            {
                $composer.startGroup(471735850);
                $composer.end(false);
                route = org.bouncycastle.pqc.crypto.lms.a.q(typeName(rxServer.serverType), " TG ").append(rxServer.talkgroup).toString();
            }

            EmptyModifier base = EmptyModifier.INSTANCE;
            FillElement fullSize = androidx.compose.foundation.layout.c.c;
            long bannerBg = Colors.fromArgb(3003121664L);
            EnumEntry colorPalette2 = ShapeDefaults.RECTANGLE;
            ScreenModifier banner = androidx.compose.foundation.a.a(fullSize, bannerBg, colorPalette2);
            $composer.startGroup(471741920);
            Object bannerRemembered = $composer.rememberedValue();
            EmptyMarker empty = SentinelHolder.EMPTY;
            InteractionTracker bannerInteractions = (InteractionTracker) (bannerRemembered == empty ? org.bouncycastle.pqc.crypto.lms.a.w($composer) : bannerRemembered);
            Object bannerClick = ComposeHelpers.nextGroupRemembered($composer, false, 471743803);

            if (bannerClick == empty)
            {
                bannerClick = new IndexedAction(2);
                $composer.updateRememberedValue(bannerClick);
            }

            Function0 bannerAction = (Function0) bannerClick;
            $composer.end(false);
            // The backdrop takes clicks so they do not reach the screen below
            ScreenModifier banner2 = androidx.compose.foundation.a.d(banner, bannerInteractions, false, null, null, bannerAction, 28);
            BoxAlignment boxCenter = Alignments.CENTER;
            LayoutPolicy $composer3 = BoxPolicies.boxPolicy(boxCenter, false);
            int bannerKeyHash = $composer.compoundKeyHash;
            LocalMap bannerLocals = $composer.currentLocalMap();
            ScreenModifier modifier2 = Layouts.materialize($composer, banner2);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeSetters.constructor;
            $composer.startReusableNode();

            if ($composer.inserting)
            {
                $composer.createNode(factory);
            }
            else
            {
                $composer.useNode();
            }

            NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
            StateUtils.applyUpdate($composer3, $composer, setPolicy);
            NodeSetter setLocals = NodeSetters.setLocalMap;
            StateUtils.applyUpdate(bannerLocals, $composer, setLocals);
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;

            if ($composer.inserting || !Checks.areEqual($composer.rememberedValue(), bannerKeyHash))
            {
                Helpers.updateKeyHash(bannerKeyHash, $composer, bannerKeyHash, setKeyHash);
            }

            NodeSetter setModifier = NodeSetters.setModifier;
            StateUtils.applyUpdate(modifier2, $composer, setModifier);
            ScreenModifier rowMod = androidx.compose.foundation.layout.c.b(androidx.compose.foundation.layout.c.m(androidx.compose.foundation.layout.b.f(base,
                    18), 0.0F, 460, 1), 1.0F);
            float cardRadius = 20;
            ScreenModifier screenMod = androidx.compose.foundation.a.a(UiHelpers.clip(rowMod, Shapes.rounded(cardRadius)), colorPalette.surface, colorPalette2);
            RoundedShape cardShape = Shapes.rounded(cardRadius);
            long accent = colorPalette.panelAccent;
            // The card is outlined in the accent color with a width of 3, over rounded corners of
            // 20.
            ScreenModifier badgeMod = Borders.border(screenMod, 3, accent, cardShape);
            float padding = 14;
            ScreenModifier rowMod2 = androidx.compose.foundation.layout.b.f(badgeMod, padding);
            VerticalArrangement top = Arrangements.TOP;
            HorizontalAlignment start = Alignments.START;

            ColumnPolicy $composer5 = Columns.policy(top, start, $composer, 0);
            int cardKeyHash = $composer.compoundKeyHash;
            LocalMap cardLocals = $composer.currentLocalMap();
            ScreenModifier modifier5 = Layouts.materialize($composer, rowMod2);
            $composer.startReusableNode();

            if ($composer.inserting)
            {
                $composer.createNode(factory);
            }
            else
            {
                $composer.useNode();
            }

            StateUtils.applyUpdate($composer5, $composer, setPolicy);
            StateUtils.applyUpdate(cardLocals, $composer, setLocals);

            if ($composer.inserting || !Checks.areEqual($composer.rememberedValue(), cardKeyHash))
            {
                Helpers.updateKeyHash(cardKeyHash, $composer, cardKeyHash, setKeyHash);
            }

            StateUtils.applyUpdate(modifier5, $composer, setModifier);
            ScreenModifier headerBase = androidx.compose.foundation.layout.c.b(base, 1.0F);
            float spacing = 12;
            ScreenModifier headerMod = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.a.a(UiHelpers.clip(headerBase, Shapes.rounded(spacing)), accent, colorPalette2),
                    padding, spacing);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy $composer6 = Rows.policy(Arrangements.START, centerVertically, $composer, 48);
            int headerKeyHash = $composer.compoundKeyHash;
            LocalMap headerLocals = $composer.currentLocalMap();
            ScreenModifier modifier6 = Layouts.materialize($composer, headerMod);
            $composer.startReusableNode();

            if ($composer.inserting)
            {
                $composer.createNode(factory);
            }
            else
            {
                $composer.useNode();
            }

            StateUtils.applyUpdate($composer6, $composer, setPolicy);
            StateUtils.applyUpdate(headerLocals, $composer, setLocals);

            if ($composer.inserting || !Checks.areEqual($composer.rememberedValue(), headerKeyHash))
            {
                Helpers.updateKeyHash(headerKeyHash, $composer, headerKeyHash, setKeyHash);
            }

            StateUtils.applyUpdate(modifier6, $composer, setModifier);
            Widgets.icon(UiHelpers.transmitIcon(), null, colorPalette.panelContent, 26, $composer, 3072);
            Spacers.spacer($composer, androidx.compose.foundation.layout.c.k(10));
            ScreenModifier modifier4 = Weights.weight(1.0F);

            ColumnPolicy $composer8 = Columns.policy(top, start, $composer, 0);
            int textKeyHash = $composer.compoundKeyHash;
            LocalMap textLocals = $composer.currentLocalMap();
            ScreenModifier modifier8 = Layouts.materialize($composer, modifier4);
            $composer.startReusableNode();

            if ($composer.inserting)
            {
                $composer.createNode(factory);
            }
            else
            {
                $composer.useNode();
            }

            StateUtils.applyUpdate($composer8, $composer, setPolicy);
            StateUtils.applyUpdate(textLocals, $composer, setLocals);

            if ($composer.inserting || !Checks.areEqual($composer.rememberedValue(), textKeyHash))
            {
                Helpers.updateKeyHash(textKeyHash, $composer, textKeyHash, setKeyHash);
            }

            StateUtils.applyUpdate(modifier8, $composer, setModifier);
            String transmitting = Strings.get($composer, R.string.dash_transmitting);
            TypeStyle titleStyle = TextStyles.title;
            Widgets.text(transmitting, titleStyle, colorPalette.panelContent, null, 1, null, $composer, 24624, 40);
            $composer.startGroup(-1696653036);

            // The target line is shown only when a route exists.
            if (route != null)
            {
                Widgets.text("→ ".concat(route), TextStyles.caption, colorPalette.panelContent, null, 1, null, $composer, 24624, 40);
            }

            $composer.end(false);
            $composer.end(true);
            $composer.end(true);
            Spacers.spacer($composer, androidx.compose.foundation.layout.c.d(base, spacing));
            // The defaults value 2560 is bits 0x800 and 0x200, so both the meters and the compact
            // flag take their default of false.
            channelStatusCard(androidx.compose.foundation.layout.c.b(base, 1.0F), false, rxServer, (FrameEvent) energy.getValue(),
                            (Boolean) rxToPeerId.getValue(), isTx, (IconValue) txRoute.getValue(), rxContacts, route, false, (FrameEvent) rxEnergy.getValue(), false, $composer, 54, 0, 2560);
            Spacers.spacer($composer, androidx.compose.foundation.layout.c.d(base, spacing));

            ScreenModifier stopSize = androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.b(
                            base, 1.0F), 60);
            ScreenModifier screenMod2 = androidx.compose.foundation.a.a(UiHelpers.clip(stopSize, Shapes.rounded(padding)), accent, colorPalette2);
            $composer.startGroup(1907314462);
            Object stopRemembered = $composer.rememberedValue();
            InteractionTracker stopInteractions = (InteractionTracker) (stopRemembered == empty ? org.bouncycastle.pqc.crypto.lms.a.w($composer) : stopRemembered);
            $composer.end(false);

            // The stop button passes onStop directly as its click, with its own interaction
            // tracker.
            ScreenModifier screenMod3 = androidx.compose.foundation.a.d(screenMod2, stopInteractions, false, null, new ClickRole(0), onStop, 12);
            LayoutPolicy $composer10 = BoxPolicies.boxPolicy(boxCenter, false);
            int stopKeyHash = $composer.compoundKeyHash;
            LocalMap stopLocals = $composer.currentLocalMap();
            ScreenModifier modifier10 = Layouts.materialize($composer, screenMod3);
            $composer.startReusableNode();

            if ($composer.inserting)
            {
                $composer.createNode(factory);
            }
            else
            {
                $composer.useNode();
            }

            StateUtils.applyUpdate($composer10, $composer, setPolicy);
            StateUtils.applyUpdate(stopLocals, $composer, setLocals);

            if ($composer.inserting || !Checks.areEqual($composer.rememberedValue(), stopKeyHash))
            {
                Helpers.updateKeyHash(stopKeyHash, $composer, stopKeyHash, setKeyHash);
            }

            StateUtils.applyUpdate(modifier10, $composer, setModifier);
            Widgets.text(Strings.get($composer, R.string.dash_stop_transmit), titleStyle, colorPalette.panelContent, null, 0, null, $composer, 48, 56);
            $composer.end(true);
            $composer.end(true);
            $composer.end(true);
        }
        else
        {
            $composer.skipToGroupEnd();
        }

        ObserverHandle scope = $composer.endRestartGroup();

        if (scope != null)
        {
            // Recomposes this panel with the same arguments
            scope.block = new PanelRestart(controller, onStop, $changed, 1);
        }
    }

    /**
     * Draws a slider whose position uses a logarithmic scale between the bounds, keeping a
     * dragging flag and a fraction that a sync effect aligns with the value from outside.
     */
    public static final void LogSlider(float min, float max, float value,
    Function0 onChange,
    String label,
    ComposeContext composer, int $changed)
    {
        Checks.requireNotNull(onChange, "onChange");
        Composer2 $composer = (Composer2) composer;
        $composer.startRestartGroup(-1393791254);
        int $dirty;

        if (($changed & 6) == 0)
        {
            $dirty = ($composer.changedFloat(min) ? 4 : 2) | $changed;
        }
        else
        {
            $dirty = $changed;
        }

        if (($changed & 48) == 0)
        {
            $dirty |= $composer.changedFloat(max) ? 32 : 16;
        }

        if (($changed & 384) == 0)
        {
            $dirty |= $composer.changedFloat(value) ? 256 : 128;
        }

        if (($changed & 3072) == 0)
        {
            $dirty |= $composer.changedInstance(onChange) ? 2048 : 1024;
        }

        if (($changed & 24576) == 0)
        {
            $dirty |= $composer.changed(label) ? 16384 : 8192;
        }

        // The mask 9363 covers the five parameters; the slider is skipped only when all are known
        // unchanged.
        if (($dirty & 9363) != 9362 || ! $composer.isSkipping())
        {
            ColorPalette cools = Palettes.current($composer);

            ScreenDensity density = (ScreenDensity) $composer.consume(Locals.DENSITY);

            // ratioF is the value divided by max, so it equals 1 exactly when the value reaches
            // max.
            float ratioF = value / max;

            $composer.startGroup(-1974938352);
            Object draggingHolder = $composer.rememberedValue();
            EmptyMarker empty = SentinelHolder.EMPTY;
            EqualityPolicy structural = EqualityPolicy.STRUCTURAL;

            if (draggingHolder == empty)
            {
                draggingHolder = StateUtils.mutableState(Boolean.FALSE, structural);
                $composer.updateRememberedValue(draggingHolder);
            }

            StateHolder dragging = (StateHolder) draggingHolder;
            Object fractionHolder = ComposeHelpers.nextGroupRemembered($composer, false, -1974936548);

            // Position on a logarithmic scale, kept within 0..1
            if (fractionHolder == empty)
            {
                // The starting fraction is the log of the clamped value over max divided by the
                // log of ratioF, then kept within 0..1. It is set only once, and later changes
                // arrive through the sync effect.
                fractionHolder = StateUtils.mutableState(MathUtils.clamp((float) Math.log(MathUtils.clamp(min, max, value) / max) / (float) Math.log(ratioF), 0.0F, 1.0F), structural);
                $composer.updateRememberedValue(fractionHolder);
            }

            StateHolder fraction = (StateHolder) fractionHolder;

            $composer.end(false);
            Float effectKey = min;
            Boolean value2 = (Boolean) dragging.getValue();
            value2.getClass();
            $composer.startGroup(-1974933890);
            // The sync block is rebuilt when the value, max, ratioF or min changes.
            boolean effectChanged = ($dirty & 896) == 256 | ($dirty & 112) == 32 | $composer.changedFloat(ratioF) | ($dirty & 14) == 4;
            Object effectHolder = $composer.rememberedValue();

            if (effectChanged || effectHolder == empty)
            {
                SliderSyncEffect syncEffect = new SliderSyncEffect(min, dragging, max, value, ratioF, fraction, null);
                $composer.updateRememberedValue(syncEffect);
                effectHolder = syncEffect;
            }

            Function2 handleDrag = (Function2) effectHolder;
            $composer.end(false);
            // The effect restarts when min changes or when dragging starts or stops.
            Effects.launched(effectKey, value2, handleDrag, $composer);
            float frac = ((Number) fraction.getValue()).floatValue();

            float thumbRadius = 11;

            // The slider area fills the width and is 22 high, twice the thumb radius.
            Layouts.boxWithConstraints(androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.b(
                    EmptyModifier.INSTANCE, 1.0F), 2 * thumbRadius), null, false, Lambdas.composable(
                    2084805696, new SliderContent(density, thumbRadius, label, max, ratioF, frac, onChange, fraction, dragging, 6, cools),
                    $composer), $composer, 3078, 6);
        }
        else
        {
            $composer.skipToGroupEnd();
        }

        ObserverHandle scope = $composer.endRestartGroup();
        if (scope != null)
        {
            scope.block = new SliderRestart(min, max, value, onChange, label, $changed);
        }
    }

    /**
     * Applies a picked contact: a private contact puts its number in the id field and clears the
     * first flag, a group contact puts it in the other field and sets the flag, and in both cases
     * the pick is saved through the server.
     */
    public static final void toggleContact(StateHolder cancelledExternally, StateHolder peerId, Server server, CoroutineScope cs, PttController controller, StateHolder peer,
                                      StateHolder sending, Contact it)
    {
        // Individual contacts set the first holder to false and write their number into peerId.
        if (!it.group)
        {
            cancelledExternally.setValue(Boolean.FALSE);
            peerId.setValue(String.valueOf(it.number));
            requestServer(server, cs, controller, peer, new ContactPickAction(controller, it));
        }
        else
        {
            // Group contacts set the first holder to true and write their number into the sending
            // holder instead.
            cancelledExternally.setValue(Boolean.TRUE);

            sending.setValue(String.valueOf(it.number));

            requestServer(server, cs, controller, peer, new ContactPickAction(controller, it));
        }
    }

    // The server label and status color under the names other screens call them by.
    public static final String serverTitle(Server server) {
        return serverLabel(server);
    }

    public static final String serverName(Server server) {
        return serverLabel(server);
    }

    public static final long statusStyle(ConnectionState state, ColorPalette palette) {
        return statusValue(state, palette);
    }
}
