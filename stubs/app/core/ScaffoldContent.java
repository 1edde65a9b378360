// Stand-in for androidx.compose.material3 (Scaffold content lambda).
package app.core;

public final class ScaffoldContent {
}
