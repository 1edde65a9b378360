// Stand-in for androidx.compose.ui.graphics.Shape under the name the callers use.
package app.core;

public interface EnumEntry extends androidx.compose.ui.graphics.Shape {
}
