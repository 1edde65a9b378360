/*
 * PlaceholderBase subtype that adds nothing of its own.
 */
package app.core;

public final class EmptyPlaceholder extends PlaceholderBase {
}
