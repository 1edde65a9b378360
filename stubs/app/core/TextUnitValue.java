// Stand-in for androidx.compose.ui.unit.TextUnit.
package app.core;

public final class TextUnitValue {
}
