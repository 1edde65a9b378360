// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned, with the R8 outlines merged into it: Arrangement.Top, Spacer, and Spacer then stringResource.
package app.core;

import androidx.compose.foundation.layout.ArrangementSpec;
import androidx.compose.ui.Modifier;

public final class Spacing extends ArrangementSpec {
    public static final ArrangementSpec top = ArrangementSpec.Top;

    public Spacing(float spacing) {
        super(spacing);
    }

    /** Spacer(modifier). */
    public static void spacer(Composer composer, Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(composer, modifier);
    }

    /** Spacer(Modifier.height(gap)), then stringResource(id). */
    public static String heightThenString(Modifier modifier, float gap, Composer composer, int id, Composer same) {
        return ComposeShortcuts.spacedString(modifier, gap, composer, id, same);
    }

    public static String gapThenString(Modifier modifier, float gap, Composer composer, int id, Composer same) {
        return ComposeShortcuts.spacedString(modifier, gap, composer, id, same);
    }
}
