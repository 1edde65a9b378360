/*
 * Draws one of four content panels into a Jetpack Compose composer, with the page field choosing
 * which one: a confirmation column with cancel and clear buttons, a row of three mode radio
 * options, a list of themes followed by mode and app-icon sections, or a simple/expert choice with
 * a diagnostics send button. invoke receives the composer and an integer flags value, and each
 * branch may return early before drawing anything. Every layout node is opened with the same call
 * sequence (key, locals map, materialized modifier, node creation, then the four zl setters), and
 * children are drawn between that sequence and a matching p(true). Click handlers and semantics
 * lambdas are cached in composer slots. They are rebuilt only on the first pass or when an input
 * they capture reports a change, so the same instance is reused otherwise. The scope, navigator
 * and pendingState are never read here. They are only passed into those handlers.
 */
package app.core;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.galsaza.dmr.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

/**
 * Implements the two-argument function type so an instance can be passed as composable content,
 * and invoke always returns Unit. The type of the value held in state depends on page: a List on
 * page 0, a mode String on page 1, a theme id String on page 2, and a Boolean on every other page.
 */
public final class MoreScreenContent implements Function2 {
    /**
     * Chooses the branch in invoke. Pages 0, 1 and 2 have their own layouts. Any other value,
     * including a negative one, falls to the default branch.
     */
    public final int page;
    public final ColorPalette colors;
    /**
     * Coroutine scope passed into the click handlers built in invoke. Each cached handler is
     * rebuilt when this scope reports a change, so no handler keeps an old scope.
     */
    public final CoroutineScope viewModel;
    /**
     * Opaque object passed with the scope into most handlers and into the nested mode content on
     * page 2. This class only passes it on and checks it for change, never reads it.
     */
    public final Object navigator;
    public final yW state;
    /**
     * Shared state passed to the cancel and clear handlers on page 0, the poc and car handlers on
     * page 1, the mode content on page 2 and the send handler in the default branch. No branch
     * reads it directly.
     */
    public final yW pendingState;

    /**
     * General constructor. Its parameters come in a different order from the field declarations,
     * with page last.
     */
    public MoreScreenContent(ColorPalette colors, CoroutineScope viewModel, Object navigator, yW state, yW pendingState, int page) {
        this.page = page;
        this.colors = colors;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.state = state;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = this.viewModel;
        Object appViewModel = this.navigator;
        ComposerState composerState = this.state;
        Unit unit = Unit.INSTANCE;
        ColorPalette themeColors = this.colors;
        // Marker value that each cached slot is compared against. A slot equal to it has never
        // been filled, so the handler or state is built and stored on that pass.
        Hg empty = Dl.a;
        // Unmodified base modifier. Spacers, sizes and semantics in every branch are chained onto
        // it.
        lU baseModifier = lU.a;
        switch (this.page) {
            // Page 0: a column with a title, a count message and a row holding cancel and clear
            // buttons.
            case 0: {
                El composer = (El) obj;
                // Skip when nothing changed since the last composition.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer2 composerImpl = (Composer2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return unit;
                    }
                }
                // Outer column node. The key and locals are read before node creation, and the
                // policy, locals, key and modifier setters run after it, in the same order in
                // every node block below.
                vk columnPolicy = tk.a(Lc.c, TracerCore.n, composer, 0);
                Composer2 composerImpl = (Composer2) composer;
                int key = composerImpl.P;
                Y10 localMap = composerImpl.m();
                oU materialized = ChannelMath.E(composer, baseModifier);
                Al.A.getClass();
                Yl factory = zl.b;
                composerImpl.Y();
                // The factory path creates the node when O is set. Otherwise the h0 path is taken.
                // Both paths must precede the setter calls that follow.
                if (composerImpl.O) {
                    composerImpl.l(factory);
                } else {
                    composerImpl.h0();
                }
                y3 setPolicy = zl.f;
                Oi0.l(columnPolicy, composer, setPolicy);
                y3 setLocals = zl.e;
                Oi0.l(localMap, composer, setLocals);
                y3 setHash = zl.g;
                // The key is written only on the O path or when the stored value differs from key.
                // An unchanged node therefore skips the write.
                if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), key)) {
                    Il.v(key, composerImpl, key, setHash);
                }
                y3 setModifier = zl.d;
                Oi0.l(materialized, composer, setModifier);
                String title = StringResources.i(composer, R.string.jrn_clear_title);
                qo0 titleStyle = Jb.a;
                composerImpl.U(-1469696581);
                Object titleCached = composerImpl.K();
                // This semantics lambda captures nothing, so it is built once on the first pass
                // and then reused. Its false flag differs from the section headers on page 2,
                // which pass true.
                if (titleCached == empty) {
                    titleCached = new iK(4);
                    composerImpl.e0(titleCached);
                }
                Function1 titleSemantics = (Function1) titleCached;
                composerImpl.p(false);
                Renderer.text(title, titleStyle, 0L, Ve0.b(baseModifier, false, titleSemantics), 0, null, composer, 48, 52);
                sj0.a(composer, androidx.compose.foundation.layout.c.d(baseModifier, 8));
                // The message is formatted with the size of the List held in state. For example, 7
                // entries format jrn_clear_desc with 7, and an empty list gives 0.
                Renderer.text(StringResources.h(R.string.jrn_clear_desc, new Object[]{((List) composerState.getValue()).size()}, composer), Jb.c, themeColors.textSecondary, null, 0, null, composer, 48, 56);
                sj0.a(composer, androidx.compose.foundation.layout.c.d(baseModifier, 16));
                // Inner row for the two buttons, with 10 units between them.
                Wb0 rowPolicy = Vb0.b(new Jc(10), TracerCore.k, composer, 6);
                int rowKey = composerImpl.P;
                Y10 rowLocals = composerImpl.m();
                oU rowModifier = ChannelMath.E(composer, baseModifier);
                composerImpl.Y();
                if (composerImpl.O) {
                    composerImpl.l(factory);
                } else {
                    composerImpl.h0();
                }
                Oi0.l(rowPolicy, composer, setPolicy);
                Oi0.l(rowLocals, composer, setLocals);
                if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), rowKey)) {
                    Il.v(rowKey, composerImpl, rowKey, setHash);
                }
                Oi0.l(rowModifier, composer, setModifier);
                String cancelText = StringResources.i(composer, R.string.more_cancel);
                // Cancel and clear each get the same 1.0f weight, so they split the row width
                // evenly.
                oU cancelWeight = Xb0.a(1.0f);
                composerImpl.U(-205704191);
                Object cancelCached = composerImpl.K();
                yW pending = this.pendingState;
                // The cancel handler captures only pending and has no change check, so it is
                // created once per slot.
                if (cancelCached == empty) {
                    cancelCached = new er(pending, 23);
                    composerImpl.e0(cancelCached);
                }
                ValueProvider onCancel = (ValueProvider) cancelCached;
                composerImpl.p(false);
                Renderer.outlinedButton(cancelText, onCancel, cancelWeight, false, composer, 48, 8);
                String clearText = StringResources.i(composer, R.string.jrn_clear);
                oU clearWeight = Xb0.a(1.0f);
                composerImpl.U(-205699498);
                // The clear handler is rebuilt when the scope or navigator reports a change.
                // pending is captured as it was when the handler was built.
                boolean changed = composerImpl.h(coroutineScope) | composerImpl.h(appViewModel);
                Object clearCached = composerImpl.K();
                if (changed || clearCached == empty) {
                    clearCached = new xr(1, appViewModel, coroutineScope, pending);
                    composerImpl.e0(clearCached);
                }
                ValueProvider onClear = (ValueProvider) clearCached;
                composerImpl.p(false);
                // Clear is a filled button in the palette's danger color, while cancel above is
                // outlined.
                Renderer.filledButton(clearText, onClear, clearWeight, false, themeColors.danger, composer, 0, 8);
                // These two calls pair with the button row and then the outer column, innermost
                // first. Removing either one would unbalance the nesting.
                composerImpl.p(true);
                composerImpl.p(true);
                return unit;
            }
            case 1: {
                // Page 1: a full-width row of three radio options with 8 units of spacing, then a
                // description of the selected mode.
                El composer = (El) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer2 composerImpl = (Composer2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return unit;
                    }
                }
                oU fillWidth = Jw0.U();
                DX horizontalStart = Lc.a;
                Wb0 rowPolicy = Vb0.b(new Jc(8), TracerCore.k, composer, 6);
                Composer2 composerImpl = (Composer2) composer;
                int key = composerImpl.P;
                Y10 localMap = composerImpl.m();
                oU materialized = ChannelMath.E(composer, fillWidth);
                Al.A.getClass();
                Yl factory = zl.b;
                composerImpl.Y();
                if (composerImpl.O) {
                    composerImpl.l(factory);
                } else {
                    composerImpl.h0();
                }
                Oi0.l(rowPolicy, composer, zl.f);
                Oi0.l(localMap, composer, zl.e);
                y3 setHash = zl.g;
                if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), key)) {
                    Il.v(key, composerImpl, key, setHash);
                }
                Oi0.l(materialized, composer, zl.d);
                String phoneText = StringResources.i(composer, R.string.more_mode_phone);
                yW mode = this.state;
                // Each option is selected by an exact string match against the mode held in state.
                // A value other than phone, poc or car leaves all three unselected.
                boolean phoneSelected = Intrinsics.areEqual((String) mode.getValue(), "phone");
                composerImpl.U(-1805229592);
                CoroutineScope scope = this.viewModel;
                boolean scopeChanged = composerImpl.h(scope);
                Object model = this.navigator;
                boolean phoneChanged = scopeChanged | composerImpl.h(model);
                Object phoneCached = composerImpl.K();
                if (phoneChanged || phoneCached == empty) {
                    // The phone handler receives only the scope and navigator, so the mode state
                    // is left out of its change check.
                    phoneCached = new nK(scope, model, 2);
                    composerImpl.e0(phoneCached);
                }
                ValueProvider onPhone = (ValueProvider) phoneCached;
                composerImpl.p(false);
                Renderer.radioOption(phoneText, phoneSelected, onPhone, false, null, 0.0f, null, null, composer, 0, 248);
                String pocText = StringResources.i(composer, R.string.more_mode_poc);
                boolean pocSelected = Intrinsics.areEqual((String) mode.getValue(), "poc");
                composerImpl.U(-1805225107);
                // The poc and car handlers also capture the mode state and pending, so the mode
                // state is added to the check. They share the OU type and differ only in the last
                // argument: 0 for poc and 1 for car.
                boolean pocChanged = composerImpl.f(mode) | composerImpl.h(scope) | composerImpl.h(model);
                Object pocCached = composerImpl.K();
                yW pending = this.pendingState;
                if (pocChanged || pocCached == empty) {
                    pocCached = new OU(scope, mode, pending, model, 0);
                    composerImpl.e0(pocCached);
                }
                ValueProvider onPoc = (ValueProvider) pocCached;
                composerImpl.p(false);
                Renderer.radioOption(pocText, pocSelected, onPoc, false, null, 0.0f, null, null, composer, 0, 248);
                String carText = StringResources.i(composer, R.string.more_mode_car);
                boolean carSelected = Intrinsics.areEqual((String) mode.getValue(), "car");
                composerImpl.U(-1805219475);
                boolean carChanged = composerImpl.f(mode) | composerImpl.h(scope) | composerImpl.h(model);
                Object carCached = composerImpl.K();
                if (carChanged || carCached == empty) {
                    carCached = new OU(scope, mode, pending, model, 1);
                    composerImpl.e0(carCached);
                }
                ValueProvider onCar = (ValueProvider) carCached;
                composerImpl.p(false);
                Renderer.radioOption(carText, carSelected, onCar, false, null, 0.0f, null, null, composer, 0, 248);
                // Closes the radio row before the spacer and description, so these are placed
                // outside it.
                composerImpl.p(true);
                sj0.a(composer, androidx.compose.foundation.layout.c.d(baseModifier, 10));
                // Description choice: "poc" gives more_mode_poc_desc and "car" gives
                // more_mode_car_desc. Any other value, including "phone" or an unknown string,
                // falls through to more_mode_phone_desc.
                String value = (String) mode.getValue();
                Renderer.text(StringResources.i(composer,
                        Intrinsics.areEqual(value, "poc") ? R.string.more_mode_poc_desc
                        : Intrinsics.areEqual(value, "car") ? R.string.more_mode_car_desc : R.string.more_mode_phone_desc), Jb.e,
                        themeColors.textSecondary, null, 0, null, composer, 48, 56);
                return unit;
            }
            // Page 2: three sections, themes, mode and app icon, each under a header box. The
            // header semantics lambdas are cached like the one on page 0.
            case 2: {
                El composer = (El) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer2 composerImpl = (Composer2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return unit;
                    }
                }
                Composer2 composerImpl = (Composer2) composer;
                composerImpl.U(-776420161);
                Object themeHeaderCached = composerImpl.K();
                if (themeHeaderCached == empty) {
                    themeHeaderCached = new iK(19);
                    composerImpl.e0(themeHeaderCached);
                }
                Function1 themeHeaderSemantics = (Function1) themeHeaderCached;
                composerImpl.p(false);
                oU themeHeaderModifier = Ve0.b(baseModifier, true, themeHeaderSemantics);
                Se topStart = TracerCore.b;
                BS boxPolicy = Ff.e(topStart, false);
                int key = composerImpl.P;
                Y10 localMap = composerImpl.m();
                oU materialized = ChannelMath.E(composerImpl, themeHeaderModifier);
                Al.A.getClass();
                Yl factory = zl.b;
                composerImpl.Y();
                if (composerImpl.O) {
                    composerImpl.l(factory);
                } else {
                    composerImpl.h0();
                }
                y3 setPolicy = zl.f;
                Oi0.l(boxPolicy, composerImpl, setPolicy);
                y3 setLocals = zl.e;
                Oi0.l(localMap, composerImpl, setLocals);
                y3 setHash = zl.g;
                if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), key)) {
                    Il.v(key, composerImpl, key, setHash);
                }
                y3 setModifier = zl.d;
                Oi0.l(materialized, composerImpl, setModifier);
                Renderer.sectionHeader(StringResources.i(composerImpl, R.string.more_theme), composerImpl, 0);
                composerImpl.p(true);
                float smallGap = 6;
                sj0.a(composerImpl, androidx.compose.foundation.layout.c.d(baseModifier, smallGap));
                // Read once for the whole list. Every theme preview then uses its dark palette
                // when the current palette is dark, and its light palette otherwise.
                boolean dark = themeColors.isDark;
                oU columnFill = Jw0.U();
                vk columnPolicy = tk.a(Lc.c, TracerCore.n, composerImpl, 0);
                int columnKey = composerImpl.P;
                Y10 columnLocals = composerImpl.m();
                oU columnModifier = ChannelMath.E(composerImpl, columnFill);
                composerImpl.Y();
                if (composerImpl.O) {
                    composerImpl.l(factory);
                } else {
                    composerImpl.h0();
                }
                Oi0.l(columnPolicy, composerImpl, setPolicy);
                Oi0.l(columnLocals, composerImpl, setLocals);
                if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), columnKey)) {
                    Il.v(columnKey, composerImpl, columnKey, setHash);
                }
                Oi0.l(columnModifier, composerImpl, setModifier);
                composerImpl.U(-1805185924);
                // Themes are drawn in catalog order inside one full-width column. An empty catalog
                // leaves the column empty.
                Iterator iterator = ((Iterable) ThemeCatalog.themes).iterator();
                Re rowAlignment;
                long outlineColor;
                long accentColor;
                // These three locals are assigned before the hasNext test so they still hold
                // values after the loop exits. The icon row and icon borders later in this branch
                // read them even when the theme list is empty.
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    rowAlignment = TracerCore.k;
                    outlineColor = themeColors.outline;
                    accentColor = themeColors.accent;
                    if (!hasNext) {
                        break;
                    }
                    ListItem theme = (ListItem) iterator.next();
                    ColorPalette palette;
                    if (dark) {
                        palette = theme.darkColors;
                    } else {
                        palette = theme.lightColors;
                    }
                    // A theme is selected only when its id exactly equals the String held in
                    // state.
                    boolean selected = Intrinsics.areEqual(theme.id, (String) composerState.getValue());
                    oU itemPadding = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.c.b(baseModifier, 1.0f),
                            0.0f, 4, 1);
                    float cornerRadius = 14;
                    // Border trace: a selected theme gets width 2 in the accent color, and any
                    // other gets width 1 in the outline color. Both use the same 14-unit rounded
                    // shape, so only width and color move with the selection.
                    oU bordered = vS.p(Jw0.r(itemPadding, Pb0.b(cornerRadius)), selected ? (float) 2 : 1, selected ? accentColor : outlineColor, Pb0.b(cornerRadius));
                    Db0 interaction = xY.t(3, composerImpl, -1725441211);
                    // Each theme gets its own handler capturing that theme. It is rebuilt when the
                    // scope, the navigator or the theme itself reports a change.
                    boolean changed = composerImpl.h(coroutineScope) | composerImpl.h(appViewModel) | composerImpl.f(theme);
                    Object clickCached = composerImpl.K();
                    if (changed || clickCached == empty) {
                        clickCached = new mc(coroutineScope, appViewModel, theme, 3);
                        composerImpl.e0(clickCached);
                    }
                    Function0 onSelect = (Function0) clickCached;
                    composerImpl.p(false);
                    oU selectable = androidx.compose.foundation.selection.b.c(bordered, selected, interaction, onSelect);
                    float horizontalPadding = 12;
                    oU padded = androidx.compose.foundation.layout.b.g(selectable, horizontalPadding, 10);
                    Re centerAlignment = TracerCore.l;
                    Wb0 itemRowPolicy = Vb0.b(Lc.a, centerAlignment, composerImpl, 48);
                    int itemKey = composerImpl.P;
                    Y10 itemLocals = composerImpl.m();
                    oU itemModifier = ChannelMath.E(composerImpl, padded);
                    Al.A.getClass();
                    Yl itemFactory = zl.b;
                    composerImpl.Y();
                    if (composerImpl.O) {
                        composerImpl.l(itemFactory);
                    } else {
                        composerImpl.h0();
                    }
                    y3 itemSetPolicy = zl.f;
                    Oi0.l(itemRowPolicy, composerImpl, itemSetPolicy);
                    y3 itemSetLocals = zl.e;
                    Oi0.l(itemLocals, composerImpl, itemSetLocals);
                    y3 itemSetHash = zl.g;
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), itemKey)) {
                        Il.v(itemKey, composerImpl, itemKey, itemSetHash);
                    }
                    y3 itemSetModifier = zl.d;
                    Oi0.l(itemModifier, composerImpl, itemSetModifier);
                    // Nested row inside each theme item that holds the color circles. Its node
                    // block reuses the factory and setters read for the item row.
                    Wb0 swatchRowPolicy = Vb0.b(new Jc(-6), rowAlignment, composerImpl, 6);
                    int swatchKey = composerImpl.P;
                    Y10 swatchLocals = composerImpl.m();
                    oU swatchModifier = ChannelMath.E(composerImpl, baseModifier);
                    composerImpl.Y();
                    if (composerImpl.O) {
                        composerImpl.l(itemFactory);
                    } else {
                        composerImpl.h0();
                    }
                    Oi0.l(swatchRowPolicy, composerImpl, itemSetPolicy);
                    Oi0.l(swatchLocals, composerImpl, itemSetLocals);
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), swatchKey)) {
                        Il.v(swatchKey, composerImpl, swatchKey, itemSetHash);
                    }
                    Oi0.l(swatchModifier, composerImpl, itemSetModifier);
                    composerImpl.U(144156363);
                    // Overlapping color circles previewing the theme.
                    bk[] swatches = new bk[3];
                    // Circles appear in order background, accent, surface, taken from the palette
                    // picked above. Each is 22 units with a 1.5-unit ring in the current palette's
                    // border color.
                    long backgroundColor = palette.background;
                    swatches[0] = new bk(backgroundColor);
                    swatches[1] = new bk(palette.accent);
                    swatches[2] = new bk(palette.surface);
                    for (bk swatch : (List<bk>) CollectionsKt.listOf(swatches)) {
                        long color = swatch.a;
                        oU size = androidx.compose.foundation.layout.c.h(baseModifier, 22);
                        Ob0 circle = Pb0.a;
                        Ff.a(vS.p(androidx.compose.foundation.a.a(Jw0.r(size, circle), color, qe0.e), (float) 1.5, themeColors.border,
                                circle), composerImpl, 0);
                    }
                    composerImpl.p(false);
                    composerImpl.p(true);
                    sj0.a(composerImpl, androidx.compose.foundation.layout.c.k(horizontalPadding));
                    composerImpl.U(-2070865559);
                    // Name trace: with nameRes set, the localized resource string is shown. With
                    // nameRes null, or if the lookup yields null, theme.name is used instead.
                    Number nameRes = theme.nameRes;
                    String name;
                    if (nameRes == null) {
                        name = null;
                    } else {
                        name = StringResources.i(composerImpl, nameRes.intValue());
                    }
                    composerImpl.p(false);
                    if (name == null) {
                        name = theme.name;
                    }
                    // The name takes the remaining row width through a 1.0f weight, which pushes
                    // the check icon to the end of the row.
                    Renderer.text(name, Jb.d, 0L, Xb0.a(1.0f), 0, null, composerImpl, 48, 52);
                    composerImpl.U(-2070861585);
                    if (selected) {
                        // Build the check icon once and cache it.
                        WH checkIcon = ChannelMath.l;
                        // The static field is shared by every instance and composition, so the
                        // path list below is built only the first time any selected row is drawn.
                        if (checkIcon == null) {
                            VH builder = new VH("Filled.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultFillType = Hs0.a;
                            ej0 fill = new ej0(bk.b);
                            ArrayList list = new ArrayList<>(32);
                            list.add(new E10(9.0f, 16.17f));
                            list.add(new D10(4.83f, 12.0f));
                            list.add(new L10(-1.42f, 1.41f));
                            list.add(new D10(9.0f, 19.0f));
                            list.add(new D10(21.0f, 7.0f));
                            list.add(new L10(-1.41f, -1.41f));
                            list.add(A10.c);
                            VH.a(builder, list, fill);
                            checkIcon = ChannelMath.l = builder.b();
                        }
                        // The check is tinted with the current palette's accent at 20 units. It
                        // appears only on the selected row.
                        Renderer.icon(checkIcon, null, themeColors.accent, 20, composerImpl, 3072);
                    }
                    composerImpl.p(false);
                    composerImpl.p(true);
                }
                // Closes the theme column opened before the loop.
                composerImpl.p(false);
                composerImpl.p(true);
                float sectionGap = 14;
                sj0.a(composerImpl, androidx.compose.foundation.layout.c.d(baseModifier, sectionGap));
                composerImpl.U(-776351105);
                Object modeHeaderCached = composerImpl.K();
                if (modeHeaderCached == empty) {
                    modeHeaderCached = new iK(20);
                    composerImpl.e0(modeHeaderCached);
                }
                Function1 modeHeaderSemantics = (Function1) modeHeaderCached;
                composerImpl.p(false);
                oU modeHeaderModifier = Ve0.b(baseModifier, true, modeHeaderSemantics);
                BS modeBoxPolicy = Ff.e(topStart, false);
                int modeKey = composerImpl.P;
                Y10 modeLocals = composerImpl.m();
                oU modeMaterialized = ChannelMath.E(composerImpl, modeHeaderModifier);
                Al.A.getClass();
                Yl sectionFactory = zl.b;
                composerImpl.Y();
                if (composerImpl.O) {
                    composerImpl.l(sectionFactory);
                } else {
                    composerImpl.h0();
                }
                y3 sectionSetPolicy = zl.f;
                Oi0.l(modeBoxPolicy, composerImpl, sectionSetPolicy);
                y3 sectionSetLocals = zl.e;
                Oi0.l(modeLocals, composerImpl, sectionSetLocals);
                y3 sectionSetHash = zl.g;
                if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), modeKey)) {
                    Il.v(modeKey, composerImpl, modeKey, sectionSetHash);
                }
                y3 sectionSetModifier = zl.d;
                Oi0.l(modeMaterialized, composerImpl, sectionSetModifier);
                Renderer.sectionHeader(StringResources.i(composerImpl, R.string.more_mode), composerImpl, 0);
                composerImpl.p(true);
                sj0.a(composerImpl, androidx.compose.foundation.layout.c.d(baseModifier, smallGap));
                oU modeRowFill = Jw0.U();
                DX horizontalStart = Lc.a;
                float itemGap = 8;
                // Mode choices are laid out full width with 8 units between items. Their content
                // is a composable built from the navigator, scope and pendingState, so it sees the
                // same pending state as the other pages.
                pt.l(modeRowFill, new Jc(itemGap), null, 0, 0, null, QQ.b0(1256777207, new qK(1, appViewModel, coroutineScope, this.pendingState), composerImpl), composerImpl,
                        1572918, 60);
                sj0.a(composerImpl, androidx.compose.foundation.layout.c.d(baseModifier, 18));
                composerImpl.U(-776333217);
                Object iconHeaderCached = composerImpl.K();
                if (iconHeaderCached == empty) {
                    iconHeaderCached = new iK(21);
                    composerImpl.e0(iconHeaderCached);
                }
                Function1 iconHeaderSemantics = (Function1) iconHeaderCached;
                composerImpl.p(false);
                oU iconHeaderModifier = Ve0.b(baseModifier, true, iconHeaderSemantics);
                BS iconBoxPolicy = Ff.e(topStart, false);
                int iconHeaderKey = composerImpl.P;
                Y10 iconHeaderLocals = composerImpl.m();
                oU iconHeaderMaterialized = ChannelMath.E(composerImpl, iconHeaderModifier);
                composerImpl.Y();
                if (composerImpl.O) {
                    composerImpl.l(sectionFactory);
                } else {
                    composerImpl.h0();
                }
                Oi0.l(iconBoxPolicy, composerImpl, sectionSetPolicy);
                Oi0.l(iconHeaderLocals, composerImpl, sectionSetLocals);
                if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), iconHeaderKey)) {
                    Il.v(iconHeaderKey, composerImpl, iconHeaderKey, sectionSetHash);
                }
                Oi0.l(iconHeaderMaterialized, composerImpl, sectionSetModifier);
                Renderer.sectionHeader(StringResources.i(composerImpl, R.string.more_icon), composerImpl, 0);
                composerImpl.p(true);
                sj0.a(composerImpl, androidx.compose.foundation.layout.c.d(baseModifier, smallGap));
                // The Android Context is taken from the composition. It is needed both to read the
                // current icon alias and by each icon option's handler.
                Context context = (Context) composerImpl.k(AndroidCompositionLocals_androidKt.b);
                composerImpl.U(-776326941);
                Object iconStateCached = composerImpl.K();
                if (iconStateCached == empty) {
                    // The current alias is read through AppIconManager once, when the slot is
                    // first filled, and kept in a state object. Later compositions read that state
                    // rather than querying again.
                    iconStateCached = Oi0.g(AppIconManager.currentIconAlias(context), DX.n);
                    composerImpl.e0(iconStateCached);
                }
                yW currentIcon = (yW) iconStateCached;
                composerImpl.p(false);
                oU iconRowFill = Jw0.U();
                // The 14-unit section gap is reused as both the spacing between icon options and
                // their corner radius.
                float iconCorner = sectionGap;
                Wb0 iconRowPolicy = Vb0.b(new Jc(iconCorner), rowAlignment, composerImpl, 6);
                int iconRowKey = composerImpl.P;
                Y10 iconRowLocals = composerImpl.m();
                oU iconRowModifier = ChannelMath.E(composerImpl, iconRowFill);
                composerImpl.Y();
                if (composerImpl.O) {
                    composerImpl.l(sectionFactory);
                } else {
                    composerImpl.h0();
                }
                Oi0.l(iconRowPolicy, composerImpl, sectionSetPolicy);
                Oi0.l(iconRowLocals, composerImpl, sectionSetLocals);
                if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), iconRowKey)) {
                    Il.v(iconRowKey, composerImpl, iconRowKey, sectionSetHash);
                }
                Oi0.l(iconRowModifier, composerImpl, sectionSetModifier);
                composerImpl.U(-1805096267);
                for (IconOption option : (List<IconOption>) AppIconManager.iconOptions) {
                    // An option is selected when its key exactly equals the alias held in
                    // currentIcon.
                    boolean selected = option.key.equals((String) currentIcon.getValue());
                    Qe centerHorizontally = TracerCore.p;
                    oU bordered = vS.p(Jw0.r(baseModifier, Pb0.b(iconCorner)), selected ? 2 : 1, selected ? accentColor : outlineColor, Pb0.b(iconCorner));
                    Db0 interaction = xY.t(3, composerImpl, -1725352437);
                    // The handler captures selected, so it is rebuilt whenever this option's
                    // selection flips, as well as when the context or option changes. It also
                    // receives the currentIcon state.
                    boolean changed = composerImpl.g(selected) | composerImpl.h(context) | composerImpl.f(option);
                    Object clickCached = composerImpl.K();
                    if (changed || clickCached == empty) {
                        clickCached = new Uq(selected, context, option, currentIcon);
                        composerImpl.e0(clickCached);
                    }
                    Function0 onSelect = (Function0) clickCached;
                    composerImpl.p(false);
                    oU padded = androidx.compose.foundation.layout.b.f(androidx.compose.foundation.selection.b.c(bordered,
                            selected, interaction, onSelect), 10);
                    vk optionColumnPolicy = tk.a(Lc.c, centerHorizontally, composerImpl, 48);
                    int optionKey = composerImpl.P;
                    Y10 optionLocals = composerImpl.m();
                    oU optionModifier = ChannelMath.E(composerImpl, padded);
                    Al.A.getClass();
                    Yl optionFactory = zl.b;
                    composerImpl.Y();
                    if (composerImpl.O) {
                        composerImpl.l(optionFactory);
                    } else {
                        composerImpl.h0();
                    }
                    Oi0.l(optionColumnPolicy, composerImpl, zl.f);
                    Oi0.l(optionLocals, composerImpl, zl.e);
                    y3 optionSetHash = zl.g;
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), optionKey)) {
                        Il.v(optionKey, composerImpl, optionKey, optionSetHash);
                    }
                    Oi0.l(optionModifier, composerImpl, zl.d);
                    // Each option shows its icon resource at 56 units, shaped with the same
                    // 14-unit radius as its border.
                    XL.c(Jw0.O(composerImpl, option.iconRes), null, Jw0.r(androidx.compose.foundation.layout.c.h(baseModifier, 56), Pb0.b(iconCorner)),
                            null, null, 0.0f, null, composerImpl, 48, 120);
                    sj0.a(composerImpl, androidx.compose.foundation.layout.c.d(baseModifier, smallGap));
                    String label = StringResources.i(composerImpl, option.labelRes);
                    qo0 captionStyle = Jb.e;
                    long labelColor;
                    // The label takes the accent color when selected and the secondary text color
                    // otherwise, matching the border choice above.
                    if (selected) {
                        labelColor = accentColor;
                    } else {
                        labelColor = themeColors.textSecondary;
                    }
                    Renderer.text(label, captionStyle, labelColor, null, 0, null, composerImpl, 48, 56);
                    composerImpl.p(true);
                }
                // Closes the icon row after the loop. The explanatory text below sits outside it.
                composerImpl.p(false);
                composerImpl.p(true);
                sj0.a(composerImpl, androidx.compose.foundation.layout.c.d(baseModifier, itemGap));
                Renderer.text(StringResources.i(composerImpl, R.string.more_icon_desc), Jb.e, themeColors.textSecondary, null, 0, null, composerImpl, 48, 56);
                return unit;
            }
            // Any page other than 0, 1 or 2: a simple/expert choice with its description, then a
            // diagnostics header and a send button.
            default: {
                El composer = (El) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer2 composerImpl = (Composer2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return unit;
                    }
                }
                oU fillWidth = Jw0.U();
                DX horizontalStart = Lc.a;
                float gap = 8;
                Wb0 rowPolicy = Vb0.b(new Jc(gap), TracerCore.k, composer, 6);
                Composer2 composerImpl = (Composer2) composer;
                int key = composerImpl.P;
                Y10 localMap = composerImpl.m();
                oU materialized = ChannelMath.E(composer, fillWidth);
                Al.A.getClass();
                Yl factory = zl.b;
                composerImpl.Y();
                if (composerImpl.O) {
                    composerImpl.l(factory);
                } else {
                    composerImpl.h0();
                }
                y3 setPolicy = zl.f;
                Oi0.l(rowPolicy, composer, setPolicy);
                y3 setLocals = zl.e;
                Oi0.l(localMap, composer, setLocals);
                y3 setHash = zl.g;
                if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), key)) {
                    Il.v(key, composerImpl, key, setHash);
                }
                y3 setModifier = zl.d;
                Oi0.l(materialized, composer, setModifier);
                String simpleText = StringResources.i(composer, R.string.more_simple);
                // state holds a Boolean here: false selects simple and true selects expert, so
                // exactly one of the two options is selected.
                boolean simpleSelected = !(Boolean) composerState.getValue();
                composerImpl.U(-1804998582);
                CoroutineScope scope = this.viewModel;
                boolean scopeChanged = composerImpl.h(scope);
                Object model = this.navigator;
                boolean simpleChanged = scopeChanged | composerImpl.h(model);
                Object simpleCached = composerImpl.K();
                if (simpleChanged || simpleCached == empty) {
                    // The simple and expert handlers differ only in the last nK argument, 3 and 4.
                    // Page 1's phone handler uses 2. All of them depend only on the scope and
                    // navigator.
                    simpleCached = new nK(scope, model, 3);
                    composerImpl.e0(simpleCached);
                }
                ValueProvider onSimple = (ValueProvider) simpleCached;
                composerImpl.p(false);
                // Both radios get a 1.0f weight, so they split the row width evenly.
                Renderer.radioOption(simpleText, simpleSelected, onSimple, false, Xb0.a(1.0f), 0.0f, null, null, composer, 0, 232);
                String expertText = StringResources.i(composer, R.string.more_expert);
                boolean expertSelected = (Boolean) composerState.getValue();
                composerImpl.U(-1804993399);
                boolean expertChanged = composerImpl.h(scope) | composerImpl.h(model);
                Object expertCached = composerImpl.K();
                if (expertChanged || expertCached == empty) {
                    expertCached = new nK(scope, model, 4);
                    composerImpl.e0(expertCached);
                }
                ValueProvider onExpert = (ValueProvider) expertCached;
                composerImpl.p(false);
                Renderer.radioOption(expertText, expertSelected, onExpert, false, Xb0.a(1.0f), 0.0f, null, null, composer, 0, 232);
                composerImpl.p(true);
                sj0.a(composer, androidx.compose.foundation.layout.c.d(baseModifier, gap));
                String expertDesc = StringResources.i(composer, R.string.set_expert_desc);
                qo0 captionStyle = Jb.e;
                Renderer.text(expertDesc, captionStyle, themeColors.textSecondary, null, 0, null, composer, 48, 56);
                sj0.a(composer, androidx.compose.foundation.layout.c.d(baseModifier, 18));
                Re centerAlignment = TracerCore.l;
                // Header row with vertically centered children: the bug icon, an 8-unit spacer and
                // the diagnostics title.
                Wb0 diagRowPolicy = Vb0.b(Lc.a, centerAlignment, composer, 48);
                int diagKey = composerImpl.P;
                Y10 diagLocals = composerImpl.m();
                oU diagModifier = ChannelMath.E(composer, baseModifier);
                composerImpl.Y();
                if (composerImpl.O) {
                    composerImpl.l(factory);
                } else {
                    composerImpl.h0();
                }
                Oi0.l(diagRowPolicy, composer, setPolicy);
                Oi0.l(diagLocals, composer, setLocals);
                if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), diagKey)) {
                    Il.v(diagKey, composerImpl, diagKey, setHash);
                }
                Oi0.l(diagModifier, composer, setModifier);
                // Build the bug report icon once and cache it.
                WH bugIcon = Nq0.p;
                if (bugIcon == null) {
                    VH builder = new VH("Filled.BugReport", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int defaultFillType = Hs0.a;
                    ej0 fill = new ej0(bk.b);
                    lH path = new lH(1);
                    path.k(20.0f, 8.0f);
                    path.h(-2.81f);
                    path.f(-0.45f, -0.78f, -1.07f, -1.45f, -1.82f, -1.96f);
                    path.i(17.0f, 4.41f);
                    path.i(15.59f, 3.0f);
                    path.j(-2.17f, 2.17f);
                    path.e(12.96f, 5.06f, 12.49f, 5.0f, 12.0f, 5.0f);
                    path.f(-0.49f, 0.0f, -0.96f, 0.06f, -1.41f, 0.17f);
                    path.i(8.41f, 3.0f);
                    path.i(7.0f, 4.41f);
                    path.j(1.62f, 1.63f);
                    path.e(7.88f, 6.55f, 7.26f, 7.22f, 6.81f, 8.0f);
                    path.i(4.0f, 8.0f);
                    path.o(2.0f);
                    path.h(2.09f);
                    path.f(-0.05f, 0.33f, -0.09f, 0.66f, -0.09f, 1.0f);
                    path.o(1.0f);
                    path.i(4.0f, 12.0f);
                    path.o(2.0f);
                    path.h(2.0f);
                    path.o(1.0f);
                    path.f(0.0f, 0.34f, 0.04f, 0.67f, 0.09f, 1.0f);
                    path.i(4.0f, 16.0f);
                    path.o(2.0f);
                    path.h(2.81f);
                    path.f(1.04f, 1.79f, 2.97f, 3.0f, 5.19f, 3.0f);
                    path.m(4.15f, -1.21f, 5.19f, -3.0f);
                    path.i(20.0f, 18.0f);
                    path.o(-2.0f);
                    path.h(-2.09f);
                    path.f(0.05f, -0.33f, 0.09f, -0.66f, 0.09f, -1.0f);
                    path.o(-1.0f);
                    path.h(2.0f);
                    path.o(-2.0f);
                    path.h(-2.0f);
                    path.o(-1.0f);
                    path.f(0.0f, -0.34f, -0.04f, -0.67f, -0.09f, -1.0f);
                    path.i(20.0f, 10.0f);
                    path.i(20.0f, 8.0f);
                    path.d();
                    path.k(14.0f, 16.0f);
                    path.h(-4.0f);
                    path.o(-2.0f);
                    path.h(4.0f);
                    path.o(2.0f);
                    path.d();
                    path.k(14.0f, 12.0f);
                    path.h(-4.0f);
                    path.o(-2.0f);
                    path.h(4.0f);
                    path.o(2.0f);
                    path.d();
                    VH.a(builder, path.a, fill);
                    bugIcon = builder.b();
                    Nq0.p = bugIcon;
                }
                // The icon is drawn at 22 units in the accent color. Its path is built only on the
                // first pass and reused from the static field afterwards.
                Renderer.icon(bugIcon, null, themeColors.accent, 22, composer, 3072);
                sj0.a(composer, androidx.compose.foundation.layout.c.k(gap));
                String diagTitle = StringResources.i(composer, R.string.more_diag_title);
                qo0 diagTitleStyle = Jb.b;
                composerImpl.U(-1804970178);
                Object diagCached = composerImpl.K();
                if (diagCached == empty) {
                    diagCached = new iK(22);
                    composerImpl.e0(diagCached);
                }
                Function1 diagSemantics = (Function1) diagCached;
                composerImpl.p(false);
                Renderer.text(diagTitle, diagTitleStyle, 0L, Ve0.b(baseModifier, false, diagSemantics), 0, null, composer, 48, 52);
                // Closes the header row. The hint and send button that follow sit directly in the
                // enclosing layout.
                composerImpl.p(true);
                Renderer.text(xY.l(baseModifier, 4, composer, R.string.more_diag_hint, composer), captionStyle, themeColors.textSecondary, null, 0, null, composer, 48, 56);
                sj0.a(composer, androidx.compose.foundation.layout.c.d(baseModifier, 12));
                composerImpl.U(-776183244);
                Object sendingCached = composerImpl.K();
                if (sendingCached == empty) {
                    // The sending flag starts false and is kept in a cached slot. It is created
                    // once and then changes only through the send handler that captures it.
                    sendingCached = Oi0.g(Boolean.FALSE, DX.n);
                    composerImpl.e0(sendingCached);
                }
                yW sending = (yW) sendingCached;
                composerImpl.p(false);
                String sentText = StringResources.i(composer, R.string.more_diag_sent);
                String failText = StringResources.i(composer, R.string.more_diag_fail);
                String emptyText = StringResources.i(composer, R.string.more_diag_empty);
                // Label trace: while sending is false, the button shows more_diag_send and
                // receives enabled=true. Once sending is true, it shows more_diag_sending and
                // receives enabled=false.
                String sendText = StringResources.i(composer,
                        ((Boolean) sending.getValue()).booleanValue() ? R.string.more_diag_sending
                        : R.string.more_diag_send);
                oU fullWidth = androidx.compose.foundation.layout.c.b(baseModifier, 1.0f);
                boolean enabled = !(Boolean) sending.getValue();
                composerImpl.U(-776168085);
                // The three result strings are captured by the handler, so they are part of the
                // change check. If the resources resolve to different text, for example after a
                // locale change, the handler is rebuilt with the new strings.
                boolean sendChanged = composerImpl.h(scope) | composerImpl.f(emptyText) | composerImpl.h(model) | composerImpl.f(sentText) | composerImpl.f(failText);
                Object sendCached = composerImpl.K();
                if (sendChanged || sendCached == empty) {
                    // The handler receives the scope, the sending state, the empty/sent/fail
                    // texts, the navigator and pendingState.
                    sendCached = new ln(scope, sending, emptyText, model, sentText, failText, this.pendingState);
                    composerImpl.e0(sendCached);
                }
                ValueProvider onSend = (ValueProvider) sendCached;
                composerImpl.p(false);
                // The button spans the full width. Its label and enabled flag both follow the
                // sending state read above.
                Renderer.outlinedButton(sendText, onSend, fullWidth, enabled, composer, 384, 0);
                return unit;
            }
        }
    }

    /**
     * Fixes page at 0, the confirmation panel. Its parameter order differs from the other
     * constructor: palette, then state, then scope, navigator and pendingState.
     */
    public MoreScreenContent(ColorPalette themeColors, yW state, CoroutineScope coroutineScope, Object appViewModel, yW pendingState) {
        this.page = 0;
        this.colors = themeColors;
        this.state = state;
        this.viewModel = coroutineScope;
        this.navigator = appViewModel;
        this.pendingState = pendingState;
    }
}
