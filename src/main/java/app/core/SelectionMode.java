/*
 * Enum with three constants: None, Selection and Cursor.
 */
package app.core;

public enum SelectionMode {
   None,
   Selection,
   Cursor
}
