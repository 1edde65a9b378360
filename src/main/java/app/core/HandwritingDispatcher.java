/*
 * Routes Android handwriting gestures to GestureHandler when an editor target is present, and
 * reports the integer dispatch result to an optional consumer. Without a target, previews return
 * false and dispatches report 3 without touching GestureHandler.
 */
package app.core;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingDispatcher {
    public static final HandwritingDispatcher INSTANCE = new HandwritingDispatcher();

    public final boolean performPreviewGesture(EditorTarget target, EditorState editorState, PreviewableHandwritingGesture gesturePreview, CancellationSignal cancellationSignal) {
        if (target != null) {
            return GestureHandler.INSTANCE.performPreview(target, gesturePreview, editorState, cancellationSignal);
        }
        return false;
    }

    public final void dispatchGesture(EditorTarget target, EditorState editorState, HandwritingGesture gesture, GestureBounds gestureBounds, Executor executor, IntConsumer resultConsumer, ValueCallback valueCallback) {
        int result;
        if (target != null) {
            result = GestureHandler.INSTANCE.dispatch(target, gesture, editorState, gestureBounds, valueCallback);
        } else {
            result = 3;
        }
        // With no consumer the result is computed and then dropped.
        if (resultConsumer == null) {
            return;
        }
        // When an executor is given, the consumer runs on it through a ResultRunnable; otherwise
        // it is called directly on the current thread.
        if (executor != null) {
            executor.execute(new ResultRunnable(resultConsumer, result, 0));
        } else {
            resultConsumer.accept(result);
        }
    }
}
