package app.core;
import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import ru.galsaza.dmr.R;
import ru.galsaza.dmr.data.CallLogEntry;
import ru.galsaza.dmr.data.Server;

/**
 * Shared time format plus composable building blocks for the dashboard: the call log row, the
 * error card, the connect button and the call log screen.
 */
public abstract class DateFormats {

    /**
     * One shared 24-hour formatter, for example 14:05. Its locale is read once, when the class
     * loads, so a later locale change does not reach it.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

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

    public static final void requestServer(Server server, TaskScope coroutineScope, PttController pttController, MutableValue mutableState, ValueListener valueCallback) {
        // A null server is ignored and no coroutine is started.
        if (server == null) {
            return;
        }
        CoreUtils.launch(coroutineScope, null, null, new ServerLaunchLambda(pttController, mutableState, server, valueCallback, null), 3);
    }

    public static final void CallLogEntryItem(CallLogEntry l, ArrayList topics, String localServerId, Composer composer, int changedFlags) {
        Composer2 c = (Composer2) composer;
        c.startNodeGroup(-349926302);
        int dirty;
        // Each parameter has a three-bit slot in changedFlags: 0x6, 0x30, 0x180 and so on. A zero
        // slot means the caller did not know, so the composer is asked. The answer 4 means changed
        // and 2 means same.
        if ((changedFlags & 6) == 0) {
            dirty = (c.changed(l) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= c.changedInstance(topics) ? 32 : 16;
        }
        String fallbackServerId = localServerId;
        // 146 is 2 + 16 + 128: all three parameters are reported unchanged and the low force bit
        // is clear. Only then may the group be skipped.
        if ((((changedFlags & 0x180) == 0 ? dirty | (c.changed(localServerId) ? 256 : 128) : dirty) & 0x93) == 146 && c.skipping()) {
            c.skipToGroupEnd();
        } else {
            ColorPalette palette = ComposeRemember.rememberPalette(c);

            // Entries without their own server id are looked up against the local server.
            String effectiveServerId = l.serverId;
            if (effectiveServerId == null) {
                effectiveServerId = fallbackServerId;
            }
            String callerLabel = l.callerId;
            // A non-numeric caller id gets no name lookup; the raw label is shown as it is.
            Number callerNumber = NumberParsing.toIntOrNull(callerLabel);
            String targetName;
            if (callerNumber != null) {
                targetName = ContactDirectory.findName(topics, effectiveServerId, callerNumber.intValue(), false);
            } else {
                targetName = null;
            }
            int groupId = l.targetId;
            boolean groupType = l.isGroup;
            String groupName;
            // A target id of zero or below means the entry has no target, so no group segment is
            // shown at all.
            if (groupId > 0) {
                groupName = ContactDirectory.findName(topics, effectiveServerId, groupId, groupType);
                if (groupName == null) {
                    // If no contact name is found, the fallback is a prefixed number, e.g. "TG 91"
                    // for a group or "ID 91" otherwise.
                    groupName = (groupType ? "TG " : "ID ") + groupId;
                }
            } else {
                groupName = null;
            }

            boolean outgoing = l.outgoing;
            String summary;
            if (outgoing) {
                // Outgoing summary: "→ TG 91", or "→ —" when there is no target.
                summary = "\u2192 ".concat(groupName == null ? "\u2014" : groupName);
            } else {
                // Incoming summary: the caller's name, or the raw id if no name is found. " →
                // target" is added only when a target exists.
                String str = targetName == null ? callerLabel : targetName;
                String stringResource;
                if (groupName == null || (stringResource = " \u2192 ".concat(groupName)) == null) {
                    stringResource = "";
                }
                summary = str.concat(stringResource);
            }

            c.startGroup(2107794452);
            // Both prefixes are stripped so the accessibility string gets only the name or number.
            // A found contact name that starts with "TG " or "ID " is stripped too.
            String groupLabel = groupName == null ? null
                    : StringResources.stringResourceFormatted(groupType ? R.string.a11y_to_tg : R.string.a11y_to_id,
                    new Object[]{StringUtil.removePrefix(StringUtil.removePrefix(groupName, "TG "), "ID ")}, c);
            c.endGroup(false);

            c.startGroup(2107799424);
            // callerLabel is reused for the spoken description only. Outgoing calls read as the
            // local user, incoming calls as the found name, otherwise the raw id stays.
            if (outgoing) {
                callerLabel = StringResources.stringResource(c, R.string.dash_you);
            } else if (targetName != null) {
                callerLabel = targetName;
            }
            c.endGroup(false);

            int duration = l.durationSec;
            Number valueOf = duration;
            // A zero or negative duration counts as unknown and is left out of the description.
            if (duration <= 0) {
                valueOf = null;
            }
            String format;
            if (valueOf != null) {
                Object[] formatArgs = new Object[2];
                int intValue = valueOf.intValue();
                formatArgs[0] = intValue / 60;
                formatArgs[1] = intValue % 60;
                // Minutes and zero-padded seconds, e.g. 125 s gives "2:05" and 3600 s gives
                // "60:00".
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
            descriptionParts[3] = dateFormat.format(new Date(finalTime = l.timestamp));
            // Null parts are dropped before joining with ", ", so a call without a target or
            // duration still reads cleanly: caller, then group, then duration, then time.
            String contentDescription = CollectionUtil.joinToString(ByteUtil.filterNotNull(descriptionParts), ", ", null, null, null, 62);

            UiModifier rowModifier = androidx.compose.foundation.layout.b.h(
                    androidx.compose.foundation.layout.c.b(ModifierCompanion.INSTANCE, 1.0F), 0.0F, 3, 1);
            c.startGroup(2107809014);
            boolean descriptionChanged = c.changed(contentDescription);
            Object rememberedAction = c.rememberedValue();
            // The action is rebuilt only when the description text changes. Otherwise the
            // remembered instance is reused across recompositions.
            if (descriptionChanged || rememberedAction == SentinelHolder.EMPTY) {
                rememberedAction = new TextAction(contentDescription, 6);
                c.updateRememberedValue(rememberedAction);
            }
            ValueListener onClick = (ValueListener) rememberedAction;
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
            // The composite key hash is written only on insert or when it differs from the stored
            // one.
            if (c.inserting || !Checks.areEqual(c.rememberedValue(), collapsedValue)) {
                FloatUtils.reconcile(collapsedValue, c, collapsedValue, reconcile);
            }
            StateFactory.set(materializedClickableResult, c, ComposeUpdaters.SET_MODIFIER);

            // Weight 1 lets the summary take the remaining width, so duration and time stay at the
            // end of the row.
            ComposeComponents.text(summary, TextStyles.BODY_LARGE, outgoing ? palette.highlight : palette.onSurface,
                    LayoutWeights.weight(1.0F), 1, null, c, 24624, 32);

            c.startGroup(-2078322245);
            // Same rule as the description: a duration appears only when it is positive.
            if (duration > 0) {
                ComposeComponents.text(String.format("%d:%02d",
                        Arrays.copyOf(new Object[]{Integer.valueOf(duration / 60), Integer.valueOf(duration % 60)}, 2)),
                        TextStyles.LABEL, palette.onSurfaceMuted, null, 0, null, c, 48, 56);
                Spacers.spacer(c, androidx.compose.foundation.layout.c.k(8));
            }
            c.endGroup(false);
            // The same timestamp is formatted again, so the visible time always matches the spoken
            // one.
            String tmpFormattedTime = dateFormat.format(new Date(finalTime));
            ComposeComponents.text(tmpFormattedTime, TextStyles.LABEL, palette.onSurfaceMuted, null, 0, null, c, 48, 56);
            c.endGroup(true);
        }

        RestartBlock block = c.endRestartGroup();
        if (block != null) {
            block.block = new RestartLambda(l, topics, localServerId, changedFlags, 2);
        }
    }

    /**
     * The error code must not be null, because a switch on a null String throws
     * NullPointerException.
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
        if ((dirty & 0x93) == 146 && c.skipping()) {
            c.skipToGroupEnd();
        } else {
            ColorPalette palette = ComposeRemember.rememberPalette(c);
            Object rememberedScope = c.rememberedValue();
            EmptyMarker empty = SentinelHolder.EMPTY;
            CoroutineContextScope scope = ((ScopeHolder) (rememberedScope == empty
                    ? StateHelper.rememberScope(RadioUtils.getRootScope(c), c) : rememberedScope)).scope;
            c.startGroup(-1465158628);
            // The slot is 32 only when the error parameter changed. A new error then resets the
            // remembered state to 0 instead of keeping the old card's value.
            int errorChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedValue = c.rememberedValue();
            if (errorChanged != 0 || rememberedValue == empty) {
                rememberedValue = StateFactory.mutableStateOf(0, StrategyConstant.tagNine);
                c.updateRememberedValue(rememberedValue);
            }
            MutableValue detailsExpanded = (MutableValue) rememberedValue;
            c.endGroup(false);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            UiModifier errorCardModifier = androidx.compose.foundation.layout.c.b(companion, 1.0F);
            float corner = 12;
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
            // Created once and never keyed on any parameter, so every recomposition reuses the
            // same instance.
            if (rememberedSemantics == empty) {
                rememberedSemantics = new IdentityMapper(17);
                c.updateRememberedValue(rememberedSemantics);
            }
            ValueListener rowModifierClick = (ValueListener) rememberedSemantics;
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
            // Known codes map to fixed string resources. Each lookup sits in its own group so
            // switching between codes keeps the slot table consistent.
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
                // Unknown codes show the server message. A blank message falls back to the same
                // text as the "net" code.
                default:
                    c.startGroup(695414260);
                    message = error.message;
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
            // The action panel gets the scope remembered above, so work started from it lives as
            // long as this card stays in composition.
            Panels.shapedPanel(null, new DpValue(spacing), new DpValue(spacing), 0, 0, null,
                    ComposeSupport.composableLambda(1430906382, new ErrorActionLambda(action, detailsExpanded, scope, controller, 1), c),
                    c, 1573296, 57);
            c.endGroup(true);
        }

        RestartBlock block = c.endRestartGroup();
        if (block != null) {
            block.block = new RestartLambda(controller, error, action, changedFlags, 3);
        }
    }

    /**
     * sizeDp is the sixth parameter. Its default flag is bit 0x20 of changedFlags2.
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
        // When the default is used, the size slot is marked static (0x30000), so it is never
        // compared.
        int sizeDefault = changedFlags2 & 0x20;
        if (sizeDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changedFlags) == 0) {
            dirty |= c.changed(sizeDp) ? 131072 : 65536;
        }

        // 74898 is 0x12492: all six slots report unchanged and the force bit is clear.
        if ((0x12493 & dirty) == 74898 && c.skipping()) {
            c.skipToGroupEnd();
        } else {
            if (sizeDefault != 0) {
                // The default button size is 54.
                sizeDp = 54;
            }
            ColorPalette palette = ComposeRemember.rememberPalette(c);

            // Colour priority: connected, then connecting, then disabled when no connect is
            // possible, otherwise accent.
            long color = isConnected ? palette.connected : isConnecting ? palette.connecting : !canConnect ? palette.disabled : palette.accent;
            // The button stays enabled while connected or connecting even if canConnect is false,
            // so disconnecting and cancelling always work.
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
            // The click handler is rebuilt when isConnected, isConnecting, onConnect or
            // onCancelConnect changed. canConnect only drives enabled and colour, so it is not a
            // key.
            int shownType = ((dirty & 0x1c00) == 2048 ? 1 : 0)
                    | (((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0));
            Object stateValue = c.rememberedValue();
            if (shownType != 0 || stateValue == clickValue) {
                stateValue = new ConnectClickHandler(isConnected, isConnecting, onCancelConnect, onConnect);
                c.updateRememberedValue(stateValue);
            }
            ValueProvider clickAction = (ValueProvider) stateValue;
            c.endGroup(false);

            // The remembered interaction source keeps press state across recompositions.
            UiModifier connectModifier = androidx.compose.foundation.a.d(background, interactionSource, enabled, null, role, clickAction, 8);

            c.startGroup(-835413913);
            boolean labelChanged = c.changed(stvar);
            Object rememberedSemantics = c.rememberedValue();
            if (labelChanged || rememberedSemantics == clickValue) {
                rememberedSemantics = new TextAction(stvar, 7);
                c.updateRememberedValue(rememberedSemantics);
            }
            ValueListener resolvedClick = (ValueListener) rememberedSemantics;
            c.endGroup(false);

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

            // The icon is 48% of the button, truncated to int: 54 gives 25.
            ComposeComponents.icon(CoreUtils.connectIcon(), null, ColorUtils.DEFAULT_ICON_COLOR, (int) (0.48F * sizeDp), c, 384);
            c.endGroup(true);
        }

        RestartBlock block = c.endRestartGroup();
        if (block != null) {
            block.block = new ConnectButtonBlock(isConnected, isConnecting, canConnect, onConnect, onCancelConnect, sizeDp, changedFlags, changedFlags2);
        }
    }

    public static final void CallLogScreen(PttController controller, Composer composer, int changedFlags) {
        Composer2 c = (Composer2) composer;
        c.startNodeGroup(1356142413);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (c.changedInstance(controller) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // A value of 2 means the controller is unchanged and the force bit is clear.
        if ((dirty & 3) == 2 && c.skipping()) {
            c.skipToGroupEnd();
        } else {
            SyncRepository repository = controller.repository;

            ComposerState callLogList = StateFactory.collectAsState(repository.serverSource, EmptyLists.INSTANCE, null, c, 48, 2);
            ComposerState lastError = StateFactory.collectAsState(repository.errorFlow, null, null, c, 48, 2);
            Boolean initialValue = Boolean.FALSE;
            ComposerState filterLogsByTime = StateFactory.collectAsState(repository.filterCallLogsByAge, initialValue, null, c, 48, 2);
            UnitValue var12 = UnitValue.INSTANCE;
            c.startGroup(-946905650);
            boolean observer = c.changedInstance(controller);
            Object rememberedObserver = c.rememberedValue();
            EmptyMarker sentinel = SentinelHolder.EMPTY;
            if (observer || rememberedObserver == sentinel) {
                rememberedObserver = new LoadErrorsSuspend(controller, null);
                c.updateRememberedValue(rememberedObserver);
            }
            SuspendBlock errorEffect = (SuspendBlock) rememberedObserver;
            c.endGroup(false);
            // Keyed on a constant, so the effect starts once when the screen enters composition
            // and is not restarted on recomposition.
            RadioUtils.launchedEffect(var12, c, errorEffect);

            WeakHashMap cache = InsetsHolder.cache;
            InsetsHolder insets = InsetsAccess.current(c);
            float fontScaleDp = ((ScreenDensity) c.consume(CompositionLocals.DENSITY)).toDp(insets.systemBars.insets().top);
            // Top padding follows the inset but never drops below 28
            Dimension minButtonHeight = new Dimension(fontScaleDp);
            Dimension minimum = new Dimension(28);
            if (minButtonHeight.compareTo(minimum) < 0) {
                minButtonHeight = minimum;
            }
            int isCompactScreen;
            // Screens under 480 dp tall count as compact.
            if (((Configuration) c.consume(AndroidCompositionLocals_androidKt.a)).screenHeightDp < 480) {
                isCompactScreen = 1;
            } else {
                isCompactScreen = 0;
            }
            float defaultPaddingValue = ((Dimension) c.consume(ComposeComponents.defaultPalette)).value;
            float zero = 0;
            // A positive value from the composition local gives that value plus 6, e.g. 56 gives
            // 62. Otherwise the value is 66 on compact screens and 82 elsewhere.
            float basePaddingValue = Float.compare(defaultPaddingValue, zero) > 0 ? 6 + defaultPaddingValue : isCompactScreen != 0 ? 66 : 82;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The default modifier is used only when the flag is on and that value is positive.
            // Every other case goes through orZero.
            UiModifier filled = androidx.compose.foundation.layout.c.c.d(((Boolean) filterLogsByTime.getValue()).booleanValue()
                    && Float.compare(defaultPaddingValue, zero) > 0 ? companion : ModifierUtils.orZero(companion));
            // Side paddings shrink to 8 only when the flag is on and the screen is compact;
            // otherwise they are 14.
            float effectivePaddingHorizontal = ((Boolean) filterLogsByTime.getValue()).booleanValue() && isCompactScreen != 0 ? (float) 8 : 14;
            float effectivePaddingVertical = ((Boolean) filterLogsByTime.getValue()).booleanValue() && isCompactScreen != 0 ? (float) 8 : 14;
            // With the flag on, the top follows the inset-based minimum and the bottom uses
            // basePaddingValue. With it off, they are a fixed 14 and 100.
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
            // These two flags are always opposites of the same collected value.
            boolean showLogsEnabled = !(Boolean) filterLogsByTime.getValue();
            boolean showLogsVisible = (Boolean) filterLogsByTime.getValue();

            c.startGroup(246593845);
            boolean controllerChanged = c.changedInstance(controller);
            Object deleteAllTimer = c.rememberedValue();
            if (controllerChanged || deleteAllTimer == sentinel) {
                deleteAllTimer = new FilterSuspend(controller, null);
                c.updateRememberedValue(deleteAllTimer);
            }
            SuspendBlock deleteAllEffect = (SuspendBlock) deleteAllTimer;
            c.endGroup(false);
            // Weight 1 with fill lets the content take all space left in the column.
            UiModifier modifier = columnScope.weight(companion, 1.0F, true);

            connectionAccess(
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

        RestartBlock block = c.endRestartGroup();
        if (block != null) {
            block.block = new RestartBlock2(controller, changedFlags, 2);
        }
    }
}
