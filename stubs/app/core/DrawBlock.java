// Stand-in for androidx.compose.ui.graphics.drawscope DrawScope lambda.
package app.core;

public final class DrawBlock {
}
