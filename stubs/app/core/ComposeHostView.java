// Stand-in for androidx.compose.ui.platform.AbstractComposeView: a view that hosts one composition of its Content, with the UI tree kept under root (nothing is laid out or drawn).
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.UiApplier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class ComposeHostView extends android.view.ViewGroup {
    /** The UI tree the composition builds; the host's walker reads it. */
    public final LayoutNode root = new LayoutNode();
    /** The parent composition set through setParentCompositionReference, if any. */
    public Object parentReference;
    private Composition composition;
    private static final String SAVED_STATE_KEY = "SaveableStateRegistry";

    public ComposeHostView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The host takes the focus, so that key events reach the composition.
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /** The composable content of this view. */
    public abstract void Content(ComposeHost composer, int changed);

    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return true;
    }

    public void setParentCompositionReference(Object parent) {
        parentReference = parent;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getShouldCreateCompositionOnAttachedToWindow()) createComposition();
        requestFocus();
    }

    /** A key event goes to the tree's onKeyEvent handlers, outer first, until one uses it; there is no focus within the tree. */
    @Override
    public boolean dispatchKeyEvent(android.view.KeyEvent event) {
        KeyEventWrapper key = new KeyEventWrapper(event);
        for (LayoutNode node : androidx.compose.ui.node.NodeTree.all(root)) {
            if (node.performKeyEvent(key)) return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** Composes Content once, with the locals a host view provides: configuration, context, view, density, layout direction, clipboard, URI handler and the saved-state registry. */
    public final void createComposition() {
        if (composition != null) return;
        composition = new Composition(new UiApplier(root));
        Context context = getContext();
        SavedStateRegistryOwner owner = ViewTreeSavedStateRegistryOwner.get(this);
        SavedStateRegistry saved = owner == null ? null : owner.getSavedStateRegistry();
        DefaultStore registry = new DefaultStore(Saveables.fromBundle(saved != null && saved.isRestored() ? saved.consumeRestoredStateForKey(SAVED_STATE_KEY) : null), new StoreCheck(null, 0));
        if (saved != null) {
            saved.unregisterSavedStateProvider(SAVED_STATE_KEY);
            saved.registerSavedStateProvider(SAVED_STATE_KEY, () -> Saveables.toBundle(registry.performSave()));
        }
        Configuration configuration = context.getResources().getConfiguration();
        Object[] locals = {
            AndroidCompositionLocals_androidKt.a.provides(configuration),
            AndroidCompositionLocals_androidKt.b.provides(context),
            AndroidCompositionLocals_androidKt.f.provides(this),
            CompositionLocalsKt.LocalDensity.provides(new DensityValue(context.getResources().getDisplayMetrics().density, configuration.fontScale)),
            CompositionLocalsKt.LocalLayoutDirection.provides(getLayoutDirection() == LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr),
            CompositionLocalsKt.LocalClipboardManager.provides(new AnnotatedClipboardWriter(context)),
            CompositionLocalsKt.LocalUriHandler.provides(new UriOpener(context)),
            Saveables.LocalSaveableStateRegistry.provides(registry),
        };
        composition.setContent((Function2<Object, Object, Unit>) (composer, changed) -> {
            Composer c = (Composer) composer;
            c.startProviders(locals);
            Content((ComposeHost) c, 0);
            c.endProviders();
            return Unit.INSTANCE;
        });
    }

    public final void disposeComposition() {
        if (composition != null) composition.dispose();
        composition = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposeComposition();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
