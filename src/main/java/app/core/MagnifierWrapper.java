/*
 * Adapts a platform Magnifier to MagnifierOps. It forwards show, dismiss and update to the
 * Magnifier and reports its width and height packed into one long.
 */
package app.core;

import android.widget.Magnifier;

public class MagnifierWrapper implements MagnifierOps {
    public final Magnifier magnifier;

    public MagnifierWrapper(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    @Override
    public void show(long sourceCenter, long magnifierCenter, float zoom) {
        // The packed sourceCenter is split into its X and Y, which are passed to Magnifier.show.
        this.magnifier.show(LongWrapper.getX(sourceCenter), LongWrapper.getY(sourceCenter));
    }

    public final void dismiss() {
        this.magnifier.dismiss();
    }

    public final long getSize() {
        return PhoneFormatter.packSize(this.magnifier.getWidth(), this.magnifier.getHeight());
    }

    public final void update() {
        this.magnifier.update();
    }
}
