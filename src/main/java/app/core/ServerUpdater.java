/*
 * Callback that returns a changed copy of a Server, taking the int from the captured pair's second
 * element; kind 0 and other kinds put that int at different argument positions of Server.copyOf,
 * each with its own trailing mask.
 */
package app.core;

import ru.galsaza.dmr.data.Server;
import kotlin.Pair;

public final class ServerUpdater implements ValueCallback {
   public final int kind;
   public final Pair value;

   public ServerUpdater(Pair value, int kind) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final Object invoke(Object p1) {
      switch(this.kind) {
         case 0:
            return Server.copyOf((Server)p1, 0, null, ((Number)this.value.getSecond()).intValue(), 0, 0, 0, false, 0, null, 16776703);
         default:
            return Server.copyOf((Server)p1, 0, null, 0, 0, ((Number)this.value.getSecond()).intValue(), 0, false, 0, null, 16760831);
      }
   }
}
