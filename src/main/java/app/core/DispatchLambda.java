/*
 * Packs several UI callbacks into one zero-argument function: kind picks the branch in invoke, and
 * payload, first and second hold that branch's objects, which are cast when used. Branches read
 * and write shared ValueSetter state, call functions supplied by the caller, or start coroutines
 * for an APRS message send, a list load or a playback check. Every branch returns Unit. The
 * objects passed in must fit the kind, since a mismatch fails at the cast.
 */
package app.core;

import androidx.activity.result.ActivityResultLauncher;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import ru.galsaza.dmr.data.Contact;
import ru.galsaza.dmr.data.Server;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Ref.IntRef;
import kotlinx.coroutines.flow.StateFlow;

public final class DispatchLambda implements Function0 {
    /**
     * Branch selector read by invoke; values 0 to 7 have their own case, and any other value takes
     * the server file-name branch.
     */
    public final int kind;
    public final Object payload;
    public final Object first;
    public final Object second;

    public DispatchLambda(Object obj, Object obj2, Object obj3, int type) {
        this.kind = type;
        this.payload = obj;
        this.first = obj2;
        this.second = obj3;
    }

    /**
     * The ValueSetter argument is stored in first and obj3 in second, so the stored order differs
     * from the parameter order.
     */
    public DispatchLambda(Object obj, Object obj3, ValueSetter second, int type) {
        this.kind = type;
        this.payload = obj;
        this.second = obj3;
        this.first = second;

    }

    @Override
    public final Object invoke() {
        int record = 0;

        switch (this.kind) {
            case 0:
                AprsClient aprsClient = (AprsClient) this.payload;
                ValueSetter to = (ValueSetter) this.first;
                ValueSetter text = (ValueSetter) this.second;
                String to2 = (String) to.getValue();
                String text2 = (String) text.getValue();
                Intrinsics.checkNotNullParameter(to2, "to");
                Intrinsics.checkNotNullParameter(text2, "text");
                // Sends only while the client has a writer; otherwise nothing changes and the
                // typed text stays in the field.
                if (aprsClient.writer != null) {
                    // Message ids cycle from 1 to 999: a sequence of 0 gives "1", 998 gives "999",
                    // and 999 wraps back to "1".
                    String recordSeq = String.valueOf((aprsClient.sequence++ % 999) + 1);
                    String uppercase = to2.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(uppercase, "toUpperCase(...)");
                    String target = StringUtil.trim(uppercase).toString();
                    MutableStateFlow messages = aprsClient.messageState;
                    // The outgoing message is shown before the network send, by replacing the
                    // state with a new list that has it at the end.
                    messages.setValue(CollectionsKt.plus((Collection) messages.getValue(), new ChatMessage(aprsClient.callsign, target, text2, System.currentTimeMillis(), true, recordSeq, false)));
                    AprsLogger.logger.log("APRS", "сообщение для " + target + ", id " + recordSeq + ", " + text2.length() + " зн.");
                    CoroutineScope scope = aprsClient.scope;
                    CoroutineDispatcher defaultDispatcher = DispatcherDefaults.defaultDispatcher;
                    // The actual write runs on the IO dispatcher; the input field is then cleared
                    // for the next message.
                    CoroutineHelpers.launch(scope, IoDispatcher.dispatcher, null, new SendChatJob(aprsClient, target, text2, recordSeq), 2);
                    text.setValue("");
                }
                return Unit.INSTANCE;
            // Stores the contact in the first setter and raises the boolean flag held in the
            // second.
            case 1:
                ((ValueSetter) this.first).setValue((Contact) this.payload);
                ((ValueSetter) this.second).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // Clears the selection first, then passes the contact's number, which may be null, to
            // the callback in payload.
            case 2:
                ((ValueSetter) this.first).setValue(null);
                Integer id = ((Contact) this.second).number;
                ((Function1) this.payload).invoke(id);
                return Unit.INSTANCE;
            // Starts a list load for the given item in the caller's coroutine scope.
            case 3:
                CoroutineHelpers.launch((CoroutineScope) this.payload, null, null, new ListLoadTask((PttController) this.first, (ListItem) this.second, null), 3);
                return Unit.INSTANCE;
            case 4:
                PttController controller = (PttController) this.payload;
                ValueSetter setter = (ValueSetter) this.first;
                ValueSetter setter2 = (ValueSetter) this.second;
                setter.setValue(Boolean.TRUE);
                RadioSession session = controller.primaryRadio;
                float level = ((Number) setter2.getValue()).floatValue();
                // Starts only when not transmitting, with no call heard and no check running.
                // Otherwise only the flag above is set.
                if (!((Boolean) session.txActiveFlow.getValue()).booleanValue() && ((StateFlow) session.lastFrameFlow).getValue() == null) {
                    Job transmitJob = session.sessionJob;
                    if (transmitJob == null || !transmitJob.isActive()) {
                        // The check goes over the air to the parrot when the link is up and the
                        // hotspot is off; otherwise it is local.
                        if (((StateFlow) session.connectionState).getValue() instanceof ConnectedState && !((Boolean) session.busyProvider.invoke()).booleanValue()) {
                            record = 1;
                        }
                        // The counters, the double holder and the sample list are created once and
                        // handed to both the level meter and the playback job, so both work on the
                        // same objects.
                        IntRef confirm = new IntRef();
                        IntRef done = new IntRef();
                        kotlin.jvm.internal.Ref.DoubleRef queue = new kotlin.jvm.internal.Ref.DoubleRef();
                        IntRef result = new IntRef();
                        ArrayList samples = new ArrayList(250);
                        session.audioLevelMeter = new AudioLevelMeter(confirm, done, queue, result, record != 0, samples, 5);
                        MutableStateFlow transmitStatus = session.state;
                        // State switches to the talk phase before the job launches, and records
                        // whether the check goes over the air.
                        PlaybackState transmitStatus2 = new PlaybackState(Phase.TALK, false, 5, 0, 0, record != 0);
                        transmitStatus.getClass();
                        transmitStatus.setValue(transmitStatus2);
                        // Keeping the job in sessionJob lets a repeated call see it still active
                        // and skip starting a second one.
                        session.sessionJob = CoroutineHelpers.launch(session.scope, null, null, new PlaybackJob(record != 0, session, 5, done, queue, confirm, result, samples), 3);
                    }
                }
                return Unit.INSTANCE;
            // Copies the client id to the clipboard, then sets the flag held in first.
            case 5:
                StyledText record2 = new StyledText(((PttController) this.second).clientId, null, 6);
                ((ClipboardSource) (ClipboardAccess) this.payload).copyText(record2);
                ((ValueSetter) this.first).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6: {
                List sharedItems = SharedLists.items;
                String trim = (String) ((ValueSetter) this.first).getValue();
                String trimmed = StringUtil.trim(trim).toString();
                String callsign = (String) ((ValueSetter) this.second).getValue();
                // The name is passed trimmed, and a value that is not a number becomes 0, so "12"
                // passes 12 while "12a" or "" passes 0.
                Integer callsign2 = StringOps.toIntOrNull(callsign);
                int value = callsign2 != null ? callsign2.intValue() : 0;
                ((Function2) this.payload).invoke(trimmed, value);
                return Unit.INSTANCE;
            }
            case 7: {
                List sharedItems = SharedLists.items;
                ValueSetter slots = (ValueSetter) this.first;
                Set current = (Set) slots.getValue();
                String callsign3 = (String) this.payload;
                AbstractCollection updated;
                // Toggles the payload string: it is removed if present, otherwise added to a new
                // insertion-ordered set so it comes after the existing ones.
                if (current.contains(callsign3)) {
                    updated = SetOps.minus((Set) slots.getValue(), callsign3);
                } else {
                    Set records = (Set) slots.getValue();
                    Intrinsics.checkNotNullParameter(records, "<this>");
                    updated = new LinkedHashSet(SetUtils.mapCapacity(records.size() + 1));
                    updated.addAll((Collection) records);
                    updated.add(callsign3);
                }
                slots.setValue(updated);
                // If the selection held in second is no longer in the set, it moves to the set's
                // first element, or to "A" when the set is empty; with {A, B} and A selected,
                // toggling A off selects B.
                if (!((Set) slots.getValue()).contains((String) ((ValueSetter) this.second).getValue())) {
                    String nextOrNull = (String) CollectionsKt.firstOrNull((Iterable) ((Set) slots.getValue()));
                    ((ValueSetter) this.second).setValue(nextOrNull == null ? "A" : nextOrNull);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Selects the server, then builds a suggested file name for the save launcher held
                // in second.
                List sharedItems = SharedLists.items;
                Server row = (Server) this.payload;
                ((ValueSetter) this.first).setValue(row);
                String rowTitle = row.serverName;
                if (StringUtil.isNullOrBlank(rowTitle)) {
                    rowTitle = "server";
                }
                // Every character outside Latin and Cyrillic letters, digits, underscore and
                // hyphen becomes an underscore, so "My Server 1" gives "My_Server_1.dmrc"; a null
                // or blank name falls back to "server".
                Pattern pattern = Pattern.compile("[^A-Za-z0-9А-Яа-я_-]");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                String recordId = pattern.matcher(rowTitle).replaceAll("_");
                Intrinsics.checkNotNullExpressionValue(recordId, "replaceAll(...)");
                String suggestName = recordId.concat(".dmrc");
                ((ActivityResultLauncher) this.second).launch(suggestName);
                return Unit.INSTANCE;
            }
        }
    }
}
