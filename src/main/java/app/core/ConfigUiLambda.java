/*
 * One callback type whose behaviour is picked by kind. Kinds 0 and 2 fill a lazy list scope with
 * one row per contact or per server. Kind 1 connects a hotspot using a picked id. Any other kind
 * reads a picked document as text and parses it into a server configuration. The four stored
 * references mean different things per kind, so each constructor must put objects in the fields
 * its branch casts them from. A mismatch fails with a ClassCastException when invoke runs.
 */
package app.core;

import android.content.Context;
import android.location.Location;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import ru.galsaza.dmr.data.HotspotConfig;
import ru.galsaza.dmr.data.Server;
import ru.galsaza.dmr.data.ServerConfig;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.io.TextStreamsKt;
import kotlin.Result.Failure;

public final class ConfigUiLambda implements ValueCallback {
    /**
     * Selects the branch in invoke. Only 0, 1 and 2 have their own cases; every other value takes
     * the document-import path.
     */
    public final int kind;
    public final Object primary;
    public final Object configState;
    public final Object secondary;
    public final ValueSetter enabledState;

    // Generic order: primary = first param, secondary = second param, then state setters.
    public ConfigUiLambda(Object first, Object second, ValueSetter enabledState, ValueSetter configState, int kind) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
        this.enabledState = enabledState;
        this.configState = configState;
    }

    /**
     * Kind 2 holds the server list, the selected server, the palette handed to each row and a
     * setter the rows also receive.
     */
    public ConfigUiLambda(ArrayList arrayList, Server server, ColorPalette c, ValueSetter valueSetter) {
        this.kind = 2;
        this.primary = arrayList;
        this.secondary = server;
        this.configState = c;
        this.enabledState = valueSetter;
    }

    /**
     * Kind 1 reads enabledState as a Boolean guard, keeps the current HotspotConfig in
     * configState, and uses the scope and controller for the connect call.
     */
    public ConfigUiLambda(ValueSetter valueSetter, ValueSetter valueSetter2, CoroutineScope coroutineScope, PttController settingsOverlay) {
        this.kind = 1;
        this.enabledState = valueSetter;
        this.configState = valueSetter2;
        this.primary = coroutineScope;
        this.secondary = settingsOverlay;
    }

    @Override
    public final Object invoke(Object obj) {
        switch(this.kind){
            case 0: {
                ListScope $this$LazyColumn = (ListScope)obj;
                Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                final List contacts = (List)this.primary;
                // The same list supplies the item count and the per-index key and content type, so
                // rows, keys and types all come from one list snapshot.
                $this$LazyColumn.items(contacts.size(), new ItemKeyLambda(new LazyHolder(4), 10, contacts), new ContentTypeLambda(contacts, 2), new ComposableLambda2(-632812321, new ContactRowComposable(contacts, (Location)this.secondary, (yW) this.enabledState, (yW) this.configState), true));
                return Unit.INSTANCE;
            }
            case 2: {
                ListScope $this$LazyColumn3 = (ListScope)obj;
                Intrinsics.checkNotNullParameter($this$LazyColumn3, "$this$LazyColumn");
                final ArrayList servers = (ArrayList)this.primary;
                // Same layout as the contact case, but keys and content types are derived from the
                // servers list.
                $this$LazyColumn3.items(servers.size(), new IndexedKeyLambda(new ServerKeyLambda(5), 0, servers), new ServerContentTypeLambda(3, servers), new ComposableLambda2(-1091073711, new ContactRowComposable(servers, (Server)this.secondary, (ColorPalette) this.configState, (yW) this.enabledState), true));
                return Unit.INSTANCE;
            }
            case 1: {
                String string = (String)obj;
                Intrinsics.checkNotNullParameter(string, "id");
                // Connecting is skipped while the Boolean in enabledState is true, so a pick made
                // during that state has no effect.
                if (!((Boolean)this.enabledState.getValue()).booleanValue()) {
                    // In the mask, bits 1 to 7 are set and bit 0 is clear, so copy$default
                    // replaces only the first field, the id, and keeps every other field from the
                    // current config.
                    HotspotConfig config = HotspotConfig.copy$default((HotspotConfig)((ValueSetter)this.configState).getValue(), string, 0, 0, 0, false, false, null, null, 254);
                    CallLogUtil.connectHotspot((CoroutineScope)this.primary, (PttController)this.secondary, config);
                }
                return Unit.INSTANCE;
            }
            default: {
                Context context = (Context)this.secondary;
                Uri data = (Uri)obj;
                // A null Uri leaves both states untouched.
                if (data != null) {
                    ServerConfig config = null;
                    Object parse;
                    // Read the whole file as text; any failure becomes a failed result
                    try {
                        InputStream stream = context.getContentResolver().openInputStream(data);
                        // openInputStream may return null. That gives no text, so the fallback
                        // branch below runs just as it does for a read error.
                        if (stream == null) {
                            parse = null;
                        } else {
                            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, CharsetHolder.charset), 8192);
                            try {
                                parse = TextStreamsKt.readText(reader);
                            } catch (Throwable readError) {
                                // Closes the reader with the read error attached, then rethrows so
                                // the outer catch turns it into a failure result.
                                StdlibHelpers.closeFinally(reader, readError);
                                throw readError;
                            }
                            // On success the reader is closed with no pending error.
                            StdlibHelpers.closeFinally(reader, null);
                        }
                    } catch (Throwable error) {
                        parse = ResultKt.createFailure(error);
                    }
                    // A failure result and a null result both end up as null text.
                    String text = (String)(parse instanceof Failure ? null : parse);
                    if (text != null) {
                        config = ServerConfigMapper.parse(text);
                    }
                    // An unreadable or unparsable file writes the fallback String from primary
                    // into enabledState. A parsed config replaces the value in configState
                    // instead.
                    if (config == null) {
                        this.enabledState.setValue((String)this.primary);
                    } else {
                        ((ValueSetter)this.configState).setValue(config);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
