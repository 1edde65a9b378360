/*
 * Builds one of two screens from the same captured fields, with switchIndex choosing the screen
 * and each constructor fixing which one. Index 0 lays out a column with a heading, an optional
 * search field and up to 60 contact rows, where each row gets a ContactClickHandler built from the
 * server, scope, view model, list and state fields. Index 1 lays out an update panel: a title,
 * optional changelog text, then one action area chosen from shared states in a fixed order
 * (finished file, download in progress, idle or failed). Both screens only read the MutableState
 * fields and hand them to the remembered handlers, so all writes to those states happen in code
 * outside this class.
 */
package app.core;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.galsaza.dmr.R;
import ru.galsaza.dmr.billing.UpdateApi$Info;
import ru.galsaza.dmr.data.Contact;
import ru.galsaza.dmr.data.Server;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

/**
 * Composable body held as a Function2 that takes a host and a change mask; the field names fit
 * only the contacts screen, so in the update screen several fields hold values of other kinds.
 */
public final class DashboardContent implements Function2 {
    /**
     * Set to 1 by the String constructor and 0 by the ArrayList constructor; invoke treats every
     * value other than 0 as the update screen.
     */
    public final int switchIndex;
    /**
     * Contacts screen: the ArrayList of Contact rows. Update screen: the title String.
     */
    public final Serializable content;
    /**
     * Contacts screen: the Server passed to each row's click handler. Update screen: the
     * UpdateApi$Info whose changelog is shown.
     */
    public final Object info;
    public final ColorPalette colors;
    public final MutableState showPrivate;
    /**
     * Contacts screen passes it to each row's click handler; the update screen passes it to the
     * file effect, the install action and the download action.
     */
    public final MainViewModel scope;
    /**
     * Contacts screen passes it to the row handlers; the update screen casts it back and gives it
     * to DownloadAction as its launch scope.
     */
    public final CoroutineScope onRetry;
    /**
     * Contacts screen: a List passed to the row handlers. Update screen: the Function0 run by the
     * secondary "later" button.
     */
    public final Object onClick;
    /**
     * Contacts screen: a state passed to the row handlers. Update screen: a state read as a File,
     * where null means no download has finished yet.
     */
    public final MutableState searchQuery;
    /**
     * Contacts screen passes it to the row handlers; the update screen reads it as a Number and
     * treats a negative value as unknown size.
     */
    public final MutableState progress;
    /**
     * Read as a Boolean on the update screen to choose the failure caption and the retry label;
     * the contacts screen only passes it to ContactClickHandler.
     */
    public final MutableState failed;

    /**
     * Update-screen constructor: it stores index 1, and showPrivate here is the Boolean state that
     * the default branch reads as "downloading".
     */
    public DashboardContent(String content, UpdateApi$Info info, ColorPalette colors, MutableState showPrivate,
            MainViewModel scope, CoroutineScope onRetry, Function0 onClick, MutableState searchQuery,
            MutableState progress, MutableState failed) {
        this.switchIndex = 1;
        this.content = content;
        this.info = info;
        this.colors = colors;
        this.showPrivate = showPrivate;
        this.scope = scope;
        this.onRetry = onRetry;
        this.onClick = onClick;
        this.searchQuery = searchQuery;
        this.progress = progress;
        this.failed = failed;
    }

    /**
     * Contacts-screen constructor; its parameter order differs from the other constructor, so
     * callers must match by type, not by position.
     */
    public DashboardContent(ArrayList content, ColorPalette colors, MutableState showPrivate, MutableState searchQuery,
            Server info, CoroutineScope onRetry, MainViewModel scope, List onClick, MutableState progress,
            MutableState failed) {
        this.switchIndex = 0;
        this.content = content;
        this.colors = colors;
        this.showPrivate = showPrivate;
        this.searchQuery = searchQuery;
        this.info = info;
        this.onRetry = onRetry;
        this.scope = scope;
        this.onClick = onClick;
        this.progress = progress;
        this.failed = failed;
    }

    /**
     * Checks the change mask first, then emits a column whose children depend on switchIndex; it
     * always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object host, Object changed) {
        switch (switchIndex) {
            case 0:
                {
                    ComposeHost composeHost = (ComposeHost) host;
                    Composer skipper;
                    // nothing changed and the group may be skipped
                    if ((((Number) changed).intValue() & 3) == 2 && (skipper = (Composer) composeHost).B()) {
                        skipper.P();
                    } else {
                        // The node setup below (policy, locals, hash, then modifier) repeats for
                        // each layout node in this method, in the same order, and always uses
                        // NodeSetters f, e, g and d for those four values.
                        ModifierRoot root = ModifierRoot.a;
                        androidx.compose.foundation.layout.ArrangementSpec top = Arrangements.c;
                        HorizontalAlignment start = TracerCore.TOP;
                        LayoutPolicy columnPolicy = ColumnMeasure.a(top, start, composeHost, 0);
                        Composer composer = (Composer) composeHost;
                        int hash = composer.P;
                        PersistentCompositionLocalMap locals = composer.m();
                        Modifier materialized = ChannelMath.E(composeHost, root);
                        UiNode.A.getClass();
                        NodeConstructor constructor = NodeSetters.b;
                        composer.Y();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.h0();
                        }
                        StateFactory.l(columnPolicy, composeHost, NodeSetters.f);
                        StateFactory.l(locals, composeHost, NodeSetters.e);
                        NodeSetter setHash = NodeSetters.g;
                        if (composer.O || !Intrinsics.f(composer.K(), hash)) {
                            FloatUtils.v(hash, composer, hash, setHash);
                        }
                        StateFactory.l(materialized, composeHost, NodeSetters.d);
                        // A true value picks the private-contacts heading; false picks the groups
                        // heading.
                        MutableState showPrivate = this.showPrivate;
                        int titleRes;
                        if ((Boolean) showPrivate.getValue()) {
                            composer.U(1466017298);
                            titleRes = R.string.dash_contacts_private;
                        } else {
                            composer.U(1466018961);
                            titleRes = R.string.dash_contacts_groups;
                        }
                        String title = StringResolver.i(composeHost, titleRes);
                        composer.p(false);
                        Renderer.text(title, AppTextStyles.headline, 0L, null, 0, null, composeHost, 48, 60);
                        // Reused later as the width of the gap between each row's icon and its
                        // text column.
                        float spacing = 12;
                        Spacers.a(composeHost, androidx.compose.foundation.layout.c.d(root, spacing));
                        composer.U(1466023248);
                        ArrayList contacts = (ArrayList) this.content;
                        boolean empty = contacts.isEmpty();
                        ColorPalette colors = this.colors;
                        // For an empty list this hint is the only content after the heading; the
                        // search field and the rows then have nothing to show.
                        if (empty) {
                            Renderer.text(StringResolver.i(composeHost, R.string.dash_no_contacts_of_type_add), AppTextStyles.body,
                                    colors.secondaryText, null, 0, null, composeHost, 48, 56);
                        }
                        // The query state is created once with an empty string and taken from the
                        // same slot on later passes, so typed text persists across recompositions.
                        Object queryState = StateHelper.c(composer, false, 1466032739);
                        EmptyMarker emptySlot = SentinelHolder.a;
                        if (queryState == emptySlot) {
                            queryState = StateFactory.g("", StrategyConstant.tagNine);
                            composer.e0(queryState);
                        }
                        MutableState query = (MutableState) queryState;
                        composer.p(false);
                        composer.U(1466034525);
                        ReadableState queryValue;
                        // search field only for long lists
                        if (contacts.size() > 20) {
                            // The field appears only for more than 20 contacts; with exactly 20 it
                            // is skipped, but the filter below still reads the remembered query.
                            String value = (String) query.getValue();
                            composer.U(1466036238);
                            Object queryChangeSlot = composer.K();
                            if (queryChangeSlot == emptySlot) {
                                // The change callback is built once around the query state and
                                // then reused from its slot, since it captures only that state.
                                queryChangeSlot = new StateLambda(query, 15);
                                composer.e0(queryChangeSlot);
                            }
                            ValueCallback onQueryChange = (ValueCallback) queryChangeSlot;
                            composer.p(false);
                            Modifier fullWidth = androidx.compose.foundation.layout.c.b(root, 1.0F);
                            String label = StringResolver.i(composeHost, R.string.cnt_own_search);
                            // Label and placeholder both resolve the same string resource.
                            String placeholder = StringResolver.i(composeHost, R.string.cnt_own_search);
                            queryValue = query;
                            Renderer.textField(value, onQueryChange, fullWidth, label, null, false, false, placeholder, null,
                                    composeHost, 432, 368);
                            Spacers.a(composeHost, androidx.compose.foundation.layout.c.d(root, 8));
                        } else {
                            queryValue = query;
                        }
                        composer.p(false);
                        // The raw query text is passed through StringSlices.a0 before it is used;
                        // an empty result means no filtering, and the original list object is
                        // passed on unchanged.
                        String filter = StringSlices.a0((String) queryValue.getValue()).toString();
                        List list;
                        if (filter.length() == 0) {
                            list = contacts;
                        } else {
                            ArrayList matches = new ArrayList<>();
                            Iterator iterator = contacts.iterator();
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                Contact contact = (Contact) next;
                                // A contact is kept when StringSlices.A returns true for its name,
                                // or for the decimal text of its number; the two calls differ only
                                // in their last flag.
                                if (!StringSlices.A(contact.name, filter, true)
                                        && !StringSlices.A(String.valueOf(contact.number), filter, false)) {
                                    continue;
                                }
                                matches.add(next);
                            }
                            list = matches;
                        }
                        composer.U(1466050277);
                        // Only counts over 60 produce the caption, and its argument is the
                        // overflow; for example, 75 matches give 75 - 60 = 15.
                        if (list.size() > 60) {
                            Renderer.text(StringResolver.h(R.string.cnt_srv_more, new Object[]{list.size() - 60}, composeHost),
                                    AppTextStyles.caption, colors.secondaryText, null, 0, null, composeHost, 48, 56);
                        }
                        composer.p(false);
                        composer.U(1466056939);
                        // at most 60 rows are shown
                        for (Contact contact : (List<Contact>) Joiner.O0(list, 60)) {
                            Modifier fullWidth = androidx.compose.foundation.layout.c.b(root, 1.0F);
                            float padding = 10;
                            Modifier clipped = BuildersKt.withTint(fullWidth, Shapes.b(padding));
                            composer.U(-1951126230);
                            Object sourceSlot = composer.K();
                            if (sourceSlot == emptySlot) {
                                // The interaction source comes from this call only when the slot
                                // holds the SentinelHolder.a marker; otherwise the stored value is
                                // reused.
                                sourceSlot = org.bouncycastle.pqc.crypto.lms.a.w(composer);
                            }
                            InteractionSource interactionSource = (InteractionSource) sourceSlot;
                            RippleIndication indication = StateHelper.s(0, -1951123162, composer, false);
                            // Combines the composer checks for every value captured by the click
                            // handler, except failed, so a change in any checked value rebuilds
                            // the handler.
                            boolean invalid = composer.f(contact) | composer.f(showPrivate);
                            MutableState searchQuery = this.searchQuery;
                            invalid = invalid | composer.f(searchQuery);
                            Server server = (Server) this.info;
                            invalid = invalid | composer.h(server);
                            CoroutineScope coroutineScope = this.onRetry;
                            invalid = invalid | composer.h(coroutineScope);
                            MainViewModel viewModel = this.scope;
                            invalid = invalid | composer.h(viewModel);
                            List contactList = (List) this.onClick;
                            invalid = invalid | composer.h(contactList);
                            MutableState progress = this.progress;
                            invalid = invalid | composer.f(progress);
                            Object clickSlot = composer.K();
                            // The handler is rebuilt when a check reports a change or when the
                            // slot holds the empty marker, as it does on the first pass.
                            if (invalid || clickSlot == emptySlot) {
                                clickSlot = new ContactClickHandler(contact, showPrivate, searchQuery, server, coroutineScope,
                                        viewModel, contactList, progress, this.failed);
                                composer.e0(clickSlot);
                            }
                            Function0 onContactClick = (Function0) clickSlot;
                            composer.p(false);
                            // The clickable modifier wraps the clipped full-width modifier;
                            // padding is then applied to it, so the click area includes the padded
                            // space.
                            Modifier rowModifier = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.a.d(clipped,
                                    interactionSource, false, null, indication, onContactClick, 12), 0.0F, padding, 1);
                            VerticalAlignment centerVertically = TracerCore.CENTER_X;
                            RowPolicy rowPolicy = RowPolicies.b(Arrangements.a, centerVertically, composeHost, 48);
                            int rowHash = composer.P;
                            PersistentCompositionLocalMap rowLocals = composer.m();
                            Modifier rowMaterialized = ChannelMath.E(composeHost, rowModifier);
                            UiNode.A.getClass();
                            NodeConstructor rowConstructor = NodeSetters.b;
                            composer.Y();
                            if (composer.O) {
                                composer.l(rowConstructor);
                            } else {
                                composer.h0();
                            }
                            NodeSetter setPolicy = NodeSetters.f;
                            StateFactory.l(rowPolicy, composeHost, setPolicy);
                            NodeSetter setLocals = NodeSetters.e;
                            StateFactory.l(rowLocals, composeHost, setLocals);
                            NodeSetter setRowHash = NodeSetters.g;
                            if (composer.O || !Intrinsics.f(composer.K(), rowHash)) {
                                FloatUtils.v(rowHash, composer, rowHash, setRowHash);
                            }
                            NodeSetter setModifier = NodeSetters.d;
                            StateFactory.l(rowMaterialized, composeHost, setModifier);
                            // The group flag selects one of two icon sources; both are drawn at
                            // size 22 in the accent color.
                            Renderer.icon(contact.group ? Intrinsics.v() : PhoneFormatter.C(), null, colors.accent, 22,
                                    composeHost, 3072);
                            Spacers.a(composeHost, androidx.compose.foundation.layout.c.k(spacing));
                            // Weight 1.0 lets the text column fill the row width that the icon and
                            // the spacer leave free.
                            Modifier weight = LayoutWeights.weight(1.0F);
                            LayoutPolicy textColumnPolicy = ColumnMeasure.a(Arrangements.c, start, composeHost, 0);
                            int columnHash = composer.P;
                            PersistentCompositionLocalMap columnLocals = composer.m();
                            Modifier columnMaterialized = ChannelMath.E(composeHost, weight);
                            composer.Y();
                            if (composer.O) {
                                // The text column is a layout node like the row, so it reuses the
                                // same constructor and the same four setters.
                                composer.l(rowConstructor);
                            } else {
                                composer.h0();
                            }
                            StateFactory.l(textColumnPolicy, composeHost, setPolicy);
                            StateFactory.l(columnLocals, composeHost, setLocals);
                            if (composer.O || !Intrinsics.f(composer.K(), columnHash)) {
                                FloatUtils.v(columnHash, composer, columnHash, setRowHash);
                            }
                            StateFactory.l(columnMaterialized, composeHost, setModifier);
                            String name = contact.name;
                            // When StringSlices.K returns true for the name, a dash is shown in
                            // its place, so the first line of the row is never left empty.
                            if (StringSlices.K(name)) {
                                name = "—";
                            }
                            Renderer.text(name, AppTextStyles.item, 0L, null, 1, null, composeHost, 24624, 44);
                            boolean group = contact.group;
                            int number = contact.number;
                            String subtitle;
                            // Both subtitles format the same contact number; only the resource
                            // differs, for example a group with number 5 goes through
                            // dash_group_tg with argument 5.
                            if (group) {
                                composer.U(149365586);
                                subtitle = StringResolver.h(R.string.dash_group_tg, new Object[]{number}, composeHost);
                            } else {
                                composer.U(149367348);
                                subtitle = StringResolver.h(R.string.dash_private_id, new Object[]{number}, composeHost);
                            }
                            composer.p(false);
                            Renderer.text(subtitle, AppTextStyles.caption, colors.secondaryText, null, 1, null, composeHost,
                                    24624, 40);
                            // Two closing calls here match the two nodes opened for this row: the
                            // row and its text column.
                            composer.p(true);
                            composer.p(true);
                        }
                        composer.p(false);
                        composer.p(true);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Update screen: here switchIndex is 1 in practice, with the field roles
                    // listed on the fields above.
                    ComposeHost composeHost = (ComposeHost) host;
                    Composer skipper;
                    // nothing changed and the group may be skipped
                    if ((((Number) changed).intValue() & 3) == 2 && (skipper = (Composer) composeHost).B()) {
                        skipper.P();
                    } else {
                        ModifierRoot root = ModifierRoot.a;
                        androidx.compose.foundation.layout.ArrangementSpec top = Arrangements.c;
                        HorizontalAlignment start = TracerCore.TOP;
                        LayoutPolicy columnPolicy = ColumnMeasure.a(top, start, composeHost, 0);
                        Composer composer = (Composer) composeHost;
                        int hash = composer.P;
                        PersistentCompositionLocalMap locals = composer.m();
                        Modifier materialized = ChannelMath.E(composeHost, root);
                        UiNode.A.getClass();
                        NodeConstructor constructor = NodeSetters.b;
                        composer.Y();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.h0();
                        }
                        NodeSetter setPolicy = NodeSetters.f;
                        StateFactory.l(columnPolicy, composeHost, setPolicy);
                        NodeSetter setLocals = NodeSetters.e;
                        StateFactory.l(locals, composeHost, setLocals);
                        NodeSetter setHash = NodeSetters.g;
                        if (composer.O || !Intrinsics.f(composer.K(), hash)) {
                            FloatUtils.v(hash, composer, hash, setHash);
                        }
                        NodeSetter setModifier = NodeSetters.d;
                        StateFactory.l(materialized, composeHost, setModifier);
                        TextStyle headline = AppTextStyles.headline;
                        composer.U(-325528893);
                        Object headingSlot = composer.K();
                        EmptyMarker emptySlot = SentinelHolder.a;
                        if (headingSlot == emptySlot) {
                            // The semantics callback captures nothing, so it is built once and
                            // kept in its slot.
                            headingSlot = new SemanticsLambda(16);
                            composer.e0(headingSlot);
                        }
                        ValueCallback headingSemantics = (ValueCallback) headingSlot;
                        composer.p(false);
                        Modifier titleModifier = SemanticsModifiers.b(root, false, headingSemantics);
                        Renderer.text((String) this.content, headline, 0L, titleModifier, 0, null, composeHost, 48, 52);
                        composer.U(-325527609);
                        UpdateApi$Info info = (UpdateApi$Info) this.info;
                        // The changelog block, with its spacer and weighted box, is emitted only
                        // when StringSlices.K returns false for the text.
                        boolean blank = StringSlices.K(info.changelog);
                        BoxAlignment topStart = TracerCore.TOP_LEFT;
                        ColorPalette colors = this.colors;
                        if (!blank) {
                            Spacers.a(composeHost, androidx.compose.foundation.layout.c.d(root, 8));
                            // The literal weight 1.0 passes this guard, so the exception is never
                            // thrown.
                            if (!(1.0F > 0.0)) {
                                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                            }
                            Modifier weighted = ModifierChains.K(new LayoutWeightElement(FloatRanges.n(1.0F, Float.MAX_VALUE), false),
                                    ModifierChains.u(composeHost));
                            BoxPolicy boxPolicy = Boxes.e(topStart, false);
                            int boxHash = composer.P;
                            PersistentCompositionLocalMap boxLocals = composer.m();
                            Modifier boxMaterialized = ChannelMath.E(composeHost, weighted);
                            composer.Y();
                            if (composer.O) {
                                composer.l(constructor);
                            } else {
                                composer.h0();
                            }
                            StateFactory.l(boxPolicy, composeHost, setPolicy);
                            StateFactory.l(boxLocals, composeHost, setLocals);
                            if (composer.O || !Intrinsics.f(composer.K(), boxHash)) {
                                FloatUtils.v(boxHash, composer, boxHash, setHash);
                            }
                            StateFactory.l(boxMaterialized, composeHost, setModifier);
                            TextStyle body = AppTextStyles.body;
                            long notesColor = colors.secondaryText;
                            Renderer.text(info.changelog, body, notesColor, null, 0, null, composeHost, 48, 56);
                            composer.p(true);
                        }
                        composer.p(false);
                        // This spacer and the action column are emitted whether or not a changelog
                        // was shown.
                        Spacers.a(composeHost, androidx.compose.foundation.layout.c.d(root, 16));
                        Modifier fullWidth = androidx.compose.foundation.layout.c.b(root, 1.0F);
                        composer.U(-325508530);
                        Object mergeSlot = composer.K();
                        // This field holds the download-in-progress flag here; it is captured in
                        // the action column's semantics callback and passed to DownloadAction.
                        MutableState downloading = this.showPrivate;
                        if (mergeSlot == emptySlot) {
                            mergeSlot = new StateLambda(downloading, 22);
                            composer.e0(mergeSlot);
                        }
                        ValueCallback mergeSemantics = (ValueCallback) mergeSlot;
                        composer.p(false);
                        // Passing true to SemanticsModifiers.b here, while the heading call passes
                        // false, is the only flag difference between the two semantics modifiers.
                        Modifier actionsModifier = SemanticsModifiers.b(fullWidth, true, mergeSemantics);
                        LayoutPolicy actionsPolicy = ColumnMeasure.a(top, start, composeHost, 0);
                        int actionsHash = composer.P;
                        PersistentCompositionLocalMap actionsLocals = composer.m();
                        Modifier actionsMaterialized = ChannelMath.E(composeHost, actionsModifier);
                        composer.Y();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.h0();
                        }
                        StateFactory.l(actionsPolicy, composeHost, setPolicy);
                        StateFactory.l(actionsLocals, composeHost, setLocals);
                        if (composer.O || !Intrinsics.f(composer.K(), actionsHash)) {
                            FloatUtils.v(actionsHash, composer, actionsHash, setHash);
                        }
                        StateFactory.l(actionsMaterialized, composeHost, setModifier);
                        ReadableState fileState = this.searchQuery;
                        File downloadedFile = (File) fileState.getValue();
                        MainViewModel viewModel = this.scope;
                        // The order of checks decides the state: a non-null file wins even if the
                        // downloading flag is still true; otherwise the downloading flag wins over
                        // the failed flag.
                        if (downloadedFile != null) {
                            composer.U(-171985674);
                            File file = (File) fileState.getValue();
                            Intrinsics.k(file);
                            composer.U(1102833461);
                            // The effect and the install action are each rebuilt when the view
                            // model or the file changes, so a new file gets new handlers.
                            boolean invalid = composer.h(viewModel) | composer.h(file);
                            Object effectSlot = composer.K();
                            if (invalid || effectSlot == emptySlot) {
                                effectSlot = new UpdateFileEffect(viewModel, file, null);
                                composer.e0(effectSlot);
                            }
                            Function2 effect = (Function2) effectSlot;
                            composer.p(false);
                            // The effect is tied to the file object, and the effect function
                            // itself captures the view model and the file.
                            Drawer.rememberEffectThree(file, composeHost, effect);
                            Renderer.text(StringResolver.i(composeHost, R.string.main_update_done), AppTextStyles.caption,
                                    colors.secondaryText, null, 0, null, composeHost, 48, 56);
                            String installLabel = StateHelper.l(root, 10, composeHost, R.string.main_install, composeHost);
                            Modifier buttonModifier = androidx.compose.foundation.layout.c.b(root, 1.0F);
                            composer.U(1102845461);
                            boolean installInvalid = composer.h(viewModel) | composer.h(file);
                            Object installSlot = composer.K();
                            if (installInvalid || installSlot == emptySlot) {
                                installSlot = new ModelFileAction(viewModel, 6, file);
                                composer.e0(installSlot);
                            }
                            Function0 onInstall = (Function0) installSlot;
                            composer.p(false);
                            // Install action: ModelFileAction is built with code 6 and the
                            // downloaded file.
                            Renderer.switchRow(installLabel, onInstall, buttonModifier, false, 0L, composeHost, 384, 24);
                            composer.p(false);
                        } else if ((Boolean) downloading.getValue()) {
                            composer.U(-171318802);
                            ReadableState progressState = this.progress;
                            // a negative progress means the size is unknown
                            boolean known = ((Number) progressState.getValue()).floatValue() >= 0.0F;
                            // With a progress of 0.42, known is true, the inner bar uses the value
                            // FloatRanges.q returns for it, and that value times 100 goes to the
                            // percent text. With -1, known is false, so the inner bar gets width
                            // 1.0 and the plain text is shown.
                            float fraction = FloatRanges.q(((Number) progressState.getValue()).floatValue(), 0.0F, 1.0F);
                            Modifier barWidth = androidx.compose.foundation.layout.c.b(root, 1.0F);
                            // The same 8 is used for the bar height, its corner shape and the
                            // spacer below the bar.
                            float barHeight = 8;
                            Modifier track = BuildersKt.withTint(androidx.compose.foundation.layout.c.d(barWidth, barHeight),
                                    Shapes.b(barHeight));
                            long trackColor = colors.track;
                            Brush rectangle = Results.e;
                            Modifier trackBackground = androidx.compose.foundation.a.a(track, trackColor, rectangle);
                            BoxPolicy barPolicy = Boxes.e(topStart, false);
                            int barHash = composer.P;
                            PersistentCompositionLocalMap barLocals = composer.m();
                            Modifier barMaterialized = ChannelMath.E(composeHost, trackBackground);
                            composer.Y();
                            if (composer.O) {
                                composer.l(constructor);
                            } else {
                                composer.h0();
                            }
                            StateFactory.l(barPolicy, composeHost, setPolicy);
                            StateFactory.l(barLocals, composeHost, setLocals);
                            if (composer.O || !Intrinsics.f(composer.K(), barHash)) {
                                FloatUtils.v(barHash, composer, barHash, setHash);
                            }
                            StateFactory.l(barMaterialized, composeHost, setModifier);
                            // The accent-colored fill sits in the track box, starting at the
                            // top-start corner because of the box alignment.
                            Boxes.a(androidx.compose.foundation.a.a(BuildersKt.withTint(androidx.compose.foundation.layout.c.d(
                                    androidx.compose.foundation.layout.c.b(root, known ? fraction : 1.0F), barHeight),
                                    Shapes.b(barHeight)), colors.accent, rectangle), composeHost, 0);
                            composer.p(true);
                            Spacers.a(composeHost, androidx.compose.foundation.layout.c.d(root, barHeight));
                            String status;
                            if (known) {
                                composer.U(1102875994);
                                status = StringResolver.h(R.string.main_downloading_pct,
                                        new Object[]{SharedStackTrace.j0(fraction * 100)}, composeHost);
                                composer.p(false);
                            } else {
                                composer.U(1102879390);
                                status = StringResolver.i(composeHost, R.string.main_downloading);
                                composer.p(false);
                            }
                            Renderer.text(status, AppTextStyles.caption, colors.secondaryText, null, 0, null, composeHost, 48, 56);
                            composer.p(false);
                        } else {
                            composer.U(-170181722);
                            composer.U(1102889024);
                            MutableState failed = this.failed;
                            // The failed flag is read twice, first for the error caption and
                            // spacer and then for the button label, and both reads use the same
                            // state.
                            if ((Boolean) failed.getValue()) {
                                Renderer.text(StringResolver.i(composeHost, R.string.main_download_failed), AppTextStyles.caption,
                                        colors.error, null, 0, null, composeHost, 48, 56);
                                Spacers.a(composeHost, androidx.compose.foundation.layout.c.d(root, 8));
                            }
                            composer.p(false);
                            String actionLabel;
                            if ((Boolean) failed.getValue()) {
                                composer.U(1102899096);
                                actionLabel = StringResolver.i(composeHost, R.string.main_retry);
                            } else {
                                composer.U(1102900409);
                                actionLabel = StringResolver.i(composeHost, R.string.main_update);
                            }
                            composer.p(false);
                            Modifier buttonModifier = androidx.compose.foundation.layout.c.b(root, 1.0F);
                            composer.U(1102904484);
                            // DownloadAction captures the scope, both flags and the view model; it
                            // is rebuilt only when the scope or the view model check reports a
                            // change, not when the flags change.
                            CoroutineScope launchScope = (CoroutineScope) this.onRetry;
                            boolean invalid = composer.h(launchScope) | composer.h(viewModel);
                            Object downloadSlot = composer.K();
                            if (invalid || downloadSlot == emptySlot) {
                                DownloadAction action = new DownloadAction(launchScope, failed, downloading, viewModel, 3);
                                composer.e0(action);
                                downloadSlot = action;
                            }
                            Function0 onDownload = (Function0) downloadSlot;
                            composer.p(false);
                            Renderer.switchRow(actionLabel, onDownload, buttonModifier, false, 0L, composeHost, 384, 24);
                            String laterLabel = StateHelper.l(root, 8, composeHost, R.string.main_later, composeHost);
                            Modifier laterModifier = androidx.compose.foundation.layout.c.b(root, 1.0F);
                            // The "later" button runs the Function0 stored in onClick directly,
                            // with no remembered wrapper.
                            Renderer.secondaryButton(laterLabel, (Function0) this.onClick, laterModifier, false, composeHost, 384, 8);
                            composer.p(false);
                        }
                        // These two closing calls match the action column and the outer column
                        // opened at the start of this branch.
                        composer.p(true);
                        composer.p(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
