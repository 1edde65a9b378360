/*
 * Static helper returning a ViewStructure's extras Bundle.
 */
package app.core;

import android.os.Bundle;
import android.view.ViewStructure;

public abstract class ViewStructureUtils {
    public static Bundle getExtras(ViewStructure structure) {
        return structure.getExtras();
    }
}
