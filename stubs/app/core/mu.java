// Stand-in for androidx.recyclerview.widget.DefaultItemAnimator.MoveInfo: a pending move of a holder.
package app.core;

public final class mu {
    public final ViewHolderBase holder;

    public mu(ViewHolderBase holder) {
        this.holder = holder;
    }
}
