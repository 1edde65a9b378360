// Stand-in for androidx.compose.ui (node event/receiver type).
package app.core;

public final class PropertyReceiver {
}
