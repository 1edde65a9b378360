// Stand-in for androidx.compose.foundation.interaction (Exit/Cancel interaction).
package app.core;

public final class ReleaseToken {
}
