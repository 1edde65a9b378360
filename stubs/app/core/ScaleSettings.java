// Stand-in for androidx.compose.ui.platform.WindowRecomposer_androidKt.
package app.core;

public final class ScaleSettings {
}
