// Stand-in for androidx.recyclerview.widget.DefaultItemAnimator.ChangeInfo: a pending change of a holder.
package app.core;

public final class lu {
    public final ViewHolderBase holder;

    public lu(ViewHolderBase holder) {
        this.holder = holder;
    }
}
