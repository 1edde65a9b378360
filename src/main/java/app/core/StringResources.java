package app.core;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * stringResource: texts of the app's resources, read through the context the composition
 * provides. The screens call it by many names and through several classes (StringResolver,
 * StringRes, UiStrings, Strings, ResourceStrings extend this one); there are three forms: a plain
 * string (composer, id), a formatted one (id, args, composer) and a plural (id, count, args,
 * composer).
 */
public class StringResources {
    StringResources() {}

    private static Context context(Object composer) {
        return (Context) ((Composer) composer).consume(AndroidCompositionLocals_androidKt.b);
    }

    public static String stringResource(Object composer, int id) {
        return context(composer).getString(id);
    }

    public static String stringResource(int id, Object[] args, Object composer) {
        return context(composer).getString(id, args);
    }

    public static String pluralStringResource(int id, int count, Object[] args, Object composer) {
        return context(composer).getResources().getQuantityString(id, count, args);
    }

    // The other names of the plain form.
    public static String get(Object composer, int id) {
        return stringResource(composer, id);
    }

    public static String getString(Object composer, int id) {
        return stringResource(composer, id);
    }

    public static String string(Object composer, int id) {
        return stringResource(composer, id);
    }

    public static String i(Object composer, int id) {
        return stringResource(composer, id);
    }

    // The other names of the formatted form.
    public static String format(int id, Object[] args, Object composer) {
        return stringResource(id, args, composer);
    }

    public static String formatResource(int id, Object[] args, Object composer) {
        return stringResource(id, args, composer);
    }

    public static String formattedStringResource(int id, Object[] args, Object composer) {
        return stringResource(id, args, composer);
    }

    public static String getFormattedString(int id, Object[] args, Object composer) {
        return stringResource(id, args, composer);
    }

    public static String getStringWithArgs(int id, Object[] args, Object composer) {
        return stringResource(id, args, composer);
    }

    public static String stringResourceFormat(int id, Object[] args, Object composer) {
        return stringResource(id, args, composer);
    }

    public static String stringResourceFormatted(int id, Object[] args, Object composer) {
        return stringResource(id, args, composer);
    }

    public static String stringResourceWithArgs(int id, Object[] args, Object composer) {
        return stringResource(id, args, composer);
    }

    public static String stringWithArgs(int id, Object[] args, Object composer) {
        return stringResource(id, args, composer);
    }

    public static String h(int id, Object[] args, Object composer) {
        return stringResource(id, args, composer);
    }

    // The other names of the plural form.
    public static String plural(int id, int count, Object[] args, Object composer) {
        return pluralStringResource(id, count, args, composer);
    }

    public static String pluralResource(int id, int count, Object[] args, Object composer) {
        return pluralStringResource(id, count, args, composer);
    }
}
