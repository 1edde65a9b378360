// Stand-in for androidx.recyclerview.widget.ChildHelper: the visible children of a list, hiding some while they animate out.
package app.core;

import android.view.View;
import java.util.ArrayList;

public final class ChildListHelper {
    public final ChildViewRemover callback;
    public final BitBucket bucket = new BitBucket();
    public final ArrayList<View> hiddenViews = new ArrayList<>();

    public ChildListHelper(RecyclerView recyclerView) {
        this.callback = new ChildViewRemover(recyclerView);
    }

    public int childCount() {
        return callback.recyclerView.getChildCount() - hiddenViews.size();
    }

    /** The index-th child that is not hidden. */
    public View childAt(int index) {
        RecyclerView parent = callback.recyclerView;
        for (int i = 0, seen = 0; i < parent.getChildCount(); i++) {
            if (bucket.get(i)) {
                continue;
            }
            if (seen++ == index) {
                return parent.getChildAt(i);
            }
        }
        return null;
    }

    public void unhideView(View view) {
        hiddenViews.remove(view);
    }
}
