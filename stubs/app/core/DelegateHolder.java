// Stand-in for androidx.compose.foundation.text.TextDelegate holder.
package app.core;

public final class DelegateHolder {
}
