// Stand-in for androidx.compose.foundation.layout.Arrangement (Horizontal and Vertical).
package androidx.compose.foundation.layout;

public interface Arrangement {}
