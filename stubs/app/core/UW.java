// Stand-in for androidx.compose.ui.input.nestedscroll.NestedScrollConnection.
package app.core;

public interface UW {
}
