/*
 * Tracks item-animator bookkeeping in eleven lists: pending removals, additions, moves and
 * changes, batched groups of moves, additions and changes, and running animations of each kind.
 * runPendingAnimations walks these lists from the end. hasPendingAnimations reports whether any of
 * them still holds entries. removeHelper clears the inherited pending list once all eleven are
 * empty.
 */
package app.core;

import java.util.ArrayList;

public final class PendingChanges extends ViewHolderAnimator {
    public boolean enabled;
    public ArrayList pendingRemovals;
    public ArrayList pendingAdditions;
    public ArrayList pendingMoves;
    public ArrayList pendingChanges;
    public ArrayList additionsList;
    public ArrayList movesList;
    public ArrayList changesList;
    public ArrayList addAnimations;
    public ArrayList moveAnimations;
    public ArrayList removeAnimations;
    public ArrayList changeAnimations;

    /**
     * Returns normally only when the list is empty. Only the last element is examined.
     */
    public static void requireEmpty(ArrayList list) {
        int last = list.size() - 1;
        if (last >= 0) {
            ((ViewHolderBase) list.get(last)).getClass();
            throw null;
        }
    }

    @Override
    public final void onRemoveStarting(ViewHolderBase holder) {
        holder.getClass();
        throw null;
    }

    @Override
    public final void runPendingAnimations() {
        ArrayList moves = this.pendingMoves;
        int lastMove = moves.size() - 1;
        if (lastMove >= 0) {
            ((mu) moves.get(lastMove)).getClass();
            throw null;
        }
        ArrayList removals = this.pendingRemovals;
        // Walking backwards lets remove(i) drop the current holder without shifting entries that
        // are still to be visited.
        for (int i = removals.size() - 1; i >= 0; i--) {
            removeAnimatedHolder((ViewHolderBase) removals.get(i));
            removals.remove(i);
        }
        ArrayList additions = this.pendingAdditions;
        int lastAddition = additions.size() - 1;
        if (lastAddition >= 0) {
            ((ViewHolderBase) additions.get(lastAddition)).getClass();
            throw null;
        }
        ArrayList changes = this.pendingChanges;
        for (int i = changes.size() - 1; i >= 0; i--) {
            ((lu) changes.get(i)).getClass();
        }
        // Pending changes are cleared in one step after the loop instead of being removed one at a
        // time.
        changes.clear();
        // When all eleven lists are empty, the method returns before touching the batched or
        // running lists.
        if (!hasPendingAnimations()) {
            return;
        }
        ArrayList moveLists = this.movesList;
        for (int i = moveLists.size() - 1; i >= 0; i--) {
            ArrayList list = (ArrayList) moveLists.get(i);
            int last = list.size() - 1;
            if (last >= 0) {
                ((mu) list.get(last)).getClass();
                throw null;
            }
        }
        ArrayList additionLists = this.additionsList;
        for (int i = additionLists.size() - 1; i >= 0; i--) {
            ArrayList list = (ArrayList) additionLists.get(i);
            int last = list.size() - 1;
            if (last >= 0) {
                ((ViewHolderBase) list.get(last)).getClass();
                throw null;
            }
        }
        ArrayList changeLists = this.changesList;
        // Groups are visited backwards, so removing an emptied group from changeLists does not
        // skip groups that are still to be visited.
        for (int i = changeLists.size() - 1; i >= 0; i--) {
            ArrayList list = (ArrayList) changeLists.get(i);
            for (int j = list.size() - 1; j >= 0; j--) {
                ((lu) list.get(j)).getClass();
                if (list.isEmpty()) {
                    changeLists.remove(list);
                }
            }
        }
        requireEmpty(removeAnimations);
        requireEmpty(moveAnimations);
        requireEmpty(this.addAnimations);
        requireEmpty(changeAnimations);
        // pending is an inherited list. It is cleared at the end only after the size check
        // returns.
        ArrayList pending = this.pending;
        if (pending.size() > 0) {
            pending.get(0).getClass();
            throw new ClassCastException();
        }
        pending.clear();
    }

    @Override
    public final boolean hasPendingAnimations() {
        // False only when every one of the eleven lists is empty. Any single entry makes it true.
        return !pendingAdditions.isEmpty() || !pendingChanges.isEmpty() || !pendingMoves.isEmpty()
                || !pendingRemovals.isEmpty() || !moveAnimations.isEmpty() || !removeAnimations.isEmpty()
                || !addAnimations.isEmpty() || !changeAnimations.isEmpty() || !movesList.isEmpty()
                || !additionsList.isEmpty() || !changesList.isEmpty();
    }

    /**
     * Clears the inherited pending list only when nothing is pending or running. Otherwise it does
     * nothing.
     */
    public final void removeHelper() {
        if (!hasPendingAnimations()) {
            ArrayList pending = this.pending;
            if (pending.size() > 0) {
                pending.get(0).getClass();
                throw new ClassCastException();
            }
            pending.clear();
        }
    }

    public final void unwindList(ArrayList list, ViewHolderBase holder) {
        int last = list.size() - 1;
        if (last >= 0) {
            ((lu) list.get(last)).getClass();
            holder.getClass();
            throw null;
        }
    }
}
