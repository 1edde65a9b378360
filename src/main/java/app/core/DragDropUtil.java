/*
 * Handles drops onto a TextView or any View. Both methods request drag-and-drop permissions for
 * the event and wrap its ClipData in a payload with source 3, using PlatformPayloadBuilder on API
 * 31 and up and DropPayloadBuilder below that. They pass the payload to
 * ViewContentReceiver.receive and always return true. The text version first moves the cursor to
 * the drop point.
 */
package app.core;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

public abstract class DragDropUtil {
    public static boolean acceptTextDrop(DragEvent dragEvent, TextView textView, Activity activity) {
        // Permissions are requested before the ClipData is read, because content URIs in a drop
        // from another app may need them.
        activity.requestDragAndDropPermissions(dragEvent);
        float x = dragEvent.getX();
        float y = dragEvent.getY();
        // Converts the drop coordinates into a character offset, so the inserted content lands
        // where the user released it.
        int result = textView.getOffsetForPosition(x, y);
        // The batch edit groups the cursor move with the insertion, and the finally block ends it
        // even if receive throws.
        textView.beginBatchEdit();
        try {
            Selection.setSelection((Spannable) textView.getText(), result);
            ClipData clipData = dragEvent.getClipData();
            PayloadBuilder payloadBuilder;
            if (Build.VERSION.SDK_INT >= 31) {
                payloadBuilder = new PlatformPayloadBuilder(clipData, 3);
            } else {
                DropPayloadBuilder builder = new DropPayloadBuilder();
                payloadBuilder = builder;
                builder.clipData = clipData;
                builder.source = 3;
            }
            ViewContentReceiver.receive(textView, payloadBuilder.build());
        } finally {
            textView.endBatchEdit();
        }
        return true;
    }

    public static boolean acceptViewDrop(DragEvent dragEvent, View view, Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        ClipData clipData = dragEvent.getClipData();
        PayloadBuilder payloadBuilder;
        if (Build.VERSION.SDK_INT >= 31) {
            payloadBuilder = new PlatformPayloadBuilder(clipData, 3);
        } else {
            DropPayloadBuilder builder = new DropPayloadBuilder();
            payloadBuilder = builder;
            builder.clipData = clipData;
            builder.source = 3;
        }
        ViewContentReceiver.receive(view, payloadBuilder.build());
        return true;
    }
}
