/*
 * Loads the host list for one server type inside a coroutine and reuses HostDirectory.cache when
 * it already holds a list for that type. invoke creates a fresh copy through create and runs
 * invokeSuspend at once, which has no suspension point. invokeSuspend picks a file name by type,
 * downloads text from a primary source and then a fallback, and parses the lines into hosts
 * through a chain of sequence stages. It caches only non-empty results.
 */
package app.core;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import ru.galsaza.dmr.data.ServerType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.EmptyList;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlin.sequences.Sequence;

public final class HostListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ServerType serverType;

    public HostListLoader(ServerType serverType, Continuation continuation) {
        super(2, continuation);
        this.serverType = serverType;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HostListLoader(this.serverType, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend runs at once with Unit as the resumed value, and its return value is the
        // host list.
        return ((HostListLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String fileName;
        List hosts;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any cache lookup or
        // download.
        ResultKt.throwOnFailure(obj);
        HashMap map = HostDirectory.cache;
        ServerType serverType = this.serverType;
        List list = (List) map.get(serverType);
        // A cached list skips all network work; only non-empty lists ever reach the cache.
        if (list != null) {
            return list;
        }
        switch (serverType) {
            case YSF:
                fileName = "YSF_Hosts.txt";
                break;
            case NXDN:
                fileName = "NXDN_Hosts.txt";
                break;
            // Every server type other than YSF and NXDN falls through to the P25 file.
            default:
                fileName = "P25_Hosts.txt";
                break;
        }
        // -Ddmr.url.hosts points the primary mirror at another server (a stand-in on this machine).
        String hostsText = HostDirectory.fetchText(System.getProperty("dmr.url.hosts", "https://hosts-primary.example") + "/hosts/" + fileName);
        // When the primary source returns null, the fallback is tried once; if that also returns
        // null, parsing is skipped.
        if (hostsText == null) {
            hostsText = HostDirectory.fetchText("https://www.pistar.uk/downloads/".concat(fileName));
        }
        if (hostsText != null) {
            Sequence lineSequence = StringsKt.lineSequence(hostsText);
            SemanticsLambda semanticsLambda = new SemanticsLambda(17);
            ChainedIterable chainedIterable = new ChainedIterable(lineSequence, 4, semanticsLambda);
            SemanticsLambda semanticsLambda2 = new SemanticsLambda(18);
            // Lines pass, in order, through ChainedIterable, a FilteredSequence stage, mapNotNull
            // with an IndexedFunction bound to the server type, and a second FilteredSequence
            // stage before toList.
            FilteredSequence mapped = SequenceUtils.mapNotNull(new FilteredSequence(chainedIterable, true, semanticsLambda2), new IndexedFunction(9, serverType));
            SemanticsLambda semanticsLambda3 = new SemanticsLambda(19);
            hosts = SequenceUtils.toList(new FilteredSequence(mapped, true, semanticsLambda3));
        } else {
            hosts = null;
        }
        // When both downloads fail, the result is an empty list instead of null, so callers always
        // receive a list.
        if (hosts == null) {
            hosts = EmptyList.INSTANCE;
        }
        // Empty results are not cached, so the next call for this type tries the download again.
        if (!((Collection) hosts).isEmpty()) {
            map.put(serverType, hosts);
        }
        return hosts;
    }
}
