package app.core;

final public class ViewModelFactory implements ModelFactory {
   @Override
   public final ViewModelBase create(Class modelClass, CopiedCreationExtras extras) {
      return new DefaultViewModel();
   }
}
