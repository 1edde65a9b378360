package x;

/**
 * Context element linking each active update to the one around it, forming a chain to its parent.
 */
public final class hs0 implements jp {
    public final hs0 a;
    public final kt b;

    public hs0(hs0 a, kt instance) {
        tJ.n(instance, "instance");
        this.a = a;
        b = instance;
    }

    // Walks up the chain of enclosing updates and rejects a nested update on the same instance
    public final void g(kt candidate) {
        // A nested update on the same store would not see the outer update's pending changes, so
        // it fails immediately.
        if (b == candidate) {
            throw new IllegalStateException("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
        }
        hs0 a = this.a;
        if (a != null) {
            a.g(candidate);
        }
    }

    @Override
    public final kp getKey() {
        return DX.w;
    }

    @Override
    public final jp n(kp kp) {
        return og0.w(this, kp);
    }

    @Override
    public final lp s(lp lp) {
        return og0.J(this, lp);
    }

    @Override
    public final lp u(kp kp) {
        return og0.G(this, kp);
    }

    @Override
    public final Object y(Object o, lE operation) {
        return operation.invoke(o, this);
    }

}
