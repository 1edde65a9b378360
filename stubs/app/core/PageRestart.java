// Stand-in for LazyLayout item restart lambda.
package app.core;

public final class PageRestart {
}
