package app.core;

import kotlin.jvm.internal.Lambda;

/** Base of the lambda classes; they are Kotlin lambdas of the given arity. */
public abstract class LambdaBase extends Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }

    /** A function reference: the owner, name and signature of the function it stands for name it in reflection only. */
    public LambdaBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity);
    }
}
