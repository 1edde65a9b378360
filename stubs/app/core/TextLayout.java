// Stand-in for androidx.compose.ui.layout.Placeable.
package app.core;

public abstract class TextLayout {
}
