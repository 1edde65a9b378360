/*
 * Draws one row of a lazily built list for a given index, in one of two forms picked by kind. Kind
 * 0, set by the first constructor, shows a ContactItem with a click action that is kept across
 * calls until the item changes. Kind 1, set by the second constructor, shows a Contact as a
 * setting row, marked selected and active against a Server. Each call first works out flag bits
 * from the caller's changed value, and it may return early without drawing anything.
 */
package app.core;

import android.location.Location;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import ru.galsaza.dmr.data.Contact;
import ru.galsaza.dmr.data.Server;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ContactRowComposable extends Lambda implements Function4 {
    /**
     * Holds a Location for kind 0 and a Server for kind 1, and invoke casts it to match; kind 1
     * treats a null server as matching no contact.
     */
    public final Object location;
    /**
     * Kind 0 passes it into the click action; kind 1 reads its value as the index of the selected
     * row.
     */
    public final yW selected;
    /**
     * A second yW for kind 0 and a ColorPalette for kind 1, whose accent colour tints the row.
     */
    public final Object extra;
    public final List items;
    /**
     * Fixed to 0 or 1 by the constructor used, and picks the branch in invoke.
     */
    public final int kind;

    public ContactRowComposable(List list, Location location, yW valueSetter, yW valueSetter2) {
        super(4);
        kind = 0;
        this.items = list;
        this.location = location;
        this.selected = valueSetter;
        this.extra = valueSetter2;
    }

    public ContactRowComposable(ArrayList items, Server location, ColorPalette extra, yW selected) {
        super(4);
        this.kind = 1;
        this.items = items;
        this.location = location;
        this.extra = extra;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object param1, Object param2, Object param3, Object param4) {
        Unit unit = Unit.INSTANCE;
        Zj0 selected = this.selected;
        Object location = this.location;
        List items = this.items;
        int unchanged = 2;
        Object extra = this.extra;
        switch (this.kind) {
            case 0: {
                BN wrapper = (BN) param1;
                int index = ((Number) param2).intValue();
                El composer = (El) param3;
                int changed = ((Number) param4).intValue();
                int dirty;
                // When both bits of mask 6 in changed are clear, bit 4 is added if f returns true
                // for wrapper and bit 2 otherwise; index gets the same treatment under mask 0x30,
                // with 32 or 16.
                if ((changed & 6) == 0) {
                    dirty = changed | (((Ml) composer).f(wrapper) ? 4 : unchanged);
                } else {
                    dirty = changed;
                }
                // Masking with 0x93 and comparing with 146 holds only when bits 0x80, 0x10 and
                // 0x02 are set and 0x01 is clear, for example when f and d both returned false and
                // changed carried 0x80; then, if B returns true, P is called and nothing is drawn.
                if ((((changed & 0x30) == 0 ? dirty | (((Ml) composer).d(index) ? 32 : 16) : dirty) & 0x93) == 146) {
                    Ml skipping = (Ml) composer;
                    if (skipping.B()) {
                        skipping.P();
                        return unit;
                    }
                }
                ContactItem item = (ContactItem) items.get(index);
                Ml ml = (Ml) composer;
                ml.U(1454799532);
                ml.U(2125139557);
                // The click action is rebuilt only when f returns true for the item or K returned
                // Dl.a; otherwise the instance stored by e0 on an earlier call is reused.
                boolean itemChanged = ml.f(item);
                Object remembered = ml.K();
                if (itemChanged || remembered == Dl.a) {
                    remembered = new ContactItemClickAction(item, selected, (yW) extra, 0);
                    ml.e0(remembered);
                }
                Function0 onClick = (Function0) remembered;
                // Each U call in this branch is matched by one p(false), two of each here.
                ml.p(false);
                ContactItemRows.ContactItemRow(item, (Location) location, onClick, ml, 0);
                ml.p(false);
                return unit;
            }
            default: {
                BN wrapper = (BN) param1;
                int index = ((Number) param2).intValue();
                El composer = (El) param3;
                int changed = ((Number) param4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (((Ml) composer).f(wrapper) ? 4 : unchanged);
                } else {
                    dirty = changed;
                }
                if ((((changed & 0x30) == 0 ? dirty | (((Ml) composer).d(index) ? 32 : 16) : dirty) & 0x93) == 146) {
                    Ml skipping = (Ml) composer;
                    if (skipping.B()) {
                        skipping.P();
                        return unit;
                    }
                }
                // Kind 1 needs items to be an ArrayList of Contact, otherwise the cast throws.
                Contact contact = (Contact) ((ArrayList) items).get(index);
                Ml ml = (Ml) composer;
                ml.U(2127955914);
                boolean category = contact.group;
                Server server = (Server) location;
                int id = contact.number;
                // the contact matches the server's current talkgroup or private target
                int active = (category ? server != null && server.talkgroup == id : server != null && server.privateTarget == id) ? 1 : 0;
                SimpleDateFormat timeFormat = DmrScreens.timeFormat;
                // A row is selected when its index equals the number held by selected, e.g. index
                // 3 against a value of 3.
                boolean itemSelected = index == ((Number) selected.getValue()).intValue();
                String name = contact.name;
                // A blank or whitespace-only name is replaced by a single placeholder character,
                // so the title is never empty.
                String title = StringsKt.isBlank(name) ? "\u2014" : name;
                boolean group = contact.group;
                // The subtitle is one of two fixed prefixes, one for group and one for private
                // contacts, followed by the contact number.
                String subtitle = (group ? "\u0413\u0440\u0443\u043f\u043f\u0430 \u00b7 TG "
                        : "\u041f\u0440\u0438\u0432\u0430\u0442 \u00b7 ID ") + id;
                // Only the active contact gets a mark; every other row passes null.
                String mark = active != 0 ? "\u2713" : null;
                long accent = ((ColorPalette) extra).accent;
                bk color = new bk(accent);
                // Group and private contacts get different icons.
                WH icon = group ? tJ.v() : mt.C();
                DmrScreens.SettingRow((ColorPalette) extra, itemSelected, title, subtitle, mark, color, icon, null, ml, 0, 128);
                ml.p(false);
                return unit;
            }
        }
    }
}
