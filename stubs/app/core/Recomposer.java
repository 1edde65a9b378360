// Stand-in for androidx.compose.runtime.Recomposer: runs pending recompositions on the main looper and gives effects their context.
package app.core;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * A state write schedules the compositions whose scopes read it; one runRecompose is posted to
 * the main looper for all of them. Tests and the start example may call runRecompose directly.
 */
public final class Recomposer {
    public static final Recomposer INSTANCE = new Recomposer();

    /** The composer composing on this thread right now, if any. */
    static final ThreadLocal<Composer> composing = new ThreadLocal<>();

    private final LinkedHashSet<Composition> pending = new LinkedHashSet<>();
    private boolean posted;
    private Handler handler;
    private CoroutineContext effectContext;

    /** Where LaunchedEffect and rememberCoroutineScope run: the main thread, under one supervisor. */
    public synchronized CoroutineContext effectContext() {
        if (effectContext == null) {
            effectContext = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain());
        }
        return effectContext;
    }

    public CoroutineContext getEffectContext() {
        return effectContext();
    }

    void schedule(Composition composition) {
        synchronized (this) {
            pending.add(composition);
            if (posted) {
                return;
            }
            if (handler == null) {
                Looper main = Looper.getMainLooper();
                if (main == null) {
                    return; // no main looper (plain JVM): the caller runs runRecompose itself
                }
                handler = new Handler(main);
            }
            posted = true;
        }
        handler.post(Recomposer::runRecompose);
    }

    /** Recomposes every composition with invalid scopes, until none is left. */
    public static void runRecompose() {
        Recomposer r = INSTANCE;
        for (int pass = 0; pass < 100; pass++) {
            ArrayList<Composition> batch;
            synchronized (r) {
                r.posted = false;
                if (r.pending.isEmpty()) {
                    return;
                }
                batch = new ArrayList<>(r.pending);
                r.pending.clear();
            }
            for (Composition c : batch) {
                c.recompose();
            }
        }
    }

    /**
     * Records that the scope now composing on this thread read a state object, in that object's
     * set of readers (SnapshotMutableState keeps its own; SnapshotOps keeps a state map's on its
     * first record).
     */
    static void read(Set<ObserverHandle> readers) {
        Composer c = composing.get();
        if (c != null) {
            ObserverHandle scope = c.currentRecomposeScope();
            if (scope != null) {
                synchronized (readers) {
                    readers.add(scope);
                }
            }
        }
    }

    /**
     * Invalidates the scopes that read the state since its last change, from any thread. The set
     * is emptied: a scope that reads the state again when it recomposes records itself anew.
     */
    static void changed(Set<ObserverHandle> readers, Object state) {
        ArrayList<ObserverHandle> scopes;
        synchronized (readers) {
            scopes = new ArrayList<>(readers);
            readers.clear();
        }
        for (ObserverHandle scope : scopes) {
            scope.dispatchChange(state);
        }
    }
}
