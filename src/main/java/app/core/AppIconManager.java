package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

import ru.galsaza.dmr.R;

/** Launcher icon variants, each backed by an activity alias. */
public abstract class AppIconManager {
    /**
     * The first entry is the fallback when no other alias is enabled, so list order matters.
     */
    public static final List iconOptions = ListFactory.listOf(new IconOption[]{new IconOption(R.string.core_theme_default, R.drawable.ic_launcher_full, "default", ".MainActivity"), new IconOption(R.string.core_icon_smk, R.drawable.icon_preview_smk, "smk", ".LauncherSmk")});

    public static ComponentName componentFor(Context context, IconOption option) {
        // The class name uses a fixed package prefix plus the suffix, independent of
        // getPackageName(). For example, ".LauncherSmk" is appended to that prefix.
        return new ComponentName(context.getPackageName(), "ru.galsaza.dmr".concat(option.aliasSuffix));
    }

    /**
     * The chosen icon: a pending choice from preferences if present, otherwise the first
     * enabled alias among the non-first options, otherwise the first option.
     */
    public static String currentIconAlias(Context context) {
        Intrinsics.n(context, "ctx");
        String pending = context.getSharedPreferences("app_icon", 0).getString("pending", null);
        if (pending != null) {
            return pending;
        }
        PackageManager packageManager = context.getPackageManager();
        List options = iconOptions;
        // The first option is skipped. Only an explicit ENABLED state counts, so an alias left at
        // its manifest default is never picked here.
        for (IconOption option : (List<IconOption>) CollectionHelpers.dropFirst((Iterable) options)) {
            if (packageManager.getComponentEnabledSetting(componentFor(context, option)) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                return option.key;
            }
        }
        return ((IconOption) CollectionHelpers.first(options)).key;
    }
}
