package app.core;

import java.util.RandomAccess;

/**
 * Marks list subclasses as supporting fast indexed access through RandomAccess.
 */
public abstract class AbstractRandomList extends AbstractListBase implements RandomAccess, MutableListMarker {
}
