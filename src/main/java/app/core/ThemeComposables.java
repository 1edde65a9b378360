/*
 * Holds two shared ComposableLambda2 instances, one for the LIGHT block and one for the DARK
 * block, each under its own fixed key.
 */
package app.core;

public abstract class ThemeComposables extends ThemeProvider {
    public static final ComposableLambda2 lightLambda = new ComposableLambda2(954879418, ComposableBlock.LIGHT, false);
    public static final ComposableLambda2 darkLambda = new ComposableLambda2(1918065384, ComposableBlock.DARK, false);
}
