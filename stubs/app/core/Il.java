// Stand-in for R8 outlines merged as Il: the Updater.set of a node's compositeKeyHash (v) and a StringBuilder start (n).
package app.core;

public final class Il {
    private Il() {}

    public static void v(int hash, Composer composer, int value, Object setter) {
        composer.setNodeValue(value, setter);
    }

    /** One int step of a data-class hashCode. */
    public static int b(int value, int hash, int multiplier) {
        return HashUtils.combine(value, hash, multiplier);
    }

    /** One long step of a data-class hashCode: (hash + value's hash) * multiplier. */
    public static int d(int hash, int multiplier, long value) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    /** StringBuilder(start), as an R8 outline of string building. */
    public static StringBuilder n(String start) {
        return new StringBuilder(start);
    }
}
