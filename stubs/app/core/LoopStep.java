// Stand-in for androidx.compose.ui.platform recomposer loop step lambda.
package app.core;

public final class LoopStep {
}
