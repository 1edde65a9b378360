// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under this name.
package app.core;

public interface WH extends IconResource {
}
