package app.core;

public final class LayoutDirectionReference extends ReflectedPropertyBase implements ZeroArgProperty {
    /**
     * Returns this object itself as its reflected form, so no separate reflected instance exists.
     */
    @Override
    public final KReflectedProperty computeReflected() {
        ReflectionSupport.instance.getClass();
        return this;
    }

    @Override
    public final Object get() {
        // The receiver must be a ChildView; any other receiver fails here with ClassCastException.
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
