package app.core;

import android.content.Context;
import android.content.Intent;

/** Shares the app's store page through the system's share sheet. kind is the merged lambda's id. */
public final class ShareCallback implements ValueProvider {
    public final Context context;

    public ShareCallback(Context context, int kind) {
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://www.rustore.ru/catalog/app/" + this.context.getPackageName());
        this.context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return kotlin.Unit.INSTANCE;
    }
}
