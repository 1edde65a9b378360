// Stand-in for androidx.compose.ui.platform WindowRecomposer run loop lambda.
package app.core;

public final class LoopRunner {
}
