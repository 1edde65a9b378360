// Stand-in for androidx.compose.ui (event collector target).
package app.core;

public final class InspectContext {
}
