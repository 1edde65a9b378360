// Stand-in for androidx.compose.ui.text.input.OffsetMapping.
package app.core;

public final class OffsetMapper {
}
