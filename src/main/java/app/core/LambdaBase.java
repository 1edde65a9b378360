package app.core;

import kotlin.jvm.internal.Lambda;

/** Base of the lambda classes; they are Kotlin lambdas of the given arity. */
public abstract class LambdaBase extends Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
