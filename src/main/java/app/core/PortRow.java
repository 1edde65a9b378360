/*
 * Adds a search header to the contact picker content. The header draws a text field bound to the
 * search state, and each keystroke writes the new query back into that state, so the field shows
 * the typed text on the next composition.
 */
package app.core;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import ru.galsaza.dmr.R;
import ru.galsaza.dmr.data.Server;

/** The status screen's contact sheet: a search field above the contacts it matches (name or number). */
public final class PortRow extends ContactPickerContent {
    public final androidx.compose.runtime.MutableState search;

    public PortRow(androidx.compose.runtime.MutableState search, List contacts, ColorPalette colors,
            androidx.compose.runtime.MutableState privateMode, androidx.compose.runtime.MutableState talkgroup, Server server,
            CoroutineScope scope, PttController controller, androidx.compose.runtime.State servers,
            androidx.compose.runtime.MutableState privateId, androidx.compose.runtime.MutableState open) {
        // The server list is read from its state once, here. The picker works with the list as it
        // stood when this row was built.
        super(contacts, colors, privateMode, talkgroup, server, scope, controller, (List) servers.getValue(), privateId, open);
        this.search = search;
    }

    @Override
    protected void header(Composer c) {
        ValueCallback onQuery = query -> {
            search.setValue(query);
            return kotlin.Unit.INSTANCE;
        };
        String hint = StringResources.getString(c, R.string.cnt_own_search);
        ComposeComponents.textField((String) search.getValue(), onQuery, null, hint, null, false, false, hint, null, c, 0, 372);
    }
}
