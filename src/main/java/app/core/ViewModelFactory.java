/*
 * Factory that ignores the requested class and the creation extras, and always returns a new
 * DefaultViewModel whatever type was asked for.
 */
package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

final public class ViewModelFactory implements ViewModelProvider.Factory {
   @Override
   public final ViewModel create(Class modelClass, CreationExtras extras) {
      return new DefaultViewModel();
   }
}
