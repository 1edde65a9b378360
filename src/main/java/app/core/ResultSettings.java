/*
 * Holds one shared KeyedLambda built from ContentLambda.CONTENT with a fixed key.
 */
package app.core;

public abstract class ResultSettings {
    public static final KeyedLambda content = new KeyedLambda(-1759434350, ContentLambda.CONTENT, false);
}
