/*
 * Wraps a single Android ViewStructure in a final field so it can be passed around as one object.
 */
package app.core;

import android.view.ViewStructure;

public final class ViewStructureHolder {
    public final ViewStructure structure;

    public ViewStructureHolder(ViewStructure viewStructure) {
        this.structure = viewStructure;
    }
}
