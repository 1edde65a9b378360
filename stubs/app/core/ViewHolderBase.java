// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder: an item view with its state flags.
package app.core;

import android.view.View;

public class ViewHolderBase {
    public static final int FLAG_BOUND = 1;
    public static final int FLAG_INVALID = 4;
    public static final int FLAG_NOT_RECYCLABLE = 16;
    public static final int FLAG_TMP_DETACHED = 256;

    public final View view;
    public int flags;

    public ViewHolderBase(View view) {
        this.view = view;
    }

    public boolean isBound() {
        return (flags & FLAG_BOUND) != 0;
    }

    public boolean isInvalid() {
        return (flags & FLAG_INVALID) != 0;
    }

    public boolean isTmpDetached() {
        return (flags & FLAG_TMP_DETACHED) != 0;
    }

    /**
     * Sets or clears the flag at once, while RecyclerView counts unmatched false calls instead.
     */
    public void setIsRecyclable(boolean recyclable) {
        flags = recyclable ? flags & ~FLAG_NOT_RECYCLABLE : flags | FLAG_NOT_RECYCLABLE;
    }
}
