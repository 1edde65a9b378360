/*
 * Logger with four message-plus-throwable levels and two factories for derived loggers, one by
 * instance and one by name.
 */
package app.core;

public interface Logger2 {
   void error(String message, Throwable throwable);

   void warn(String message, Throwable throwable);

   void debug(String message, Throwable throwable);

   Logger2 createLogger(Object instance);

   Logger2 createLogger(String name);

   void info(String message, Throwable throwable);
}
