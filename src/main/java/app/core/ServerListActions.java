/*
 * Callback whose behaviour is fixed by kind, which one of three constructors sets; the same fields
 * hold different types for each kind. kind 0 takes an index and forwards it, with a session and
 * its states, to BuildersKt.onCycleServer. kind 1 takes a chosen HostEntry and copies its host,
 * port, number and name into form state. kind 2 passes the server count, keys from ItemKeyFactory
 * and a ServerListContent lambda to a LazyColumn scope.
 */
package app.core;

import java.util.List;

import ru.galsaza.dmr.data.Server;
import ru.galsaza.dmr.data.ServerType;
import kotlin.Unit;
import app.core.eO;
import kotlinx.coroutines.CoroutineScope;

public final class ServerListActions implements ValueCallback {
   public final int kind;
   /**
    * RadioSession for kind 0, number state for kind 1, server list for kind 2.
    */
   public final Object items;
   public final ValueSetter nameState;
   /**
    * Coroutine scope for kinds 0 and 2, name state for kind 1.
    */
   public final Object nameText;
   /**
    * PttController for kinds 0 and 2, busy-flag state for kind 1.
    */
   public final Object busy;
   public final ValueSetter portState;
   /**
    * Server state for kind 0, type state for kind 1, the current Server for kind 2.
    */
   public final Object server;

   @Override
   public final Object invoke(Object o) {
      switch (this.kind) {
         case 0: {
            // The argument arrives boxed, and unboxing fails if it is null.
            int index = (Integer)o;
            ValueSetter nameState = this.nameState;
            CoroutineScope scope = (CoroutineScope)this.nameText;
            PttController controller = (PttController)this.busy;
            ValueSetter portState = this.portState;
            ValueSetter serverState = (ValueSetter)this.server;
            BuildersKt.onCycleServer((RadioSession)this.items, nameState, scope, controller, portState, serverState, index);
            return Unit.INSTANCE;
         }
         case 1: {
            HostEntry entry = (HostEntry)o;
            Intrinsics.checkNotNullParameter(entry, "e");
            String host = entry.host;
            this.nameState.setValue(host);
            String port = String.valueOf(entry.port);
            this.portState.setValue(port);
            ComposerState typeState = (ValueSetter)this.server;
            ServerType type = (ServerType)typeState.getValue();
            ServerType ysf = ServerType.YSF;
            int num = entry.num;
            // For the YSF type, any number already in the number state is left in place.
            if (type != ysf) {
               String numText = String.valueOf(num);
               ((ValueSetter)this.items).setValue(numText);
            }

            ValueSetter name = (ValueSetter)this.nameText;
            // A name the user has already typed is kept; only a blank name is filled.
            if (StringUtil.isBlank((String)name.getValue())) {
               String entryName = entry.name;
               // fall back to "<server type> <number>" when the entry has no name
               name.setValue(StringUtil.isBlank(entryName) ? BuildersKt.serverTypeLabel((ServerType)typeState.getValue()) + " " + num : entryName);
            }

            ((ValueSetter)this.busy).setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         }
         default: {
            eO listScope = (eO)o;
            Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
            List list = (List)this.items;
            int size = list.size();
            ItemKeyFactory keys = new ItemKeyFactory(list, 13);
            CoroutineScope scope = (CoroutineScope)this.nameText;
            ValueSetter portState = this.portState;
            PttController controller = (PttController)this.busy;
            Server server = (Server)this.server;
            ValueSetter nameState = this.nameState;
            ServerListContent content = new ServerListContent(list, scope, controller, server, nameState, portState);
            listScope.b(size, null, keys, new ComposableLambda2(-632812321, content, true));
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * kind 0 constructor: the session goes in items, the scope in nameText and the controller in
    * busy.
    */
   public ServerListActions(RadioSession session, ValueSetter nameState, CoroutineScope scope, PttController controller, ValueSetter portState, ValueSetter serverState) {
      this.kind = 0;
      this.items = session;
      this.nameState = nameState;
      this.nameText = scope;
      this.busy = controller;
      this.portState = portState;
      this.server = serverState;
   }

   /**
    * kind 2 constructor: the server list goes in items and the current Server in server.
    */
   public ServerListActions(List servers, CoroutineScope scope, PttController controller, Server server, ValueSetter nameState, ValueSetter portState) {
      this.kind = 2;
      this.items = servers;
      this.nameText = scope;
      this.busy = controller;
      this.server = server;
      this.nameState = nameState;
      this.portState = portState;
   }

   /**
    * kind 1 constructor: hostState is stored as nameState, typeState as server, numState as items,
    * nameState as nameText and busyState as busy.
    */
   public ServerListActions(ValueSetter hostState, ValueSetter portState, ValueSetter typeState, ValueSetter numState, ValueSetter nameState, ValueSetter busyState) {
      this.kind = 1;
      this.nameState = hostState;
      this.portState = portState;
      this.server = typeState;
      this.items = numState;
      this.nameText = nameState;
      this.busy = busyState;
   }
}
