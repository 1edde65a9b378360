/*
 * Gets the text classifier for a TextView from the TextClassificationManager of the view's
 * context.
 */
package app.core;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

public abstract class TextClassifierProvider {

    public static TextClassifier getTextClassifierFor(TextView textView) {
        TextClassificationManager textClassificationManager = (TextClassificationManager) textView.getContext().getSystemService(TextClassificationManager.class);
        if (textClassificationManager != null) {
            return textClassificationManager.getTextClassifier();
        }
        // Falls back to the no-op classifier when the context provides no such service.
        return TextClassifier.NO_OP;
    }
}
