package app.core;

import android.view.View;

/** A journal row tap: felt as a key click, then the row's call becomes the transmit target. */
public final class RowClick extends HapticClick {
    public RowClick(View view, ValueProvider onTarget, int kind) {
        super(view, onTarget, kind);
    }
}
