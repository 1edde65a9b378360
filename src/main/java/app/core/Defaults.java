package app.core;

public final class Defaults {

  public static final Defaults INSTANCE;
  public static final SizedItemSpec zeroFloat;
  public static final SharedPool sharedPool;

  static {
    INSTANCE = new Defaults();
    // Shared zero-valued spec, built once at class load.
    zeroFloat = PhoneFormatter.create(0.0f, null, 7);
    sharedPool = new SharedPool();
  }

  /** The shared instance, under the name a default-value lambda reads it by. */
  public static final Defaults DEFAULT = INSTANCE;

}
