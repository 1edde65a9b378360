/*
 * Enum with two constants, Width and Height, naming the two size axes.
 */
package app.core;

public enum Dimension2 {
   Width,
   Height
}
