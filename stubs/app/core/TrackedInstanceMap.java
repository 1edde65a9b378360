// Stand-in for androidx.collection.MutableObjectIntMap as the restart scope's tracked-instance record.
package app.core;

import java.util.IdentityHashMap;

public final class TrackedInstanceMap extends IdentityHashMap<Object, Integer> {
}
