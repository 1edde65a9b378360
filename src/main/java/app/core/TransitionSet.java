/*
 * Groups child transitions and forwards each lifecycle call to them, so the set behaves as one
 * Transition. Settings made on the set are pushed to the current children and recorded as bits in
 * changeFlags, which addTransition replays on children added later. Duration is held on the set
 * and handed down only when createAnimators runs. runAnimators either launches every child at once
 * when playTogether is set, or chains them so each child is run by a listener on the one before
 * it.
 */
package app.core;

import androidx.transition.TransitionPropagation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;

public final class TransitionSet extends Transition {
    /**
     * Child transitions in insertion order, which is also the play order when playTogether is
     * false; several methods read it without a null check.
     */
    public ArrayList children;
    public boolean playTogether;
    /**
     * Bit set of settings already applied to the set: 1 interpolator, 2 start, 4 path motion, 8
     * propagation; addTransition reads it to bring late children in line.
     */
    public int changeFlags;
    public int childCount;
    public boolean started;

    public TransitionSet() {
    }

    @Override
    public final void setPathMotion(TileFetcher pathMotion) {
        super.setPathMotion(pathMotion);
        // Record bit 4 so children added later receive the same path motion.
        this.changeFlags |= 4;
        if (this.children != null) {
            for (int i = 0; i < this.children.size(); i++) {
                ((Transition) this.children.get(i)).setPathMotion(pathMotion);
            }
        }
    }

    @Override
    public final void start() {
        // Record bit 2 so a child added after start is started at once by addTransition.
        this.changeFlags |= 2;
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            ((Transition) this.children.get(i)).start();
        }
    }

    @Override
    public final void setDuration(long duration) {
        // Only the set's own duration is stored; children receive it when createAnimators runs,
        // not now.
        this.duration = duration;
    }

    @Override
    public final String toStringWithIndent(String str) {
        String toStringWithIndent = super.toStringWithIndent(str);
        for (int i = 0; i < this.children.size(); i++) {
            StringBuilder builder = org.bouncycastle.pqc.crypto.lms.a.q(toStringWithIndent, "\n");
            // Each child's text is nested two spaces deeper than the set's, so nested sets indent
            // one more level per depth.
            builder.append(((Transition) this.children.get(i)).toStringWithIndent(str + "  "));
            toStringWithIndent = builder.toString();
        }
        return toStringWithIndent;
    }

    public final void addTransition(Transition transition) {
        this.children.add(transition);
        // The child records the set as its parent; clone resets this link on its copies.
        transition.parent = this;
        long delay = this.startDelay;
        // A negative start delay is treated as unset and not passed on, matching setStartDelay.
        if (delay >= 0) {
            transition.setStartDelay(delay);
        }
        if ((this.changeFlags & 1) != 0) {
            transition.setInterpolator(interpolator);
        }
        if ((this.changeFlags & 2) != 0) {
            transition.start();
        }
        if ((this.changeFlags & 4) != 0) {
            transition.setPathMotion(pathMotion);
        }
        if ((this.changeFlags & 8) != 0) {
            // Bit 8 passes null rather than the value given to setPropagation, since the set does
            // not keep that value.
            transition.setPropagation(null);
        }
    }

    @Override
    public final void captureStartValues(TransitionValues transitionValues) {
        // The set must accept the view before any child is asked; each child that also accepts it
        // captures values and is recorded in targets.
        if (isValidTarget(transitionValues.view)) {
            Iterator it = this.children.iterator();
            while (it.hasNext()) {
                Transition transition = (Transition) it.next();
                if (transition.isValidTarget(transitionValues.view)) {
                    transition.captureStartValues(transitionValues);
                    transitionValues.targets.add(transition);
                }
            }
        }
    }

    @Override
    public final void processValues(TransitionValues transitionValues) {
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            ((Transition) this.children.get(i)).processValues(transitionValues);
        }
    }

    @Override
    public final void captureEndValues(TransitionValues transitionValues) {
        if (isValidTarget(transitionValues.view)) {
            Iterator it = this.children.iterator();
            while (it.hasNext()) {
                Transition transition = (Transition) it.next();
                if (transition.isValidTarget(transitionValues.view)) {
                    transition.captureEndValues(transitionValues);
                    transitionValues.targets.add(transition);
                }
            }
        }
    }

    @Override
    public final Transition clone() {
        TransitionSet transitionSet = (TransitionSet) super.clone();
        // The copy gets its own list of cloned children, each re-parented to the copy, so changes
        // to the copy do not reach the original's children.
        transitionSet.children = new ArrayList();
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            Transition clone = ((Transition) this.children.get(i)).clone();
            transitionSet.children.add(clone);
            clone.parent = transitionSet;
        }
        return transitionSet;
    }

    @Override
    public final void createAnimators(ViewGroup viewGroup, TransitionValuesMap startValues, TransitionValuesMap endValues, ArrayList startValuesList, ArrayList endValuesList) {
        long setDuration = this.duration;
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            Transition transition = (Transition) this.children.get(i);
            // A positive set duration goes to every child when playing together, but only to the
            // first when chained; a child's own positive duration is added, so set 300 and child
            // 200 give 500, while a child at 0 gets 300.
            if (setDuration > 0 && (this.playTogether || i == 0)) {
                long childDuration = transition.duration;
                if (childDuration > 0) {
                    transition.setDuration(childDuration + setDuration);
                } else {
                    transition.setDuration(setDuration);
                }
            }
            transition.createAnimators(viewGroup, startValues, endValues, startValuesList, endValuesList);
        }
    }

    @Override
    public final void onTransitionStart(ViewGroup viewGroup) {
        super.onTransitionStart(viewGroup);
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            ((Transition) this.children.get(i)).onTransitionStart(viewGroup);
        }
    }

    @Override
    public final void addTargetView(View view) {
        super.addTargetView(view);
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            ((Transition) this.children.get(i)).addTargetView(view);
        }
    }

    @Override
    public final void runAnimators() {
        // With no children the set still reports a run start and end, so its listeners see a
        // complete run.
        if (this.children.isEmpty()) {
            notifyRunStart();
            notifyRunEnd();
            return;
        }
        // One shared action listens to every child, with childCount holding how many there are.
        TransitionAction action = new TransitionAction();
        action.target = this;
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ((Transition) it.next()).addListener(action);
        }
        this.childCount = this.children.size();
        if (!this.playTogether) {
            // Chain the children so each one starts after the previous one.
            for (int i = 1; i < this.children.size(); i++) {
                Transition transition = (Transition) this.children.get(i - 1);
                Transition transition2 = (Transition) this.children.get(i);
                transition.addListener(new TransitionAction(1, transition2));
            }
            // Running just the first child starts the chain; later children run through the
            // listeners added above.
            Transition transition3 = (Transition) this.children.get(0);
            if (transition3 != null) {
                transition3.runAnimators();
                return;
            }
            return;
        }
        Iterator it2 = this.children.iterator();
        while (it2.hasNext()) {
            ((Transition) it2.next()).runAnimators();
        }
    }

    @Override
    public final void setStartDelay(long delay) {
        this.startDelay = delay;
        // Negative delays are stored on the set but not pushed to children.
        if (delay >= 0) {
            ArrayList arrayList = this.children;
            if (arrayList != null) {
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((Transition) this.children.get(i)).setStartDelay(delay);
                }
            }
        }
    }

    @Override
    public final void setPropagation(TransitionPropagation transitionPropagation) {
        // Bit 8 is recorded, but only existing children receive this propagation value.
        this.changeFlags |= 8;
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            ((Transition) this.children.get(i)).setPropagation(transitionPropagation);
        }
    }

    @Override
    public final void setInterpolator(LinearInterpolator interpolator) {
        this.changeFlags |= 1;
        ArrayList arrayList = this.children;
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ((Transition) this.children.get(i)).setInterpolator(interpolator);
            }
        }
        // Stored on the set as well so addTransition can hand it to children added later under bit
        // 1.
        this.interpolator = interpolator;
    }
}
