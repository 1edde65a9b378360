// Stand-in for androidx.compose.runtime.Composer / ComposerImpl: runs composable functions over a positional group tree.
package app.core;

import androidx.compose.runtime.RememberObserver;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The one composer behind every spelling the callers use (Composer2, ComposerImpl, UiComposer,
 * El, Ml...; those are empty subclasses so that every cast holds). Each started group finds its
 * group of the last pass by position and key, so remembered values, restart scopes and nodes
 * survive recomposition. Group calls need not pair: an end with nothing open is ignored, groups
 * left open are closed by the enclosing end, and a key that no longer matches opens a new group.
 *
 * Nodes: startReusableNode/startNode opens a node group, createNode(factory) calls the factory (a
 * kotlin Function0) while inserting, useNode keeps the node, and apply(value, setter) calls the
 * setter (a kotlin Function2) with the current node and the value. When a node group closes, the
 * children it now holds are brought into the node through the Applier.
 */
public class Composer {
    public static final SentinelHolder EMPTY = SentinelHolder.EMPTY;
    static final int NODE_KEY = 125, PROVIDER_KEY = 201, DEFAULTS_KEY = -127;

    // Read as fields by the callers, under several names; kept in step on every group change.
    public boolean inserting, O, isInserting;
    public int compoundKeyHash, P, compositeKeyHash, keyHash, currentKey;
    public final Recomposer parentContext = Recomposer.INSTANCE;
    public final ChangeListWriter changeListWriter = new ChangeListWriter();

    Composition composition;
    final ArrayList<Frame> frames = new ArrayList<>();
    int base;
    LocalMap locals = LocalMap.EMPTY;
    boolean providersInvalid;
    final ArrayList<RememberObserver> remembering = new ArrayList<>();
    final ArrayList<RememberObserver> forgetting = new ArrayList<>();

    /** A group of the slot tree: its remembered slots, child groups and, for node groups, the node. */
    static final class Group {
        final int key;
        final Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        int hash;
        LocalMap locals;
        ObserverHandle scope;
        Object node;
        ArrayList<Object> appliedChildren;

        Group(int key, Group parent) {
            this.key = key;
            this.parent = parent;
        }
    }

    /** Where the current pass stands in one open group. */
    static final class Frame {
        final Group group;
        final boolean inserting;
        final LocalMap localsBefore;
        final boolean providersBefore;
        boolean restart, scopeInvalid;
        int slot, child, lastRead = -1;

        Frame(Group group, boolean inserting, LocalMap localsBefore, boolean providersBefore) {
            this.group = group;
            this.inserting = inserting;
            this.localsBefore = localsBefore;
            this.providersBefore = providersBefore;
        }
    }

    /** Keeps a remembered RememberObserver apart from plain slot values, so it is told when it leaves. */
    static final class Remembered {
        final RememberObserver observer;

        Remembered(RememberObserver observer) {
            this.observer = observer;
        }
    }

    // ---- groups

    Frame top() {
        return frames.isEmpty() ? null : frames.get(frames.size() - 1);
    }

    private Group enter(int key) {
        Frame f = top();
        if (f == null) {
            return null;
        }
        Group parent = f.group;
        Group g = null;
        for (int i = f.child; i < parent.children.size(); i++) {
            if (parent.children.get(i).key == key) {
                g = parent.children.remove(i);
                parent.children.add(f.child, g);
                break;
            }
        }
        boolean fresh = g == null;
        if (fresh) {
            g = new Group(key, parent);
            parent.children.add(f.child, g);
        }
        f.child++;
        g.locals = locals;
        g.hash = Integer.rotateLeft(Integer.rotateLeft(parent.hash, 3) ^ key, 3);
        Frame nf = new Frame(g, fresh || f.inserting, locals, providersInvalid);
        nf.scopeInvalid = f.scopeInvalid;
        frames.add(nf);
        sync();
        return g;
    }

    /** Closes the innermost open group; what this pass did not reach in it leaves the composition. */
    Frame leave() {
        if (frames.size() <= base) {
            return null;
        }
        Frame f = frames.remove(frames.size() - 1);
        Group g = f.group;
        while (g.slots.size() > f.slot) {
            forget(g.slots.remove(g.slots.size() - 1));
        }
        while (g.children.size() > f.child) {
            dispose(g.children.remove(g.children.size() - 1));
        }
        if (g.node != null) {
            reconcile(g);
        }
        locals = f.localsBefore;
        providersInvalid = f.providersBefore;
        sync();
        return f;
    }

    void sync() {
        Frame f = top();
        boolean ins = f != null && f.inserting;
        inserting = ins;
        O = ins;
        isInserting = ins;
        int h = f == null ? 0 : f.group.hash;
        compoundKeyHash = h;
        P = h;
        compositeKeyHash = h;
        keyHash = h;
        currentKey = h;
    }

    public Composer startRestartGroup(int key) {
        Group g = enter(key);
        if (g == null) {
            return this;
        }
        if (g.scope == null) {
            g.scope = new ObserverHandle(composition);
            g.scope.setLocation(new PositionHolder(0));
            composition.scopes.put(g.scope, g);
        }
        Frame f = top();
        f.restart = true;
        f.scopeInvalid = composition.takeInvalid(g.scope);
        return this;
    }

    public ObserverHandle endRestartGroup() {
        for (int i = frames.size() - 1; i >= base; i--) {
            if (frames.get(i).restart) {
                while (frames.size() > i + 1) {
                    leave();
                }
                return leave().group.scope;
            }
        }
        return null;
    }

    public void startReplaceGroup(int key) {
        enter(key);
    }

    public void endReplaceGroup() {
        leave();
    }

    public void end(boolean isNode) {
        leave();
    }

    public void startDefaults() {
        enter(DEFAULTS_KEY);
    }

    public void endDefaults() {
        leave();
    }

    public boolean getDefaultsInvalid() {
        return providersInvalid;
    }

    public void skipToGroupEnd() {
        Frame f = top();
        if (f != null) {
            f.slot = f.group.slots.size();
            f.child = f.group.children.size();
        }
    }

    /** True when the current group may keep what it composed last time. */
    public boolean getSkipping() {
        Frame f = top();
        return f != null && !f.inserting && !providersInvalid && !f.scopeInvalid;
    }

    public ObserverHandle currentRecomposeScope() {
        for (int i = frames.size() - 1; i >= 0; i--) {
            if (frames.get(i).group.scope != null) {
                return frames.get(i).group.scope;
            }
        }
        return null;
    }

    // ---- slots

    public Object rememberedValue() {
        Frame f = top();
        if (f == null || f.slot >= f.group.slots.size()) {
            if (f != null) {
                f.lastRead = -1;
            }
            return EMPTY;
        }
        f.lastRead = f.slot;
        Object v = f.group.slots.get(f.slot++);
        return v instanceof Remembered ? ((Remembered) v).observer : v;
    }

    public void updateRememberedValue(Object value) {
        write(value, true);
    }

    private void write(Object value, boolean remember) {
        Frame f = top();
        if (f == null) {
            return;
        }
        List<Object> slots = f.group.slots;
        Object old = f.lastRead >= 0 && f.lastRead < slots.size() ? slots.get(f.lastRead) : null;
        Object stored = value;
        if (remember && value instanceof RememberObserver) {
            if (old instanceof Remembered && ((Remembered) old).observer == value) {
                stored = old;
            } else {
                stored = new Remembered((RememberObserver) value);
                remembering.add((RememberObserver) value);
            }
        }
        if (f.lastRead >= 0 && f.lastRead < slots.size()) {
            slots.set(f.lastRead, stored);
            if (old != stored) {
                forget(old);
            }
        } else {
            slots.add(f.slot++, stored);
        }
        f.lastRead = -1;
    }

    /** Stores value in the next slot and tells whether it differs (by equals) from the last pass. */
    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old != EMPTY && Objects.equals(old, value)) {
            return false;
        }
        write(value, false);
        return true;
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != EMPTY && old == value) {
            return false;
        }
        write(value, false);
        return true;
    }

    // ---- nodes

    public void startReusableNode() {
        enter(NODE_KEY);
    }

    public void createNode(Object factory) {
        Frame f = top();
        if (f != null) {
            f.group.node = ((Function0<?>) factory).invoke();
            f.group.appliedChildren = new ArrayList<>();
        }
    }

    public void useNode() {
    }

    /** Updater.set: sets value on the current node when it is new or value differs from the last pass. */
    public void updateNode(Object value, Object setter) {
        if (inserting || !Objects.equals(rememberedValue(), value)) {
            updateRememberedValue(value);
            apply(value, setter);
        }
    }

    /** The written half of Updater.set for a value the caller has already compared. */
    public void setNodeValue(Object value, Object setter) {
        updateRememberedValue(value);
        apply(value, setter);
    }

    /** Updater.set's last step: hands the current node and value to the setter. */
    public void apply(Object value, Object setter) {
        Frame f = top();
        for (Group g = f == null ? null : f.group; g != null; g = g.parent) {
            if (g.node != null) {
                ((Function2<Object, Object, ?>) setter).invoke(g.node, value);
                return;
            }
        }
    }

    /** Brings the applier's children of g's node in line with the node groups now under g. */
    void reconcile(Group g) {
        ArrayList<Object> target = new ArrayList<>();
        collectNodes(g, target);
        ArrayList<Object> cur = g.appliedChildren;
        if (cur == null || cur.size() == target.size() && sameOrder(cur, target)) {
            return;
        }
        Composition c = composition;
        c.applier.down(g.node);
        for (int i = cur.size() - 1; i >= 0; i--) {
            if (indexOf(target, cur.get(i), 0) < 0) {
                c.applier.remove(i, 1);
                cur.remove(i);
            }
        }
        for (int i = 0; i < target.size(); i++) {
            Object n = target.get(i);
            if (i < cur.size() && cur.get(i) == n) {
                continue;
            }
            int j = indexOf(cur, n, i + 1);
            if (j >= 0) {
                c.applier.move(j, i, 1);
                cur.remove(j);
            } else {
                c.applier.insertTopDown(i, n);
                c.applier.insertBottomUp(i, n);
            }
            cur.add(i, n);
        }
        c.applier.up();
    }

    private static boolean sameOrder(List<Object> a, List<Object> b) {
        for (int i = 0; i < a.size(); i++) {
            if (a.get(i) != b.get(i)) {
                return false;
            }
        }
        return true;
    }

    private static int indexOf(List<Object> list, Object o, int from) {
        for (int i = from; i < list.size(); i++) {
            if (list.get(i) == o) {
                return i;
            }
        }
        return -1;
    }

    private static void collectNodes(Group g, List<Object> out) {
        for (Group c : g.children) {
            if (c.node != null) {
                out.add(c.node);
            } else {
                collectNodes(c, out);
            }
        }
    }

    // ---- leaving the composition

    private void forget(Object slot) {
        if (slot instanceof Remembered) {
            RememberObserver o = ((Remembered) slot).observer;
            if (remembering.remove(o)) {
                o.onAbandoned();
            } else {
                forgetting.add(o);
            }
        }
    }

    void dispose(Group g) {
        for (int i = g.slots.size() - 1; i >= 0; i--) {
            forget(g.slots.get(i));
        }
        for (int i = g.children.size() - 1; i >= 0; i--) {
            dispose(g.children.get(i));
        }
        if (g.node instanceof androidx.compose.ui.node.LayoutNode) {
            ((androidx.compose.ui.node.LayoutNode) g.node).detach();
        }
        if (g.scope != null) {
            g.scope.getLocation().location = Integer.MIN_VALUE;
            composition.scopes.remove(g.scope);
            composition.takeInvalid(g.scope);
        }
    }

    // ---- composition locals

    public LocalMap currentCompositionLocalMap() {
        return locals;
    }

    /** local is a CompositionLocal under any of its spellings. */
    public Object consume(Object local) {
        return locals.get((CompositionLocal) local);
    }

    /** CompositionLocalProvider's opening: the values hold for the content up to endProviders. */
    public void startProviders(Object... values) {
        enter(PROVIDER_KEY);
        LocalMap next = locals.plus(values);
        Object old = rememberedValue();
        if (!(old instanceof LocalMap) || !((LocalMap) old).sameAs(next)) {
            if (old != EMPTY) {
                providersInvalid = true;
            }
            write(next, false);
        }
        locals = next;
    }

    public void endProviders() {
        leave();
    }

    /** Runs content with values provided, as CompositionLocalProvider does. */
    public void provide(Object values, Object content, int changed) {
        startProviders(values instanceof Object[] ? (Object[]) values : new Object[] {values});
        ((Function2<Object, Object, ?>) content).invoke(this, (changed >> 3) & 14);
        endProviders();
    }

    // ---- state and effects, as SnapshotStateKt, EffectsKt and their R8 outlines use them

    /** collectAsState/produceState: a remembered state that a LaunchedEffect keeps up with flow. */
    public SnapshotMutableState collectAsState(Object flow, Object initial, Object context) {
        Object st = rememberedValue();
        if (st == EMPTY) {
            st = new SnapshotMutableState(initial, null);
            updateRememberedValue(st);
        }
        SnapshotMutableState state = (SnapshotMutableState) st;
        launchedEffect(new FlowCollect(flow, state, context), flow, context);
        return state;
    }

    /** collectAsState of a StateFlow, starting from its current value. */
    public SnapshotMutableState collectAsState(Object stateFlow) {
        return collectAsState(stateFlow, ((kotlinx.coroutines.flow.StateFlow<?>) stateFlow).getValue(), null);
    }

    /** rememberUpdatedState: one remembered state that always holds the latest value. */
    public SnapshotMutableState rememberUpdatedState(Object value) {
        Object st = rememberedValue();
        if (st == EMPTY) {
            st = new SnapshotMutableState(value, null);
            updateRememberedValue(st);
        }
        ((SnapshotMutableState) st).setValue(value);
        return (SnapshotMutableState) st;
    }

    /** LaunchedEffect: block (a suspend lambda) runs while it stays, and starts anew when a key changes. */
    public void launchedEffect(Object block, Object... keys) {
        boolean invalid = false;
        for (Object k : keys) {
            invalid |= changed(k);
        }
        Object task = rememberedValue();
        if (invalid || task == EMPTY) {
            updateRememberedValue(new LaunchedTask(parentContext.effectContext(), block));
        }
    }

    /** DisposableEffect: effect (a Function1 of EffectScope) runs once remembered; its result runs on leaving. */
    public void disposableEffect(Object effect, Object... keys) {
        boolean invalid = false;
        for (Object k : keys) {
            invalid |= changed(k);
        }
        Object holder = rememberedValue();
        if (invalid || holder == EMPTY) {
            updateRememberedValue(new DisposableHolder(effect));
        }
    }

    /** SideEffect: action (a kotlin Function0) runs once this pass is done. */
    public void sideEffect(Object action) {
        OperationStack ops = changeListWriter.changes.operations;
        ops.push(Operation.sideEffect);
        ops.setObject(0, action);
    }

    /** The scope rememberCoroutineScope hands out: a child of the effect context, cancelled when forgotten. */
    public kotlinx.coroutines.CoroutineScope compositionScope() {
        kotlin.coroutines.CoroutineContext ctx = parentContext.effectContext();
        kotlinx.coroutines.Job parent = (kotlinx.coroutines.Job) ctx.get(kotlinx.coroutines.Job.Key);
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(ctx.plus(kotlinx.coroutines.JobKt.Job(parent)));
    }

    /** Remembers the holder of scope, so it is cancelled when this point leaves the composition. */
    public CoroutineScopeHolder rememberScopeHolder(kotlinx.coroutines.CoroutineScope scope) {
        CoroutineScopeHolder holder = new CoroutineScopeHolder(scope);
        updateRememberedValue(holder);
        return holder;
    }

    /** A ComposableLambdaImpl for key, remembered at this point and updated to the latest block. */
    public ComposableLambda2 rememberComposableLambda(int key, Object block) {
        Object v = rememberedValue();
        if (v == EMPTY) {
            v = new ComposableLambda2(key, block, true);
            updateRememberedValue(v);
        }
        ((ComposableLambda2) v).update(block);
        return (ComposableLambda2) v;
    }

    /** The R8 outline that closes a group, opens the next and reads its first slot. */
    public Object endAndRemembered(int key) {
        leave();
        enter(key);
        return rememberedValue();
    }

    // ---- the spellings the callers use for the members above

    public Composer W(int key) {
        return startRestartGroup(key);
    }

    public Composer startNodeGroup(int key) {
        return startRestartGroup(key);
    }

    public ObserverHandle t() {
        return endRestartGroup();
    }

    public void endRestartGroup(boolean isNode) {
        endRestartGroup();
    }

    public void U(int key) {
        enter(key);
    }

    public void startGroup(int key) {
        enter(key);
    }

    public void startReplaceableGroup(int key) {
        enter(key);
    }

    public void endReplaceableGroup() {
        leave();
    }

    public void endReplaceableGroup(boolean isNode) {
        leave();
    }

    public void endGroup(boolean isNode) {
        leave();
    }

    public void p(boolean isNode) {
        leave();
    }

    public void endNode() {
        leave();
    }

    public void Y() {
        startReusableNode();
    }

    public void startNode() {
        startReusableNode();
    }

    public void l(Object factory) {
        createNode(factory);
    }

    public void h0() {
        useNode();
    }

    public Object K() {
        return rememberedValue();
    }

    public Object nextSlot() {
        return rememberedValue();
    }

    public void e0(Object value) {
        updateRememberedValue(value);
    }

    public void updateSlot(Object value) {
        updateRememberedValue(value);
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean d(int value) {
        return changed(value);
    }

    public boolean g(boolean value) {
        return changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    public boolean changedFlag(Object value) {
        return changed(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public void P() {
        skipToGroupEnd();
    }

    public boolean isSkipping() {
        return getSkipping();
    }

    public boolean skipping() {
        return getSkipping();
    }

    public boolean B() {
        return getSkipping();
    }

    public boolean inserting() {
        return inserting;
    }

    public LocalMap m() {
        return locals;
    }

    public LocalMap getCurrentCompositionLocalMap() {
        return locals;
    }

    public LocalMap currentLocalMap() {
        return locals;
    }

    public LocalMap currentLocals() {
        return locals;
    }

    public LocalMap currentCompositionLocals() {
        return locals;
    }

    public LocalMap currentCompositionLocalScope() {
        return locals;
    }

    public LocalMap getCurrentCompositionLocalScope() {
        return locals;
    }

    public Object k(Object local) {
        return consume(local);
    }

    public Object readLocal(Object local) {
        return consume(local);
    }
}
