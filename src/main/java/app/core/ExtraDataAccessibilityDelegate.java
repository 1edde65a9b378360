/*
 * Accessibility delegate built from a node provider; it forwards extra-data requests for a virtual
 * view to the base class's delegate.
 */
package app.core;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class ExtraDataAccessibilityDelegate extends AccessibilityDelegateBase {
   public ExtraDataAccessibilityDelegate(AccessibilityNodeProviderCompat flow) {
      super(flow);
   }

   @Override
   public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
      // The platform node is wrapped because the delegate takes the compat type; the id, key and
      // bundle pass through unchanged.
      AccessibilityNodeInfoCompat wrapper = new AccessibilityNodeInfoCompat(info);
      delegate.addExtraDataToAccessibilityNodeInfo(virtualViewId, wrapper, extraDataKey, arguments);
   }
}
