// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList as the interaction list: reads in composition are observed.
package app.core;

import java.util.ArrayList;

/** Every read registers with one version state, which every change bumps. */
public class FlagSet extends ArrayList<Object> {
    private final SnapshotMutableState version = new SnapshotMutableState(0, null);

    private void changed() {
        version.setValue(((Integer) version.getValue()) + 1);
    }

    @Override
    public boolean add(Object item) {
        super.add(item);
        changed();
        return true;
    }

    @Override
    public boolean remove(Object item) {
        boolean removed = super.remove(item);
        if (removed) {
            changed();
        }
        return removed;
    }

    @Override
    public Object get(int index) {
        version.getValue();
        return super.get(index);
    }

    @Override
    public boolean isEmpty() {
        version.getValue();
        return super.isEmpty();
    }

    @Override
    public int size() {
        version.getValue();
        return super.size();
    }
}
