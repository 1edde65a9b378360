/*
 * Toggles one favorite inside a preferences edit. The stored list is decoded from the JSON string
 * under the favorites key. The favorite is removed if an entry with the same number and group
 * exists, and appended otherwise, and the list is then encoded back under the same key. create
 * must run before invokeSuspend, since create is where the mutable preferences arrive as scope.
 */
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ru.galsaza.dmr.data.Favorite;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.EmptyList;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.Result.Failure;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.jvm.functions.Function2;

/**
 * Two-parameter coroutine body; invoke creates a copy bound to the given preferences and runs it
 * immediately.
 */
public final class FavoritesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Favorite favorite;
   public final SyncRepository store;
   /**
    * The MutablePreferences being edited, set only by create.
    */
   public Object scope;

   public FavoritesLoader(Favorite favorite, SyncRepository store, Continuation uCont) {
      super(2, uCont);
      this.favorite = favorite;
      this.store = store;
   }

   @Override
   public final Continuation create(Object pType, Continuation uCont) {
      FavoritesLoader impl = new FavoritesLoader(favorite, store, uCont);
      impl.scope = pType;
      return impl;
   }

   @Override
   public final Object invoke(Object pType, Object pType2) {
      FavoritesLoader impl = (FavoritesLoader) create((MutablePreferences) pType, (Continuation) pType2);
      Unit unit = Unit.INSTANCE;
      impl.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      List current;
      CoroutineSingletons st = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      MutablePreferences scope = (MutablePreferences) this.scope;
      Preferences.Key key = PreferenceKeys.FAVORITES;
      String json = (String) scope.get(key);
      SyncRepository repo = this.store;
      // A missing key and a string that fails to decode both start from an empty list, so corrupt
      // data is overwritten instead of raising an error.
      if (json == null) {
         current = EmptyList.INSTANCE;
      } else {
         Object decoded;
         try {
            decoded = (List) repo.json.decodeFromString(new ArrayListSerializer(Favorite.Companion.serializer()), json);
         } catch (Throwable t) {
            decoded = ResultKt.createFailure(t);
         }
         List filtered = (List) (decoded instanceof Failure ? null : decoded);
         if (filtered == null) {
            filtered = EmptyList.INSTANCE;
         }
         current = filtered;
      }
      Favorite f = this.favorite;
      Iterable it = (Iterable) current;
      boolean hasMatch;
      // Entries match on number and group only; other fields of the favorite are ignored.
      if (it instanceof Collection && ((Collection) it).isEmpty()) {
         hasMatch = false;
      } else {
         Iterator iter = it.iterator();
         while (true) {
            if (iter.hasNext()) {
               Favorite item = (Favorite) iter.next();
               if (item.number == f.number && item.group == f.group) {
                  hasMatch = true;
                  break;
               }
            } else {
               hasMatch = false;
               break;
            }
         }
      }
      // Toggle: drop the favorite if it is already stored, otherwise append it.
      List updated;
      if (!hasMatch) {
         updated = CollectionsKt.plus((Collection) current, f);
      } else {
         // Removal keeps every entry that differs in number or group, so all duplicates of the
         // favorite are dropped together. Example: with entries for numbers 5 and 7, toggling
         // number 5 with the same group leaves only 7, while toggling number 9 appends it at the
         // end.
         Iterable iter = (Iterable) current;
         List result2 = new ArrayList();
         for (Object elem : iter) {
            Favorite fav = (Favorite) elem;
            if (fav.number != f.number || fav.group != f.group) {
               result2.add(elem);
            }
         }
         updated = result2;
      }
      SyncRepository r = this.store;
      // The list is written back in the same edit, which replaces any previous value that could
      // not be decoded.
      String encoded = r.json.encodeToString(new ArrayListSerializer(Favorite.Companion.serializer()), updated);
      scope.set(key, encoded);
      return Unit.INSTANCE;
   }
}
