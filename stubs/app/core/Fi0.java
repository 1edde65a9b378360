// Stand-in for androidx.compose.ui.res.StringResources_androidKt (R8 name Fi0): stringResource from LocalContext's resources.
package app.core;

public final class Fi0 {
    private Fi0() {}

    /**
     * Unlike Compose's stringResource, LocalConfiguration is not read here.
     */
    private static android.content.res.Resources resources(Object composer) {
        return ((android.content.Context) ((Composer) composer).consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b)).getResources();
    }

    /** stringResource(id). */
    public static String i(Object composer, int id) {
        return resources(composer).getString(id);
    }

    /** stringResource(id, formatArgs). */
    public static String h(int id, Object[] formatArgs, Object composer) {
        return resources(composer).getString(id, formatArgs);
    }
}
