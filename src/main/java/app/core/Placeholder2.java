/*
 * Abstract class with no members that cannot itself be instantiated.
 */
package app.core;

public abstract class Placeholder2 {
}
