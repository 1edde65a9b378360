// Stand-in for androidx.compose.ui.graphics.colorspace.DoubleFunction.
package app.core;

public interface DoubleFunction {
    double transfer(double d);
}
