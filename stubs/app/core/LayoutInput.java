// Stand-in for androidx.compose.foundation.layout FlowLayout overflow result.
package app.core;

public final class LayoutInput {
}
