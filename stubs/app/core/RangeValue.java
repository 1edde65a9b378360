// Stand-in for androidx.compose.material3 (slider range).
package app.core;

public final class RangeValue {
}
