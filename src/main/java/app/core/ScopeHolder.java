package app.core;

import app.core.og0;

public final class ScopeHolder {
   public final ServerRepository repository;
   public final AppScope scope;
   public static final TracingContext defaultContext;

   public ScopeHolder(ServerRepository repository) {
      TracingContext context = defaultContext;
      IoContext io = IoContext.INSTANCE;
      this.repository = repository;
      ContextElement main = ContextDefaults.main;
      context.getClass();
      // The scope joins the tracing context, the main element, the IO context and a new RootJob
      // built with null, in that order.
      this.scope = KeyUtils.createScope(og0.J(context, main).s(io).s(new RootJob(null)));
   }

   static {
      TracerCore core = TracerCore.CODE_10;
      defaultContext = new TracingContext(core);
   }
}
