// Stand-in for androidx.compose.material.icons.filled.FileUpload (Icons.Filled.FileUpload): the cache of the built icon, filled by its first caller.
package app.core;

public final class UploadIcons {
    private UploadIcons() {}

    public static VectorIcon fileUpload;
}
