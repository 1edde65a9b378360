/*
 * Reads the file currently held in the view model's downloadStatus as a Kotlin suspend lambda and
 * returns the outcome boxed. invoke makes a fresh copy bound to the same model, stores the scope
 * argument in it, and runs the body at once; the body does not suspend.
 */
package app.core;

import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine lambda that reads the file held in downloadStatus of the model.
 */
public final class ModelLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scopeValue;

    public final MainViewModel model;

    public ModelLoader(MainViewModel updateModel, Continuation continuation) {
        // Arity 2 matches the scope and continuation arguments that invoke receives.
        super(2, continuation);
        this.model = updateModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ModelLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ModelLoader modelLoader = new ModelLoader(this.model, continuation);
        // Kept so invokeSuspend can cast it back to the scope.
        modelLoader.scopeValue = obj;
        return modelLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scopeValue;
        MainViewModel updateModel = this.model;
        try {
            // The file is read when the coroutine runs, so a later change to downloadStatus is
            // picked up.
            obj = FileUtils.readFile((File) updateModel.downloadStatus.getValue());
        } catch (Throwable th) {
            // Read errors become a failure value rather than escaping the coroutine.
            obj = ResultKt.createFailure(th);
        }
        return ResultBox.box(obj);
    }
}
