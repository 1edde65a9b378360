/*
 * Delegates to the first factory in factories that supports a class, so array order decides the
 * winner when several match. serializerFor throws UnsupportedOperationException when none matches.
 */
package app.core;

public final class CompositeSerializerFactory implements SerializerFactory {

  public SerializerFactory[] factories;

  @Override
  public Serializer serializerFor(Class aClass) {
    for (SerializerFactory factory : factories) {
      if (factory.supports(aClass)) {
        return factory.serializerFor(aClass);
      }
    }
    throw new UnsupportedOperationException("No factory is available for message type: " + aClass.getName());
  }

  @Override
  public boolean supports(Class aClass) {
    for (int i = 0; i < factories.length; i++) {
      if (factories[i].supports(aClass)) {
        return true;
      }
    }
    return false;
  }

}
