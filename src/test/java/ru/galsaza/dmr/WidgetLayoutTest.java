/*
 * Inflates the widget_dmr layout outside any widget host and checks that each id the widget binds
 * is present, with TextViews for the texts, an ImageView for the dot, and the root carrying
 * w_root.
 */
package ru.galsaza.dmr;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WidgetLayoutTest {
    // The widget's RemoteViews set texts on these views and an image alpha on the dot.
    @Test
    public void widgetLayoutHoldsTheViewsTheWidgetBinds() {
        // With a null parent the inflated root itself is returned, which the final root-id check
        // relies on.
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.widget_dmr, null);
        for (int id : new int[] {R.id.w_title, R.id.w_line, R.id.w_last, R.id.w_conn, R.id.w_ptt}) {
            assertTrue(root.findViewById(id) instanceof TextView);
        }
        assertTrue(root.findViewById(R.id.w_dot) instanceof ImageView);
        assertTrue(root.getId() == R.id.w_root);
    }
}
