/*
 * Single-method contract for objects that link to another Linkable.
 */
package app.core;

public interface Linkable
{
    void link(final Linkable p0);
}
