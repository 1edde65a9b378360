// Stand-in for androidx.compose.ui.text.font.FontFamily$Resolver.
package app.core;

public final class Wu {
}
