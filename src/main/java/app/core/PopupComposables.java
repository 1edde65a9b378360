/*
 * Composable popup functions built on the composer's restart groups and remembered slots.
 * PopupContent creates one PopupLayoutView on first composition and then keeps it in sync through
 * remembered effect objects that are rebuilt only when their inputs change. It also emits a layout
 * node whose measure policy and position callback use that layout. PopupContentWithOffset wraps an
 * alignment and offset into a remembered positioner and delegates to PopupContent, and
 * isWindowSecure reads the secure flag from a view's root window parameters.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.UUID;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public abstract class PopupComposables {
    /**
     * Composition local for the popup id, read in PopupContent and handed to the layout and its
     * effects; its default comes from PropertiesFactory.defaultPopupId.
     */
    public static final CompositionLocalKey PopupIdLocal;

    static {
        PropertiesFactory propertiesFactory = PropertiesFactory.defaultPopupId;
        StrategyConstant other = StrategyConstant.tagNine;
        PopupIdLocal = new CompositionLocalKey(other, propertiesFactory);
    }

    public static final void PopupContent(PopupPositioner popupPositionProvider, ValueProvider onDismissRequest, PopupSettings properties, ComposableLambda2 content, UiComposer composer, int changed, int defaultFlags) {
        int dirty;
        ValueProvider valueProvider = onDismissRequest;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-830247068);
        // Each parameter has a 3-bit slot in changed, and 6, 48, 384 and 3072 mask slots 0 to 3.
        // When the caller left a slot empty, the composer compares the argument and writes 4 for
        // changed or 2 for same, shifted into that slot.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(popupPositionProvider) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The 2 flag in defaultFlags means onDismissRequest was omitted: its slot is marked 48, so
        // it is neither compared nor counted as changed, and the value is replaced by null below.
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(valueProvider) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(properties) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }
        // Skips when every slot reads same and bit 0 of changed is clear. With all four unchanged,
        // dirty is 2 | 16 | 128 | 1024 = 1170, which matches under mask 1171.
        if ((dirty & 1171) == 1170 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if ((defaultFlags & 2) != 0) {
                valueProvider = null;
            }
            View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.f);
            DensityInfo density = (DensityInfo) composerImpl.consume(CompositionLocals.densityLocal);
            String popupId = (String) composerImpl.consume(PopupIdLocal);
            LayoutDirectionKind parentLayoutDirection = (LayoutDirectionKind) composerImpl.consume(CompositionLocals.layoutDirectionLocal);
            CoroutineScope coroutineScope = SharedStackTrace.rememberScope(composerImpl);
            StateHolder currentContent = StateFactory.rememberUpdated(content, composerImpl);
            Object[] keys = new Object[0];
            PropertiesFactory block = PropertiesFactory.randomUuid;
            UUID uuid = (UUID) SizeUtils.rememberSaved(keys, null, block, composerImpl, 3072, 6);
            // Each rememberedValue call reads the next slot in the group, so the order of these
            // remember reads must stay the same on every composition; inserting or reordering one
            // shifts every later slot.
            Object rememberedLayout = composerImpl.rememberedValue();
            SentinelValue empty = SentinelHolder.empty;
            // The layout is built only when the slot is empty and is reused afterwards, so later
            // content lambdas reach it only through the currentContent holder passed here.
            if (rememberedLayout == empty) {
                PopupLayoutView newLayout = new PopupLayoutView(valueProvider, properties, popupId, view, density, popupPositionProvider, uuid);
                PopupContentBlock popupContent = new PopupContentBlock(newLayout, 0, currentContent);
                newLayout.setContent(coroutineScope, new ComposableLambda2(1302892335, popupContent, true));
                composerImpl.updateRememberedValue(newLayout);
                rememberedLayout = newLayout;
            }
            PopupLayoutView popupLayout = (PopupLayoutView) rememberedLayout;
            // (dirty & 112) == 32 holds only when onDismissRequest was found changed, and (dirty &
            // 896) == 256 only when properties was; a defaulted onDismissRequest has 48 in its
            // slot and never counts.
            boolean updateChanged = composerImpl.changedInstance(popupLayout) | ((dirty & 112) == 32) | ((dirty & 896) == 256) | composerImpl.changed(popupId) | composerImpl.changed(parentLayoutDirection);
            Object updateEffect = composerImpl.rememberedValue();
            if (updateChanged || updateEffect == empty) {
                updateEffect = new PopupUpdateEffect(popupLayout, valueProvider, properties, popupId, parentLayoutDirection);
                composerImpl.updateRememberedValue(updateEffect);
            }
            Effects.disposableEffect(popupLayout, (Function1) updateEffect, composerImpl);
            boolean syncChanged = ((dirty & 112) == 32) | composerImpl.changedInstance(popupLayout) | ((dirty & 896) == 256) | composerImpl.changed(popupId) | composerImpl.changed(parentLayoutDirection);
            Object syncEffect = composerImpl.rememberedValue();
            if (syncChanged || syncEffect == empty) {
                syncEffect = new PopupSyncEffect(popupLayout, valueProvider, properties, popupId, parentLayoutDirection);
                composerImpl.updateRememberedValue(syncEffect);
            }
            Effects.sideEffect((ValueProvider) syncEffect, composerImpl);
            // (dirty & 14) == 4 means the position provider was found changed, which rebuilds the
            // positioner effect; that effect is also keyed on the provider.
            boolean positionerChanged = composerImpl.changedInstance(popupLayout) | ((dirty & 14) == 4);
            Object positionerEffect = composerImpl.rememberedValue();
            if (positionerChanged || positionerEffect == empty) {
                positionerEffect = new PositionerEffect(popupLayout, 6, popupPositionProvider);
                composerImpl.updateRememberedValue(positionerEffect);
            }
            Effects.disposableEffect(popupPositionProvider, (Function1) positionerEffect, composerImpl);
            boolean launchChanged = composerImpl.changedInstance(popupLayout);
            Object launchBlock = composerImpl.rememberedValue();
            if (launchChanged || launchBlock == empty) {
                launchBlock = new PopupLaunchBlock(popupLayout, null);
                composerImpl.updateRememberedValue(launchBlock);
            }
            Effects.launchedEffect(popupLayout, composerImpl, (Function2) launchBlock);
            EmptyModifier modifier = EmptyModifier.instance;
            boolean callbackChanged = composerImpl.changedInstance(popupLayout);
            Object positionCallback = composerImpl.rememberedValue();
            if (callbackChanged || positionCallback == empty) {
                positionCallback = new PositionCallback(popupLayout, 0);
                composerImpl.updateRememberedValue(positionCallback);
            }
            ScreenModifier positionedModifier = androidx.compose.ui.layout.a.c(modifier, (Function1) positionCallback);
            boolean policyChanged = composerImpl.changedInstance(popupLayout) | composerImpl.changed(parentLayoutDirection);
            Object measurePolicy = composerImpl.rememberedValue();
            if (policyChanged || measurePolicy == empty) {
                measurePolicy = new PopupMeasurePolicy(popupLayout, parentLayoutDirection);
                composerImpl.updateRememberedValue(measurePolicy);
            }
            MeasureRule measureRule = (MeasureRule) measurePolicy;
            // Emits one layout node, created while inserting and reused otherwise. It then
            // receives the measure policy, the current locals, the compound key hash and the
            // materialized modifier before end(true) closes it.
            int keyHash = composerImpl.compoundKeyHash;
            LocalsMap locals = composerImpl.currentLocals();
            ScreenModifier materialized = UiHelpers.materialize(composerImpl, positionedModifier);
            UiNodeSpec.defaults.getClass();
            NodeConstructor nodeConstructor = UiNodeOps.nodeConstructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            StateFactory.updateNode(measureRule, composerImpl, UiNodeOps.setMeasurePolicy);
            StateFactory.updateNode(locals, composerImpl, UiNodeOps.setLocals);
            NodeSetter setKeyHash = UiNodeOps.setKeyHash;
            // The key hash is written only on insertion or when it differs from the stored value,
            // so an unchanged hash causes no node update.
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                FloatUtils.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            StateFactory.updateNode(materialized, composerImpl, UiNodeOps.setModifier);
            composerImpl.end(true);
        }
        // A null handle ends the call; otherwise the callback re-runs PopupContent with the
        // original changed and defaultFlags.
        ObserverHandle observerHandle = composerImpl.endRestartGroup();
        if (observerHandle == null) {
            return;
        }
        observerHandle.callback = new PopupRestart(popupPositionProvider, valueProvider, properties, content, changed, defaultFlags);
    }

    /**
     * Five parameter slots here, so content uses 24576, and the skip mask 9363 matches 9362 only
     * when all five read same; offset is compared as a long through changedValue.
     */
    public static final void PopupContentWithOffset(AlignmentSpec alignment, long offset, ValueProvider onDismissRequest, PopupSettings properties, ComposableLambda2 content, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(295309329);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(alignment) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedValue(offset) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(onDismissRequest) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(properties) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 16384 : 8192;
        }
        if ((dirty & 9363) == 9362 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The positioner is rebuilt only when alignment (slot 0 reads 4) or offset (slot 1
            // reads 32) was found changed.
            boolean inputsChanged = ((dirty & 14) == 4) | ((dirty & 112) == 32);
            Object positioner = composerImpl.rememberedValue();
            if (inputsChanged || positioner == SentinelHolder.empty) {
                positioner = new AlignmentPositioner(alignment, offset);
                composerImpl.updateRememberedValue(positioner);
            }
            // Shifting right by 3 drops the alignment slot, which moves onDismissRequest,
            // properties and content into slots 1 to 3 as PopupContent expects. Mask 8176 keeps
            // bits 4 to 12, so slot 0 is empty and PopupContent compares the positioner itself.
            // Example: an onDismissRequest found changed sets 256 here, which becomes 32, the
            // changed value for PopupContent's slot 1.
            PopupContent((AlignmentPositioner) positioner, onDismissRequest, properties, content, composerImpl, (dirty >> 3) & 8176, 0);
        }
        ObserverHandle observerHandle = composerImpl.endRestartGroup();
        if (observerHandle == null) {
            return;
        }
        observerHandle.callback = new OffsetPopupRestart(alignment, offset, onDismissRequest, properties, content, changed);
    }

    public static final boolean isWindowSecure(View view) {
        ViewGroup.LayoutParams layoutParams = view.getRootView().getLayoutParams();
        // A root whose layout params are not WindowManager.LayoutParams is reported as not secure.
        WindowManager.LayoutParams layoutParams2 = layoutParams instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) layoutParams : null;
        // 8192 is WindowManager.LayoutParams.FLAG_SECURE
        return layoutParams2 != null && (layoutParams2.flags & 8192) != 0;
    }
}
