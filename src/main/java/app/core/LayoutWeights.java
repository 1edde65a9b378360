/*
 * Builds a layout weight modifier. The weight must be above zero, and NaN fails the check too.
 * Values are capped at Float.MAX_VALUE, and the element's boolean flag is set to true. of and a
 * are plain aliases.
 */
package app.core;

import androidx.compose.foundation.layout.LayoutWeightElement;

public interface LayoutWeights {
  static UiModifier weight(float value) {
    if (!(value > 0.0)) {
      throw new IllegalArgumentException(
          ("invalid weight " + value + "; must be greater than zero").toString()
      );
    }
    return new LayoutWeightElement(
        RangeOps.coerceAtMost(value, Float.MAX_VALUE),
        true
    );
  }

  // Modifier.weight(value) under the other names the screens call it by.
  static UiModifier of(float value) {
    return weight(value);
  }

  static oU a(float value) {
    return (oU) weight(value);
  }
}
