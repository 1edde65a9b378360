// Stand-in for androidx.compose.foundation (interaction release emit lambda).
package app.core;

public final class ReleaseAction {
}
