/*
 * Supplies three composable bodies for one controller, with kind choosing the body. Kind 0 draws
 * the main content and then the extras. Kind 1 collects the theme settings as state and provides
 * an adjusted density around a remembered content lambda. Any other kind draws the controller
 * content. Each branch first checks the change flags and skips the whole group when nothing needs
 * recomposing.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    public final int kind;
    public final PttController owner;

    public ComposeContentLambda(PttController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // The low two bits of the change flags equal 2 only when no input changed; only
                // then, and only if the composer is skipping, is the group skipped.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer2 composer2 = (Composer2) composer;

                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();

                        return Unit.INSTANCE;
                    }
                }
                PttController pttController = owner;
                RadioUtils.MainContent(pttController, composer, 0);
                ScreenExtras.Extras(pttController, composer, 0);

                return Unit.INSTANCE;
            }
            case 1: {
                Composer intComposer = (Composer) obj;

                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer2 composerLocal = (Composer2) intComposer;
                    if (composerLocal.getSkipping()) {

                        composerLocal.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                PttController ownerController = this.owner;
                SyncRepository settings = ownerController.repository;

                // Both theme flows start from the defaults "dmrhub" and "system" until the
                // repository emits.
                ComposeState dmrhubState = StateCollectors.collectAsState(settings.theme, "dmrhub", null, intComposer, 48, 2);
                ComposeState systemState = StateCollectors.collectAsState(settings.themeMode, "system", null, intComposer, 48, 2);

                LocalKey density = Locals.density;
                Composer2 local = (Composer2) intComposer;

                // Reads the current density so the provided value keeps it while fixing the font
                // scale at 1.0.
                float f = ((DensityScale) local.consume(density)).getDensity();

                LocalProviders.provide(
                        density.provides(new DensityValue(f, 1.0f)),
                        CoroutineSupport.rememberLambda(1701035500, new ScreenContent4(dmrhubState, systemState, ownerController, 5), local),
                        local,
                        56);
                return Unit.INSTANCE;
            }
            // Same skip check as the other branches, folded into one condition.
            default: {
                Composer composer = (Composer) obj;
                Composer2 composer2;

                if ((((Number) obj2).intValue() & 3) == 2 && (composer2 = (Composer2) composer).getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    PttController controller = this.owner;
                    UiHelpers.ControllerContent(controller, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }

}
