// Stand-in for RuStore SDK core's RuStoreUtils: opens the store app's screens, or its web page when the app is missing.
package ru.rustore.sdk.core.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class RuStoreUtils {
    public static final RuStoreUtils INSTANCE = new RuStoreUtils();

    public void openRuStoreDownloadInstruction(Context context) {
        open(context, "https://www.rustore.ru/instruction.html");
    }

    public void openRuStore(Context context) {
        open(context, "rustore://apps.rustore.ru/app/" + context.getPackageName());
    }

    public void openRuStoreAuthorization(Context context) {
        open(context, "rustore://auth");
    }

    private static void open(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // No app takes the link: nothing to open.
        }
    }
}
