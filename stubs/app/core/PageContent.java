// Stand-in for LazyLayout item content lambda.
package app.core;

public final class PageContent {
}
