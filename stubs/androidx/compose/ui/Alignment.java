// Stand-in for androidx.compose.ui.Alignment (with Alignment.Horizontal and Alignment.Vertical).
package androidx.compose.ui;

public interface Alignment {}
