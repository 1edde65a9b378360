// Stand-in for androidx.compose.foundation.layout FlowLayout measure source.
package app.core;

public final class LayoutSource {
}
