/*
 * Plain mutable record of flags, a dirty marker, the last position and offset, and a RecyclerView
 * reference.
 */
package app.core;


public final class ViewHolderState {
    public int flags;
    public boolean isDirty;
    public int lastPosition;
    public int lastOffset;
    public RecyclerView recyclerView;
}
