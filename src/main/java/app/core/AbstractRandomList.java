/*
 * Abstract base that joins Kotlin's AbstractMutableList with the RandomAccess marker and adds no
 * members.
 */
package app.core;

import java.util.RandomAccess;
import kotlin.jvm.internal.markers.KMutableList;
import kotlin.collections.AbstractMutableList;

public abstract class AbstractRandomList extends AbstractMutableList implements RandomAccess, KMutableList {
}
