// Stand-in for androidx.compose.ui.layout.MeasurePolicy: how a layout node would place its children (nothing is measured here).
package androidx.compose.ui.layout;

public interface MeasurePolicy {}
