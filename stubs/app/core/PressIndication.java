// Stand-in for androidx.compose.foundation.Indication.
package app.core;

public final class PressIndication {
}
