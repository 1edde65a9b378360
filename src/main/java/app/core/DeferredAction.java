/*
 * A Runnable that makes one stored call when run, with kind choosing which call. Kind 0 sets a
 * Typeface with style extra on a TextView, and kind 1 calls C on a BottomSheetBehavior with the
 * view, extra and false. Kind 2 adds an Intent with id extra to a SystemAlarmDispatcher. Any other
 * kind posts the Notification through SystemForegroundService.notify. The fields are typed Object
 * and cast in run, so each constructor must put the source and target types its kind expects.
 */
package app.core;

import androidx.work.impl.background.systemalarm.SystemAlarmDispatcher;

import android.app.Notification;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.work.impl.foreground.SystemForegroundService;


public final class DeferredAction implements Runnable {
    public final int kind;
    public final int extra;
    public final Object target;
    public final Object source;

    /**
     * This is the only constructor that takes kind directly, and extra comes before kind in its
     * parameters. The two constructors below fix kind to 3 and 1.
     */
    public DeferredAction(final int extra, final int kind, final Object target, final Object source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // kind selects which deferred call is made
        switch (this.kind) {
            case 0: {
                Typeface typeface = (Typeface) this.source;
                int style = this.extra;
                ((TextView) this.target).setTypeface(typeface, style);
                return;
            }
            case 1:
                ((BottomSheetBehavior) this.source).C((View) this.target, this.extra, false);
                return;
            case 2: {
                Intent intent = (Intent) this.source;
                int id = this.extra;
                ((SystemAlarmDispatcher) this.target).add(intent, id);
                return;
            }
            default:
                ((SystemForegroundService) this.source).notify(this.extra, (Notification) this.target);
                return;
        }
    }

    public DeferredAction(SystemForegroundService source, int extra, Notification target) {
        this.kind = 3;
        this.source = source;
        this.extra = extra;
        this.target = target;
    }

    public DeferredAction(BottomSheetBehavior source, View target, int extra) {
        this.kind = 1;
        this.source = source;
        this.target = target;
        this.extra = extra;
    }
}
