/*
 * Exposes one shared LayoutWeights implementation, with no state, through INSTANCE.
 */
package app.core;

public final class SingletonHolder implements LayoutWeights {
   public static final SingletonHolder INSTANCE = new SingletonHolder();
}
