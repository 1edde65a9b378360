/*
 * Returns SettingsSupport's shared defaultSubject as the default Subject on every call.
 */
package app.core;

public final class DefaultHzProvider implements HzProvider {
   @Override
   public final Subject getDefault() {
      return SettingsSupport.defaultSubject;
   }
}
