/*
 * Stateless Tagged implementation with no members of its own.
 */
package app.core;

public final class EmptyTagged implements Tagged {
}
