/*
 * Empty interface that declares no methods and adds no behaviour to implementers.
 */
package app.core;

public interface Listener {
}
