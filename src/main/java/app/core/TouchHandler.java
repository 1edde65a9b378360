/*
 * A touch listener whose behaviour is chosen by kind. Kind 0 calls onRelease on a TapTarget at
 * ACTION_UP and consumes every event. Kind 1 schedules a PopupController's resize task 250 ms
 * after a press inside a showing popup, and cancels it on release without consuming. Any other
 * kind passes events to a GestureDetector only while the view is checked.
 */
package app.core;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.PopupWindow;

public final class TouchHandler implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                // Action 1 is ACTION_UP, so onRelease runs once per release; returning true
                // consumes the down and move events as well.
                if (motionEvent.getAction() == 1) {
                    ((TapTarget) this.target).onRelease();
                }
                return true;
            case 1:
                int action = motionEvent.getAction();
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                PopupController controller = (PopupController) this.target;
                if (action == 0) {
                    PopupWindow popupWindow = controller.popup;
                    // A press counts only within 0 to width-1 and 0 to height-1 of the popup. For
                    // example, x 120 on a popup 100 wide schedules nothing.
                    if (popupWindow != null && popupWindow.isShowing() && x >= 0 && x < controller.popup.getWidth() && y >= 0 && y < controller.popup.getHeight()) {
                        controller.handler.postDelayed(controller.resizeTask, 250L);
                    }
                } else if (action == 1) {
                    // Lifting the finger before 250 ms removes the pending task, so the resize
                    // never runs.
                    controller.handler.removeCallbacks(controller.resizeTask);
                }
                return false;
            default:
                // The view is cast to Checkable. When it is unchecked, false is returned and the
                // event is not consumed.
                return ((Checkable) view).isChecked() ? ((GestureDetector) this.target).onTouchEvent(motionEvent) : false;
        }
    }
}
