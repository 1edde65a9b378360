/*
 * Mutable list interface that combines java.util.List with Kotlin's mutable-list marker.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.markers.KMutableList;

public interface ObservableList extends List, KMutableList {
}
