// Stand-in for androidx.compose.ui.graphics.layer (record block).
package app.core;

public final class RecordBlock {
}
