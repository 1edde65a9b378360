// Stand-in for stringResource(id) inside a replace group of its own, under the name some callers use (see ComposeShortcuts.groupString).
package app.core;

public final class StringGroups {
    private StringGroups() {}

    public static String groupedStringResource(Composer composer, int key, int id, Composer same, boolean isNode) {
        return ComposeShortcuts.groupString(composer, key, id, same, isNode);
    }
}
