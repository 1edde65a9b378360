package app.core;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import ru.galsaza.dmr.R;
import ru.galsaza.dmr.data.Server;
import ru.galsaza.dmr.data.ServerType;

public abstract class DateFormats {

    /**
     * The locale is read once, when the class loads. A later change of the default locale does not
     * affect this format. "HH:mm" gives 24-hour time, such as 14:05.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    /**
     * Lays out the fixed sample "Ag" in the given style and returns part of its measured size in
     * dp. The result depends only on the style, density, direction and font resolver, so repeated
     * calls can be served from the layout cache.
     */
    public static final float measureWidth(ScreenDensity density, TextMeasureContext measure, TextStyleSpec content) {
        long constraints = CollectionUtils2.constraints(0, 0, 15);
        LayoutDir layoutDirection = measure.layoutDirection;
        StyledText text = new StyledText("Ag", null, 6);
        EmptyItems spanStyles = EmptyItems.INSTANCE;
        ScreenDensity density1 = measure.density;
        FontResolver fontFamilyResolver = measure.fontResolver;
        // The cache key is built from this input, so any field that changes layout also changes
        // the key.
        LayoutInput textLayoutInput = new LayoutInput(text, content, spanStyles, Integer.MAX_VALUE, true, 1, density1, layoutDirection, fontFamilyResolver, constraints);
        LayoutCache layoutCache = measure.cache;
        LayoutResult cached = null;

        // Without a cache, every call lays the text out again and nothing is stored.
        if (layoutCache != null) {
            CacheKey cacheKey = new CacheKey(textLayoutInput);
            LruStore cache = (LruStore) layoutCache.store;
            cached = (LayoutResult) cache.get(cacheKey);

            // a cached layout whose fonts have changed since is measured again
            if (cached == null || cached.paragraph.intrinsics.hasStaleFonts()) {
                cached = null;
            }
        }

        LayoutResult result;
        if (cached != null) {
            ParagraphLayout paragraph = cached.paragraph;
            // Fractional pixel sizes round up to whole pixels. For example, 10.2 x 14.6 becomes 11
            // x 15.
            long size = PhoneFormatter.packSize((int) (float) Math.ceil(paragraph.width), (int) (float) Math.ceil(paragraph.height));
            // Reuses the cached paragraph but binds it to the current input and clamps it to the
            // current constraints.
            result = new LayoutResult(textLayoutInput, paragraph, CollectionUtils2.constrain(constraints, size));
        } else {
            TextStyleSpec maybeStyled = TypefaceProvider.resolveDefaults(content, layoutDirection);

            PttRouter multiParagraph = new PttRouter(text, maybeStyled, spanStyles, density1, fontFamilyResolver);
            int minWidth = StringOps.minWidth(constraints);
            int maxWidth = StringOps.hasBoundedWidth(constraints) ? StringOps.maxWidth(constraints) : Integer.MAX_VALUE;
            // When the width range is not fixed, the width shrinks to the text's intrinsic width,
            // clamped into the range. For example, an intrinsic width of 37.4 with range 0..100
            // gives 38.
            if (minWidth != maxWidth) {
                int packedWidth = (int) (float) Math.ceil(multiParagraph.maxIntrinsicWidth());
                maxWidth = ReportUtils.coerceIn(packedWidth, minWidth, maxWidth);
            }

            int maxHeight = StringOps.maxHeight(constraints);
            // Math.min(0, 262142) is always 0.
            int minWidth2 = Math.min(0, 262142);
            // Finite widths are capped at 262142. An unbounded width stays Integer.MAX_VALUE.
            int maxWidth2 = maxWidth == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.min(maxWidth, 262142);

            // The height limit is derived from the capped width, or from the minimum width when
            // the width is unbounded.
            int minHeight = CollectionUtils2.heightLimitFor(maxWidth2 == Integer.MAX_VALUE ? minWidth2 : maxWidth2);
            // A finite max height is lowered to that limit. An unbounded max height stays
            // unbounded.
            int maxHeight2 = maxHeight != Integer.MAX_VALUE ? Math.min(minHeight, maxHeight) : Integer.MAX_VALUE;

            // Math.min(minHeight, 0) is 0 unless the derived limit is negative.
            long constraintsOut = CollectionUtils2.packConstraints(minWidth2, maxWidth2, Math.min(minHeight, 0), maxHeight2);

            boolean ellipsis = StrategyConstant.sameValue(1, 2);
            ParagraphLayout tv = new ParagraphLayout(multiParagraph, constraintsOut, Integer.MAX_VALUE, ellipsis);

            long size = PhoneFormatter.packSize((int) (float) Math.ceil(tv.width), (int) (float) Math.ceil(tv.height));
            result = new LayoutResult(textLayoutInput, tv, CollectionUtils2.constrain(constraints, size));

            // Only freshly computed layouts are stored. Cached entries are checked for stale fonts
            // before reuse.
            if (layoutCache != null) {
                CacheKey cacheKey = new CacheKey(textLayoutInput);
                LruStore cache = (LruStore) layoutCache.store;

                cache.put(cacheKey, result);
            }
        }

        // The size is packed into a long, and only its low 32 bits are converted. For example, a
        // packed value of 0x0000003000000014 gives 20 px before the dp conversion.
        int packedSize = (int) (result.size & 0xFFFFFFFFL);
        return density.pxToDp(packedSize);
    }

    /**
     * Emits the server card. It has a clickable server selector row with a status dot, title and
     * subtitle, then the connect button and an optional error card. After that comes either the
     * XLX module picker, which returns early, or the HBLINK/BrandMeister ID section. Every
     * startGroup here must be matched by an endGroup in the same order on every path, including
     * the early return.
     */
    public static final void serverPanel(Server server, Palette pal, MutableValue showDmrid, MutableValue privateId, TaskScope scope, AppUi ui, List servers, MutableValue talkgroup, List recentIds, ArrayList suggestions, boolean isConnected, boolean connecting, boolean connectValid, DashViewModel dash, MutableValue serverPickerOpen, MutableValue connState, MutableValue rttMs, MutableValue modulePickerOpen, MutableValue idHint, MutableValue suggestionsOpen, MutableValue showTimeslots, UiComposer composer) {
        UiComposerImpl c = (UiComposerImpl) composer;
        c.startGroup(-321881281);
        VerticalAlign l = TracerCore.CENTER_X;

        BaseModifier a = BaseModifier.INSTANCE;
        HorizontalArrangement m = Arrangements.START;
        RowPolicy columnMeasurePolicy = RowPolicies.rowPolicy(m, l, c, 48);
        int p1jiii = c.keyHash;
        LocalsMap p1j = c.currentLocals();

        UiModifier mod = Delay.materialize(c, a);

        NodeFactory node = NodeSetters.CONSTRUCTOR;
        c.startNode();

        // On first composition the node is created. On later passes the existing node is reused,
        // and only changed setters take effect.
        if (c.inserting)
            c.createNode(node);
        else
            c.useNode();

        NodeSetter compose = NodeSetters.SET_POLICY;
        StateFactory.applySetter(columnMeasurePolicy, c, compose);
        NodeSetter propose = NodeSetters.SET_LOCALS;
        StateFactory.applySetter(p1j, c, propose);
        NodeSetter reuse = NodeSetters.SET_KEY_HASH;

        // The key hash is written on insert or when it differs from the remembered one.
        if (c.inserting || !ObjectUtils.areEqual(c.rememberedValue(), p1jiii))
            FloatUtils.applyKeyHash(p1jiii, c, p1jiii, reuse);
        NodeSetter mirror = NodeSetters.SET_MODIFIER;
        StateFactory.applySetter(mod, c, mirror);

        float dp = 1.0F;
        UiModifier serverSelectorMod = LayoutWeights.weight(dp);
        float dp1 = 10;
        UiModifier serverSelectorMod1 = ClipModifiers.clip(serverSelectorMod, CornerShapes.rounded(dp1));
        c.startGroup(338582590);
        Object rememberedValue = c.rememberedValue();
        EmptyMarker a1 = SentinelHolder.EMPTY;
        // The interaction source is created on the first pass only and then kept across
        // recompositions.
        if (rememberedValue == a1)
            rememberedValue = org.bouncycastle.pqc.crypto.lms.a.w(c);
        InteractionTracker mutableInteractionSource = (InteractionTracker) rememberedValue;
        c.endGroup(false);

        String idServerLabel = StringResolver.string(c, R.string.a11y_choose_server);
        A11yRole idServerRole = ComposeShortcuts.roleAndStartGroup(0, c, 338587890);

        // The picker callback is rebuilt only when a different servers list instance arrives, or
        // on the first pass.
        boolean idServerChanged = c.changedInstance(servers);
        Object idServerCallback = c.rememberedValue();
        if (idServerChanged || idServerCallback == a1) {
            Callback callback = new OpenServerPickerAction(servers, serverPickerOpen, 0);
            c.updateRememberedValue(callback);
            idServerCallback = callback;
        }

        Callback idServerOnClick = (Callback) idServerCallback;
        c.endGroup(false);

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

        ConnState connState1 = (ConnState) connState.getValue();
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

        // The title is the server's title. With no server, or when serverTitle yields null, it
        // falls back to the pick-server string.
        String role = null;

        if (server != null)
            role = serverTitle(server);

        c.startGroup(-1365850336);
        if (role == null)
            role = StringResolver.string(c, R.string.dash_pick_server);
        c.endGroup(false);

        ComposeComponents.text(role, TextStyles.TITLE, 0L, null, 1, null, c, 24624, 44);

        c.startGroup(-1365844375);
        String sur;
        // The subtitle shows the callsign, or "-" when it is blank, then the DMR ID and the status
        // text. It gets an RTT suffix only while connected with a positive RTT. For example, an
        // RTT of 42 adds " · " followed by the formatted 42.
        if (server == null) {
            sur = null;
        } else {
            String host = server.mutableCallsign;
            String subtitle = StringResolver.format(R.string.dash_server_sub,
                    new Object[]{TextChecks.isBlank(host) ? "-" : host, server.dmrId, statusText((ConnState) connState.getValue(), c)}, c);
            c.startGroup(-1365839163);
            String rtt = isConnected && ((Number) rttMs.getValue()).intValue() > 0
                    ? FloatUtils.concat(" \u00b7 ",
                    StringResolver.format(R.string.dash_rtt, new Object[]{Integer.valueOf(((Number) rttMs.getValue()).intValue())}, c))
                    : "";
            c.endGroup(false);
            sur = subtitle + rtt;
        }
        c.endGroup(false);

        c.startGroup(-1365844601);
        // With no server, the subtitle line shows the connection status alone.
        String mod1 = sur == null ? statusText((ConnState) connState.getValue(), c) : sur;
        c.endGroup(false);

        TextStyleSpec captionStyle = TextStyles.CAPTION;
        ComposeComponents.text(mod1, captionStyle, pal.textSecondary, null, 1, null, c, 24624, 40);
        // Closes the text column node and then the selector row node.
        c.endGroup(true);
        c.endGroup(true);
        Spacers.spacer(c, androidx.compose.foundation.layout.c.k(dp1));

        c.startGroup(338624932);
        boolean idServerOnClick2Param = c.changedInstance(server);
        boolean idServerOnClick2 = c.changedInstance(dash);
        Object idServerOnClick22 = c.rememberedValue();
        // Uses | rather than || so both change checks run on every pass. A short-circuit would
        // skip the dash check whenever the server check reports a change.
        if (idServerOnClick2Param | idServerOnClick2 || idServerOnClick22 == a1) {
            Callback idServerOnClick222 = new ServerAction(server, dash, 0);
            c.updateRememberedValue(idServerOnClick222);
            idServerOnClick22 = idServerOnClick222;
        }
        Callback idServerOnClick3 = (Callback) idServerOnClick22;
        c.endGroup(false);

        c.startGroup(338627405);
        boolean idServerOnClick4 = c.changedInstance(dash);
        Object idServerOnClick5 = c.rememberedValue();
        if (idServerOnClick4 || idServerOnClick5 == a1) {
            Callback idServerOnClick53 = new DashAction(dash, 1);
            c.updateRememberedValue(idServerOnClick53);
            idServerOnClick5 = idServerOnClick53;
        }

        Callback idServerOnClick6 = (Callback) idServerOnClick5;
        c.endGroup(false);

        ConnectButton(isConnected, connecting, connectValid, idServerOnClick3, idServerOnClick6, 0.0F, c, 0, 32);
        c.endGroup(true);

        ConnState state = (ConnState) connState.getValue();
        // The error card appears only when the connection state is a ConnError. Its group is
        // opened either way, so the group structure stays the same.
        ConnError error = state instanceof ConnError ? (ConnError) state : null;

        c.startGroup(-495065092);
        if (error != null) {
            Spacers.spacer(c, androidx.compose.foundation.layout.c.d(a, dp1));
            c.startGroup(338637572);
            boolean z13 = c.changedInstance(server);
            boolean z14 = c.changedInstance(dash);
            Object idServerOnClickError = c.rememberedValue();
            if (z13 | z14 || idServerOnClickError == a1) {
                Callback idServerOnClickError1 = new ServerAction(server, dash, 1);
                c.updateRememberedValue(idServerOnClickError1);
                idServerOnClickError = idServerOnClickError1;
            }
            Callback idServerOnClick7 = (Callback) idServerOnClickError;
            c.endGroup(false);
            ErrorCard(ui, error, idServerOnClick7, c, 0);
        }
        c.endGroup(false);

        // XLX servers with at least one module show the module picker and return here, so they
        // never reach the ID section. An XLX server with an empty module list falls through, and
        // the checks below only emit an empty group for it.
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
            // The module picker toggle is created once and never rebuilt.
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

            String text = server.formatModule(server.selectedModule);
            TextStyleSpec textStyle = TextStyles.BODY;
            UiModifier modifier7 = LayoutWeights.weight(1.0F);
            ComposeComponents.text(text, textStyle, 0L, modifier7, 0, null, c, 48, 52);
            ComposeComponents.icon(ReportUtils.dropDownIcon(), null, pal.textSecondary, 22, c, 3072);
            // Closes the module row node, the module group and the outer group opened at the top.
            // The return skips the endGroup at the end of the method, so all three must be closed
            // here.
            c.endGroup(true);
            c.endGroup(false);
            c.endGroup(false);

            return;
        }

        if (server != null) {
            ServerType st = server.serverType;
            // Only HBLINK and BrandMeister get the ID/talkgroup section. Both other paths open and
            // close an empty group with the same key, so every non-matching case leaves the same
            // group structure.
            if (st == ServerType.HBLINK || st == ServerType.BRANDMEISTER) {
                c.startGroup(1834321602);

                Spacers.spacer(c, androidx.compose.foundation.layout.c.d(a, smallGap));

                c.startGroup(-495016197);
                String a11yModuleLabel1 = StringResolver.string(c, R.string.dash_group);
                String a11yModuleLabel2 = StringResolver.string(c, R.string.dash_private);
                boolean showSub = (Boolean) showDmrid.getValue();
                c.startGroup(-495011956);
                boolean z6 = c.changed(showDmrid);
                Object a11yModuleLabel4 = c.rememberedValue();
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

                // Private mode edits privateId under the label "ID". Talkgroup mode edits
                // talkgroup under "TG".
                boolean isDrift = ((Boolean) showDmrid.getValue()).booleanValue();
                if (isDrift)
                    sur = (String) privateId.getValue();
                else
                    sur = (String) talkgroup.getValue();

                c.startGroup(-495003154);
                // The input callback is rebuilt when any value it captures changes, so it never
                // holds an older server, scope or list.
                boolean isActive1 = c.changed(showDmrid) | c.changed(privateId) | c.changedInstance(server) | c.changedInstance(scope) | c.changedInstance(ui) | c.changedInstance(servers) | c.changed(talkgroup);
                Object dydt = c.rememberedValue();
                if (isActive1 || dydt == a1) {
                    dydt = new IdInputAction(showDmrid, privateId, server, scope, ui, servers, talkgroup, 0);
                    c.updateRememberedValue(dydt);
                }

                ValueCallback viewId = (ValueCallback) dydt;
                c.endGroup(false);

                String s = "ID";
                if (!isDrift)
                    s = "TG";

                String s1 = (String) idHint.getValue();

                c.startGroup(-494994377);
                String s2 = s1;
                // A hint from idHint takes precedence. Otherwise private mode uses the subscriber
                // DMR ID string and talkgroup mode uses the literal "Talkgroup".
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

                // This flag is true only when recentIds holds at least two entries.
                boolean z18 = recentIds.size() > 1;

                Callback oj6 = null;

                c.startGroup(-494986917);
                // With no suggestions, the suggestions callback stays null.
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

                drawIdField(s, sur, viewId, s2, id1, id2, z18, oj6, false, null, c, 0, 768);

                if (st == ServerType.BRANDMEISTER) {
                    c.startGroup(-494978441);
                    boolean privateMode = (Boolean) showDmrid.getValue();
                    String bmTgPacked = server.staticTalkgroups;
                    int timeslot = server.timeslot;

                    if (!privateMode) {
                        // Text that does not parse as an integer gives null before the lookup. The
                        // static or dynamic label follows membership in the talkgroups found in
                        // staticTalkgroups.
                        boolean isActive3 = CollectionHelpers.contains((Iterable) findTalkgroups(bmTgPacked), NumberParsing.toIntOrNull((String) talkgroup.getValue()));
                        Spacers.spacer(c, androidx.compose.foundation.layout.c.d(a, 4));
                        int kll = -494970467;
                        int kll2 = R.string.dash_dynamic;

                        if (isActive3) {
                            kll = -494971812;
                            kll2 = R.string.dash_static;
                        }

                        String sur6 = ComposeShortcuts.groupedString(c, kll, kll2, c, false);
                        String kll5 = (String) talkgroup.getValue();
                        // A blank talkgroup is shown as an em dash.
                        String rem = StringResolver.format(R.string.dash_bm_indicator, new Object[]{Integer.valueOf(timeslot), TextChecks.isBlank(kll5) ? "\u2014" : kll5, sur6}, c);
                        ComposeComponents.text(rem, captionStyle, pal.textSecondary, null, 0, null, c, 48, 56);
                    }
                    c.endGroup(false);
                    c.startGroup(-494952514);

                    // The timeslot row is shown when showTimeslots is on or the server's timeslot
                    // is 1.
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

                        // Each chip is marked selected by comparing the server's timeslot with 1
                        // or 2. A timeslot of any other value selects neither chip.
                        boolean kll9 = timeslot == 1;
                        c.startGroup(338767910);
                        boolean sur12 = c.changedInstance(server) | c.changedInstance(scope) | c.changedInstance(ui) | c.changedInstance(servers) | c.changedInstance(dash) | c.changedBoolean(isConnected);
                        Object sur13 = c.rememberedValue();
                        if (sur12 || sur13 == a1) {
                            sur13 = new TimeslotAction(server, dash, isConnected, scope, ui, servers, 0);
                            c.updateRememberedValue(sur13);
                        }

                        Callback sj5 = (Callback) sur13;
                        c.endGroup(false);

                        ComposeComponents.chip("TS1", kll9, sj5, false, null, 0.0F, null, StringResolver.format(R.string.a11y_timeslot, new Object[]{1}, c), c, 6, 120);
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
                        ComposeComponents.chip("TS2", kll15, bg13, false, null, 0.0F, null, StringResolver.format(R.string.a11y_timeslot, new Object[]{2}, c), c, 6, 120);

                        Spacers.spacer(c, LayoutWeights.weight(1.0F));
                        c.startGroup(338776591);

                        // The unlink chip is shown only while connected.
                        if (isConnected) {
                            String text1 = StringResolver.string(c, R.string.dash_unlink_4000);
                            c.startGroup(338778736);

                            boolean kllZ = c.changedInstance(dash);
                            Object text2 = c.rememberedValue();
                            if (kllZ || text2 == a1) {
                                text2 = new DashAction(dash, 0);
                                c.updateRememberedValue(text2);
                            }
                            Callback bgM2 = (Callback) text2;
                            c.endGroup(false);
                            ComposeComponents.chip(text1, false, bgM2, false, null, 0.0F, ChipKind.ACTION, null, c, 1572912, 184);
                        }
                        c.endGroup(false);
                        c.endGroup(true);
                    }
                    c.endGroup(false);

                    // Talkgroup 9 comes first, followed by the static talkgroups, with duplicates
                    // removed. For example, static [9, 91, 262] gives [9, 91, 262].
                    List<Integer> bmtg2 = CollectionHelpers.distinct(CollectionHelpers.plus((Collection) CollectionUtils2.listOf(9), (Iterable) findTalkgroups(bmTgPacked)));
                    // Quick picks are hidden in private mode, and also when 9 is the only entry.
                    if (!((Boolean) showDmrid.getValue()).booleanValue() && bmtg2.size() > 1) {
                        String sur8 = ComposeShortcuts.spacedString(a, smallGap, c, R.string.dash_quick_tg, c);
                        ComposeComponents.sectionLabel(sur8, c, 0);
                        Spacers.spacer(c, androidx.compose.foundation.layout.c.d(a, 4));
                        float bg15 = 6;

                        FlowLayouts.flowRow(null, new SpacedArrangement(bg15), new SpacedArrangement(bg15), 0, 0, null, ComposableLambdas.rememberLambda(-1168531571, new QuickTalkgroupRow(bmtg2, talkgroup, server, scope, ui, servers), c), c, 1573296, 57);
                    }
                }
                c.endGroup(false);
            } else {
                c.startGroup(1838265546);
                c.endGroup(false);
            }
        } else {
            // This uses the same key as the non-matching server-type branch, so the no-server case
            // produces an identical empty group.
            c.startGroup(1838265546);
            c.endGroup(false);
        }
        c.endGroup(false);
    }

}
