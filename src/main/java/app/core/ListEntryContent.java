/*
 * Draws one row of a list, in one of two forms chosen by kind: a contact row, or a list entry row
 * with a check toggle and a star toggle. Each call gets a scope, an index into items, an El that
 * is cast to Ml, and a flags int. It may return early when the flags and the Ml allow it.
 * Otherwise it reads the item at that index and builds click and toggle actions, which are stored
 * and reused across calls until their inputs change. It then emits nested row, column and box
 * layouts holding icons and text. All inputs come from fields set once by one of two constructors,
 * and the two constructors pack different objects into the same fields.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ru.galsaza.dmr.R;
import ru.galsaza.dmr.data.Contact;
import ru.galsaza.dmr.data.Favorite;
import ru.galsaza.dmr.data.Server;

import app.core.Al;
import app.core.BN;
import app.core.BS;
import app.core.Db0;
import app.core.Dl;
import app.core.El;
import app.core.Ff;
import app.core.Fi0;
import kotlin.jvm.internal.Lambda;
import app.core.Hg;
import app.core.Hs0;
import app.core.Il;
import app.core.Iy;
import app.core.Jw0;
import app.core.Lc;
import app.core.Ml;
import kotlin.Unit;
import app.core.Oi0;
import app.core.P40;
import app.core.Pb0;
import app.core.Re;
import app.core.Se;
import app.core.VH;
import app.core.Vb0;
import app.core.Ve0;
import app.core.WH;
import app.core.Wb0;
import app.core.Xb0;
import app.core.Y10;
import app.core.Yl;
import app.core.bk;
import app.core.eW;
import app.core.ej0;
import kotlin.jvm.functions.Function0;
import app.core.hv0;
import app.core.i10;
import kotlin.jvm.functions.Function1;
import app.core.kh0;
import app.core.lH;
import app.core.lU;
import app.core.mt;
import kotlin.jvm.functions.Function4;
import app.core.oU;
import app.core.qe0;
import app.core.qo0;
import app.core.sj0;
import app.core.tk;
import kotlinx.coroutines.CoroutineScope;
import app.core.vk;
import kotlinx.coroutines.CoroutineScope;
import app.core.xY;
import app.core.y3;
import app.core.yW;
import app.core.zl;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * The type of each field depends on kind, so every cast in invoke is only valid inside the
 * matching switch branch.
 */
public final class ListEntryContent extends Lambda implements Function4 {
    // 0: contact row, 1: list entry row with toggles
    public final int kind;
    /**
     * Rows are read by index: Contact objects when kind is 0 and ListEntry objects when kind is 1.
     * An index past the end throws from get before anything is drawn.
     */
    public final List items;
    /**
     * Supplies contactBackground, entryBackground, accent and muted; both row kinds read their
     * colors only from here.
     */
    public final ColorPalette colors;
    /**
     * A View for kind 1, passed to the click and toggle actions; for kind 0 it holds a yW state
     * that goes to the contact click action.
     */
    public final Object anchor;
    public final Callbacks callbacks;
    /**
     * For kind 1, the Function0 run by the entry click action; for kind 0, a yW state handed to
     * the contact click action.
     */
    public final Object handler;
    /**
     * Its value is a list of Favorite objects; kind 1 scans it to set the star toggle, and kind 0
     * passes the holder itself to the click action.
     */
    public final yW favorites;
    /**
     * The CoroutineScope used by the kind 1 toggle actions; for kind 0 it holds the extra yW
     * argument, which only reaches the click action.
     */
    public final Object scope;
    /**
     * For kind 1, the String used as the check toggle's description; for kind 0, the Server given
     * to the click action.
     */
    public final Object title;
    /**
     * For kind 1, the String used as the star toggle's description; for kind 0, the CoroutineScope
     * given to the click action.
     */
    public final Object label;
    /**
     * Its value is a ListMode. Kind 1 compares it with FAV to decide whether the check toggle
     * appears, and kind 0 only forwards the holder.
     */
    public final yW mode;

    /**
     * Builds the list entry form (kind 1); list must hold ListEntry objects, and title and label
     * should be the accessible texts of the two toggles.
     */
    public ListEntryContent(List list, ColorPalette colors, View anchor, Callbacks callbacks,
                            Function0 handler, yW favorites, CoroutineScope scope, String title,
                            String label, yW mode) {
        // Arity 4 matches the four arguments that invoke unpacks.
        super(4);
        this.kind = 1;
        this.items = list;
        this.colors = colors;
        this.anchor = anchor;
        this.callbacks = callbacks;
        this.handler = handler;
        this.favorites = favorites;
        this.scope = scope;
        this.title = title;
        this.label = label;
        this.mode = mode;
    }

    /**
     * Builds the contact form (kind 0). Server, scope, anchor, handler and extra are stored under
     * field names that fit kind 1, so invoke casts them back by position.
     */
    public ListEntryContent(ArrayList list, yW favorites, yW mode, Server server,
                            CoroutineScope scope, Callbacks callbacks, yW anchor, yW handler, ColorPalette colors,
                            yW extra) {
        super(4);
        this.kind = 0;
        this.items = list;
        this.favorites = favorites;
        this.mode = mode;
        this.title = server;
        this.label = scope;
        this.callbacks = callbacks;
        this.anchor = anchor;
        this.handler = handler;
        this.colors = colors;
        this.scope = extra;
    }

    /**
     * Both branches start the same way: unpack scope, index, Ml and flags, fill in the missing
     * flag bits, then either return early or draw the row. The result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Dl.a is the marker that each value read through composer.K() is compared against, to
        // tell that nothing has been stored yet.
        Hg empty = Dl.a;
        lU modifier = lU.a;
        switch (this.kind) {
            case 0: {
                BN bn = (BN) obj;
                int intValue = ((Number) obj2).intValue();
                El el = (El) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // When bits 6 are clear, bit 4 is set if composer.f(bn) is true and bit 2
                // otherwise. Bits 48 follow the same rule for the index, using 32 and 16.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((Ml) el).f(bn) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= ((Ml) el).d(intValue) ? 32 : 16;
                }
                // Skip when nothing changed and the composer allows skipping
                if ((intValue2 & 147) == 146) {
                    Ml composer = (Ml) el;
                    if (composer.B()) {
                        composer.P();
                        return Unit.INSTANCE;
                    }
                }
                // The contact is fetched before any layout work, so a bad index fails before
                // anything is emitted.
                Contact contact = (Contact) this.items.get(intValue);
                Ml composer = (Ml) el;
                composer.U(-1436075684);
                oU fillWidth = androidx.compose.foundation.layout.c.b(modifier, 1.0F);
                // The 8 here is reused below as the width of the gap between the icon and the text
                // column.
                float cornerRadius = 8;
                oU clipped = Jw0.r(fillWidth, Pb0.b(cornerRadius));
                composer.U(1200604821);
                // A stored interaction source is reused. Only when the slot holds the empty marker
                // is a new one made through the helper call.
                Object remembered = composer.K();
                eW interactionSource = (eW) (remembered == empty ? org.bouncycastle.pqc.crypto.lms.a.w(composer) : remembered);
                Db0 ripple = xY.s(0, 1200607378, composer, false);
                // The click action is rebuilt when any of these checks is true or nothing is
                // stored yet. A row that is reused for a different contact therefore gets an
                // action bound to that contact, not the old one.
                boolean changed = composer.f(this.favorites) | composer.f(this.mode) | composer.h((Server) this.title)
                        | composer.h((CoroutineScope) this.label) | composer.h(this.callbacks) | composer.f((yW) this.anchor)
                        | composer.f((yW) this.handler) | composer.f(contact);
                Object clickValue = composer.K();
                if (changed || clickValue == empty) {
                    // The action receives the contact, every state holder and the server, scope
                    // and callbacks, all taken from the kind 0 field layout.
                    ContactClickAction action = new ContactClickAction(contact, this.favorites, this.mode,
                            (Server) this.title, (CoroutineScope) this.label, this.callbacks, (yW) this.anchor,
                            (yW) this.handler, (yW) this.scope);
                    composer.e0(action);
                    clickValue = action;
                }
                Function0 onClick = (Function0) clickValue;
                composer.p(false);
                // The clickable layer wraps the clipped modifier. The contactBackground layer and
                // the padding of 10 on both axes are then added on top of it.
                oU clickable = androidx.compose.foundation.a.d(clipped, interactionSource, false, null, ripple, onClick, 12);
                P40 shape = qe0.e;
                oU background = androidx.compose.foundation.a.a(clickable, this.colors.contactBackground, shape);
                float padding = 10;
                oU padded = androidx.compose.foundation.layout.b.g(background, padding, padding);
                Re verticalAlignment = Iy.l;
                Wb0 rowPolicy = Vb0.b(Lc.a, verticalAlignment, composer, 48);
                int rowHash = composer.P;
                Y10 rowLocals = composer.m();
                oU rowModifier = i10.E(composer, padded);
                Al.A.getClass();
                Yl factory = zl.b;
                composer.Y();
                // Each layout node follows the same sequence: open it, create it with factory when
                // composer.O is set or call h0 otherwise, then apply policy, locals, hash and
                // modifier through the zl setters.
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.h0();
                }
                y3 setPolicy = zl.f;
                Oi0.l(rowPolicy, composer, setPolicy);
                y3 setLocals = zl.e;
                Oi0.l(rowLocals, composer, setLocals);
                y3 setHash = zl.g;
                // The hash is rewritten only when composer.O is set or when the stored value
                // differs from the current one.
                if (composer.O || !Intrinsics.areEqual(composer.K(), rowHash)) {
                    Il.v(rowHash, composer, rowHash, setHash);
                }
                y3 setModifier = zl.d;
                Oi0.l(rowModifier, composer, setModifier);
                // Groups get the icon from tJ.v() and everything else gets the one from mt.C().
                // Both are tinted accent at size 18.
                AppWidgets.icon(contact.group ? tJ.v() : mt.C(), null, this.colors.accent, 18, composer, 3072);
                sj0.a(composer, androidx.compose.foundation.layout.c.k(cornerRadius));
                // Weight 1 lets the text column take all the width left after the icon and the
                // gap.
                oU weighted = Xb0.a(1.0F);
                vk columnPolicy = tk.a(Lc.c, Iy.n, composer, 0);
                int columnHash = composer.P;
                Y10 columnLocals = composer.m();
                oU columnModifier = i10.E(composer, weighted);
                composer.Y();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.h0();
                }
                Oi0.l(columnPolicy, composer, setPolicy);
                Oi0.l(columnLocals, composer, setLocals);
                if (composer.O || !Intrinsics.areEqual(composer.K(), columnHash)) {
                    Il.v(columnHash, composer, columnHash, setHash);
                }
                Oi0.l(columnModifier, composer, setModifier);
                String name = contact.name;
                // A name that is empty or only whitespace is shown as an em dash instead of blank
                // space.
                AppWidgets.text(StringsKt.isBlank(name) ? "—" : name, AppTypography.heading, 0L, null, 1, null, composer, 24624, 44);
                // The subtitle is a prefix followed by the number. For example, a group with
                // number 91 reads "TG 91", and any other contact with number 2501 reads "ID 2501".
                AppWidgets.text(Il.n(contact.group ? "TG " : "ID ").append(contact.number).toString(), AppTypography.subtitle,
                        this.colors.muted, null, 1, null, composer, 24624, 40);
                composer.p(true);
                composer.p(true);
                composer.p(false);
                return Unit.INSTANCE;
            }
            default: {
                BN bn = (BN) obj;
                int intValue = ((Number) obj2).intValue();
                El el = (El) obj3;
                int intValue2 = ((Number) obj4).intValue();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((Ml) el).f(bn) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= ((Ml) el).d(intValue) ? 32 : 16;
                }
                // Skip when nothing changed and the composer allows skipping
                if ((intValue2 & 147) == 146) {
                    Ml composer = (Ml) el;
                    if (composer.B()) {
                        composer.P();
                        return Unit.INSTANCE;
                    }
                }
                // From here on the branch draws a list entry; the flag handling above it is
                // identical to case 0.
                ListEntry entry = (ListEntry) this.items.get(intValue);
                Ml composer = (Ml) el;
                composer.U(1351870499);
                // isFavorite becomes true only if some favorite has the same number and the same
                // group flag. For example, a favorite (101, group) does not match a non-group
                // entry 101. An empty list skips the loop and leaves it false.
                List favoriteList = (List) this.favorites.getValue();
                boolean isFavorite = false;
                if (!(favoriteList instanceof Collection) || !((Collection) favoriteList).isEmpty()) {
                    for (Object item : favoriteList) {
                        Favorite favorite = (Favorite) item;
                        if (favorite.number == entry.number && favorite.group == entry.group) {
                            isFavorite = true;
                            break;
                        }
                    }
                }
                // This replacement feeds only the spoken description. The visible details line
                // further down prints entry.details unchanged.
                String details = StringOps.replace(entry.details, " · ", ", ");
                boolean group = entry.group;
                String description;
                // Groups are described by number alone when the details are blank, and otherwise
                // by number and details.
                if (group) {
                    composer.U(1352052933);
                    boolean blank = StringsKt.isBlank(details);
                    int number = entry.number;
                    if (blank) {
                        composer.U(-1757499337);
                        description = Fi0.h(R.string.a11y_tg_n, new Object[]{number}, composer);
                        composer.p(false);
                    } else {
                        composer.U(-1757497718);
                        description = Fi0.h(R.string.a11y_lst_tg_named, new Object[]{number, details}, composer);
                        composer.p(false);
                    }
                    composer.p(false);
                } else {
                    composer.U(-1757494879);
                    // For non-group entries, name and details are joined with ", " after dropping
                    // blank parts. For example, "Base" and "North · East" give "Base, North,
                    // East". If both are blank, the string argument is empty.
                    Iterable parts = (Iterable) CollectionsKt.listOf(new String[]{entry.name, details});
                    ArrayList nonBlank = new ArrayList<>();
                    for (Object part : parts) {
                        if (!StringsKt.isBlank((String) part)) {
                            nonBlank.add(part);
                        }
                    }
                    description = Fi0.h(R.string.a11y_lst_subscriber,
                            new Object[]{CollectionsKt.joinToString(nonBlank, ", ", "", "", -1, "...", null)}, composer);
                    composer.p(false);
                }
                // Unlike case 0, the entryBackground layer comes before the clickable layer. The
                // padding of 12 and 6 sits outermost, outside the click area.
                oU fillWidth = androidx.compose.foundation.layout.c.b(modifier, 1.0F);
                float cornerRadius = 12;
                oU background = androidx.compose.foundation.a.a(Jw0.r(fillWidth, Pb0.b(cornerRadius)),
                        this.colors.entryBackground, qe0.e);
                composer.U(-1757485582);
                Object remembered = composer.K();
                eW interactionSource = (eW) (remembered == empty ? org.bouncycastle.pqc.crypto.lms.a.w(composer) : remembered);
                composer.p(false);
                // The a11y_lst_make_target string is passed to the clickable modifier as its
                // label.
                String clickLabel = Fi0.i(composer, R.string.a11y_lst_make_target);
                Db0 ripple = xY.t(0, composer, -1757479990);
                View view = (View) this.anchor;
                Callbacks callbacks = this.callbacks;
                Function0 onSelect = (Function0) this.handler;
                // The select action is rebuilt when the view, callbacks, entry or handler check is
                // true, or when nothing is stored yet.
                boolean changed = composer.h(view) | composer.h(callbacks) | composer.f(entry) | composer.f(onSelect);
                Object clickValue = composer.K();
                if (changed || clickValue == empty) {
                    clickValue = new ClickAction(view, callbacks, entry, onSelect, 2);
                    composer.e0(clickValue);
                }
                Function0 onClick = (Function0) clickValue;
                composer.p(false);
                oU padded = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.a.d(background,
                        interactionSource, false, clickLabel, ripple, onClick, 4), cornerRadius, 6);
                Re verticalAlignment = Iy.l;
                Wb0 rowPolicy = Vb0.b(Lc.a, verticalAlignment, composer, 48);
                int rowHash = composer.P;
                Y10 rowLocals = composer.m();
                oU rowModifier = i10.E(composer, padded);
                Al.A.getClass();
                Yl factory = zl.b;
                composer.Y();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.h0();
                }
                y3 setPolicy = zl.f;
                Oi0.l(rowPolicy, composer, setPolicy);
                y3 setLocals = zl.e;
                Oi0.l(rowLocals, composer, setLocals);
                y3 setHash = zl.g;
                if (composer.O || !Intrinsics.areEqual(composer.K(), rowHash)) {
                    Il.v(rowHash, composer, rowHash, setHash);
                }
                y3 setModifier = zl.d;
                Oi0.l(rowModifier, composer, setModifier);
                AppWidgets.icon(group ? tJ.v() : mt.C(), null, this.colors.accent, 20, composer, 3072);
                sj0.a(composer, androidx.compose.foundation.layout.c.k(10));
                oU weighted = Xb0.a(1.0F);
                composer.U(1590472105);
                // The description object is rebuilt only when the description string changes.
                // Ve0.a then attaches it to the text column's modifier.
                boolean descriptionChanged = composer.f(description);
                Object semanticsValue = composer.K();
                if (descriptionChanged || semanticsValue == empty) {
                    semanticsValue = new DescriptionSemantics(description, 4);
                    composer.e0(semanticsValue);
                }
                Function1 semantics = (Function1) semanticsValue;
                composer.p(false);
                oU described = Ve0.a(weighted, semantics);
                vk columnPolicy = tk.a(Lc.c, Iy.n, composer, 0);
                int columnHash = composer.P;
                Y10 columnLocals = composer.m();
                oU columnModifier = i10.E(composer, described);
                composer.Y();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.h0();
                }
                Oi0.l(columnPolicy, composer, setPolicy);
                Oi0.l(columnLocals, composer, setLocals);
                if (composer.O || !Intrinsics.areEqual(composer.K(), columnHash)) {
                    Il.v(columnHash, composer, columnHash, setHash);
                }
                Oi0.l(columnModifier, composer, setModifier);
                qo0 titleStyle = AppTypography.title;
                // The name line is always emitted. The details line is emitted only when
                // entry.details is not blank.
                AppWidgets.text(entry.name, titleStyle, 0L, null, 1, null, composer, 24624, 44);
                composer.U(1266999978);
                if (!StringsKt.isBlank(entry.details)) {
                    qo0 subtitleStyle = AppTypography.subtitle;
                    AppWidgets.text(entry.details, subtitleStyle, this.colors.muted, null, 1, null, composer, 24624, 40);
                }
                composer.p(false);
                composer.p(true);
                composer.U(1590493084);
                // The check toggle is drawn only in FAV mode and only for entries that are not
                // groups.
                ListMode currentMode = (ListMode) this.mode.getValue();
                ListMode favMode = ListMode.FAV;
                Se center = Iy.f;
                CoroutineScope scope = (CoroutineScope) this.scope;
                long muted = this.colors.muted;
                long accent = this.colors.accent;
                if (currentMode == favMode && !group && !StringsKt.isBlank("u5yE3wJhb7lQkf4yTx0TRyDb9vBggf11")) {
                    // The toggle occupies a 48 square, shaped by Pb0.a(), with its icon centered
                    // through Ff.e(center, false).
                    oU toggleSize = Jw0.r(androidx.compose.foundation.layout.c.h(modifier, 48), Pb0.a());
                    composer.U(1590499185);
                    Object toggleRemembered = composer.K();
                    eW toggleSource = (eW) (toggleRemembered == empty ? org.bouncycastle.pqc.crypto.lms.a.w(composer) : toggleRemembered);
                    Db0 toggleRipple = xY.s(2, 1590501890, composer, false);
                    boolean toggleChanged = composer.h(view) | composer.h(scope) | composer.h(callbacks) | composer.f(entry);
                    Object toggleValue = composer.K();
                    if (toggleChanged || toggleValue == empty) {
                        // The argument order here differs from the star action below, so the two
                        // calls pick different ToggleAction constructors.
                        toggleValue = new ToggleAction(view, scope, callbacks, entry);
                        composer.e0(toggleValue);
                    }
                    Function1 onToggle = (Function1) toggleValue;
                    composer.p(false);
                    // entry.checked sets both the toggle's state and its icon: i10.w() tinted
                    // accent when checked, and qe0.B() tinted muted otherwise.
                    boolean checked = entry.checked;
                    oU toggleable = androidx.compose.foundation.selection.b.d(toggleSize, checked, toggleSource, toggleRipple, onToggle);
                    composer.U(1590508910);
                    // title becomes the toggle's description and is kept in an object that is
                    // rebuilt only when the string changes.
                    String title = (String) this.title;
                    boolean titleChanged = composer.f(title);
                    Object titleSemantics = composer.K();
                    if (titleChanged || titleSemantics == empty) {
                        titleSemantics = new DescriptionSemantics(title, 5);
                        composer.e0(titleSemantics);
                    }
                    Function1 toggleDescription = (Function1) titleSemantics;
                    composer.p(false);
                    oU toggleModifier = Ve0.b(toggleable, false, toggleDescription);
                    BS boxPolicy = Ff.e(center, false);
                    int boxHash = composer.P;
                    Y10 boxLocals = composer.m();
                    oU boxModifier = i10.E(composer, toggleModifier);
                    composer.Y();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.h0();
                    }
                    Oi0.l(boxPolicy, composer, setPolicy);
                    Oi0.l(boxLocals, composer, setLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.K(), boxHash)) {
                        Il.v(boxHash, composer, boxHash, setHash);
                    }
                    Oi0.l(boxModifier, composer, setModifier);
                    AppWidgets.icon(checked ? i10.w() : qe0.B(), null, checked ? accent : muted, 22, composer, 3072);
                    composer.p(true);
                }
                composer.p(false);
                // The star toggle is drawn for every entry, group or not, and its on state is
                // isFavorite.
                oU starSize = Jw0.r(androidx.compose.foundation.layout.c.h(modifier, 48), Pb0.a());
                composer.U(1590523025);
                Object starRemembered = composer.K();
                eW starSource = (eW) (starRemembered == empty ? org.bouncycastle.pqc.crypto.lms.a.w(composer) : starRemembered);
                Db0 starRipple = xY.s(2, 1590525816, composer, false);
                boolean starChanged = composer.h(view) | composer.f(entry) | composer.h(scope) | composer.h(callbacks);
                Object starValue = composer.K();
                if (starChanged || starValue == empty) {
                    starValue = new ToggleAction(view, entry, scope, callbacks);
                    composer.e0(starValue);
                }
                Function1 onStarToggle = (Function1) starValue;
                composer.p(false);
                oU starToggleable = androidx.compose.foundation.selection.b.d(starSize, isFavorite, starSource, starRipple, onStarToggle);
                composer.U(1590535499);
                // label describes the star toggle and is cached the same way as title.
                String label = (String) this.label;
                boolean labelChanged = composer.f(label);
                Object labelSemantics = composer.K();
                if (labelChanged || labelSemantics == empty) {
                    labelSemantics = new DescriptionSemantics(label, 6);
                    composer.e0(labelSemantics);
                }
                Function1 starDescription = (Function1) labelSemantics;
                composer.p(false);
                oU starModifier = Ve0.b(starToggleable, false, starDescription);
                BS starPolicy = Ff.e(center, false);
                int starHash = composer.P;
                Y10 starLocals = composer.m();
                oU starBoxModifier = i10.E(composer, starModifier);
                composer.Y();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.h0();
                }
                Oi0.l(starPolicy, composer, setPolicy);
                Oi0.l(starLocals, composer, setLocals);
                if (composer.O || !Intrinsics.areEqual(composer.K(), starHash)) {
                    Il.v(starHash, composer, starHash, setHash);
                }
                Oi0.l(starBoxModifier, composer, setModifier);
                // Star icons are built once and cached
                WH starIcon;
                if (isFavorite) {
                    starIcon = hv0.d;
                    if (starIcon == null) {
                        VH vh = new VH("Filled.Star", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = Hs0.a;
                        ej0 fill = new ej0(bk.b);
                        lH path = new lH(1);
                        path.k(12.0F, 17.27F);
                        path.i(18.18F, 21.0F);
                        path.j(-1.64F, -7.03F);
                        path.i(22.0F, 9.24F);
                        path.j(-7.19F, -0.61F);
                        path.i(12.0F, 2.0F);
                        path.i(9.19F, 8.63F);
                        path.i(2.0F, 9.24F);
                        path.j(5.46F, 4.73F);
                        path.i(5.82F, 21.0F);
                        path.d();
                        VH.a(vh, path.a, fill);
                        starIcon = vh.b();
                        hv0.d = starIcon;
                    }
                } else {
                    starIcon = kh0.a;
                    if (starIcon == null) {
                        // The border shape holds two star outlines in one path: an outer star, and
                        // a smaller inner star starting at 12, 15.4.
                        VH vh = new VH("Filled.StarBorder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = Hs0.a;
                        ej0 fill = new ej0(bk.b);
                        lH path = new lH(1);
                        path.k(22.0F, 9.24F);
                        path.j(-7.19F, -0.62F);
                        path.i(12.0F, 2.0F);
                        path.i(9.19F, 8.63F);
                        path.i(2.0F, 9.24F);
                        path.j(5.46F, 4.73F);
                        path.i(5.82F, 21.0F);
                        path.i(12.0F, 17.27F);
                        path.i(18.18F, 21.0F);
                        path.j(-1.63F, -7.03F);
                        path.i(22.0F, 9.24F);
                        path.d();
                        path.k(12.0F, 15.4F);
                        path.j(-3.76F, 2.27F);
                        path.j(1.0F, -4.28F);
                        path.j(-3.32F, -2.88F);
                        path.j(4.38F, -0.38F);
                        path.i(12.0F, 6.1F);
                        path.j(1.71F, 4.04F);
                        path.j(4.38F, 0.38F);
                        path.j(-3.32F, 2.88F);
                        path.j(1.0F, 4.28F);
                        path.i(12.0F, 15.4F);
                        path.d();
                        VH.a(vh, path.a, fill);
                        starIcon = vh.b();
                        kh0.a = starIcon;
                    }
                }
                // Tinted accent when isFavorite is true and muted otherwise, at size 22.
                AppWidgets.icon(starIcon, null, isFavorite ? accent : muted, 22, composer, 3072);
                composer.p(true);
                composer.p(true);
                composer.p(false);
                return Unit.INSTANCE;
            }
        }
    }
}
