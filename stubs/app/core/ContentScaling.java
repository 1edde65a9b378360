// Stand-in for androidx.compose.ui.layout.ContentScale.
package app.core;

public interface ContentScaling {
}
