/*
 * Holds a ServerRepository together with a coroutine scope created for it. The scope's context
 * adds the shared TracingContext, ContextDefaults.main, the IO dispatcher and a SupervisorJob, so
 * a failing child does not cancel its siblings.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext.Element;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ScopeHolder {
   public final ServerRepository repository;
   public final CoroutineScope scope;
   public static final TracingContext defaultContext;

   public ScopeHolder(ServerRepository repository) {
      TracingContext context = defaultContext;
      CoroutineDispatcher io = Dispatchers.getIO();
      this.repository = repository;
      Element main = ContextDefaults.main;
      context.getClass();
      this.scope = CoroutineScopeKt.CoroutineScope(context.plus(main).plus(io).plus(SupervisorKt.SupervisorJob(null)));
   }

   static {
      // Built once when the class loads and shared by every instance.
      TracerCore core = TracerCore.CODE_10;
      defaultContext = new TracingContext(core);
   }
}
