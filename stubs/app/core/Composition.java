// Stand-in for androidx.compose.runtime.CompositionImpl: one composition of content over an Applier's root node.
package app.core;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberObserver;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function2;

/**
 * setContent composes the content into the applier's current node. Snapshot state read while
 * composing invalidates the restart scope that read it; Recomposer.runRecompose (posted to the
 * main looper on every such write) then runs those scopes again, innermost last.
 */
public final class Composition implements ScopeOwner {
    private static final int MAX_ROUNDS = 100;

    final Applier<Object> applier;
    final ComposerImpl composer = new ComposerImpl();
    final Composer.Group root = new Composer.Group(0, null);
    final Map<ObserverHandle, Composer.Group> scopes = Collections.synchronizedMap(new IdentityHashMap<>());
    private final Map<ObserverHandle, Boolean> invalid = new IdentityHashMap<>();
    private Function2<Object, Object, ?> content;
    private boolean released;
    private ObserverHandle restarting;

    @SuppressWarnings("unchecked")
    public Composition(Applier<?> applier) {
        this.applier = (Applier<Object>) applier;
        composer.composition = this;
        root.node = applier.getCurrent();
        root.appliedChildren = new ArrayList<>();
        root.scope = new ObserverHandle(this);
        root.scope.setLocation(new PositionHolder(0));
        scopes.put(root.scope, root);
    }

    @SuppressWarnings("unchecked")
    public void setContent(Object content) {
        this.content = (Function2<Object, Object, ?>) content;
        synchronized (invalid) {
            invalid.put(root.scope, Boolean.TRUE);
        }
        recompose();
    }

    /** Runs every invalid scope of this composition, then tells remembered values what changed. */
    public void recompose() {
        if (released) {
            return;
        }
        Composer previous = Recomposer.composing.get();
        Recomposer.composing.set(composer);
        applier.onBeginChanges();
        try {
            for (int round = 0; round < MAX_ROUNDS; round++) {
                ObserverHandle h = nextInvalid();
                if (h == null) {
                    break;
                }
                Composer.Group g = scopes.get(h);
                Object block = h.callback != null ? h.callback : h.block;
                if (g == root) {
                    composeRoot();
                } else if (block == null) {
                    // A scope without a restart lambda is redone by the scope around it.
                    invalidate(enclosingScope(g), null);
                } else {
                    restart(g, block);
                }
            }
        } finally {
            Recomposer.composing.set(previous);
            applier.onEndChanges();
        }
        dispatch();
        synchronized (invalid) {
            if (!invalid.isEmpty()) {
                Recomposer.INSTANCE.schedule(this);
            }
        }
    }

    private void composeRoot() {
        Composer c = composer;
        c.frames.clear();
        c.locals = LocalMap.EMPTY;
        c.providersInvalid = false;
        Composer.Frame f = new Composer.Frame(root, root.children.isEmpty() && root.slots.isEmpty(), LocalMap.EMPTY, false);
        f.restart = true;
        f.scopeInvalid = true;
        c.frames.add(f);
        c.base = 1;
        c.sync();
        try {
            if (content != null) {
                content.invoke(c, 0);
            }
            while (c.frames.size() > 1) {
                c.leave();
            }
            c.base = 0;
            c.leave();
        } finally {
            c.frames.clear();
            c.base = 0;
            c.sync();
        }
    }

    @SuppressWarnings("unchecked")
    private void restart(Composer.Group g, Object block) {
        Composer c = composer;
        c.frames.clear();
        Composer.Frame f = new Composer.Frame(g.parent, false, g.locals, false);
        f.slot = g.parent.slots.size();
        f.child = Math.max(0, identityIndex(g.parent.children, g));
        c.frames.add(f);
        c.base = 1;
        c.locals = g.locals;
        c.providersInvalid = false;
        c.sync();
        restarting = g.scope;
        try {
            ((Function2<Object, Object, ?>) block).invoke(c, 1);
            while (c.frames.size() > 1) {
                c.leave();
            }
        } finally {
            restarting = null;
            c.frames.clear();
            c.base = 0;
            c.sync();
        }
        for (Composer.Group a = g.parent; a != null; a = a.parent) {
            if (a.node != null) {
                c.reconcile(a);
                break;
            }
        }
    }

    private static int identityIndex(ArrayList<Composer.Group> list, Composer.Group g) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == g) {
                return i;
            }
        }
        return -1;
    }

    private ObserverHandle enclosingScope(Composer.Group g) {
        for (Composer.Group a = g.parent; a != null; a = a.parent) {
            if (a.scope != null) {
                return a.scope;
            }
        }
        return root.scope;
    }

    /** The outermost invalid scope, so that inner ones it recomposes need no pass of their own. */
    private ObserverHandle nextInvalid() {
        synchronized (invalid) {
            ObserverHandle best = null;
            int bestDepth = Integer.MAX_VALUE;
            for (ObserverHandle h : new ArrayList<>(invalid.keySet())) {
                Composer.Group g = scopes.get(h);
                if (g == null) {
                    invalid.remove(h);
                    continue;
                }
                int depth = 0;
                for (Composer.Group a = g.parent; a != null; a = a.parent) {
                    depth++;
                }
                if (depth < bestDepth) {
                    best = h;
                    bestDepth = depth;
                }
            }
            if (best != null) {
                invalid.remove(best);
            }
            return best;
        }
    }

    /** Whether scope was waiting to be recomposed (it is no longer); true for the scope being restarted. */
    boolean takeInvalid(ObserverHandle scope) {
        synchronized (invalid) {
            return invalid.remove(scope) != null || scope == restarting;
        }
    }

    private void dispatch() {
        Composer c = composer;
        ArrayList<RememberObserver> gone = new ArrayList<>(c.forgetting);
        ArrayList<RememberObserver> added = new ArrayList<>(c.remembering);
        c.forgetting.clear();
        c.remembering.clear();
        for (int i = gone.size() - 1; i >= 0; i--) {
            gone.get(i).onForgotten();
        }
        for (RememberObserver o : added) {
            o.onRemembered();
        }
        c.changeListWriter.runSideEffects();
    }

    @Override
    public ChangeResult invalidate(ObserverHandle scope, Object value) {
        if (released || scope == null || !scopes.containsKey(scope)) {
            return ChangeResult.IGNORED;
        }
        synchronized (invalid) {
            invalid.put(scope, Boolean.TRUE);
        }
        Recomposer.INSTANCE.schedule(this);
        return ChangeResult.SCHEDULED;
    }

    @Override
    public boolean getReleased() {
        return released;
    }

    @Override
    public void setReleased(boolean released) {
        this.released = released;
    }

    /** Takes everything out of the composition: effects end and the root node is cleared. */
    public void dispose() {
        if (released) {
            return;
        }
        released = true;
        composer.dispose(root);
        root.children.clear();
        root.slots.clear();
        applier.clear();
        dispatch();
    }
}
