// Stand-in for androidx.compose.ui.platform.AndroidUriHandler: UriHandler.openUri through an ACTION_VIEW intent.
package app.core;

public final class UriOpener {
    private final android.content.Context context;

    public UriOpener(android.content.Context context) {
        this.context = context;
    }

    public void openUri(String uri) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(uri));
        if (!(context instanceof android.app.Activity)) intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
