// Stand-in for androidx.compose.ui.text.font.FontFamily.Resolver: the platform's default fonts serve every family.
package app.core;

public interface FontResolver {
}
