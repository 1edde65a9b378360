/*
 * Mirrors action-bar display options onto a Toolbar, storing icons, titles and a custom view and
 * pushing only what each option change touches. setDisplayOptions compares the old and new bits
 * and calls the two update helpers. Those helpers read displayOptions again, so the field is
 * stored before either runs. toolbar must be assigned before any call.
 */
package app.core;

import androidx.appcompat.view.menu.BaseMenuPresenter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarState implements ToolbarDelegate {
    public Toolbar toolbar;
    /**
     * Bit 1 prefers the logo over the home icon, and bit 2 shows either. Bit 4 enables navigation,
     * bit 8 shows title and subtitle, and bit 16 attaches the custom view.
     */
    public int displayOptions;
    public View customView;
    public Drawable homeIcon;
    public Drawable logo;
    public Drawable navIcon;
    public boolean showTitle;
    public CharSequence title;
    public CharSequence subtitle;
    public CharSequence navigationContentDescription;
    public Window.Callback mActionBarCallback;
    public boolean menuPrepared;
    public BaseMenuPresenter actionMenuPresenter;
    public int defaultNavContentDescription;
    public Drawable defaultNavIcon;

    public final void setDisplayOptions(int i2) {
        // XOR keeps only the changed bits. Going from 10 to 12 gives 6, so navigation and logo
        // update while the title is left alone.
        int i5 = i2 ^ this.displayOptions;
        this.displayOptions = i2;
        if (i5 != 0) {
            boolean z6 = (i5 & 4) != 0;
            if (z6) {
                if ((i2 & 4) != 0) {
                    updateNavigationDescription();
                }
                Toolbar toolbar = this.toolbar;
                if ((this.displayOptions & 4) != 0) {
                    Drawable drawable = this.navIcon;
                    // Falls back to defaultNavIcon when no icon was set.
                    if (drawable == null) {
                        drawable = this.defaultNavIcon;
                    }
                    toolbar.setNavigationIcon(drawable);
                } else {
                    toolbar.setNavigationIcon((Drawable) null);
                }
            }
            if ((i5 & 3) != 0) {
                updateLogo();
            }
            int i6 = i5 & 8;
            Toolbar toolbar = this.toolbar;
            if (i6 != 0) {
                if ((i2 & 8) != 0) {
                    toolbar.setTitle(this.title);
                    toolbar.setSubtitle(this.subtitle);
                } else {
                    toolbar.setTitle((CharSequence) null);
                    toolbar.setSubtitle((CharSequence) null);
                }
            }
            // Custom view changes are ignored when no custom view is stored.
            if ((i5 & 16) == 0 || this.customView == null) {
                return;
            }
            if ((i2 & 16) != 0) {
                toolbar.addView(this.customView);
            } else {
                toolbar.removeView(this.customView);
            }
        }
    }

    public final void updateNavigationDescription() {
        if ((this.displayOptions & 4) != 0) {
            boolean isEmpty = TextUtils.isEmpty(this.navigationContentDescription);
            Toolbar toolbar = this.toolbar;
            // A null or empty description falls back to the default resource.
            if (isEmpty) {
                toolbar.setNavigationContentDescription(this.defaultNavContentDescription);
            } else {
                toolbar.setNavigationContentDescription(this.navigationContentDescription);
            }
        }
    }

    public final void updateLogo() {
        int i2 = this.displayOptions;
        // A logo appears only when bit 2 is set. If bit 1 is also set and a logo is stored, the
        // logo is used; otherwise homeIcon is used, which may be null.
        Drawable drawable = (i2 & 2) != 0 ? ((i2 & 1) == 0 || (drawable = this.logo) == null) ? this.homeIcon : drawable : null;
        this.toolbar.setLogo(drawable);
    }
}
