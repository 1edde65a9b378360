/*
 * Describes an unbound one-argument Kotlin property reference: invoke forwards to get, and
 * getGetter casts the reflected form supplied by computeReflected to KProperty1 and asks it for
 * the getter.
 */
package app.core;

import kotlin.reflect.KCallable;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KProperty1;

public class ReflectedPropertyReference extends PropertyReference1 implements KProperty1 {
    public ReflectedPropertyReference(Class owner, String name, String signature) {
        super(NO_RECEIVER, owner, name, signature, 1);
    }

    @Override
    public final KCallable computeReflected() {
        // Calling getClass throws NullPointerException if ReflectionSupport.instance is null, so
        // that check happens before this reference returns itself as its reflected form.
        ReflectionSupport.instance.getClass();
        return this;
    }

    @Override
    public Object get(Object receiver) {
        getGetter();
        throw null;
    }

    @Override
    public final Object invoke(Object receiver) {
        return get(receiver);
    }

    @Override
    public final KProperty1.Getter getGetter() {
        return ((KProperty1) getReflected()).getGetter();
    }
}
