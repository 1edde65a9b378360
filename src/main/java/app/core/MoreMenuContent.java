/*
 * Composes a more-options button with a dropdown menu. invoke emits an outer padded box node, then
 * an inner clickable, shaped box that is sized by compact and expanded and holds the menu icon,
 * and finally the dropdown menu. menuOpenState is shared: the button sets it true, the close
 * action sets it false, and its current value decides whether the menu shows. The click, label and
 * close lambdas are remembered in the composer, so recomposition reuses them unless their inputs
 * change.
 */
package app.core;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;

import ru.galsaza.dmr.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MoreMenuContent implements Function2 {
    /**
     * compact wins over expanded when picking the button size, and it also enlarges the icon.
     */
    public final boolean compact;
    public final boolean expanded;
    public final ColorPalette menuConfig;
    public final ValueSetter menuOpenState;
    public final ArrayList items;
    /**
     * Handed to the dropdown menu together with items.
     */
    public final ValueCallback onDismiss;

    public MoreMenuContent(boolean compact, boolean expanded, ArrayList items, ValueCallback onDismiss, ValueSetter menuOpenState, ColorPalette menuConfig) {
        this.compact = compact;
        this.expanded = expanded;
        this.items = items;
        this.onDismiss = onDismiss;
        this.menuOpenState = menuOpenState;
        this.menuConfig = menuConfig;
    }

    @Override // app.core.SuspendFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer2;
        Composer composer = (Composer) obj;
        // When the low two bits of the changed flags equal 2 and the composer may skip, nothing is
        // emitted and the existing group is kept.
        if ((((Number) obj2).intValue() & 3) == 2 && (composer2 = (Composer2) composer).skipping()) {
            composer2.skipToGroupEnd();
        } else {
            CompositionLocal compositionLocal = AndroidCompositionLocals_androidKt.f;
            Composer2 composerImpl = (Composer2) composer;
            // The host View is needed for the haptic feedback on click.
            View view = (View) composerImpl.readLocal(compositionLocal);
            String description = StringResolver.getString(composerImpl, R.string.a11y_more_menu);
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            ScreenModifier paddedModifier = androidx.compose.foundation.layout.b.j(modifierRoot, 0.0f, 0.0f, 6, 0.0f, 11);
            ContentAlignment topLeft = SharedInstances.TOP_LEFT;
            MeasurePolicy outerPolicy = BoxPolicies.measurePolicy(topLeft, false);
            int outerKeyHash = composerImpl.keyHash;
            CompositionLocalMap outerLocalMap = composerImpl.currentLocalMap();
            ScreenModifier outerModifier = ModifierMaterializer.materialize(composerImpl, paddedModifier);
            NodeDefaults.COMPANION.getClass();
            NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
            // Node emission pattern: create a node on first insertion, otherwise reuse the
            // existing one. Then update its measure policy, local map, key hash and modifier.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            StateFactory.update(outerPolicy, composerImpl, NodeOps.SET_MEASURE_POLICY);
            StateFactory.update(outerLocalMap, composerImpl, NodeOps.SET_LOCAL_MAP);
            ComposeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            // The key hash is written only on insertion or when the remembered hash differs, which
            // avoids repeat writes on recomposition.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(outerKeyHash))) {
                FloatUtils.applyKeyHash(outerKeyHash, composerImpl, outerKeyHash, setKeyHash);
            }
            ComposeSetter setModifier = NodeOps.SET_MODIFIER;
            StateFactory.update(outerModifier, composerImpl, setModifier);
            ScreenModifier shapedModifier = ModifierExtensions.withShape(modifierRoot, ShapeDefaults.DEFAULT);
            composerImpl.startGroup(-1136553600);
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker empty = SentinelHolder.EMPTY;
            Object source = remembered;
            // EMPTY marks a slot with nothing remembered yet.
            if (remembered == empty) {
                source = org.bouncycastle.pqc.crypto.lms.a.w(composerImpl);
            }
            Callback2 callback = (Callback2) source;
            ControlType controlType = StateHelper.resolveControlType(0, -1136546403, composerImpl, false);
            boolean viewChanged = composerImpl.changedInstance(view);
            Object rememberedClick = composerImpl.rememberedValue();
            ValueSetter valueSetter = this.menuOpenState;
            Object clickAction = rememberedClick;
            // The click action is rebuilt on first composition or when the View instance changes,
            // so it holds the current View.
            if (viewChanged || rememberedClick == empty) {
                ViewStateAction action = new ViewStateAction(view, 5, valueSetter);
                composerImpl.updateRememberedValue(action);
                clickAction = action;
            }
            ValueProvider onClick = (ValueProvider) clickAction;
            composerImpl.end(false);
            ScreenModifier clickableModifier = androidx.compose.foundation.a.d(shapedModifier, callback, false, null, controlType, onClick, 12);
            composerImpl.startGroup(-1136543599);
            // The label lambda is rebuilt only when the localized description text changes.
            boolean descriptionChanged = composerImpl.changed(description);
            Object rememberedSemantics = composerImpl.rememberedValue();
            Object semanticsAction = rememberedSemantics;
            if (descriptionChanged || rememberedSemantics == empty) {
                StringAction stringAction = new StringAction(description, 5);
                composerImpl.updateRememberedValue(stringAction);
                semanticsAction = stringAction;
            }
            ValueCallback semanticsBlock = (ValueCallback) semanticsAction;
            composerImpl.end(false);
            ScreenModifier semanticsModifier = SemanticsModifiers.semantics(clickableModifier, false, semanticsBlock);
            boolean compact = this.compact;
            // Size argument: compact gives 13, otherwise expanded gives 7 and the rest give 8.
            // Example: compact false and expanded true select 7.
            ScreenModifier sizedModifier = androidx.compose.foundation.layout.b.f(semanticsModifier, compact ? 13 : this.expanded ? 7 : 8);
            MeasurePolicy innerPolicy = BoxPolicies.measurePolicy(topLeft, false);
            int innerKeyHash = composerImpl.keyHash;
            CompositionLocalMap innerLocalMap = composerImpl.currentLocalMap();
            ScreenModifier innerModifier = ModifierMaterializer.materialize(composerImpl, sizedModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            StateFactory.update(innerPolicy, composerImpl, NodeOps.SET_MEASURE_POLICY);
            StateFactory.update(innerLocalMap, composerImpl, NodeOps.SET_LOCAL_MAP);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(innerKeyHash))) {
                FloatUtils.applyKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash);
            }
            StateFactory.update(innerModifier, composerImpl, setModifier);
            // The icon uses the palette's content colour, at 28 when compact and 20 otherwise.
            ComposeComponents.icon(UiHelpers.menuIcon(), null, this.menuConfig.contentColor, compact ? 28 : 20, composerImpl, 0);
            // Closes the inner box node; the outer one is closed after the dropdown.
            composerImpl.end(true);
            boolean menuOpen = ((Boolean) valueSetter.getValue()).booleanValue();
            composerImpl.startGroup(-1136528315);
            Object rememberedToggle = composerImpl.rememberedValue();
            Object toggleAction = rememberedToggle;
            // Created once on first composition and reused afterwards.
            if (rememberedToggle == empty) {
                StateLambda stateLambda = new StateLambda(valueSetter, 13);
                composerImpl.updateRememberedValue(stateLambda);
                toggleAction = stateLambda;
            }
            ValueProvider closeAction = (ValueProvider) toggleAction;
            composerImpl.end(false);
            // The menu is shown while menuOpenState holds true.
            ComposeComponents.dropdownMenu(menuOpen, closeAction, this.items, this.onDismiss, true, composerImpl, 24624, 0);
            composerImpl.end(true);
        }
        return Unit.INSTANCE;
    }
    /** The menu button: a tap haptic, then the menu opens. */
    static final class ViewStateAction implements ValueProvider {
        private final View view;
        private final ValueSetter menuOpen;

        ViewStateAction(View view, int variant, ValueSetter menuOpen) {
            this.view = view;
            this.menuOpen = menuOpen;
        }

        @Override
        public Object invoke() {
            // A missing View skips only the haptic; the menu still opens.
            if (view != null) {
                ComposeComponents.performHapticClick(view);
            }
            menuOpen.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
    }

    /** The menu button is announced by its description. */
    static final class StringAction implements ValueCallback {
        private final String description;

        StringAction(String description, int variant) {
            this.description = description;
        }

        @Override
        public Object invoke(Object receiver) {
            // Stores the description under labelKey on the semantics receiver.
            SemanticsKeys.labelKey.set((SemanticsReceiver) receiver, description);
            return Unit.INSTANCE;
        }
    }

    /** The menu closes. */
    static final class StateLambda implements ValueProvider {
        private final ValueSetter menuOpen;

        StateLambda(ValueSetter menuOpen, int variant) {
            this.menuOpen = menuOpen;
        }

        @Override
        public Object invoke() {
            // The next composition then passes false to the dropdown.
            menuOpen.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
    }
}
