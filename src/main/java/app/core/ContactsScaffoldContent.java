/*
 * Renders the body of a contacts scaffold. An empty contact list shows an info row, and a
 * non-empty list shows a list whose content lambda is built from the contacts. That lambda is
 * stored in the composer slot and rebuilt only when the contacts, the server or the import palette
 * change, so other recompositions reuse it. When the change flags permit it and composerImpl.B()
 * is true, the whole body is replaced by composerImpl.P().
 */
package app.core;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;

import ru.galsaza.dmr.data.Server;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ContactsScaffoldContent implements Function3 {

    public final ArrayList contacts;
    public final ColorPalette onImport;
    public final Server server;
    public final ContactListState modifier;
    public final EditState stateHolder;

    public ContactsScaffoldContent(ArrayList contacts, ColorPalette colorPalette, Server server, ContactListState modifier, EditState editState) {
        this.contacts = contacts;
        this.onImport = colorPalette;
        this.server = server;
        this.modifier = modifier;
        this.stateHolder = editState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ScaffoldScope scaffoldScope = (ScaffoldScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.n(scaffoldScope, "$this$RScaffold");
        ComposerImpl composerImpl;
        // Only flags whose bits 0 and 4 mask to exactly 16 can take the skip branch, so 16 or 18
        // can but 17 cannot.
        if ((intValue & 17) == 16 && (composerImpl = (ComposerImpl) composer).B()) {
            composerImpl.P();
        } else {
            ArrayList contacts = this.contacts;
            Server server = this.server;
            if (contacts.isEmpty()) {
                ComposerImpl composer2 = (ComposerImpl) composer;
                composer2.U(2072288946);
                // The title and subtitle depend on whether a server is set, and with no server the
                // subtitle is null.
                String title = server == null ? "\u041d\u0435\u0442 \u0441\u0435\u0440\u0432\u0435\u0440\u0430" : "\u041d\u0435\u0442 \u043a\u043e\u043d\u0442\u0430\u043a\u0442\u043e\u0432";
                String str = server == null ? null : "\u0418\u043c\u043f\u043e\u0440\u0442 CSV \u2014 \u0441 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0430 \u0438\u043b\u0438 \u041f\u041a";
                DmrScreens.InfoRow(this.onImport, title, str, composer2, 0, 0);
                composer2.p(false);
            } else {
                ComposerImpl composer3 = (ComposerImpl) composer;
                composer3.U(-183393485);
                FillElement contentPadding = androidx.compose.foundation.layout.c.c;
                composer3.U(2072296078);
                // Non-short-circuit ORs make sure the check for each input runs, even after an
                // earlier one reports a change.
                boolean changed = composer3.h(contacts) | composer3.h(server);
                ColorPalette colorPalette = this.onImport;
                boolean changedAny = changed | composer3.f(colorPalette);
                Object cached = composer3.K();
                // The lambda is rebuilt on first composition, when the slot is empty, or when any
                // checked input changed. stateHolder is not checked, so a new stateHolder on its
                // own keeps the old lambda.
                if (changedAny || cached == ComposerEmpty.Value) {
                    cached = new ConfigUiLambda(contacts, server, colorPalette, this.stateHolder);
                    composer3.e0(cached);
                }
                Function1 content = (Function1) cached;
                composer3.p(false);
                SerialKind.d(contentPadding, this.modifier, null, false, null, null, null, false, content, composer3, 6, 252);
                composer3.p(false);
            }
        }
        return Unit.INSTANCE;
    }
}
