// Stand-in for androidx.transition.Transition: captures view values before and after a scene change and runs the animators built from them.
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import androidx.collection.SimpleArrayMap;
import androidx.transition.TransitionPropagation;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

public abstract class Transition implements Cloneable {
    private static final ThreadLocal<SimpleArrayMap<Animator, RunningAnimationInfo>> runningAnimators = new ThreadLocal<>();

    public long duration = -1;
    public long startDelay = -1;
    public LinearInterpolator interpolator;
    public TileFetcher pathMotion;
    public TransitionPropagation propagation;
    public TransitionSet parent;
    /** Matching rules, in order: 2 by transition name, 1 by instance, 3 by id, 4 by item id. */
    public int[] matchOrder = {2, 1, 3, 4};
    public TransitionValuesMap startValues = new TransitionValuesMap();
    public TransitionValuesMap endValues = new TransitionValuesMap();
    public ArrayList<TransitionValues> startValuesList;
    public ArrayList<TransitionValues> endValuesList;
    public ArrayList<TransitionListenerBase> listeners = new ArrayList<>();
    public ArrayList<View> targetViews = new ArrayList<>();
    public ArrayList<Animator> animators = new ArrayList<>();
    public int numInstances;

    public abstract void captureStartValues(TransitionValues values);

    public abstract void captureEndValues(TransitionValues values);

    /** Builds the animator for one matched pair; none by default. */
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues start, TransitionValues end) {
        return null;
    }

    public static SimpleArrayMap<Animator, RunningAnimationInfo> getRunningAnimators() {
        SimpleArrayMap<Animator, RunningAnimationInfo> map = runningAnimators.get();
        if (map == null) {
            map = new SimpleArrayMap<>();
            runningAnimators.set(map);
        }
        return map;
    }

    public void addListener(TransitionListenerBase listener) {
        listeners.add(listener);
    }

    public void removeListener(TransitionListenerBase listener) {
        listeners.remove(listener);
    }

    public void addTargetView(View view) {
        targetViews.add(view);
    }

    /**
     * Only the target view list is checked, and an empty list accepts every view; androidx also
     * checks target ids, names and types and its exclusion lists.
     */
    public boolean isValidTarget(View view) {
        return targetViews.isEmpty() || targetViews.contains(view);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setStartDelay(long startDelay) {
        this.startDelay = startDelay;
    }

    public void setInterpolator(LinearInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setPathMotion(TileFetcher pathMotion) {
        this.pathMotion = pathMotion;
    }

    public void setPropagation(TransitionPropagation propagation) {
        this.propagation = propagation;
    }

    /** Lets a propagation add its values; nothing without one. */
    public void processValues(TransitionValues values) {
    }

    public void clearValues(boolean start) {
        if (start) {
            startValues = new TransitionValuesMap();
            startValuesList = null;
        } else {
            endValues = new TransitionValuesMap();
            endValuesList = null;
        }
    }

    /** Captures the values of the scene root and every view below it that this transition targets. */
    public void captureValues(ViewGroup sceneRoot, boolean start) {
        clearValues(start);
        capture(sceneRoot, start ? startValues : endValues, start);
    }

    private void capture(View view, TransitionValuesMap map, boolean start) {
        if (isValidTarget(view)) {
            TransitionValues values = new TransitionValues(view);
            if (start) {
                captureStartValues(values);
            } else {
                captureEndValues(values);
            }
            values.targets.add(this);
            // processValues does nothing here even when a propagation is set, while androidx then
            // has the propagation capture its values.
            processValues(values);
            map.viewValues.put(view, values);
            // A later view with the same id or transition name overwrites the earlier one, while
            // androidx stores null for a duplicate so that it never matches; item ids are never
            // recorded here.
            if (view.getId() != View.NO_ID) {
                map.idValues.put(view.getId(), view);
            }
            String name = view.getTransitionName();
            if (name != null) {
                map.nameValues.put(name, view);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                capture(group.getChildAt(i), map, start);
            }
        }
    }

    public TransitionValues getTransitionValues(View view, boolean start) {
        if (parent != null) {
            return parent.getTransitionValues(view, start);
        }
        return (start ? startValues : endValues).viewValues.get(view);
    }

    /** The values on the other side of the pair in which the view was matched. */
    public TransitionValues getMatchedTransitionValues(View view, boolean viewInStart) {
        if (parent != null) {
            return parent.getMatchedTransitionValues(view, viewInStart);
        }
        ArrayList<TransitionValues> own = viewInStart ? startValuesList : endValuesList;
        ArrayList<TransitionValues> other = viewInStart ? endValuesList : startValuesList;
        if (own == null || other == null) {
            return null;
        }
        for (int i = 0; i < own.size(); i++) {
            TransitionValues values = own.get(i);
            if (values != null && values.view == view) {
                return other.get(i);
            }
        }
        return null;
    }

    public boolean isTransitionRequired(TransitionValues start, TransitionValues end) {
        if (start == null || end == null) {
            return false;
        }
        for (Map.Entry<String, Object> entry : start.values.entrySet()) {
            if (!Objects.equals(entry.getValue(), end.values.get(entry.getKey()))) {
                return true;
            }
        }
        return false;
    }

    public void createAnimators(ViewGroup sceneRoot, TransitionValuesMap startMap, TransitionValuesMap endMap,
            ArrayList startList, ArrayList endList) {
        SimpleArrayMap<Animator, RunningAnimationInfo> running = getRunningAnimators();
        for (int i = 0; i < startList.size(); i++) {
            TransitionValues start = (TransitionValues) startList.get(i);
            TransitionValues end = (TransitionValues) endList.get(i);
            if (start != null && end != null && !isTransitionRequired(start, end)) {
                continue;
            }
            Animator animator = createAnimator(sceneRoot, start, end);
            if (animator != null) {
                View view = end != null ? end.view : start.view;
                // No propagation start delay is worked out here, while androidx asks a set
                // propagation for a delay for each animator.
                running.put(animator, new RunningAnimationInfo(view, sceneRoot.getWindowId(), this, end != null ? end : start));
                animators.add(animator);
            }
        }
    }

    /** Starts the built animators; the transition ends when the last of them does. */
    public void runAnimators() {
        start();
        SimpleArrayMap<Animator, RunningAnimationInfo> running = getRunningAnimators();
        for (Animator animator : animators) {
            if (duration >= 0) {
                animator.setDuration(duration);
            }
            if (startDelay >= 0) {
                animator.setStartDelay(startDelay + animator.getStartDelay());
            }
            if (interpolator != null) {
                animator.setInterpolator(interpolator);
            }
            start();
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator finished) {
                    running.remove(finished);
                    end();
                }
            });
            animator.start();
        }
        animators.clear();
        end();
    }

    /** Resumes this transition's paused animators in the scene root's window. */
    public void resume(View sceneRoot) {
        SimpleArrayMap<Animator, RunningAnimationInfo> running = getRunningAnimators();
        for (int i = running.size() - 1; i >= 0; i--) {
            RunningAnimationInfo info = running.valueAt(i);
            // No paused flag is checked or cleared, and listeners get no resume callback, unlike
            // androidx.
            if (info.transition == this && Objects.equals(info.windowIdHolder.windowId, sceneRoot.getWindowId())) {
                running.keyAt(i).resume();
            }
        }
    }

    public void onTransitionStart(ViewGroup sceneRoot) {
    }

    public void start() {
        if (numInstances++ == 0) {
            for (TransitionListenerBase listener : new ArrayList<>(listeners)) {
                listener.onTransitionStart();
            }
        }
    }

    public void end() {
        // When the count reaches zero, only the listeners are told; androidx also marks the
        // transition as ended.
        if (--numInstances == 0) {
            for (TransitionListenerBase listener : new ArrayList<>(listeners)) {
                listener.onTransitionEnd(this);
            }
        }
    }

    public void notifyRunStart() {
        start();
    }

    public void notifyRunEnd() {
        end();
    }

    public String toStringWithIndent(String indent) {
        return indent + getClass().getSimpleName() + "@" + Integer.toHexString(hashCode()) + ": dur(" + duration + ") dly(" + startDelay + ")";
    }

    @Override
    public String toString() {
        return toStringWithIndent("");
    }

    @Override
    public Transition clone() {
        try {
            Transition clone = (Transition) super.clone();
            clone.listeners = new ArrayList<>();
            clone.animators = new ArrayList<>();
            clone.targetViews = new ArrayList<>(targetViews);
            clone.startValues = new TransitionValuesMap();
            clone.endValues = new TransitionValuesMap();
            clone.startValuesList = null;
            clone.endValuesList = null;
            clone.numInstances = 0;
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
