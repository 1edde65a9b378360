// Stand-in for androidx.appcompat.widget.AppCompatEmojiTextHelper (package-private there): hands on to the emoji2 text view helper.
package app.core;

import android.util.AttributeSet;
import android.widget.TextView;
import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

public final class EmojiHelper {
    public final EmojiTextViewHelper helper;

    public EmojiHelper(TextView view) {
        this.helper = new EmojiTextViewHelper(view);
    }

    /** Emoji support is on unless the view turns it off later. */
    public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        helper.setEnabled(true);
    }

    public void setAllCaps(boolean allCaps) {
        helper.setAllCaps(allCaps);
    }

    public void setEnabled(boolean enabled) {
        helper.setEnabled(enabled);
    }
}
