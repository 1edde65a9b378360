package app.core;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class ExtraDataAccessibilityDelegate extends AccessibilityDelegateBase {
   public ExtraDataAccessibilityDelegate(SmsFlow flow) {
      super(flow);
   }

   /**
    * Wraps the platform node info before passing it on to the delegate.
    */
   @Override
   public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
      NodeInfoWrapper wrapper = new NodeInfoWrapper(info);
      delegate.addExtraData(virtualViewId, wrapper, extraDataKey, arguments);
   }
}
