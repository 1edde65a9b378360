/*
 * A single callback class whose behaviour is chosen by the kind field, which each of the three
 * constructors fixes, and whose six Object fields hold different things for each kind. Kind 0
 * takes a Contact and passes its group and number, with the stored scope, states and
 * PttController, to ContactActions.selectContact. Kind 1 takes a Uri, consumes the pending Server
 * held in a state, writes it there as UTF-8 JSON and then posts a success or failure message. Kind
 * 2 fills a LazyColumn scope with an optional typed row, at most 100 list rows and an "empty" or
 * "more" footer.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

import java.io.OutputStream;
import java.util.List;

import ru.galsaza.dmr.data.Contact;
import ru.galsaza.dmr.data.Server;
import ru.galsaza.dmr.data.ServerConfig;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result.Failure;
import kotlinx.serialization.json.Json;

public final class ServerUiAction implements ValueCallback {

    public final Object count;
    public final Object items;
    public final int kind;
    public final Object onClick;
    public final Object emptyItems;
    public final Object state;

    /**
     * Kind 0: count holds the scope, items, onClick and emptyItems hold the three states, and
     * state holds the PttController.
     */
    public ServerUiAction(CoroutineScope appScope, MutableState mutableState, PttController pttController, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 0;
        this.count = appScope;
        this.items = mutableState;
        this.state = pttController;
        this.onClick = mutableState2;
        this.emptyItems = mutableState3;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0: {
                Contact contact = (Contact) input;
                // Throws at once if the contact is null, so selectContact never sees a null
                // contact.
                Intrinsics.checkNotNullParameter(contact, "ct");
                ContactActions.selectContact(
                        (CoroutineScope) this.count,
                        (MutableState) this.items,
                        (PttController) this.state,
                        (MutableState) this.onClick,
                        (MutableState) this.emptyItems,
                        contact.group,
                        contact.number
                );
                return Unit.INSTANCE;
            }
            case 1: {
                Context context = (Context) this.state;
                Uri uri = (Uri) input;
                MutableState mutableState = (MutableState) this.items;
                Server server = (Server) mutableState.getValue();
                // The pending server is cleared before anything is checked, so it is consumed even
                // when no Uri comes back and nothing is written.
                mutableState.setValue(null);
                Unit unit = Unit.INSTANCE;
                Object obj = unit;
                // With no Uri or no pending server, nothing is written and the message state is
                // left unchanged.
                if (uri != null && server != null) {
                    try {
                        OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
                        if (outputStream != null) {
                            try {
                                ServerConfig serverConfig = ServerConfigMapper.toConfig(server);
                                Json jsonParser = ServerConfigMapper.json;
                                jsonParser.getClass();
                                byte[] bytes = jsonParser.encodeToString(ServerConfig.Companion.serializer(), serverConfig).getBytes(CharsetHolder.UTF_8);
                                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                                outputStream.write(bytes);
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(outputStream, th);
                                throw th;
                            }
                            CloseableKt.closeFinally(outputStream, null);
                            obj = unit;
                        }
                    } catch (Throwable th) {
                        // Any throwable from opening, encoding or writing becomes a Failure, which
                        // picks the emptyItems string as the message; otherwise the count string
                        // is posted.
                        obj = ResultKt.createFailure(th);
                    }
                    ((MutableState) this.onClick).setValue((String) (!(obj instanceof Failure) ? this.count : this.emptyItems));
                }
                return unit;
            }
            default: {
                ListContentScope scope = (ListContentScope) input;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                Integer num = (Integer) this.count;
                ValueCallback callback = (ValueCallback) this.onClick;
                // The typed row is added first and only when a number is present, so it sits above
                // the list rows.
                if (num != null) {
                    ValueContent valueContent = new ValueContent(num, 2, callback);
                    ListContentScope.addItem(scope, "typed", new ComposableLambdaHolder(-1323584486, valueContent, true), 2);
                }
                List list = (List) this.items;
                // Only the first 100 entries are shown
                List shown = CollectionsKt.take((Iterable) list, 100);
                KeySelector keySelector = new KeySelector(12);
                // The row count comes from the trimmed list: 150 entries give 100 rows.
                int size = shown.size();
                WrappedRequest request = new WrappedRequest(keySelector, 9, shown);
                ContentTypeMapper contentTypes = new ContentTypeMapper(shown, 12);
                RowContent rowContent = new RowContent(shown, callback);
                scope.addItems(size, request, contentTypes, new ComposableLambdaHolder(-632812321, rowContent, true));
                boolean empty = list.isEmpty();
                ColorPalette colorPalette = (ColorPalette) this.state;
                // The "empty" footer appears only when the list has no entries and no typed number
                // is shown; it is built from the emptyItems list, not from the shown one.
                if (empty && num == null) {
                    ContactPickerItem footer = new ContactPickerItem((List) this.emptyItems, colorPalette, 0);
                    ListContentScope.addItem(scope, "empty", new ComposableLambdaHolder(329688003, footer, true), 2);
                }
                // With 150 entries, 100 rows are shown and the "more" footer gets the full list of
                // 150.
                if (list.size() > 100) {
                    ContactPickerItem footer = new ContactPickerItem(list, colorPalette, 1);
                    ListContentScope.addItem(scope, "more", new ComposableLambdaHolder(-1327420254, footer, true), 2);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 1: count holds the success message, emptyItems the failure message, items the
     * pending-server state, state the Context and onClick the message state.
     */
    public ServerUiAction(String str, String str2, MutableState mutableState, Context context, MutableState mutableState2) {
        this.kind = 1;
        this.count = str;
        this.emptyItems = str2;
        this.items = mutableState;
        this.state = context;
        this.onClick = mutableState2;
    }

    /**
     * Kind 2: count is the optional typed number, items the full list, onClick the callback shared
     * by the typed row and list rows, emptyItems the list for the empty footer, and state the
     * palette.
     */
    public ServerUiAction(Integer num, List list, ValueCallback callback, List list2, ColorPalette colorPalette) {
        this.kind = 2;
        this.count = num;
        this.items = list;
        this.onClick = callback;
        this.emptyItems = list2;
        this.state = colorPalette;
    }
}
