// Stand-in for androidx.appcompat.widget.ListPopupWindow's subclass hook: the list view its popup shows.
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;
import androidx.appcompat.widget.ListPopupWindow;

public abstract class ListPopupBase extends ListPopupWindow {
    public ListPopupBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract ListView createListView(Context context, boolean hijackFocus);
}
