package x;

public final class ht extends xo {
    public int s;

    public Object q;
    public final kt r;
    public S90 p;

    public ht(kt store, xo continuation) {
        super(continuation);
        r = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Sets the sign bit on the label to mark a resumed call before re-entering i.
        q = result;
        s |= Integer.MIN_VALUE;
        return r.i(null, false, this);
    }
}
