// Stand-in for R8 outlines merged as Il: the Updater.set of a node's compositeKeyHash (v) and a StringBuilder start (n).
package app.core;

public final class Il {
    private Il() {}

    public static void v(int hash, Composer composer, int value, Object setter) {
        composer.setNodeValue(value, setter);
    }

    /** StringBuilder(start), as an R8 outline of string building. */
    public static StringBuilder n(String start) {
        return new StringBuilder(start);
    }
}
