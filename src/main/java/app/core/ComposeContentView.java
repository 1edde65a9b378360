/*
 * Hosts a replaceable composable body inside an Android view. setContent stores the lambda in
 * observable state and, if the view is already attached, builds the composition right away.
 * Otherwise the flag returned to the host causes the build on attach. Content reads that state on
 * every pass, so a later setContent recomposes with the new lambda.
 */
package app.core;

import ru.galsaza.dmr.RadioActivity;
import kotlin.jvm.functions.Function2;

public final class ComposeContentView extends ComposeHostView {
    /**
     * Starts as null, so Content emits an empty group until setContent supplies a lambda.
     */
    public final SnapshotValueState contentState;

    public boolean shouldCreateComposition;

    public ComposeContentView(RadioActivity context) {
        super(context, null, 0);
        this.contentState = StateFactory.mutableStateOf(null, StrategyConstant.tagNine);
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return ComposeContentView.class.getName();
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return shouldCreateComposition;
    }

    public final void setContent(Function2 content) {
        shouldCreateComposition = true;
        contentState.setValue(content);
        if (isAttachedToWindow()) {
            if (parentReference == null && !isAttachedToWindow()) {
                throw new IllegalStateException("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference.");
            }
            createComposition();
        }
    }

    @Override
    public final void Content(ComposeHost composer, final int changelog) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(420213850);
        // This-instance change bit: 4 means changed and 2 unchanged, computed only when the caller
        // set neither of the bits valued 2 and 4.
        int i2 = (changelog & 6) == 0 ? changelog | (composer2.changedInstance(this) ? 4 : 2) : changelog;
        if ((i2 & 3) == 2 && composer2.isSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            Function2 value = (Function2) contentState.getValue();
            if (value == null) {
                composer2.startReplaceGroup(358373017);
            } else {
                composer2.startReplaceGroup(150107752);
                value.invoke(composer2, 0);
            }
            composer2.end(false);
        }

        ObserverHandle scope = composer2.endRestartGroup();
        if (scope != null) {
            // A restart block reruns Content with the same changelog when state it read changes.
            scope.callback = new RestartBlock(this, changelog, 1);
        }
    }

}
