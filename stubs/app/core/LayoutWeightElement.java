// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement.
package app.core;

public final class LayoutWeightElement {
}
