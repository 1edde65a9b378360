/*
 * Refreshes one server's contact directory and keeps a JSON copy of it on disk for each server.
 * Any cached copy is loaded and published through ContactDirectory first, and the method stops
 * there if that copy is recent enough. Otherwise it builds an ordered list of candidate URLs and
 * tries each in turn, sending the stored last-modified token so that an unchanged source only
 * refreshes the cache timestamp. The first source that returns parseable data replaces the cache
 * and token files and is published. If none does, the cache timestamp is still bumped so that
 * retries wait for the next window.
 */
package app.core;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import ru.galsaza.dmr.data.Server;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.Result.Failure;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.JsonElementKt;

/**
 * Coroutine body with two parameters: create copies the captured context and server into a fresh
 * instance, and invoke runs that instance at once with Unit.
 */
public final class ContactFetchTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context context;
   public final Server server;

   public ContactFetchTask(Context context, Server server, Continuation uCont) {
      super(2, uCont);
      this.context = context;
      this.server = server;
   }

   @Override
   public final Continuation create(Object pType, Continuation uCont) {
      return new ContactFetchTask(context, server, uCont);
   }

   @Override
   public final Object invoke(Object pType, Object pType2) {
      ContactFetchTask task = (ContactFetchTask) create((CoroutineScope) pType, (Continuation) pType2);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons st = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      Json json = ContactDirectory.json;
      Server server = this.server;
      String id = server.serverId;
      Context context = this.context;
      // Characters other than letters, digits, underscore and hyphen in the server id become
      // underscores, so the id "srv:1/a" is stored as srv_contacts/srv_1_a.json under the app's
      // files directory.
      File cacheFile = new File(context.getFilesDir(), "srv_contacts/" + Pattern.compile("[^A-Za-z0-9_-]").matcher(id).replaceAll("_") + ".json");
      DirectoryData entry = null;
      if (cacheFile.exists()) {
         String text = FileUtils.readText(cacheFile);
         entry = ContactDirectory.parseUsers(text);
      }
      // Cached data is published before the age check, so callers can see it even while a refetch
      // follows.
      if (entry != null) {
         ContactDirectory.storeRecords(id, entry);
      }
      // A parsed cache stays fresh for 3 hours, an unparsable one for 12 hours.
      long ageMs = System.currentTimeMillis() - cacheFile.lastModified();
      // The 0L <= ageMs test treats a modification time in the future as stale. Example: a parsed
      // cache written 2 hours ago is fresh and the method returns; at 4 hours it falls through to
      // a refetch.
      boolean isFresh = cacheFile.exists() && 0L <= ageMs && ageMs < (entry != null ? 10800000L : 43200000L);
      Unit doneUnit = Unit.INSTANCE;
      if (isFresh) return doneUnit;
      // Sidecar file next to the cache that holds the last-modified token from the previous
      // successful download.
      File lmFile = new File(org.bouncycastle.pqc.crypto.lms.a.g(cacheFile.getPath(), ".lm"));
      // The token is sent only when a parsed cache exists to fall back on; otherwise an empty
      // token is passed.
      String lmCache = (entry != null && lmFile.exists()) ? FileUtils.readText(lmFile) : "";
      String host = StringUtil.trim(server.serverHost).toString();
      // Candidate URLs in the order they are tried: the server's own contacts URL, then the
      // directory's mapping for this host, then https and http on the host itself.
      List endpoints = new ArrayList();
      // The configured URL is used only if it begins with "http".
      String sanitizedEndpoint = StringUtil.trim(server.contactsUrl).toString();
      if (!StringOps.startsWith(sanitizedEndpoint, "http", false)) {
         sanitizedEndpoint = null;
      }
      if (sanitizedEndpoint != null) endpoints.add(sanitizedEndpoint);
      Object mapResult;
      try {
         // Looks this host up in a shared directory JSON object whose base address can be
         // overridden with the dmr.url.directory system property. Any exception, including
         // malformed JSON or a body that is not an object, is caught below and counts as no
         // mapping.
         ModifiedInfo lookup = ContactDirectory.fetchUsers(System.getProperty("dmr.url.directory", "https://directory.example") + "/hosts/contacts.json", "");
         if (lookup == null) {
            mapResult = null;
         } else {
            Json j = ContactDirectory.json;
            String body = lookup.name;
            JsonElement parsed = j.parseToJsonElement(body);
            JsonObject obj = JsonElementKt.getJsonObject(parsed);
            JsonElement elem = (JsonElement) obj.get(host);
            if (elem != null) {
               // A value for the host that is not a JSON primitive throws here, so it is also
               // treated as no mapping.
               mapResult = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(elem));
            } else {
               mapResult = null;
            }
         }
      } catch (Throwable t) {
         mapResult = ResultKt.createFailure(t);
      }
      String mappedUrl = (String) (mapResult instanceof Failure ? null : mapResult);
      if (mappedUrl != null) {
         String validated = StringOps.startsWith(mappedUrl, "http", false) ? mappedUrl : null;
         if (validated != null) endpoints.add(validated);
      }
      // A blank host adds no host-based URLs, so the list can end up empty and the loop below is
      // skipped.
      if (!StringUtil.isBlank(host)) {
         endpoints.add("https://" + host + "/local_subscriber_ids.json");
         endpoints.add("http://" + host + "/local_subscriber_ids.json");
      }
      List<String> iterator = (List<String>) CollectionsKt.toList(endpoints);
      // A null response or an unparseable body moves on to the next URL; the first parseable body
      // ends the loop.
      for (String u : iterator) {
         Json j2 = ContactDirectory.json;
         ModifiedInfo result2 = ContactDirectory.fetchUsers(u, lmCache);
         if (result2 == null) continue;
         // Unchanged since the cached version: only refresh the timestamp.
         if (result2.enabled) {
            cacheFile.setLastModified(System.currentTimeMillis());
            return doneUnit;
         }
         String jsonText = result2.name;
         DirectoryData parsedData = ContactDirectory.parseUsers(jsonText);
         if (parsedData == null) continue;
         File dir = cacheFile.getParentFile();
         if (dir != null) dir.mkdirs();
         // The raw text is written rather than the parsed form, so the next run parses it exactly
         // as this one did.
         FileUtils.writeText(cacheFile, jsonText);
         String newLm = result2.lastModified;
         // A blank new token deletes the old sidecar, so a stale token is never sent alongside the
         // new data.
         if (!StringUtil.isBlank(newLm)) {
            FileUtils.writeText(lmFile, newLm);
         } else {
            lmFile.delete();
         }
         ContactDirectory.storeRecords(id, parsedData);
         AprsLogger logger = AprsLogger.INSTANCE;
         int subscriberCount = parsedData.users.size();
         int groupCount = parsedData.groups.size();
         // Logs the server name, the subscriber and group counts, and the URL that supplied them.
         logger.log("CT", "\u0441\u0435\u0440\u0432\u0435\u0440 " + server.serverName + ": \u0430\u0431\u043e\u043d\u0435\u043d\u0442\u043e\u0432 " + subscriberCount + ", \u0433\u0440\u0443\u043f\u043f " + groupCount + " \u0438\u0437 " + u);
         return doneUnit;
      }
      // Reached when no source gave usable data. An empty JSON object is written if no cache
      // exists, and the timestamp is set to now, so the next run treats the cache as fresh for the
      // 3 or 12 hour window instead of retrying on every call.
      if (!cacheFile.exists()) {
         File parent = cacheFile.getParentFile();
         if (parent != null) parent.mkdirs();
         FileUtils.writeText(cacheFile, "{}");
      }
      cacheFile.setLastModified(System.currentTimeMillis());
      return doneUnit;
   }
}
