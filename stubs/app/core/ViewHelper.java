// Stand-in for androidx.core.view.ViewCompat; material's text-field code reads its animator map only to make sure the class is set up.
package app.core;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static final WeakHashMap animatorMap = new WeakHashMap();

    private ViewHelper() {}
}
