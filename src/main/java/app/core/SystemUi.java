package app.core;

import android.content.Context;
import android.graphics.Color;
import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Draws the app under transparent system bars whose icons suit the current palette. */
public final class SystemUi {
    private SystemUi() {}

    public static void apply(Object composer, int changed) {
        Composer c = (Composer) composer;
        boolean dark = ThemeProvider.colors(c).isDark;
        Context context = (Context) c.consume(AndroidCompositionLocals_androidKt.b);
        // Restyled only when the brightness changes, once the pass is done.
        if (c.changed(dark) && context instanceof ComponentActivity) {
            ComponentActivity activity = (ComponentActivity) context;
            c.sideEffect((Function0<Unit>) () -> {
                SystemBarStyle style = dark ? SystemBarStyle.Companion.dark(Color.TRANSPARENT)
                        : SystemBarStyle.Companion.light(Color.TRANSPARENT, Color.TRANSPARENT);
                EdgeToEdge.enable(activity, style, style);
                return Unit.INSTANCE;
            });
        }
    }
}
