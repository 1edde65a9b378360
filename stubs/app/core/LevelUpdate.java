// Stand-in for androidx.compose.animation frame callback lambda.
package app.core;

public final class LevelUpdate {
}
