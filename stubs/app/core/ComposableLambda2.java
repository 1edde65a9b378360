// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl: a composable lambda with its own restart group.
package app.core;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;

/**
 * Called with its parameters, then the composer and the changed flags, it opens a restart group
 * keyed by key and calls block (a kotlin FunctionN of the same arity). A tracked lambda whose
 * block is replaced recomposes the groups that called it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ComposableLambda2 implements Function2, Function3, Function4, Function5, Function6, ComposableBlock, Callback, ComposableContent {
    private final int key;
    private final boolean tracked;
    private Object block;
    private final ArrayList<ObserverHandle> callers = new ArrayList<>();

    public ComposableLambda2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    public final void update(Object block) {
        if (this.block == block) {
            return;
        }
        this.block = block;
        if (tracked) {
            for (ObserverHandle h : new ArrayList<>(callers)) {
                h.dispatchChange(this);
            }
        }
    }

    private Object call(Object[] args) {
        int n = args.length;
        Composer c = (Composer) args[n - 2];
        int changed = ((Number) args[n - 1]).intValue();
        c.startRestartGroup(key);
        ObserverHandle scope = c.currentRecomposeScope();
        if (tracked && scope != null && !callers.contains(scope)) {
            callers.add(scope);
        }
        int shift = (n - 2) % 10 * 3 + 1;
        Object[] inner = args.clone();
        inner[n - 1] = changed | (c.changed(this) ? 2 << shift : 1 << shift);
        Object result = invokeBlock(inner);
        ObserverHandle h = c.endRestartGroup();
        if (h != null) {
            h.block = (Function2) (nc, ignored) -> {
                Object[] again = args.clone();
                again[n - 2] = nc;
                again[n - 1] = changed | 1;
                return call(again);
            };
        }
        return result;
    }

    private Object invokeBlock(Object[] a) {
        switch (a.length) {
            case 2:
                return ((Function2) block).invoke(a[0], a[1]);
            case 3:
                return ((Function3) block).invoke(a[0], a[1], a[2]);
            case 4:
                return ((Function4) block).invoke(a[0], a[1], a[2], a[3]);
            case 5:
                return ((Function5) block).invoke(a[0], a[1], a[2], a[3], a[4]);
            // Only blocks of up to four parameters are dispatched here, and any other length is
            // cast to Function6. ComposableLambdaImpl, by contrast, has invoke overloads for up to
            // eighteen parameters.
            default:
                return ((Function6) block).invoke(a[0], a[1], a[2], a[3], a[4], a[5]);
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return call(new Object[] {composer, changed});
    }

    @Override
    public final Object invoke(Object p1, Object composer, Object changed) {
        return call(new Object[] {p1, composer, changed});
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return call(new Object[] {p1, p2, composer, changed});
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return call(new Object[] {p1, p2, p3, composer, changed});
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object composer, Object changed) {
        return call(new Object[] {p1, p2, p3, p4, composer, changed});
    }
}
