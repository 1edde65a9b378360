// Stand-in for androidx.compose.foundation.layout FlowLayout measure owner.
package app.core;

public final class MeasureOwner {
}
