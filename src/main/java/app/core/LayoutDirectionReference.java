/*
 * Property reference bound to a receiver that reads its layout direction through
 * getLayoutDirectionValue; get and invoke both return that value, and computeReflected returns
 * this object.
 */
package app.core;

import kotlin.reflect.KCallable;
import kotlin.jvm.internal.PropertyReference0;
import kotlin.reflect.KProperty0;

public final class LayoutDirectionReference extends PropertyReference0 implements KProperty0 {
    @Override
    public final KCallable computeReflected() {
        ReflectionSupport.instance.getClass();
        return this;
    }

    @Override
    public final Object get() {
        // The receiver must be a ChildView, or this cast throws.
        return ((ChildView) this.receiver).getLayoutDirectionValue();
    }

    @Override
    public final Object invoke() {
        return get();
    }

    public LayoutDirectionReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
