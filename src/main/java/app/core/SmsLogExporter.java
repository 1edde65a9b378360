/*
 * Coroutine body run against MutablePreferences. invoke makes a copy through create that keeps the
 * preferences as its receiver. invokeSuspend then serialises the whole entries list with the
 * repository's Json instance and writes the result under PreferenceKeys.smsLog, replacing any
 * earlier value. The body never suspends, so the write happens inside invoke.
 */
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;

import java.util.ArrayList;

import ru.galsaza.dmr.data.SmsLogEntry;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;
import kotlin.jvm.functions.Function2;

/** Stores the given SMS log entries as JSON in the preferences. */
public final class SmsLogExporter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ArrayList entries;

    /**
     * Set only by create, and cast to MutablePreferences in invokeSuspend, so the body must run on
     * an instance made through create.
     */
    public Object receiver;

    public final SyncRepository repository;

    public SmsLogExporter(SyncRepository repository, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.entries = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SmsLogExporter exporter = new SmsLogExporter(this.repository, this.entries, continuation);
        exporter.receiver = obj;
        return exporter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SmsLogExporter exporter = (SmsLogExporter) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        exporter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences flowScope2 = (MutablePreferences) this.receiver;
        Json json = this.repository.json;
        ArrayList arrayList = this.entries;
        // An empty list encodes as "[]", so the key is written even when there are no entries.
        String encoded = json.encodeToString(new ArrayListSerializer(SmsLogEntry.Companion.serializer()), arrayList);
        flowScope2.set(PreferenceKeys.smsLog, encoded);
        return Unit.INSTANCE;
    }
}
