// Stand-in for androidx.lifecycle.viewmodel.CreationExtras: the entries of the extras, by key.
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ExtrasBase {
    public final Map<Object, Object> extras = new LinkedHashMap<>();
}
