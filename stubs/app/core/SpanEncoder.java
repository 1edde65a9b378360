// Stand-in for androidx.compose.ui.platform.EncodeHelper.
package app.core;

public final class SpanEncoder {
}
