/*
 * Two-value enum that names one of two axes: width or height.
 */
package app.core;

public enum Dimension {
    Width,
    Height
}
