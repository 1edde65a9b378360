package app.core;

/** The default contentType of list items: none. */
public final class ContentTypes {
    private ContentTypes() {
    }

    public static final ValueCallback defaultType = index -> null;
}
