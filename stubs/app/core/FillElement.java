// Stand-in for androidx.compose.foundation.layout.FillElement.
package app.core;

public final class FillElement {
}
