// Stand-in for androidx.compose.foundation.text input session callback.
package app.core;

public final class EditCommandHandler {
}
