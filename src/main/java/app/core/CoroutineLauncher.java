/*
 * When invoked, launches a coroutine in the owner controller's scope that runs a ServerCreator
 * built from the controller, the eight ValueSetter flows and the action provider, then returns
 * Unit. The constructor only stores these references, and invoke passes them on unchanged, so each
 * invoke builds a fresh ServerCreator and starts a new coroutine. The static launch forwards to
 * CoroutineHelpers.launch, where the defaults mask picks which of context and start fall back to
 * defaults.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineLauncher implements ValueProvider {
    public final ValueSetter seventhFlow;
    public final ValueSetter sixthFlow;
    public final ValueSetter thirdFlow;
    public final ValueSetter eighthFlow;
    public final ValueSetter secondFlow;
    public final PttController owner;
    public final ValueSetter firstFlow;
    public final ValueProvider action;
    public final ValueSetter fifthFlow;
    public final ValueSetter fourthFlow;

    public CoroutineLauncher(PttController owner, ValueSetter firstFlow, ValueSetter secondFlow, ValueSetter thirdFlow, ValueSetter fourthFlow, ValueSetter fifthFlow, ValueSetter sixthFlow, ValueSetter seventhFlow, ValueSetter eighthFlow, ValueProvider action) {
        this.owner = owner;
        this.firstFlow = firstFlow;
        this.secondFlow = secondFlow;
        this.thirdFlow = thirdFlow;
        this.fourthFlow = fourthFlow;
        this.fifthFlow = fifthFlow;
        this.sixthFlow = sixthFlow;
        this.seventhFlow = seventhFlow;
        this.eighthFlow = eighthFlow;
        this.action = action;
    }

    /** scope.launch(context, start, block) with defaults: bit 0 context, bit 1 start. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int defaults) {
        return CoroutineHelpers.launch(scope, context, start, block, defaults);
    }

    @Override
    public final Object invoke() {
        PttController controller = this.owner;
        ValueSetter first = this.firstFlow;
        ValueSetter second = this.secondFlow;
        ValueSetter third = this.thirdFlow;
        ValueSetter seventh = this.seventhFlow;
        ValueProvider provided = this.action;
        ValueSetter fourth = this.fourthFlow;
        ValueSetter fifth = this.fifthFlow;
        ValueSetter sixth = this.sixthFlow;
        // Mask 3 sets both bits, so the null context and null start given here both take their
        // defaults; the trailing null is ServerCreator's last constructor argument.
        CoroutineHelpers.launch(controller.scope, null, null, new ServerCreator(controller, first, second, third, fourth, fifth, sixth, seventh, eighthFlow, provided, null), 3);
        return Unit.INSTANCE;
    }
}
