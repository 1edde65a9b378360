package app.core;

import androidx.compose.foundation.layout.FillElement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.galsaza.dmr.R;
import ru.galsaza.dmr.data.Contact;
import ru.galsaza.dmr.data.Server;
import ru.galsaza.dmr.data.ServerType;

/**
 * Static composable helpers for the dashboard; being abstract, the class is never instantiated
 * directly.
 */
public abstract class DateFormats
{
    /**
     * Draws a rounded chip with a centered text label. It is clickable and exposes its description
     * and selection state to semantics.
     */
    public static final void ClickableLabel(boolean enabled, ColorPalette colorPalette, boolean selected,
    String text,
    String contentDescription,
    Action onClick,
    ComposeContext composer, int i)
    {
        Composer2 $composer = (Composer2) composer;
        $composer.startGroup(-986780226);
        ScreenModifier clipped = UiHelpers.clip(androidx.compose.foundation.layout.c.h(EmptyModifier.INSTANCE, enabled ? 36 : 40), Shapes.rounded(12));
        EnumEntry rectangle = ShapeDefaults.RECTANGLE;
        ScreenModifier background = androidx.compose.foundation.a.a(clipped, colorPalette.chipBackground, rectangle);
        $composer.startGroup(-1161634489);
        Object remembered = $composer.rememberedValue();
        EmptyMarker empty = SentinelHolder.EMPTY;
        // The interaction tracker is created on first composition and reused afterwards.
        InteractionTracker interactions = (InteractionTracker) (remembered == empty ? org.bouncycastle.pqc.crypto.lms.a.w($composer) : remembered);
        ClickRole role = ComposeHelpers.nextGroupRole(0, -1161631955, $composer, false);
        int onClickBits = i & 0x380 ^ 0x180;
        // onClick counts as changed when the caller flags it different (0x100), or when the flags
        // leave it open and the composer sees a new instance.
        int onClickChanged = onClickBits > 256 && $composer.changed(onClick) || (i & 0x180) == 256 ? 1 : 0;
        Object clickHandler = $composer.rememberedValue();

        // The click wrapper is rebuilt only when onClick changes
        if (onClickChanged != 0 || clickHandler == empty)
        {
            clickHandler = new ActionAdapter(onClick, 2);
            $composer.updateRememberedValue(clickHandler);
        }

        Action click = (Action) clickHandler;
        $composer.end(false);
        ScreenModifier clickable = androidx.compose.foundation.a.d(background, interactions, selected, null, role, click, 8);
        $composer.startGroup(-1161630341);
        boolean descriptionChanged = (i & 0x70 ^ 0x30) > 32 && $composer.changed(contentDescription) || (i & 0x30) == 32;
        // The semantics block captures selected, contentDescription and onClick, so a change in
        // any of the three rebuilds it.
        boolean semanticsChanged = $composer.changedBoolean(selected) | descriptionChanged | (onClickBits > 256 && $composer.changed(onClick) || (i & 0x180) == 256);
        Object semanticsHandler = $composer.rememberedValue();

        if (semanticsChanged || semanticsHandler == empty)
        {
            semanticsHandler = new ChipSemantics(contentDescription, selected, onClick);
            $composer.updateRememberedValue(semanticsHandler);
        }

        ValueListener semanticsBlock = (ValueListener) semanticsHandler;
        $composer.end(false);
        ScreenModifier description = SemanticsModifiers.semantics(clickable, semanticsBlock);
        LayoutPolicy $composer2 = BoxPolicies.boxPolicy(Alignments.CENTER, false);
        int keyHash = $composer.compoundKeyHash;
        LocalMap localMap = $composer.currentLocalMap();
        ScreenModifier modifier = Layouts.materialize($composer, description);
        UiNode.COMPANION.getClass();
        NodeFactory factory = NodeSetters.constructor;
        $composer.startReusableNode();
        // A fresh node is created while inserting; on recomposition the existing node is reused.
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
        // The key hash is written on insertion and again only when the stored value differs.
        if ($composer.inserting || !Checks.areEqual($composer.rememberedValue(), keyHash))
        {
            Helpers.updateKeyHash(keyHash, $composer, keyHash, keyHashSetter);
        }
        StateUtils.applyUpdate(modifier, $composer, NodeSetters.setModifier);
        // Unselected labels use the chip text color at 35% alpha.
        long textColor = selected ? colorPalette.chipSelectedText : ColorUtils.withAlpha(colorPalette.chipText, 0.35F);
        Widgets.text(text, TextStyles.label, textColor, null, 0, null, $composer, i & 14 | 48, 56);
        // Closes the box node first and then the group opened at the start; the ends must mirror
        // the starts or the composer's group stack breaks.
        $composer.end(true);
        $composer.end(false);
    }

    /**
     * Full-screen transmit overlay: a header with the route, the channel status card and a stop
     * button. The channel shown is the selected server, or the first one when nothing matches.
     */
    public static final void TransmitPanel(PttController controller, Action onStop,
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

        // The body is skipped only when both parameter slots read "same" (0x13 masked to 18) and
        // the composer allows skipping. A slot the caller left open is filled from changedInstance
        // first.
        if (((($changed & 0x30) == 0 ? $dirty | ($composer.changedInstance(onStop) ? 32 : 16) : $dirty) & 0x13) != 18 || ! $composer.isSkipping())
        {
            ColorPalette colorPalette = Palettes.current($composer);
            RadioSession session = controller.session;
            ComposerState connState = StateUtils.collectState(session.connectionState, $composer);
            ComposerState energy = StateUtils.collectState(session.energy, $composer);
            ComposerState rxEnergy = StateUtils.collectState(session.rxEnergy, $composer);
            ComposerState rxToPeerId = StateUtils.collectState(session.rxToPeer, $composer);
            ComposerState txRoute = StateUtils.collectState(session.txRoute, $composer);
            ComposerState txTarget = StateUtils.collectState(session.txTarget, $composer);
            AppStore dataStore = controller.dataStore;
            CounterSource servers = dataStore.servers;
            EmptyListHolder emptyList = EmptyListHolder.INSTANCE;
            // Servers and contacts start as empty lists and the selected id as null until their
            // sources emit.
            ComposerState rxServers = StateUtils.collectAsState(servers, emptyList, null, $composer, 48, 2);
            ComposerState rssi = StateUtils.collectAsState(dataStore.selectedServerId, null, null, $composer, 48, 2);
            ComposerState peers = StateUtils.collectAsState(dataStore.contacts, emptyList, null, $composer, 48, 2);
            Iterable serverList = (Iterable) (List) rxServers.getValue();
            Iterator serverIterator = serverList.iterator();
            Object next;

            // The first server whose id equals the selected id wins; later duplicates are ignored.
            // An empty list or no match leaves next null.
            while (true)
            {
                if (!serverIterator.hasNext())
                {
                    next = null;
                    break;
                }

                Object element = serverIterator.next();
                Server it = (Server) element;

                if (Checks.areEqual(it.id, (String) rssi.getValue()))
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

            ActivityState activityState = ContactActivity.DEFAULT;
            ((Number) StateUtils.collectState(ContactActivity.revision, $composer).getValue()).intValue();
            Iterable peerList = (Iterable) (List) peers.getValue();
            ArrayList destination = new ArrayList<>();
            Iterator peerIterator = peerList.iterator();

            while (peerIterator.hasNext())
            {
                Object element = peerIterator.next();
                Contact it = (Contact) element;

                // Only contacts of the shown server are kept. Without a server the id compared
                // against is null.
                if (Checks.areEqual(it.serverId, rxServer != null ? rxServer.id : null))
                {
                    destination.add(element);
                }
            }

            ArrayList rxContacts = ContactActivity.forServer(rxServer != null ? rxServer.id : null, destination);
            // True only while the connection state is a ConnectedState.
            boolean isTx = (ConnectionState) connState.getValue() instanceof ConnectedState;
            ValuePair targetPair = (ValuePair) txTarget.getValue();
            boolean f = (Boolean) targetPair.first;

            int tgValue = ((Number) targetPair.second).intValue();
            boolean dmrNetwork;
            if ((rxServer != null ? rxServer.type : null) != ServerType.HBLINK && (rxServer != null ? rxServer.type : null) != ServerType.BRANDMEISTER)
            {
                dmrNetwork = false;
            }
            else
            {
                dmrNetwork = true;
            }

            String route;
            // For HBLINK and BRANDMEISTER the first pair value picks the format: false gives the
            // private form, true the talkgroup form. Both fill the placeholder with the second
            // value as text, e.g. 9 becomes "9".
            if (dmrNetwork && ! f)
            {
                // Each branch opens and closes its own keyed group so the composer can tell which
                // branch ran between compositions.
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
            else if ((rxServer != null ? rxServer.type : null) == ServerType.XLX)
            {
                $composer.startGroup(471727827);
                // Reached only with a non-null server, since its type has just matched XLX.
                route = Strings.format(R.string.dash_tx_target_xlx, new Object[] {rxServer.reflector}, $composer);
                $composer.end(false);
            }
            else if ((rxServer != null ? rxServer.type : null) == ServerType.YSF)
            {
                $composer.startGroup(471731073);
                $composer.end(false);
                int dgId = rxServer.groupId;
                // The DG-ID suffix is added only for a positive group id; with 0 or below the
                // route is plain "YSF".
                route = Helpers.concat("YSF", dgId > 0 ? ComposeHelpers.appendNumber(dgId, " DG-ID ") : "");
            }
            else if ((rxServer != null ? rxServer.type : null) != ServerType.NXDN && (rxServer != null ? rxServer.type : null) != ServerType.P25)
            {
                $composer.startGroup(1738973540);
                $composer.end(false);
                // Other server types, or no server at all, leave the route null, and the route
                // line is then not drawn.
                route = null;
            }
            else
            {
                $composer.startGroup(471735850);
                $composer.end(false);
                route = org.bouncycastle.pqc.crypto.lms.a.q(typeName(rxServer.type), " TG ").append(rxServer.groupId).toString();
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
            // Created once and never rebuilt, since no input is checked for change.
            Object bannerClick = ComposeHelpers.nextGroupRemembered($composer, false, 471743803);

            if (bannerClick == empty)
            {
                bannerClick = new IndexedAction(2);
                $composer.updateRememberedValue(bannerClick);
            }

            Action bannerAction = (Action) bannerClick;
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
            // Keeps the optional route line in its own group so it can appear and vanish without
            // shifting the groups around it.
            $composer.startGroup(-1696653036);

            if (route != null)
            {
                Widgets.text("→ ".concat(route), TextStyles.caption, colorPalette.panelContent, null, 1, null, $composer, 24624, 40);
            }

            $composer.end(false);
            // Closes the text column, then the header row.
            $composer.end(true);
            $composer.end(true);
            Spacers.spacer($composer, androidx.compose.foundation.layout.c.d(base, spacing));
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

            // onStop is passed straight through without a remembered wrapper; the interaction
            // tracker above is the only remembered piece here.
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
            // Closes the stop button box, the card column and the backdrop box, in that order.
            $composer.end(true);
            $composer.end(true);
            $composer.end(true);
        }
        else
        {
            $composer.skipToGroupEnd();
        }

        // A null scope means there is nothing to restart.
        ObserverHandle scope = $composer.endRestartGroup();

        if (scope != null)
        {
            // Recomposes this panel with the same arguments
            scope.block = new PanelRestart(controller, onStop, $changed, 1);
        }
    }

    /**
     * Slider whose thumb position maps to a value through a logarithmic scale between min and max.
     * Drag state and position are kept across recompositions.
     */
    public static final void LogSlider(float min, float max, float value,
    ValueListener onChange,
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

        // Skipping needs all five parameters flagged unchanged: the mask 9363 takes the low bit
        // and one bit from each parameter slot, and 9362 is every "same" bit set with the low bit
        // clear. Any other pattern, or a composer that is not skipping, runs the body.
        if (($dirty & 9363) != 9362 || ! $composer.isSkipping())
        {
            ColorPalette cools = Palettes.current($composer);

            ScreenDensity density = (ScreenDensity) $composer.consume(Locals.DENSITY);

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
                // The seed is computed only on first composition; after that the remembered state
                // keeps its own value and changes through the effect and dragging.
                fractionHolder = StateUtils.mutableState(MathUtils.clamp((float) Math.log(MathUtils.clamp(min, max, value) / max) / (float) Math.log(ratioF), 0.0F, 1.0F), structural);
                $composer.updateRememberedValue(fractionHolder);
            }

            StateHolder fraction = (StateHolder) fractionHolder;

            $composer.end(false);
            Float effectKey = min;
            Boolean value2 = (Boolean) dragging.getValue();
            // Fails fast with a NullPointerException if the drag state ever holds null.
            value2.getClass();
            $composer.startGroup(-1974933890);
            // The sync effect is rebuilt when value, max, min or ratioF differ from the last
            // composition. The flag tests reuse the bits already settled in $dirty.
            boolean effectChanged = ($dirty & 896) == 256 | ($dirty & 112) == 32 | $composer.changedFloat(ratioF) | ($dirty & 14) == 4;
            Object effectHolder = $composer.rememberedValue();

            if (effectChanged || effectHolder == empty)
            {
                SliderSyncEffect syncEffect = new SliderSyncEffect(min, dragging, max, value, ratioF, fraction, null);
                $composer.updateRememberedValue(syncEffect);
                effectHolder = syncEffect;
            }

            SuspendBlock handleDrag = (SuspendBlock) effectHolder;
            $composer.end(false);
            // The effect is keyed on min and the drag flag, so it starts again when either one
            // changes.
            Effects.launched(effectKey, value2, handleDrag, $composer);
            float frac = ((Number) fraction.getValue()).floatValue();

            float thumbRadius = 11;

            // The row height is 2 × 11 = 22, twice the thumb radius.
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
     * Private contacts clear the external-cancel flag and record their id as the peer; others set
     * the flag and record the id as the one being sent. Both state writes come before
     * requestServer, so the request starts with them already in place.
     */
    public static final void toggleContact(StateHolder cancelledExternally, StateHolder peerId, Server server, WorkScope cs, PttController controller, StateHolder peer,
                                      StateHolder sending, Contact it)
    {
        if (it.isPrivate)
        {
            cancelledExternally.setValue(Boolean.FALSE);
            peerId.setValue(String.valueOf(it.dmrId));
            // Action kind 0 marks the private path, kind 1 the other.
            requestServer(server, cs, controller, peer, new ContactAction(it, 0));
        }
        else
        {
            cancelledExternally.setValue(Boolean.TRUE);

            sending.setValue(String.valueOf(it.dmrId));

            requestServer(server, cs, controller, peer, new ContactAction(it, 1));
        }
    }
}
