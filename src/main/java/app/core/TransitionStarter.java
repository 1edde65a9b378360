/*
 * Starts a pending transition on its scene root at the next pre-draw, or abandons it if the root
 * detaches first. mTransition and mSceneRoot must be assigned before this object is registered as
 * a listener. On pre-draw it records the transition as running for the root and captures values.
 * It then pairs start and end values in the transition's match order, cancels running animators in
 * the same window that the new values conflict with, and creates and runs the animators. It shares
 * the static pending list and the running-transitions map with TransitionTracker.
 */
package app.core;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;

import android.animation.Animator;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import java.util.ArrayList;
import java.util.Iterator;

public final class TransitionStarter implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public Transition mTransition;
    public ViewGroup mSceneRoot;

    /**
     * Fields are assigned by the caller after construction.
     */
    public TransitionStarter() {
    }

    @Override
    public boolean onPreDraw() {
        final ViewGroup viewGroup = this.mSceneRoot;
        // Both listeners are removed first, so the work runs at most once per registration;
        // returning true lets the frame draw either way.
        viewGroup.getViewTreeObserver().removeOnPreDrawListener(this);
        viewGroup.removeOnAttachStateChangeListener(this);
        ArrayList<ViewGroup> pending = TransitionTracker.pendingTransitions;
        // A root no longer in the pending list has already been dealt with, for example after a
        // detach, so nothing starts.
        if (!pending.remove(viewGroup)) {
            return true;
        }
        final ArrayMap runningTransitions = TransitionTracker.getRunningTransitions();
        ArrayList currentTransitions = (ArrayList) runningTransitions.get(viewGroup);
        ArrayList previousTransitions = null;
        int i = 0;
        if (currentTransitions == null) {
            currentTransitions = new ArrayList();
            runningTransitions.put(viewGroup, currentTransitions);
        } else if (currentTransitions.size() > 0) {
            // The earlier transitions are copied before this one is added, so only those earlier
            // ones are resumed below.
            previousTransitions = new ArrayList(currentTransitions);
        }
        Transition transition = this.mTransition;
        currentTransitions.add(transition);
        // The cleanup listener receives this starter and the running map it must update.
        transition.addListener(new RunningTransitionCleanup(this, runningTransitions));
        // Values are captured before earlier transitions on this root are resumed, so their
        // resumed motion is not part of this capture.
        transition.captureValues(viewGroup, false);
        if (previousTransitions != null) {
            Iterator it = previousTransitions.iterator();
            while (it.hasNext()) {
                ((Transition) it.next()).resume(viewGroup);
            }
        }
        transition.startValuesList = new ArrayList();
        transition.endValuesList = new ArrayList();
        TransitionValuesMap startFetcher = transition.startValues;
        TransitionValuesMap endFetcher = transition.endValues;
        // Copies of the view-keyed maps are used so that matched entries can be removed without
        // changing the transition's own maps; whatever is left after all passes is unmatched.
        ArrayMap unmatchedStart = new ArrayMap((ArrayMap) startFetcher.viewValues);
        ArrayMap unmatchedEnd = new ArrayMap((ArrayMap) endFetcher.viewValues);
        // Match order: 1 = by view instance, 2 = by transition name, 3 = by view id, 4 = by item id.
        while (true) {
            int[] matchOrder = transition.matchOrder;
            if (i >= matchOrder.length) {
                break;
            }
            int match = matchOrder[i];
            if (match != 1) {
                if (match == 2) {
                    ArrayMap startNames = (ArrayMap) startFetcher.nameValues;
                    ArrayMap endNames = (ArrayMap) endFetcher.nameValues;
                    int nameCount = startNames.size();
                    // Pairs a start view and an end view that share a transition name, but only
                    // when both are valid targets and both still hold unmatched values. Each pair
                    // is removed from both maps so later passes skip it.
                    for (int j = 0; j < nameCount; j++) {
                        View view = (View) startNames.valueAt(j);
                        if (view != null && transition.isValidTarget(view)) {
                            View endView = (View) endNames.get(startNames.keyAt(j));
                            if (endView != null && transition.isValidTarget(endView)) {
                                TransitionValues startValues = (TransitionValues) unmatchedStart.get(view);
                                TransitionValues endValues = (TransitionValues) unmatchedEnd.get(endView);
                                if (startValues != null && endValues != null) {
                                    transition.startValuesList.add(startValues);
                                    transition.endValuesList.add(endValues);
                                    unmatchedStart.remove(view);
                                    unmatchedEnd.remove(endView);
                                }
                            }
                        }
                    }
                } else if (match != 3) {
                    // Match codes other than 1 to 4 leave the maps unchanged.
                    if (match == 4) {
                        LongSparseArray startItems = (LongSparseArray) startFetcher.itemIdValues;
                        LongSparseArray endItems = (LongSparseArray) endFetcher.itemIdValues;
                        // Same pairing as the name pass, keyed by item id.
                        int itemCount = startItems.size();
                        for (int j = 0; j < itemCount; j++) {
                            View view = (View) startItems.valueAt(j);
                            if (view != null && transition.isValidTarget(view)) {
                                View endView = (View) endItems.get(startItems.keyAt(j));
                                if (endView != null && transition.isValidTarget(endView)) {
                                    TransitionValues startValues = (TransitionValues) unmatchedStart.get(view);
                                    TransitionValues endValues = (TransitionValues) unmatchedEnd.get(endView);
                                    if (startValues != null && endValues != null) {
                                        transition.startValuesList.add(startValues);
                                        transition.endValuesList.add(endValues);
                                        unmatchedStart.remove(view);
                                        unmatchedEnd.remove(endView);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    SparseArray startIds = (SparseArray) startFetcher.idValues;
                    SparseArray endIds = (SparseArray) endFetcher.idValues;
                    // Same pairing as the name pass, keyed by view id.
                    int size = startIds.size();
                    for (int j = 0; j < size; j++) {
                        View view = (View) startIds.valueAt(j);
                        if (view != null && transition.isValidTarget(view)) {
                            View endView = (View) endIds.get(startIds.keyAt(j));
                            if (endView != null && transition.isValidTarget(endView)) {
                                TransitionValues startValues = (TransitionValues) unmatchedStart.get(view);
                                TransitionValues endValues = (TransitionValues) unmatchedEnd.get(endView);
                                if (startValues != null && endValues != null) {
                                    transition.startValuesList.add(startValues);
                                    transition.endValuesList.add(endValues);
                                    unmatchedStart.remove(view);
                                    unmatchedEnd.remove(endView);
                                }
                            }
                        }
                    }
                }
            } else {
                int count = unmatchedStart.size();
                // Runs backwards because removeAt(j) shifts the entries after j.
                for (int j = count - 1; j >= 0; j--) {
                    View view = (View) unmatchedStart.keyAt(j);
                    if (view != null && transition.isValidTarget(view)) {
                        TransitionValues endValues = (TransitionValues) unmatchedEnd.remove(view);
                        if (endValues != null && transition.isValidTarget(endValues.view)) {
                            TransitionValues startValues = (TransitionValues) unmatchedStart.removeAt(j);
                            transition.startValuesList.add(startValues);
                            transition.endValuesList.add(endValues);
                        }
                    }
                }
            }
            i++;
        }
        // Views left only on the start side are added with a null end value, so both lists grow
        // together and index i describes the same view in each.
        for (int j = 0; j < unmatchedStart.size(); j++) {
            TransitionValues startValues = (TransitionValues) unmatchedStart.valueAt(j);
            if (transition.isValidTarget(startValues.view)) {
                transition.startValuesList.add(startValues);
                transition.endValuesList.add(null);
            }
        }
        // Views left only on the end side are added with a null start value, keeping the two lists
        // the same length.
        for (int j = 0; j < unmatchedEnd.size(); j++) {
            TransitionValues endValues = (TransitionValues) unmatchedEnd.valueAt(j);
            if (transition.isValidTarget(endValues.view)) {
                transition.endValuesList.add(endValues);
                transition.startValuesList.add(null);
            }
        }
        SimpleArrayMap runningAnimators = Transition.getRunningAnimators();
        int animatorCount = runningAnimators.size();
        ViewCompatImpl viewCompat = ViewCompatUtils.impl;
        WindowId windowId = viewGroup.getWindowId();
        // Runs backwards because entries may be removed from runningAnimators during the loop.
        for (int j = animatorCount - 1; j >= 0; j--) {
            Animator animator = (Animator) runningAnimators.keyAt(j);
            if (animator != null) {
                RunningAnimationInfo info = (RunningAnimationInfo) runningAnimators.get(animator);
                if (info != null) {
                    View view = info.view;
                    // Only animators whose view belongs to the same window as this scene root are
                    // considered.
                    if (view != null && info.windowIdHolder.windowId.equals(windowId)) {
                        TransitionValues startValues = transition.getTransitionValues(view, true);
                        TransitionValues endValues = transition.getMatchedTransitionValues(view, true);
                        // When this transition has no values for the view, the end values are
                        // looked up directly by view as a fallback.
                        if (startValues == null && endValues == null) {
                            endValues = (TransitionValues) ((ArrayMap) transition.endValues.viewValues).get(view);
                        }
                        // An existing animation conflicts when its transition needs a change from
                        // its recorded values to the new end values. A running or started animator
                        // is cancelled; one that has not started is simply dropped from the map.
                        if ((startValues != null || endValues != null) && info.transition.isTransitionRequired(info.values, endValues)) {
                            if (animator.isRunning() || animator.isStarted()) {
                                animator.cancel();
                            } else {
                                runningAnimators.remove(animator);
                            }
                        }
                    }
                }
            }
        }
        // Animators are built from the index-aligned lists and then started.
        transition.createAnimators(viewGroup, transition.startValues, transition.endValues, transition.startValuesList, transition.endValuesList);
        transition.runAnimators();
        return true;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // On detach the same listeners are removed and the root leaves the pending list, so a
        // later pre-draw cannot start the transition.
        ViewGroup viewGroup = this.mSceneRoot;
        viewGroup.getViewTreeObserver().removeOnPreDrawListener(this);
        viewGroup.removeOnAttachStateChangeListener(this);
        TransitionTracker.pendingTransitions.remove(viewGroup);
        ArrayList transitions = (ArrayList) TransitionTracker.getRunningTransitions().get(viewGroup);
        // Earlier transitions on this root are resumed because this transition will not run.
        if (transitions != null && transitions.size() > 0) {
            Iterator it = transitions.iterator();
            while (it.hasNext()) {
                ((Transition) it.next()).resume(viewGroup);
            }
        }
        // The captured values of the abandoned transition are cleared.
        this.mTransition.clearValues(true);
    }
}
