// Stand-in for an item that carries state flags; a collection marks an item when it takes it in.
package app.core;

public interface FlaggedItem {
    /** Replaces the item's state flags. */
    void setFlags(int flags);
}
