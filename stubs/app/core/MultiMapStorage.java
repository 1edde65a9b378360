// Stand-in for androidx.collection.MutableScatterMap as the restart scope's derived-state record map.
package app.core;

import java.util.HashMap;

public final class MultiMapStorage extends HashMap<Object, Object> {
}
