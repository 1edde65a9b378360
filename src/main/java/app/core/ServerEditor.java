/*
 * Draws, as one Compose function object, either the app's main scaffold or the server editor form,
 * chosen by stateIndex, which each constructor fixes. The first constructor stores the view model,
 * layout flags and UI states for mode 0. The second stores a server and the form's field states
 * for mode 1, reusing the same fields for different values. In mode 0 invoke lays out the screen,
 * the top and bottom bars and a chain of dialogs driven by state flags; in mode 1 it hands over to
 * Content, which renders and checks the form. The nested classes are the callbacks both modes
 * remember, and Show opens the editor for the view model's selected server and writes a saved copy
 * back into the stored list.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.PowerManager;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import dev.chrisbanes.haze.HazeSourceElement;

import java.util.ArrayList;
import java.util.List;

import ru.galsaza.dmr.R;
import ru.galsaza.dmr.RadioActivity;
import ru.galsaza.dmr.billing.UpdateApi$Info;
import ru.galsaza.dmr.data.Server;
import ru.galsaza.dmr.data.ServerType;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Implements Function2 so Compose can call it with a composer and a changed mask; both arguments
 * arrive untyped and invoke casts them. Both modes share the same fields, so a field's meaning
 * depends on which constructor built the object. Read each use together with the constructor of
 * its mode.
 */
public final class ServerEditor implements Function2 {
    // 0: main screen content, 1: server editor dialog content
    public final int stateIndex;
    /**
     * Holds the MainViewModel when stateIndex is 0, and the edited Server (null for a new one)
     * when stateIndex is 1.
     */
    public final Object server;
    /**
     * Mode 0: the wide-layout flag, which puts the bar actions in the bottom bar and can hide the
     * top bar on the air route. Mode 1: the advanced flag of the form, which hides the talker
     * alias, shows the reflector picker with a talkgroup field instead of the master block, and
     * turns on the talkgroup check.
     */
    public final boolean isAdvanced;
    public final ColorPalette colors;
    /**
     * Mode 0: whether the panel from ViewModelPanel is shown at the end of invoke. Mode 1: the
     * reflector mode, which the optional-field visibility checks use as their remember key and
     * which forces those fields visible when true.
     */
    public final boolean isReflector;
    /**
     * Mode 0: the overlay-mode state that swaps the whole screen for RadioOverlayContent and turns
     * several dialogs into effects. Mode 1: the ServerType state that drives most branches of
     * Content and the validation.
     */
    public final MutableStateRef isEnabled;
    /**
     * Mode 0: the route string state, compared with "contacts" and "air" and written by the tab
     * callback. Mode 1: the talkgroup text state.
     */
    public final MutableStateRef name;
    /**
     * Mode 0: the flag that hides both bars. Mode 1: the port text state.
     */
    public final MutableStateRef callsign;
    /**
     * Mode 0: the flag that moves the overflow actions into the bottom bar. Mode 1: the server
     * name state.
     */
    public final MutableStateRef hostField;
    /**
     * Mode 0: the state the overflow menu writes, passed on as a ValueSetter. Mode 1: the callsign
     * state, which also feeds the alias placeholder.
     */
    public final MutableStateRef talkerAlias;
    /**
     * Mode 0: handed to the route content together with essid and password. Mode 1: the radio ID
     * text state; the number used for validation is portValue, not this text.
     */
    public final MutableStateRef port;
    /**
     * Mode 0: handed to the route content. Mode 1: the talker alias state.
     */
    public final MutableStateRef essid;
    /**
     * Mode 0: handed to the route content. Mode 1: the host state, checked by HostValidator both
     * under the field and in the missing list.
     */
    public final MutableStateRef password;
    /**
     * Mode 0: visibility of the sheet from ViewModelSheet. Mode 1: the selected XLX module set.
     */
    public final MutableStateRef colorCode;
    /**
     * Mode 0: receives the bottom bar's measured height through ValueCallbackImpl 20. Mode 1: the
     * current XLX module, which ModuleChipsContent keeps inside the module set.
     */
    public final MutableStateRef options;
    /**
     * Mode 0: visibility of the status dialog. Mode 1: the map from module letter to its typed
     * name.
     */
    public final MutableStateRef scan;
    /**
     * Mode 0: visibility of the exit dialog. Mode 1: the password state, shared by the XLX
     * password and the master password fields.
     */
    public final MutableStateRef contactsUrl;
    /**
     * Mode 0: the pending update info, or null when there is none. Mode 1: set true to open the
     * reflector picker.
     */
    public final MutableStateRef modelState;
    /**
     * Mode 0: whether the update dialog was dismissed. Mode 1: set true to open the master picker.
     */
    public final MutableStateRef sortState;
    /**
     * The Object-typed fields are cast per mode: modifier is the content modifier in mode 0 and
     * the ESSID state in mode 1; hazeState is the Haze state or the colour code state; modules is
     * the tab list or the options state; moduleNames is the top actions list or the scan state;
     * sink is the navigator list or the auto-unlink state.
     */
    public final Object modifier;
    public final Object hazeState;
    public final Object modules;
    public final Object moduleNames;
    public final Object sink;
    /**
     * Mode 0: the overlay host handed to showOverlay, cast back to IntStateHolder there. Mode 1:
     * the contacts URL state.
     */
    public final MutableStateRef extra;
    /**
     * Mode 0: the selected tab index for the bottom bar. Mode 1: the radio ID as a number, checked
     * against the type's range when the form is validated.
     */
    public final int portValue;
    /**
     * Mode 0: the Context, which may be a RadioActivity. Mode 1: the cancel action bound to the
     * cancel button.
     */
    public final Object aux;
    /**
     * Mode 0: the overflow menu's action callback. Mode 1: receives the Server built by
     * EditorSave.
     */
    public final ValueCallback onSave;
    /**
     * Mode 0: hides the top bar on the contacts route. Mode 1: enables the save button.
     */
    public final boolean isSaving;
    /**
     * Mode 0: the top bar title string. Mode 1: an extra state handed to EditorSave.
     */
    public final Object auxState;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (stateIndex) {
            case 0:
                {
                    UiComposer composer = (UiComposer) obj;
                    // Only the low two bits of the changed mask are read; when they equal 2 and
                    // the composer allows skipping, the previous output is kept and nothing below
                    // runs.
                    int changedBits = ((Number) obj2).intValue() & 3;
                    Unit unit = Unit.INSTANCE;
                    if (changedBits == 2) {
                        Composer2 composer2 = (Composer2) composer;
                        if (composer2.skipping()) {
                            composer2.skipToGroupEnd();
                            return unit;
                        }
                    }
                    BaseModifier emptyModifier = BaseModifier.INSTANCE;
                    FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
                    BoxAlignment topStart = Alignments.TOP_START;
                    // The root is a box filling the screen, aligned top-start, so that the bars
                    // and dialogs drawn later can sit over the screen content.
                    BoxPolicy rootPolicy = BoxPolicies.measurePolicy(topStart, false);
                    Composer2 composer2 = (Composer2) composer;
                    int rootKeyHash = composer2.compoundKeyHash;
                    LocalMap rootLocals = composer2.currentCompositionLocalMap();
                    UiModifier rootModifier = ModifierMaterializer.materialize(composer, fillMaxSize);
                    NodeConstructor constructor = UiNodeOps.CONSTRUCTOR;
                    // Emits the root layout node: createNode on the first composition, useNode to
                    // reuse the node on later ones. The setters that follow push the measure
                    // policy, composition locals and modifier onto that node. The node stays open
                    // through both branches and is closed by the endGroup(true) just before the
                    // return.
                    composer2.startReusableNode();
                    if (composer2.isInserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    NodeSetter setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
                    ComposeOps.applyUpdate(rootPolicy, composer, setMeasurePolicy);
                    NodeSetter setLocals = UiNodeOps.SET_LOCALS;
                    ComposeOps.applyUpdate(rootLocals, composer, setLocals);
                    NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
                    // The key hash is written only when inserting or when the remembered value
                    // differs, so an unchanged hash is not set again on each recomposition.
                    if (composer2.isInserting || !Checks.areEqual(composer2.rememberedValue(), rootKeyHash)) {
                        KeyHashUtil.applyKeyHash(rootKeyHash, composer2, rootKeyHash, setKeyHash);
                    }
                    NodeSetter setModifier = UiNodeOps.SET_MODIFIER;
                    ComposeOps.applyUpdate(rootModifier, composer, setModifier);
                    // Box scope used further down to align the bottom bar to the bottom centre of
                    // this root box.
                    androidx.compose.foundation.layout.a boxScope = androidx.compose.foundation.layout.a.a;
                    StateRef overlayState = this.isEnabled;
                    boolean overlayMode = (Boolean) overlayState.getValue();
                    MainViewModel viewModel = (MainViewModel) this.server;
                    MutableStateRef routeState = this.name;
                    MutableStateRef barActionsState = this.hostField;
                    ArrayList topActions = (ArrayList) moduleNames;
                    ShapeRef rectangle = ShapeDefaults.RECTANGLE;
                    ColorPalette colors = this.colors;
                    UiModifier contentModifier = (UiModifier) this.modifier;
                    boolean wideLayout = this.isAdvanced;
                    HazeStateRef haze = (HazeStateRef) this.hazeState;
                    MutableStateRef hideBarsState = this.callsign;
                    ValueCallback onAction = this.onSave;
                    MutableStateRef actionState = this.talkerAlias;
                    MutableStateRef sheetState = this.colorCode;
                    // Overlay mode replaces the usual column with RadioOverlayContent. The two
                    // branches sit in separate replace groups, so their remembered slots do not
                    // mix when the mode flips.
                    if (overlayMode) {
                        composer2.startReplaceGroup(-1786832527);
                        // The text scale setting is animated and applied as a percentage on top of
                        // the system font scale. Example: fontScale 1.0 and a scale of 120 give
                        // 1.0 × 120 / 100 = 1.2; the density value itself is passed through
                        // unchanged.
                        StateRef scale = ComposeOps.animateInt(viewModel.settings.textScale, 100, null, composer, 48, 2);
                        CompositionLocalKey densityKey = UiLocals.DENSITY;
                        DensityInfo density = (DensityInfo) composer2.consume(densityKey);
                        float densityValue = density.density();
                        float fontScale = density.fontScale() * ((Number) scale.getValue()).intValue() / 100.0F;
                        // Providing the new density to the local makes text inside the overlay
                        // content use the scaled font; content outside this call keeps the
                        // original density.
                        ComposeHelpers.provideLocal(densityKey.provides(new DensityValue(densityValue, fontScale)),
                                ComposableBlocks.remember(791350842, new RadioOverlayContent(viewModel, 2), composer), composer, 56);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(-57619806);
                        // The normal branch is a column filled with the palette's background in a
                        // rectangle shape, followed by the caller's content modifier. It holds the
                        // top bar first and then the screen area, which takes the remaining
                        // height.
                        UiModifier columnModifier = androidx.compose.foundation.a.a(fillMaxSize, colors.background, rectangle)
                                .then(contentModifier);
                        ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
                        int columnKeyHash = composer2.compoundKeyHash;
                        LocalMap columnLocals = composer2.currentCompositionLocalMap();
                        UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
                        composer2.startReusableNode();
                        if (composer2.isInserting) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        ComposeOps.applyUpdate(columnPolicy, composer, setMeasurePolicy);
                        ComposeOps.applyUpdate(columnLocals, composer, setLocals);
                        if (composer2.isInserting || !Checks.areEqual(composer2.rememberedValue(), columnKeyHash)) {
                            KeyHashUtil.applyKeyHash(columnKeyHash, composer2, columnKeyHash, setKeyHash);
                        }
                        ComposeOps.applyUpdate(columnMaterialized, composer, setModifier);
                        ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
                        composer2.startReplaceGroup(1533397330);
                        // The top bar is left out when the contacts route is shown and isSaving is
                        // set, when hideBars is true, or on the air route whenever bar actions are
                        // on or the layout is wide. Example: route "air" with wideLayout true
                        // fails the last part, so there is no top bar; any other route with
                        // hideBars false and the contacts rule not met shows it.
                        if ((!Checks.areEqual((String) routeState.getValue(), "contacts") || !this.isSaving)
                                && (!(Boolean) hideBarsState.getValue()
                                        && (!Checks.areEqual((String) routeState.getValue(), "air")
                                                || !(Boolean) barActionsState.getValue() && !wideLayout))) {
                            // TopBarContent shows the overflow menu only in the cases where the
                            // bottom bar does not carry it, so the menu appears in one bar at a
                            // time.
                            ComposableBlock topBarActions = ComposableBlocks.remember(-185742852,
                                    new TopBarContent(wideLayout, colors, topActions, onAction, barActionsState, actionState), composer);
                            ComposeComponents.topBar((String) auxState, topBarActions, composer, 48);
                        }
                        composer2.endGroup(false);
                        // Weight 1 gives the screen area all the height the top bar leaves. The
                        // modifier is then marked as a Haze source, so the bottom bar's Haze style
                        // can draw the content beneath it.
                        UiModifier screenModifier = androidx.compose.foundation.layout.c.b(
                                columnScope.weight(emptyModifier, 1.0F, true), 1.0F);
                        UiModifier hazeSource = screenModifier.then(new HazeSourceElement(haze, 0.0F, null));
                        BoxPolicy screenPolicy = BoxPolicies.measurePolicy(topStart, false);
                        int screenKeyHash = composer2.compoundKeyHash;
                        LocalMap screenLocals = composer2.currentCompositionLocalMap();
                        UiModifier screenMaterialized = ModifierMaterializer.materialize(composer, hazeSource);
                        composer2.startReusableNode();
                        if (composer2.isInserting) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        ComposeOps.applyUpdate(screenPolicy, composer, setMeasurePolicy);
                        ComposeOps.applyUpdate(screenLocals, composer, setLocals);
                        if (composer2.isInserting || !Checks.areEqual(composer2.rememberedValue(), screenKeyHash)) {
                            KeyHashUtil.applyKeyHash(screenKeyHash, composer2, screenKeyHash, setKeyHash);
                        }
                        ComposeOps.applyUpdate(screenMaterialized, composer, setModifier);
                        String route = (String) routeState.getValue();
                        MutableStateRef passwordState = this.password;
                        MutableStateRef portState = this.port;
                        MutableStateRef essidState = this.essid;
                        // animatedContent is keyed by the route string, so a route change animates
                        // between screens; "screen" is its label. ScreenContainers.Route receives
                        // the states the route screens read and write.
                        ComposeWidgets.animatedContent(route, null, null, "screen",
                                ComposableBlocks.remember(-76004483, new ScreenContainers.Route(viewModel, portState, essidState,
                                        passwordState, routeState, barActionsState, hideBarsState, sheetState), composer),
                                composer, 27648);
                        // These two endGroup(true) calls close the screen box node and then the
                        // column node, in reverse order of opening. The following endGroup(false)
                        // closes the non-overlay replace group.
                        composer2.endGroup(true);
                        composer2.endGroup(true);
                        composer2.endGroup(false);
                    }
                    composer2.startReplaceGroup(-57519383);
                    boolean tallWideLayout;
                    // A wide layout counts as tall when the current Configuration reports at least
                    // 480 dp of screen height. The result is passed to both the bottom bar and its
                    // menu.
                    if (wideLayout && ((Configuration) composer2.consume(AndroidCompositionLocals_androidKt.a)).screenHeightDp >= 480) {
                        tallWideLayout = true;
                    } else {
                        tallWideLayout = false;
                    }
                    composer2.endGroup(false);
                    composer2.startReplaceGroup(-57514233);
                    boolean overlayNow = (Boolean) overlayState.getValue();
                    EmptyMarker empty = ComposerDefaults.EMPTY;
                    // The bottom bar is drawn only outside overlay mode and while the bars are not
                    // hidden.
                    if (!overlayNow && !(Boolean) hideBarsState.getValue()) {
                        // The bar is expanded when the actions sit in it, either because
                        // barActionsState asks for it or because the layout is wide.
                        boolean expanded = (Boolean) barActionsState.getValue() || wideLayout;
                        UiModifier barAlign = boxScope.a(Alignments.BOTTOM_CENTER).then(contentModifier);
                        composer2.startReplaceGroup(-57507506);
                        // The measure callback is remembered without keys: it only writes into the
                        // height state, so one instance serves all recompositions.
                        Object measuredCallback = composer2.rememberedValue();
                        if (measuredCallback == empty) {
                            MutableStateRef barHeight = this.options;
                            measuredCallback = new ValueCallbackImpl(barHeight, 20);
                            composer2.updateRememberedValue(measuredCallback);
                        }
                        ValueCallback onBarMeasured = (ValueCallback) measuredCallback;
                        composer2.endGroup(false);
                        // Attaches the measured-size callback to the aligned bar modifier, so each
                        // layout pass reports the bar's current size into the height state.
                        UiModifier barModifier = androidx.compose.ui.layout.a.d(barAlign, onBarMeasured);
                        UiModifier barBackground;
                        // On API 31 and later the bar gets a Haze style over the shared haze
                        // state: the background colour plus one tint of the surface colour at
                        // alpha 0.3. Older releases get a plain surface-coloured rectangle
                        // instead.
                        if (Build.VERSION.SDK_INT >= 31) {
                            Object styleDefaults = HazeStyleSpec.DEFAULT;
                            long background = colors.background;
                            Object tintDefaults = HazeTintSpec.UNSPECIFIED;
                            long tintColor = ColorUtil.withAlpha(colors.surface, 0.3F);
                            HazeTintSpec tint = new HazeTintSpec(3, tintColor);
                            HazeTintSpec fallbackTint = HazeTintSpec.UNSPECIFIED;
                            List tints = kotlin.collections.CollectionsKt.listOf(tint);
                            barBackground = dev.chrisbanes.haze.a.a(haze, new HazeStyleSpec(background, tints, 24, -1.0F, fallbackTint));
                        } else {
                            barBackground = androidx.compose.foundation.a.a(emptyModifier, colors.surface, rectangle);
                        }
                        composer2.startReplaceGroup(-57490715);
                        // Bar actions are built only when they live in the bottom bar; otherwise
                        // null is passed and the top bar shows them, matching the test in
                        // TopBarContent.
                        ComposableBlock barActions = !((Boolean) barActionsState.getValue()).booleanValue() && !wideLayout ? null
                                : ComposableBlocks.remember(1414939923,
                                        new MoreMenuContent(tallWideLayout, wideLayout, topActions, onAction, (ValueSetter) actionState, colors), composer);
                        composer2.endGroup(false);
                        composer2.startReplaceGroup(-57513809);
                        // The navigator list maps a tab index to its route string.
                        List navigator = (List) sink;
                        boolean navigatorChanged = composer2.changedInstance(navigator);
                        Object selectCallback = composer2.rememberedValue();
                        // The tab callback is rebuilt when the navigator list instance changes, so
                        // a tab index is looked up in the list passed on this composition.
                        if (navigatorChanged || selectCallback == empty) {
                            selectCallback = new CapturingLambda(navigator, 5, routeState);
                            composer2.updateRememberedValue(selectCallback);
                        }
                        ValueCallback onTabSelected = (ValueCallback) selectCallback;
                        composer2.endGroup(false);
                        // The bottom bar gets the tab list, the selected index and the flags
                        // computed above; its modifier already carries the alignment, the content
                        // modifier and the measure callback.
                        ComposeComponents.bottomBar((ArrayList) modules, portValue, onTabSelected, expanded, false, tallWideLayout,
                                barActions, barModifier, barBackground, composer, 0);
                    }
                    composer2.endGroup(false);
                    composer2.startReplaceGroup(-57440071);
                    // The status path collects the view model's status text, starts StatusEffect,
                    // raises the overlay host and shows the text in a dialog. Dismissing clears
                    // the text and resets eventState through ViewModelAction 9.
                    boolean statusVisible = (Boolean) this.scan.getValue();
                    IntStateHolder overlayHost = (IntStateHolder) extra;
                    if (statusVisible) {
                        StateRef status = ComposeOps.collectAsState(viewModel.statusText, composer);
                        composer2.startReplaceGroup(-57433766);
                        boolean viewModelChanged = composer2.changedInstance(viewModel);
                        Object effectBlock = composer2.rememberedValue();
                        // StatusEffect is rebuilt when the view model instance changes; otherwise
                        // the remembered one is reused.
                        if (viewModelChanged || effectBlock == empty) {
                            effectBlock = new StatusEffect(viewModel, null);
                            composer2.updateRememberedValue(effectBlock);
                        }
                        Function2 statusEffect = (Function2) effectBlock;
                        composer2.endGroup(false);
                        // The effect is keyed on Unit, a constant key, so recompositions do not
                        // change its key.
                        RadioDialogs.launchedEffect(unit, composer, statusEffect);
                        // The update and battery dialogs raise the same overlay host before they
                        // are shown.
                        RadioDialogs.showOverlay(overlayHost, composer, 6);
                        String statusValue = (String) status.getValue();
                        composer2.startReplaceGroup(-57429449);
                        boolean viewModelChangedAgain = composer2.changedInstance(viewModel);
                        Object dismissBlock = composer2.rememberedValue();
                        if (viewModelChangedAgain || dismissBlock == empty) {
                            dismissBlock = new ViewModelAction(viewModel, 9);
                            composer2.updateRememberedValue(dismissBlock);
                        }
                        ValueProvider onStatusDismiss = (ValueProvider) dismissBlock;
                        composer2.endGroup(false);
                        RadioDialogs.statusDialog(statusValue, onStatusDismiss, composer, 0);
                    }
                    composer2.endGroup(false);
                    // The message is collected on each composition; null means nothing to show. In
                    // overlay mode the message goes to MessageEffect keyed on the message text, so
                    // a new message gives a new key. Otherwise a dialog shows it, and dismissing
                    // sets the message back to null.
                    String message = (String) ComposeOps.collectAsState(viewModel.message, composer).getValue();
                    composer2.startReplaceGroup(-57421330);
                    if (message != null) {
                        if ((Boolean) overlayState.getValue()) {
                            composer2.startReplaceGroup(296714629);
                            composer2.startReplaceGroup(1533598806);
                            boolean viewModelChanged = composer2.changedInstance(viewModel);
                            Object effectBlock = composer2.rememberedValue();
                            if (viewModelChanged || effectBlock == empty) {
                                effectBlock = new MessageEffect(viewModel, null);
                                composer2.updateRememberedValue(effectBlock);
                            }
                            Function2 messageEffect = (Function2) effectBlock;
                            composer2.endGroup(false);
                            RadioDialogs.launchedEffect(message, composer, messageEffect);
                            composer2.endGroup(false);
                        } else {
                            composer2.startReplaceGroup(1533601191);
                            composer2.startReplaceGroup(1533601302);
                            boolean viewModelChanged = composer2.changedInstance(viewModel);
                            Object dismissBlock = composer2.rememberedValue();
                            if (viewModelChanged || dismissBlock == empty) {
                                dismissBlock = new ViewModelAction(viewModel, 10);
                                composer2.updateRememberedValue(dismissBlock);
                            }
                            ValueProvider onMessageDismiss = (ValueProvider) dismissBlock;
                            composer2.endGroup(false);
                            ComposeComponents.dialog(onMessageDismiss,
                                    ComposableBlocks.remember(-1658157472, new MessageDialogContent(message, colors, viewModel), composer),
                                    composer, 48);
                            composer2.endGroup(false);
                        }
                    }
                    composer2.endGroup(false);
                    composer2.startReplaceGroup(-57388645);
                    // The sheet's dismiss action is remembered once; DismissLambda 23 writes false
                    // into the sheet flag.
                    if ((Boolean) sheetState.getValue()) {
                        composer2.startReplaceGroup(-57387096);
                        Object dismissBlock = composer2.rememberedValue();
                        if (dismissBlock == empty) {
                            dismissBlock = new DismissLambda(sheetState, 23);
                            composer2.updateRememberedValue(dismissBlock);
                        }
                        ValueProvider onSheetDismiss = (ValueProvider) dismissBlock;
                        composer2.endGroup(false);
                        ViewModelSheet.show(viewModel, onSheetDismiss, composer, 48);
                    }
                    composer2.endGroup(false);
                    composer2.startReplaceGroup(-57382740);
                    // Exit dialog: the remembered DismissLambda 24 writes false into this flag,
                    // and ContextDialogContent writes it false as well before shutting the app
                    // down.
                    MutableStateRef infoState = this.contactsUrl;
                    boolean infoVisible = (Boolean) infoState.getValue();
                    Context context = (Context) aux;
                    if (infoVisible) {
                        composer2.startReplaceGroup(-57382006);
                        Object dismissBlock = composer2.rememberedValue();
                        if (dismissBlock == empty) {
                            dismissBlock = new DismissLambda(infoState, 24);
                            composer2.updateRememberedValue(dismissBlock);
                        }
                        ValueProvider onInfoDismiss = (ValueProvider) dismissBlock;
                        composer2.endGroup(false);
                        ComposeComponents.dialog(onInfoDismiss,
                                ComposableBlocks.remember(984950641, new ContextDialogContent(colors, context, infoState, 1), composer),
                                composer, 54);
                    }
                    composer2.endGroup(false);
                    StateRef updateState = this.modelState;
                    MutableStateRef updateDismissed;
                    // The update dialog takes priority over the battery prompt: it is shown when
                    // update info exists, it was not dismissed and overlay mode is off.
                    // updateDismissed is assigned inside the condition and read only in the branch
                    // where that assignment has run.
                    if ((UpdateApi$Info) updateState.getValue() != null && !(Boolean) (updateDismissed = this.sortState).getValue()
                            && !(Boolean) overlayState.getValue()) {
                        composer2.startReplaceGroup(-1777656434);
                        RadioDialogs.showOverlay(overlayHost, composer, 6);
                        UpdateApi$Info info = (UpdateApi$Info) updateState.getValue();
                        // The info is read again from the state after the condition; checkNotNull
                        // throws if it is null at that read.
                        Checks.checkNotNull(info);
                        composer2.startReplaceGroup(-57340915);
                        Object dismissBlock = composer2.rememberedValue();
                        if (dismissBlock == empty) {
                            // DismissLambda 25 writes true into the dismissed flag, so the else
                            // branch with the battery prompt is taken on the next composition.
                            dismissBlock = new DismissLambda(updateDismissed, 25);
                            composer2.updateRememberedValue(dismissBlock);
                        }
                        ValueProvider onUpdateDismiss = (ValueProvider) dismissBlock;
                        composer2.endGroup(false);
                        // The update dialog receives the view model as well as the info, along
                        // with its dismiss action.
                        RadioDialogs.updateDialog(viewModel, info, onUpdateDismiss, composer, 384);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(-1777496102);
                        RadioActivity activity;
                        // Only a RadioActivity context is asked about battery optimisation; any
                        // other context leaves activity null and the prompt off.
                        if (context instanceof RadioActivity) {
                            activity = (RadioActivity) context;
                        } else {
                            activity = null;
                        }
                        composer2.startReplaceGroup(-57333867);
                        Object dismissedValue = composer2.rememberedValue();
                        if (dismissedValue == empty) {
                            // The prompt's own dismissed flag is a remembered state starting at
                            // FALSE, so a dismissal holds only while this group stays in
                            // composition.
                            dismissedValue = ComposeOps.mutableStateOf(Boolean.FALSE, StartArrangement.EQUALITY_POLICY);
                            composer2.updateRememberedValue(dismissedValue);
                        }
                        MutableStateRef batteryPromptDismissed = (MutableStateRef) dismissedValue;
                        Object promptValue = LayoutHelpers.endAndRemember(composer2, false, -57331770);
                        // Whether to prompt is worked out on the first composition of this group
                        // and then remembered: true only when the activity exists, PowerManager is
                        // available and the package is not exempt from battery optimisations.
                        // Example: a RadioActivity whose package is already exempt gives false, so
                        // neither the effect nor the dialog runs.
                        if (promptValue == empty) {
                            boolean needsPrompt;
                            if (activity != null) {
                                PowerManager powerManager = activity.getSystemService(PowerManager.class);
                                if (powerManager == null ? false
                                        : !powerManager.isIgnoringBatteryOptimizations(activity.getPackageName())) {
                                    needsPrompt = true;
                                } else {
                                    needsPrompt = false;
                                }
                            } else {
                                needsPrompt = false;
                            }
                            promptValue = needsPrompt;
                            composer2.updateRememberedValue(promptValue);
                        }
                        boolean showBatteryPrompt = (Boolean) promptValue;
                        composer2.endGroup(false);
                        if (showBatteryPrompt && !(Boolean) batteryPromptDismissed.getValue()) {
                            // In overlay mode no dialog is drawn; BatteryCheckEffect is started
                            // instead, rebuilt when the activity object changes. Otherwise the
                            // overlay host is raised and a dialog offers BatteryOptimizationAction
                            // or DismissLambda 26, which sets the dismissed flag true.
                            if ((Boolean) overlayState.getValue()) {
                                composer2.startReplaceGroup(-1777143353);
                                composer2.startReplaceGroup(-57320496);
                                boolean activityChanged = composer2.changed(activity);
                                Object effectBlock = composer2.rememberedValue();
                                if (activityChanged || effectBlock == empty) {
                                    effectBlock = new BatteryCheckEffect(activity, batteryPromptDismissed, null);
                                    composer2.updateRememberedValue(effectBlock);
                                }
                                Function2 batteryEffect = (Function2) effectBlock;
                                composer2.endGroup(false);
                                RadioDialogs.launchedEffect(unit, composer, batteryEffect);
                                composer2.endGroup(false);
                            } else {
                                composer2.startReplaceGroup(-1776844327);
                                RadioDialogs.showOverlay(overlayHost, composer, 6);
                                composer2.startReplaceGroup(-57314160);
                                boolean activityChanged = composer2.changed(activity);
                                Object settingsBlock = composer2.rememberedValue();
                                if (activityChanged || settingsBlock == empty) {
                                    settingsBlock = new BatteryOptimizationAction(activity, 4, batteryPromptDismissed);
                                    composer2.updateRememberedValue(settingsBlock);
                                }
                                ValueProvider onOpenSettings = (ValueProvider) settingsBlock;
                                Object dismissBlock = LayoutHelpers.endAndRemember(composer2, false, -57311090);
                                if (dismissBlock == empty) {
                                    dismissBlock = new DismissLambda(batteryPromptDismissed, 26);
                                    composer2.updateRememberedValue(dismissBlock);
                                }
                                ValueProvider onPromptDismiss = (ValueProvider) dismissBlock;
                                composer2.endGroup(false);
                                RadioDialogs.batteryOptimizationDialog(onOpenSettings, onPromptDismiss, composer, 48);
                                composer2.endGroup(false);
                            }
                        }
                        composer2.endGroup(false);
                    }
                    composer2.startReplaceGroup(-57300092);
                    // When isReflector is set the panel is composed last; its action sets
                    // navigateTrigger through ViewModelAction 11.
                    if (this.isReflector) {
                        composer2.startReplaceGroup(-57297592);
                        boolean viewModelChanged = composer2.changedInstance(viewModel);
                        Object dismissBlock = composer2.rememberedValue();
                        if (viewModelChanged || dismissBlock == empty) {
                            dismissBlock = new ViewModelAction(viewModel, 11);
                            composer2.updateRememberedValue(dismissBlock);
                        }
                        ValueProvider onPanelDismiss = (ValueProvider) dismissBlock;
                        composer2.endGroup(false);
                        ViewModelPanel.show(viewModel, onPanelDismiss, composer, 0);
                    }
                    composer2.endGroup(false);
                    // Closes the root box node opened at the start, on both the overlay and the
                    // normal path.
                    composer2.endGroup(true);
                    return unit;
                }
            default:
                // Any stateIndex other than 0, which in the constructors means 1, renders the
                // editor form.
                Content((UiComposer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds mode 0. Parameters land in fields named after form values, so this mapping is the key
     * to reading invoke; the overlay host is stored in extra through a cast to MutableStateRef.
     */
    public ServerEditor(MainViewModel viewModel, ColorPalette colors, UiModifier contentModifier, boolean wideLayout,
            HazeStateRef hazeState, ArrayList navItems, int selectedTab, List navigator, IntStateHolder overlayHost,
            Context context, boolean showPanel, MutableStateRef overlayMode, boolean hideContactsTopBar, String title,
            MutableStateRef route, MutableStateRef hideBars, MutableStateRef showBarActions, ArrayList topActions,
            ValueCallback onAction, MutableStateRef actionState, MutableStateRef port, MutableStateRef essid,
            MutableStateRef password, MutableStateRef sheetVisible, MutableStateRef barHeight, MutableStateRef statusVisible,
            MutableStateRef infoVisible, MutableStateRef updateInfo, MutableStateRef updateDismissed) {
        this.stateIndex = 0;
        this.server = viewModel;
        this.colors = colors;
        this.modifier = contentModifier;
        this.isAdvanced = wideLayout;
        this.hazeState = hazeState;
        this.modules = navItems;
        this.portValue = selectedTab;
        this.sink = navigator;
        this.extra = (MutableStateRef) overlayHost;
        this.aux = context;
        this.isReflector = showPanel;
        this.isEnabled = overlayMode;
        this.isSaving = hideContactsTopBar;
        this.auxState = title;
        this.name = route;
        this.callsign = hideBars;
        this.hostField = showBarActions;
        this.moduleNames = topActions;
        this.onSave = onAction;
        this.talkerAlias = actionState;
        this.port = port;
        this.essid = essid;
        this.password = password;
        this.colorCode = sheetVisible;
        this.options = barHeight;
        this.scan = statusVisible;
        this.contactsUrl = infoVisible;
        this.modelState = updateInfo;
        this.sortState = updateDismissed;
    }

    /**
     * Builds mode 1 for the form. The mapping is shifted: talkgroup goes into name, port into
     * callsign, name into hostField, host into password and password into contactsUrl, among
     * others. Content reads each field under its form meaning.
     */
    public ServerEditor(Server server, boolean advanced, ColorPalette colors, boolean reflectorMode,
            MutableStateRef serverType, MutableStateRef talkgroup, MutableStateRef port, MutableStateRef name,
            MutableStateRef callsign, MutableStateRef radioId, MutableStateRef talkerAlias, MutableStateRef host,
            MutableStateRef moduleSet, MutableStateRef moduleSelection, MutableStateRef moduleNames,
            MutableStateRef password, MutableStateRef reflectorPickerOpen, MutableStateRef masterPickerOpen,
            MutableStateRef essid, MutableStateRef colorCode, MutableStateRef options, MutableStateRef scan,
            MutableStateRef autoUnlink, MutableStateRef contactsUrl, int radioIdValue, ValueProvider onCancel,
            ValueCallback onSave, boolean saveEnabled, MutableStateRef extraState) {
        this.stateIndex = 1;
        this.server = server;
        this.isAdvanced = advanced;
        this.colors = colors;
        this.isReflector = reflectorMode;
        this.isEnabled = serverType;
        this.name = talkgroup;
        this.callsign = port;
        this.hostField = name;
        this.talkerAlias = callsign;
        this.port = radioId;
        this.essid = talkerAlias;
        this.password = host;
        this.colorCode = moduleSet;
        this.options = moduleSelection;
        this.scan = moduleNames;
        this.contactsUrl = password;
        this.modelState = reflectorPickerOpen;
        this.sortState = masterPickerOpen;
        this.modifier = essid;
        this.hazeState = colorCode;
        this.modules = options;
        this.moduleNames = scan;
        this.sink = autoUnlink;
        this.extra = contactsUrl;
        this.portValue = radioIdValue;
        this.aux = onCancel;
        this.onSave = onSave;
        this.isSaving = saveEnabled;
        this.auxState = extraState;
    }

    /**
     * Renders the editor form top to bottom: title, type chips, name, callsign and radio ID,
     * alias, host and port, a type-dependent section, the contacts URL, a line of missing or
     * invalid fields, and the cancel and save buttons. Every input writes through a remembered
     * setter, so the form's values live in the states passed to the second constructor rather than
     * in this object.
     */
    public void Content(UiComposer composer, int changed) {
        // The same skip check as in mode 0: with no reported change the form stays as last
        // composed.
        if ((changed & 3) == 2) {
            Composer2 composer2 = (Composer2) composer;
            if (composer2.skipping()) {
                composer2.skipToGroupEnd();
                return;
            }
        }
        BaseModifier emptyModifier = BaseModifier.INSTANCE;
        VerticalArrangement top = Arrangements.TOP;
        HorizontalAlignment start = Alignments.START;
        // The form root is a top-start column with no modifier; the last endNode of this method
        // closes it.
        ColumnPolicy rootPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
        int rootKeyHash = ComposeUtil.compositeKeyHash(composer);
        Composer2 composer2 = (Composer2) composer;
        LocalMap rootLocals = composer2.currentCompositionLocals();
        UiModifier rootModifier = ModifierMaterializer.materialize(composer2, emptyModifier);
        NodeConstructor rootConstructor = UiNodeOps.constructor();
        composer2.startReusableNode();
        if (composer2.inserting()) {
            composer2.createNode(rootConstructor);
        } else {
            composer2.useNode();
        }
        ComposeOps.applyUpdate(rootPolicy, composer2, UiNodeOps.setMeasurePolicy());
        ComposeOps.applyUpdate(rootLocals, composer2, UiNodeOps.setLocals());
        NodeSetter rootKeySetter = UiNodeOps.setKeyHash();
        if (composer2.inserting() || !Checks.areEqual(composer2.rememberedValue(), rootKeyHash)) {
            KeyHashUtil.applyKeyHash(rootKeyHash, composer2, rootKeyHash, rootKeySetter);
        }
        ComposeOps.applyUpdate(rootModifier, composer2, UiNodeOps.setModifier());
        // A null server means the form creates a new entry; this value also keys the save action
        // further down.
        Server editedServer = (Server) this.server;
        int titleRes;
        // The two title strings sit in different replace groups, one per case.
        if (editedServer == null) {
            composer2.startReplaceGroup(69384803);
            titleRes = R.string.srv_dialog_new;
        } else {
            composer2.startReplaceGroup(69386244);
            titleRes = R.string.srv_dialog_edit;
        }
        String title = StringResources.get(composer2, titleRes);
        composer2.endReplaceGroup();
        TextStyleRef titleStyle = TextStyles.title;
        composer2.startReplaceGroup(69389673);
        // The title's semantics callback is remembered without keys, so one instance is reused
        // across recompositions.
        Object titleSemanticsValue = composer2.rememberedValue();
        EmptyMarker empty = ComposerDefaults.EMPTY;
        if (titleSemanticsValue == empty) {
            titleSemanticsValue = new SemanticsLambda(4);
            composer2.updateRememberedValue(titleSemanticsValue);
        }
        ValueCallback titleSemantics = (ValueCallback) titleSemanticsValue;
        composer2.endReplaceGroup();
        UiModifier titleModifier = SemanticsModifiers.semantics(emptyModifier, titleSemantics);
        ComposeComponents.text(title, titleStyle, 0L, titleModifier, 0, null, composer2, 48, 52);
        // Spacing values used across the form: 14 before the first label and 6, 8, 12, 4 and 10
        // for the smaller gaps; rowGap also spaces the rows and buttons.
        float fieldGap = 14;
        ComposeComponents.labelText(LayoutHelpers.spacedString(emptyModifier, fieldGap, composer2, R.string.srv_field_type, composer2),
                composer2, 0);
        float smallGap = 6;
        Spacers.Spacer(composer2, androidx.compose.foundation.layout.c.d(emptyModifier, smallGap));
        float chipGap = 8;
        SpacedArrangement chipRowSpacing = Arrangements.spacedBy(chipGap);
        SpacedArrangement chipColumnSpacing = Arrangements.spacedBy(chipGap);
        MutableStateRef serverTypeState = this.isEnabled;
        boolean advanced = this.isAdvanced;
        MutableStateRef talkgroupState = this.name;
        MutableStateRef portState = this.callsign;
        // The type chips flow into rows and wrap; ServerTypeChipsContent places each chip in a
        // group keyed by its ServerType ordinal.
        ComposableBlock typeChips = ComposableBlocks.remember(866563520,
                new ServerTypeChipsContent(advanced, serverTypeState, talkgroupState, portState), composer2);
        ComposeWidgets.flowRow(null, chipRowSpacing, chipColumnSpacing, 0, 0, null, typeChips, composer2, 1573296, 57);
        float labelGap = 12;
        ComposeComponents.labelText(LayoutHelpers.spacedString(emptyModifier, labelGap, composer2, R.string.srv_field_name, composer2),
                composer2, 0);
        float tinyGap = 4;
        Spacers.Spacer(composer2, androidx.compose.foundation.layout.c.d(emptyModifier, tinyGap));
        MutableStateRef nameState = this.hostField;
        String nameValue = (String) nameState.getValue();
        composer2.startReplaceGroup(69421513);
        Object nameSetter = composer2.rememberedValue();
        // ValueCallbackImpl 27 stores the name as typed; a blank name is caught later by the
        // missing-field line, not here.
        if (nameSetter == empty) {
            nameSetter = new ValueCallbackImpl(nameState, 27);
            composer2.updateRememberedValue(nameSetter);
        }
        ValueCallback onNameChange = (ValueCallback) nameSetter;
        composer2.endReplaceGroup();
        String nameLabel = StringResources.get(composer2, R.string.srv_field_name);
        ComposeComponents.textField(nameValue, onNameChange, null, "", null, false, false, nameLabel, null, composer2, 3120, 372);
        float rowGap = 10;
        Spacers.Spacer(composer2, androidx.compose.foundation.layout.c.d(emptyModifier, rowGap));
        // The identity row holds the callsign column and, except for YSF, the radio ID column,
        // both weighted 1. Without the ID column the callsign gets the row's full width.
        SpacedArrangement identitySpacing = Arrangements.spacedBy(rowGap);
        VerticalAlignment topAlignment = Alignments.TOP;
        RowPolicy identityPolicy = RowPolicies.rowMeasurePolicy(identitySpacing, topAlignment, composer2, 6);
        int identityKeyHash = ComposeUtil.compositeKeyHash(composer2);
        LocalMap identityLocals = composer2.currentCompositionLocals();
        UiModifier identityModifier = ModifierMaterializer.materialize(composer2, emptyModifier);
        NodeConstructor identityConstructor = UiNodeOps.constructor();
        composer2.startReusableNode();
        if (composer2.inserting()) {
            composer2.createNode(identityConstructor);
        } else {
            composer2.useNode();
        }
        ComposeOps.applyUpdate(identityPolicy, composer2, UiNodeOps.setMeasurePolicy());
        ComposeOps.applyUpdate(identityLocals, composer2, UiNodeOps.setLocals());
        NodeSetter identityKeySetter = UiNodeOps.setKeyHash();
        if (composer2.inserting() || !Checks.areEqual(composer2.rememberedValue(), identityKeyHash)) {
            KeyHashUtil.applyKeyHash(identityKeyHash, composer2, identityKeyHash, identityKeySetter);
        }
        ComposeOps.applyUpdate(identityModifier, composer2, UiNodeOps.setModifier());
        UiModifier callsignWeight = WeightModifiers.weight(1.0F);
        ColumnPolicy callsignPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer2, 0);
        int callsignKeyHash = ComposeUtil.compositeKeyHash(composer2);
        LocalMap callsignLocals = composer2.currentCompositionLocals();
        UiModifier callsignModifier = ModifierMaterializer.materialize(composer2, callsignWeight);
        NodeConstructor callsignConstructor = UiNodeOps.constructor();
        composer2.startReusableNode();
        if (composer2.inserting()) {
            composer2.createNode(callsignConstructor);
        } else {
            composer2.useNode();
        }
        ComposeOps.applyUpdate(callsignPolicy, composer2, UiNodeOps.setMeasurePolicy());
        ComposeOps.applyUpdate(callsignLocals, composer2, UiNodeOps.setLocals());
        NodeSetter callsignKeySetter = UiNodeOps.setKeyHash();
        if (composer2.inserting() || !Checks.areEqual(composer2.rememberedValue(), callsignKeyHash)) {
            KeyHashUtil.applyKeyHash(callsignKeyHash, composer2, callsignKeyHash, callsignKeySetter);
        }
        ComposeOps.applyUpdate(callsignModifier, composer2, UiNodeOps.setModifier());
        ComposeComponents.labelText(StringResources.get(composer2, R.string.srv_callsign), composer2, 0);
        Spacers.Spacer(composer2, androidx.compose.foundation.layout.c.d(emptyModifier, tinyGap));
        MutableStateRef callsignState = this.talkerAlias;
        String callsignValue = (String) callsignState.getValue();
        composer2.startReplaceGroup(-769775369);
        Object callsignSetter = composer2.rememberedValue();
        // ValueCallbackImpl 29 removes spaces and upper-cases. Example: typing "r0 test" stores
        // "R0TEST".
        if (callsignSetter == empty) {
            callsignSetter = new ValueCallbackImpl(callsignState, 29);
            composer2.updateRememberedValue(callsignSetter);
        }
        ValueCallback onCallsignChange = (ValueCallback) callsignSetter;
        composer2.endReplaceGroup();
        String callsignLabel = StringResources.get(composer2, R.string.srv_callsign);
        ComposeComponents.textField(callsignValue, onCallsignChange, null, "R0TEST", null, false, false, callsignLabel, null,
                composer2, 3120, 372);
        composer2.endNode();
        composer2.startReplaceGroup(-1146852761);
        ServerType currentType = ((ServerType) serverTypeState.getValue());
        MutableStateRef radioIdState = this.port;
        // YSF has no radio ID column. Other types label it by protocol: NXDN ID, P25 ID, or DMR ID
        // for the rest.
        if (currentType != ServerType.YSF) {
            UiModifier idWeight = WeightModifiers.weight(1.0F);
            ColumnPolicy idPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer2, 0);
            int idKeyHash = ComposeUtil.compositeKeyHash(composer2);
            LocalMap idLocals = composer2.currentCompositionLocals();
            UiModifier idModifier = ModifierMaterializer.materialize(composer2, idWeight);
            NodeConstructor idConstructor = UiNodeOps.constructor();
            composer2.startReusableNode();
            if (composer2.inserting()) {
                composer2.createNode(idConstructor);
            } else {
                composer2.useNode();
            }
            ComposeOps.applyUpdate(idPolicy, composer2, UiNodeOps.setMeasurePolicy());
            ComposeOps.applyUpdate(idLocals, composer2, UiNodeOps.setLocals());
            NodeSetter idKeySetter = UiNodeOps.setKeyHash();
            if (composer2.inserting() || !Checks.areEqual(composer2.rememberedValue(), idKeyHash)) {
                KeyHashUtil.applyKeyHash(idKeyHash, composer2, idKeyHash, idKeySetter);
            }
            ComposeOps.applyUpdate(idModifier, composer2, UiNodeOps.setModifier());
            String idLabel;
            switch (((ServerType) serverTypeState.getValue())) {
                case NXDN:
                    idLabel = "NXDN ID";
                    break;
                case P25:
                    idLabel = "P25 ID";
                    break;
                default:
                    idLabel = "DMR ID";
                    break;
            }
            ComposeComponents.labelText(idLabel, composer2, 0);
            Spacers.Spacer(composer2, androidx.compose.foundation.layout.c.d(emptyModifier, tinyGap));
            String idValue = ((String) radioIdState.getValue());
            composer2.startReplaceGroup(-769761730);
            Object idSetter = composer2.rememberedValue();
            if (idSetter == empty) {
                // ValueSetterImpl 0 keeps at most 9 digits; the filter, not the keyboard settings,
                // is what limits the stored text.
                idSetter = new ValueSetterImpl(radioIdState, 0);
                composer2.updateRememberedValue(idSetter);
            }
            ValueCallback onIdChange = (ValueCallback) idSetter;
            composer2.endReplaceGroup();
            // The placeholder example differs by type: a 5-digit one for NXDN, a 7-digit one
            // otherwise.
            String idPlaceholder = ((ServerType) serverTypeState.getValue()) == ServerType.NXDN ? "12345" : "2502001";
            KeyboardSettings idKeyboard = new KeyboardSettings(0, 3, 123);
            ComposeComponents.textField(idValue, onIdChange, null, idPlaceholder, idKeyboard, false, false, idLabel, null, composer2,
                    24624, 356);
            // This endNode closes the ID column; the endNode after the replace group closes the
            // whole identity row.
            composer2.endNode();
        }
        composer2.endReplaceGroup();
        composer2.endNode();
        Spacers.Spacer(composer2, androidx.compose.foundation.layout.c.d(emptyModifier, rowGap));
        composer2.startReplaceGroup(69459061);
        MutableStateRef aliasState = this.essid;
        // The talker alias field appears only in non-advanced forms. Its placeholder follows the
        // callsign: a blank callsign shows a hint string, otherwise the callsign itself. Example:
        // callsign "R0TEST" and an empty alias show R0TEST as the placeholder.
        if (!advanced) {
            ComposeComponents.labelText(StringResources.get(composer2, R.string.srv_talker_alias), composer2, 0);
            Spacers.Spacer(composer2, androidx.compose.foundation.layout.c.d(emptyModifier, tinyGap));
            String aliasValue = ((String) aliasState.getValue());
            composer2.startReplaceGroup(69466169);
            Object aliasSetter = composer2.rememberedValue();
            if (aliasSetter == empty) {
                aliasSetter = new ValueSetterImpl(aliasState, 1);
                composer2.updateRememberedValue(aliasSetter);
            }
            ValueCallback onAliasChange = (ValueCallback) aliasSetter;
            composer2.endReplaceGroup();
            composer2.startReplaceGroup(69467926);
            String currentCallsign = (String) callsignState.getValue();
            String aliasPlaceholder = kotlin.text.StringsKt.isBlank(currentCallsign)
                    ? StringResources.get(composer2, R.string.srv_talker_alias_hint) : currentCallsign;
            composer2.endReplaceGroup();
            ComposeComponents.textField(aliasValue, onAliasChange, null, aliasPlaceholder, null, false, false,
                    StringResources.get(composer2, R.string.srv_talker_alias), null, composer2, 48, 372);
            Spacers.Spacer(composer2, androidx.compose.foundation.layout.c.d(emptyModifier, rowGap));
        }
        composer2.endReplaceGroup();
        RowPolicy hostRowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(rowGap), topAlignment, composer2, 6);
        int hostRowKeyHash = ComposeUtil.compositeKeyHash(composer2);
        LocalMap hostRowLocals = composer2.currentCompositionLocals();
        UiModifier hostRowModifier = ModifierMaterializer.materialize(composer2, emptyModifier);
        NodeConstructor hostRowConstructor = UiNodeOps.constructor();
        composer2.startReusableNode();
        if (composer2.inserting()) {
            composer2.createNode(hostRowConstructor);
        } else {
            composer2.useNode();
        }
        ComposeOps.applyUpdate(hostRowPolicy, composer2, UiNodeOps.setMeasurePolicy());
        ComposeOps.applyUpdate(hostRowLocals, composer2, UiNodeOps.setLocals());
        NodeSetter hostRowKeySetter = UiNodeOps.setKeyHash();
        if (composer2.inserting() || !Checks.areEqual(composer2.rememberedValue(), hostRowKeyHash)) {
            KeyHashUtil.applyKeyHash(hostRowKeyHash, composer2, hostRowKeyHash, hostRowKeySetter);
        }
        ComposeOps.applyUpdate(hostRowModifier, composer2, UiNodeOps.setModifier());
        // The host column has weight 2 and the port column weight 1, so the host takes two thirds
        // of the width left after the spacing.
        UiModifier hostWeight = WeightModifiers.weight(2.0F);
        ColumnPolicy hostPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer2, 0);
        int hostKeyHash = ComposeUtil.compositeKeyHash(composer2);
        LocalMap hostLocals = composer2.currentCompositionLocals();
        UiModifier hostModifier = ModifierMaterializer.materialize(composer2, hostWeight);
        NodeConstructor hostConstructor = UiNodeOps.constructor();
        composer2.startReusableNode();
        if (composer2.inserting()) {
            composer2.createNode(hostConstructor);
        } else {
            composer2.useNode();
        }
        ComposeOps.applyUpdate(hostPolicy, composer2, UiNodeOps.setMeasurePolicy());
        ComposeOps.applyUpdate(hostLocals, composer2, UiNodeOps.setLocals());
        NodeSetter hostKeySetter = UiNodeOps.setKeyHash();
        if (composer2.inserting() || !Checks.areEqual(composer2.rememberedValue(), hostKeyHash)) {
            KeyHashUtil.applyKeyHash(hostKeyHash, composer2, hostKeyHash, hostKeySetter);
        }
        ComposeOps.applyUpdate(hostModifier, composer2, UiNodeOps.setModifier());
        ComposeComponents.labelText(StringResources.get(composer2, R.string.srv_field_host), composer2, 0);
        Spacers.Spacer(composer2, androidx.compose.foundation.layout.c.d(emptyModifier, tinyGap));
        MutableStateRef hostState = this.password;
        String hostValue = (String) hostState.getValue();
        composer2.startReplaceGroup(-769728658);
        Object hostSetter = composer2.rememberedValue();
        // ValueSetterImpl 2 removes spaces, so "my host.org" is stored as "myhost.org".
        if (hostSetter == empty) {
            hostSetter = new ValueSetterImpl(hostState, 2);
            composer2.updateRememberedValue(hostSetter);
        }
        ValueCallback onHostChange = (ValueCallback) hostSetter;
        composer2.endReplaceGroup();
        String hostPlaceholder;
        // Host placeholders per type; any type not listed shares a generic reflector host.
        switch (((ServerType) serverTypeState.getValue())) {
            case BRANDMEISTER:
                hostPlaceholder = "2502.master.brandmeister.network";
                break;
            case XLX:
                hostPlaceholder = "xlx.example.ru";
                break;
            case HBLINK:
                hostPlaceholder = "hblink.example.ru";
                break;
            default:
                hostPlaceholder = "reflector.example.ru";
                break;
        }
        String hostLabel = StringResources.get(composer2, R.string.srv_field_host);
        ComposeComponents.textField(hostValue, onHostChange, null, hostPlaceholder, null, false, false, hostLabel, null, composer2,
                48, 372);
        composer2.startReplaceGroup(-769712061);
        // The invalid-host note shows only for non-blank text that HostValidator rejects; a blank
        // host gets no note here and is left to the missing-field line.
        boolean hostBlank = kotlin.text.StringsKt.isBlank((String) hostState.getValue());
        ColorPalette colors = this.colors;
        if (!hostBlank && !HostValidator.isValid((String) hostState.getValue())) {
            String invalidHost = LayoutHelpers.spacedString(emptyModifier, tinyGap, composer2, R.string.srv_host_invalid, composer2);
            TextStyleRef invalidStyle = TextStyles.bodySmall;
            long invalidColor = colors.errorColor;
            composer2.startReplaceGroup(-769702784);
            Object invalidSemanticsValue = composer2.rememberedValue();
            if (invalidSemanticsValue == empty) {
                invalidSemanticsValue = new SemanticsLambda(6);
                composer2.updateRememberedValue(invalidSemanticsValue);
            }
            ValueCallback invalidSemantics = (ValueCallback) invalidSemanticsValue;
            composer2.endReplaceGroup();
            UiModifier invalidModifier = SemanticsModifiers.semantics(emptyModifier, invalidSemantics);
            ComposeComponents.text(invalidHost, invalidStyle, invalidColor, invalidModifier, 0, null, composer2, 48, 48);
        }
        composer2.endReplaceGroup();
        composer2.endNode();
        UiModifier portWeight = WeightModifiers.weight(1.0F);
        ColumnPolicy portPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer2, 0);
        int portKeyHash = ComposeUtil.compositeKeyHash(composer2);
        LocalMap portLocals = composer2.currentCompositionLocals();
        UiModifier portModifier = ModifierMaterializer.materialize(composer2, portWeight);
        NodeConstructor portConstructor = UiNodeOps.constructor();
        composer2.startReusableNode();
        if (composer2.inserting()) {
            composer2.createNode(portConstructor);
        } else {
            composer2.useNode();
        }
        ComposeOps.applyUpdate(portPolicy, composer2, UiNodeOps.setMeasurePolicy());
        ComposeOps.applyUpdate(portLocals, composer2, UiNodeOps.setLocals());
        NodeSetter portKeySetter = UiNodeOps.setKeyHash();
        if (composer2.inserting() || !Checks.areEqual(composer2.rememberedValue(), portKeyHash)) {
            KeyHashUtil.applyKeyHash(portKeyHash, composer2, portKeyHash, portKeySetter);
        }
        ComposeOps.applyUpdate(portModifier, composer2, UiNodeOps.setModifier());
        ComposeComponents.labelText(StringResources.get(composer2, R.string.srv_field_port), composer2, 0);
        Spacers.Spacer(composer2, androidx.compose.foundation.layout.c.d(emptyModifier, tinyGap));
        String portText = (String) portState.getValue();
        composer2.startReplaceGroup(-769694339);
        Object portSetter = composer2.rememberedValue();
        // ValueSetterImpl 3 keeps at most 5 digits. Example: "80a80 80" stores "80808"; an empty
        // field or a port of 0 is reported missing further down.
        if (portSetter == empty) {
            portSetter = new ValueSetterImpl(portState, 3);
            composer2.updateRememberedValue(portSetter);
        }
        ValueCallback onPortChange = (ValueCallback) portSetter;
        composer2.endReplaceGroup();
        KeyboardSettings portKeyboard = new KeyboardSettings(0, 3, 123);
        String portLabel = StringResources.get(composer2, R.string.srv_field_port);
        ComposeComponents.textField(portText, onPortChange, null, null, portKeyboard, false, false, portLabel, null, composer2,
                24624, 364);
        composer2.endNode();
        // The first endNode closes the port column and the second the host-and-port row.
        composer2.endNode();
        Spacers.Spacer(composer2, androidx.compose.foundation.layout.c.d(emptyModifier, labelGap));
        ServerType typeForSection = ((ServerType) serverTypeState.getValue());
        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
        boolean reflectorMode = this.isReflector;
        MutableStateRef moduleSetState = this.colorCode;
        MutableStateRef moduleSelectionState = this.options;
        MutableStateRef moduleNameState = this.scan;
        MutableStateRef passwordState = this.contactsUrl;
        // The Object-typed fields are cast to the states they hold in this mode, so the whole
        // section and the save action can use them.
        MutableStateRef essidState = (MutableStateRef) this.modifier;
        MutableStateRef colorCodeState = (MutableStateRef) this.hazeState;
        MutableStateRef optionsState = (MutableStateRef) modules;
        MutableStateRef scanState = (MutableStateRef) moduleNames;
        MutableStateRef autoUnlinkState = (MutableStateRef) sink;
        // Type-dependent section: XLX gets module chips, module names and an XLX password. Other
        // types split on the advanced flag into a reflector picker with a talkgroup field, or the
        // master settings block.
        if (typeForSection == ServerType.XLX) {
            composer2.startReplaceGroup(-2139610175);
            ComposeComponents.labelText(StringResources.get(composer2, R.string.srv_field_modules), composer2, 0);
            Spacers.Spacer(composer2, androidx.compose.foundation.layout.c.d(emptyModifier, smallGap));
            SpacedArrangement moduleRowSpacing = Arrangements.spacedBy(smallGap);
            SpacedArrangement moduleColumnSpacing = Arrangements.spacedBy(smallGap);
            ModuleChipsContent moduleChipsContent = new ModuleChipsContent(moduleSetState, moduleSelectionState);
            ComposableBlock moduleChips = ComposableBlocks.remember(953051566, moduleChipsContent, composer2);
            ComposeWidgets.flowRow(null, moduleRowSpacing, moduleColumnSpacing, 0, 0, null, moduleChips, composer2, 1573296, 57);
            ComposeComponents.labelText(
                    LayoutHelpers.spacedString(emptyModifier, rowGap, composer2, R.string.srv_field_module_names, composer2), composer2, 0);
            Spacers.Spacer(composer2, androidx.compose.foundation.layout.c.d(emptyModifier, smallGap));
            composer2.startReplaceGroup(69555171);
            // One row per selected module in sorted order, each with the letter in a fixed-size
            // label beside a field for its name. Sorting means a module's row moves when letters
            // before it are added or removed.
            for (String module : (List<String>) kotlin.collections.CollectionsKt.sorted((Iterable) moduleSetState.getValue())) {
                UiModifier moduleRowPadding = androidx.compose.foundation.layout.b.j(emptyModifier, 0.0F, 0.0F, 0.0F, smallGap, 7);
                StartArrangement startArrangement = Arrangements.START;
                RowPolicy modulePolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composer2, 48);
                int moduleKeyHash = ComposeUtil.compositeKeyHash(composer2);
                LocalMap moduleLocals = composer2.currentCompositionLocals();
                UiModifier moduleModifier = ModifierMaterializer.materialize(composer2, moduleRowPadding);
                NodeConstructor moduleConstructor = UiNodeOps.constructor();
                composer2.startReusableNode();
                if (composer2.inserting()) {
                    composer2.createNode(moduleConstructor);
                } else {
                    composer2.useNode();
                }
                ComposeOps.applyUpdate(modulePolicy, composer2, UiNodeOps.setMeasurePolicy());
                ComposeOps.applyUpdate(moduleLocals, composer2, UiNodeOps.setLocals());
                NodeSetter moduleKeySetter = UiNodeOps.setKeyHash();
                if (composer2.inserting() || !Checks.areEqual(composer2.rememberedValue(), moduleKeyHash)) {
                    KeyHashUtil.applyKeyHash(moduleKeyHash, composer2, moduleKeyHash, moduleKeySetter);
                }
                ComposeOps.applyUpdate(moduleModifier, composer2, UiNodeOps.setModifier());
                TextStyleRef moduleLabelStyle = TextStyles.LABEL_SMALL;
                UiModifier moduleLabelSize = androidx.compose.foundation.layout.c.k(28);
                ComposeComponents.text(module, moduleLabelStyle, 0L, moduleLabelSize, 0, null, composer2, 3120, 52);
                // The name is looked up by letter; a module without an entry shows an empty field,
                // and nothing is written to the map until the user types.
                String storedName = (String) ((java.util.Map) moduleNameState.getValue()).get(module);
                String moduleName = storedName == null ? "" : storedName;
                composer2.startReplaceGroup(-769646817);
                // The name setter is rebuilt when the letter at this position changes, so after
                // the set changes each row writes under the letter it now shows.
                boolean moduleChanged = composer2.changed(module);
                Object moduleSetter = composer2.rememberedValue();
                if (moduleChanged || moduleSetter == empty) {
                    moduleSetter = new CapturingLambda(moduleNameState, 9, module);
                    composer2.updateRememberedValue(moduleSetter);
                }
                ValueCallback onModuleNameChange = (ValueCallback) moduleSetter;
                composer2.endReplaceGroup();
                // The field's accessible label is formatted with the module letter, so each row's
                // field is told apart.
                ComposeComponents.textField(moduleName, onModuleNameChange, null,
                        StringResources.get(composer2, R.string.srv_module_name_placeholder), null, false, false,
                        StringResources.format(R.string.a11y_srv_module_name_n, new Object[]{module}, composer2), null,
                        composer2, 0, 372);
                composer2.endNode();
            }
            composer2.endReplaceGroup();
            Spacers.Spacer(composer2, androidx.compose.foundation.layout.c.d(emptyModifier, rowGap));
            ComposeComponents.labelText(StringResources.get(composer2, R.string.srv_field_xlx_password), composer2, 0);
            Spacers.Spacer(composer2, androidx.compose.foundation.layout.c.d(emptyModifier, tinyGap));
            String xlxPasswordValue = (String) passwordState.getValue();
            composer2.startReplaceGroup(69582669);
            Object xlxPasswordSetter = composer2.rememberedValue();
            if (xlxPasswordSetter == empty) {
                // ValueSetterImpl 4 stores the XLX password as typed; the same state backs the
                // master password field of other types.
                xlxPasswordSetter = new ValueSetterImpl(passwordState, 4);
                composer2.updateRememberedValue(xlxPasswordSetter);
            }
            ValueCallback onXlxPasswordChange = (ValueCallback) xlxPasswordSetter;
            composer2.endReplaceGroup();
            ComposeComponents.textField(xlxPasswordValue, onXlxPasswordChange, null, "passw0rd", null, false, false,
                    StringResources.get(composer2, R.string.srv_field_xlx_password), null, composer2, 3120, 372);
            composer2.endReplaceGroup();
        } else {
            // The advanced branch draws a clickable row that sets the reflector picker flag true
            // via StateActionLambda 2.
            if (advanced) {
                composer2.startReplaceGroup(-2137710712);
                String modeLabel = StringResources.get(composer2, R.string.srv_mode_reflector);
                ComposeComponents.labelText(modeLabel, composer2, 0);
                // The row's description is built from the label text, ", " and the pick-from-list
                // text, so both are read out together; its semantics callback is rebuilt when that
                // text changes.
                String pickerDescription = org.bouncycastle.pqc.crypto.lms.a.h(
                        LayoutHelpers.spacedString(emptyModifier, tinyGap, composer2, R.string.srv_mode_reflector, composer2),
                        ", ", StringResources.get(composer2, R.string.srv_bm_pick_from_list));
                // The row's modifier chain clips to a rounded shape, fills with the border colour,
                // outlines with the outline colour, then becomes clickable with the remembered
                // interaction source, a role and an accessible label.
                UiModifier pickerClip = ClipModifiers.clip(androidx.compose.foundation.layout.c.c(emptyModifier), Shapes.rounded(labelGap));
                UiModifier pickerBackground = androidx.compose.foundation.a.b(colors.border, pickerClip);
                UiModifier pickerBorder = ComposeUtil.border(pickerBackground, 1, colors.outline, Shapes.rounded(labelGap));
                composer2.startReplaceGroup(69602563);
                Object interactionValue = composer2.rememberedValue();
                if (interactionValue == empty) {
                    interactionValue = ComposeWidgets.interactionSource();
                    composer2.updateRememberedValue(interactionValue);
                }
                InteractionSourceRef interactionSource = (InteractionSourceRef) interactionValue;
                composer2.endReplaceGroup();
                String chooseLabel = StringResources.get(composer2, R.string.a11y_choose);
                UiRole buttonRole = UiRole.of(0);
                composer2.startReplaceGroup(69607706);
                Object openValue = composer2.rememberedValue();
                if (openValue == empty) {
                    MutableStateRef reflectorPickerOpen = this.modelState;
                    openValue = new StateActionLambda(reflectorPickerOpen, 2);
                    composer2.updateRememberedValue(openValue);
                }
                ValueProvider onOpenPicker = (ValueProvider) openValue;
                composer2.endReplaceGroup();
                UiModifier pickerClickable = androidx.compose.foundation.a.d(pickerBorder, interactionSource, false, chooseLabel,
                        buttonRole, onOpenPicker, 4);
                composer2.startReplaceGroup(69609823);
                boolean descriptionChanged = composer2.changed(pickerDescription);
                Object descriptionValue = composer2.rememberedValue();
                if (descriptionChanged || descriptionValue == empty) {
                    descriptionValue = new DescriptionLambda(pickerDescription, 9);
                    composer2.updateRememberedValue(descriptionValue);
                }
                ValueCallback pickerSemantics = (ValueCallback) descriptionValue;
                composer2.endReplaceGroup();
                UiModifier pickerModifier = androidx.compose.foundation.layout.b.g(
                        SemanticsModifiers.semantics(pickerClickable, pickerSemantics), fieldGap, labelGap);
                RowPolicy pickerPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, centerVertically, composer2, 48);
                int pickerKeyHash = ComposeUtil.compositeKeyHash(composer2);
                LocalMap pickerLocals = composer2.currentCompositionLocals();
                UiModifier pickerMaterialized = ModifierMaterializer.materialize(composer2, pickerModifier);
                NodeConstructor pickerConstructor = UiNodeOps.constructor();
                composer2.startReusableNode();
                if (composer2.inserting()) {
                    composer2.createNode(pickerConstructor);
                } else {
                    composer2.useNode();
                }
                ComposeOps.applyUpdate(pickerPolicy, composer2, UiNodeOps.setMeasurePolicy());
                ComposeOps.applyUpdate(pickerLocals, composer2, UiNodeOps.setLocals());
                NodeSetter pickerKeySetter = UiNodeOps.setKeyHash();
                if (composer2.inserting() || !Checks.areEqual(composer2.rememberedValue(), pickerKeyHash)) {
                    KeyHashUtil.applyKeyHash(pickerKeyHash, composer2, pickerKeyHash, pickerKeySetter);
                }
                ComposeOps.applyUpdate(pickerMaterialized, composer2, UiNodeOps.setModifier());
                String pickText = StringResources.get(composer2, R.string.srv_bm_pick_from_list);
                TextStyleRef pickStyle = TextStyles.bodyMedium;
                long pickColor = colors.secondaryText;
                UiModifier pickWeight = WeightModifiers.weight(1.0F);
                ComposeComponents.text(pickText, pickStyle, pickColor, pickWeight, 0, null, composer2, 48, 48);
                // A chevron icon after the weighted text marks the row as opening a list.
                ComposeComponents.icon(ComposeHelpers.chevronIcon(), null, colors.secondaryText, 22, composer2, 3072);
                composer2.endNode();
                Spacers.Spacer(composer2, androidx.compose.foundation.layout.c.d(emptyModifier, rowGap));
                String groupLabel;
                // YSF calls this field DG-ID with a "0" placeholder, and the setter keeps 2
                // digits; other types call it Talkgroup with up to 9 digits. ServerFieldSetter
                // reads the type when text is typed.
                if (((ServerType) serverTypeState.getValue()) == ServerType.YSF) {
                    groupLabel = "DG-ID";
                } else {
                    groupLabel = "Talkgroup";
                }
                ComposeComponents.labelText(groupLabel, composer2, 0);
                Spacers.Spacer(composer2, androidx.compose.foundation.layout.c.d(emptyModifier, tinyGap));
                String talkgroupValue = (String) talkgroupState.getValue();
                composer2.startReplaceGroup(69631731);
                Object talkgroupSetter = composer2.rememberedValue();
                if (talkgroupSetter == empty) {
                    talkgroupSetter = new ServerFieldSetter(serverTypeState, talkgroupState, 1);
                    composer2.updateRememberedValue(talkgroupSetter);
                }
                ValueCallback onTalkgroupChange = (ValueCallback) talkgroupSetter;
                composer2.endReplaceGroup();
                String talkgroupPlaceholder = ((ServerType) serverTypeState.getValue()) == ServerType.YSF ? "0" : "";
                KeyboardSettings talkgroupKeyboard = new KeyboardSettings(0, 3, 123);
                ComposeComponents.textField(talkgroupValue, onTalkgroupChange, null, talkgroupPlaceholder, talkgroupKeyboard, false,
                        false, groupLabel, null, composer2, 24624, 356);
                Spacers.Spacer(composer2, androidx.compose.foundation.layout.c.d(emptyModifier, smallGap));
                int modeHintRes;
                // The hint below the field: NXDN and YSF have their own, and any other type shows
                // the P25 hint.
                switch (((ServerType) serverTypeState.getValue())) {
                    case NXDN:
                        modeHintRes = R.string.srv_mode_hint_nxdn;
                        break;
                    case YSF:
                        modeHintRes = R.string.srv_mode_hint_ysf;
                        break;
                    default:
                        modeHintRes = R.string.srv_mode_hint_p25;
                        break;
                }
                ComposeComponents.text(StringResources.get(composer2, modeHintRes), TextStyles.bodySmall, colors.secondaryText,
                        null, 0, null, composer2, 48, 56);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-2135593846);
                // Non-advanced, non-XLX types: Brandmeister gets a master picker and a master hint
                // before the shared ESSID and password fields. The same flag picks the password
                // label, its placeholder and the options hint.
                boolean brandmeister = ((ServerType) serverTypeState.getValue()) == ServerType.BRANDMEISTER;
                composer2.startReplaceGroup(69655482);
                if (brandmeister) {
                    String masterLabel = StringResources.get(composer2, R.string.srv_field_bm_master);
                    ComposeComponents.labelText(masterLabel, composer2, 0);
                    String masterDescription = org.bouncycastle.pqc.crypto.lms.a.h(
                            LayoutHelpers.spacedString(emptyModifier, tinyGap, composer2, R.string.srv_field_bm_master, composer2),
                            ", ", StringResources.get(composer2, R.string.srv_bm_pick_from_list));
                    UiModifier masterClip = ClipModifiers.clip(androidx.compose.foundation.layout.c.c(emptyModifier),
                            Shapes.rounded(labelGap));
                    UiModifier masterBackground = androidx.compose.foundation.a.b(colors.border, masterClip);
                    long outlineColor = colors.outline;
                    UiModifier masterBorder = ComposeUtil.border(masterBackground, 1, outlineColor, Shapes.rounded(labelGap));
                    composer2.startReplaceGroup(69670883);
                    Object interactionValue = composer2.rememberedValue();
                    if (interactionValue == empty) {
                        interactionValue = ComposeWidgets.interactionSource();
                        composer2.updateRememberedValue(interactionValue);
                    }
                    InteractionSourceRef interactionSource = (InteractionSourceRef) interactionValue;
                    composer2.endReplaceGroup();
                    String chooseLabel = StringResources.get(composer2, R.string.a11y_choose);
                    UiRole buttonRole = UiRole.of(0);
                    composer2.startReplaceGroup(69676151);
                    Object openValue = composer2.rememberedValue();
                    if (openValue == empty) {
                        MutableStateRef masterPickerOpen = this.sortState;
                        // StateActionLambda 3 sets the master picker flag true.
                        openValue = new StateActionLambda(masterPickerOpen, 3);
                        composer2.updateRememberedValue(openValue);
                    }
                    ValueProvider onOpenPicker = (ValueProvider) openValue;
                    composer2.endReplaceGroup();
                    UiModifier masterClickable = androidx.compose.foundation.a.d(masterBorder, interactionSource, false, chooseLabel,
                            buttonRole, onOpenPicker, 4);
                    composer2.startReplaceGroup(69678305);
                    boolean descriptionChanged = composer2.changed(masterDescription);
                    Object descriptionValue = composer2.rememberedValue();
                    if (descriptionChanged || descriptionValue == empty) {
                        descriptionValue = new DescriptionLambda(masterDescription, 10);
                        composer2.updateRememberedValue(descriptionValue);
                    }
                    ValueCallback masterSemantics = (ValueCallback) descriptionValue;
                    composer2.endReplaceGroup();
                    UiModifier masterModifier = androidx.compose.foundation.layout.b.g(
                            SemanticsModifiers.semantics(masterClickable, masterSemantics), fieldGap, labelGap);
                    RowPolicy masterPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, centerVertically, composer2, 48);
                    int masterKeyHash = ComposeUtil.compositeKeyHash(composer2);
                    LocalMap masterLocals = composer2.currentCompositionLocals();
                    UiModifier masterMaterialized = ModifierMaterializer.materialize(composer2, masterModifier);
                    NodeConstructor masterConstructor = UiNodeOps.constructor();
                    composer2.startReusableNode();
                    if (composer2.inserting()) {
                        composer2.createNode(masterConstructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposeOps.applyUpdate(masterPolicy, composer2, UiNodeOps.setMeasurePolicy());
                    ComposeOps.applyUpdate(masterLocals, composer2, UiNodeOps.setLocals());
                    NodeSetter masterKeySetter = UiNodeOps.setKeyHash();
                    if (composer2.inserting() || !Checks.areEqual(composer2.rememberedValue(), masterKeyHash)) {
                        KeyHashUtil.applyKeyHash(masterKeyHash, composer2, masterKeyHash, masterKeySetter);
                    }
                    ComposeOps.applyUpdate(masterMaterialized, composer2, UiNodeOps.setModifier());
                    String pickText = StringResources.get(composer2, R.string.srv_bm_pick_from_list);
                    TextStyleRef pickStyle = TextStyles.bodyMedium;
                    long pickColor = colors.secondaryText;
                    UiModifier pickWeight = WeightModifiers.weight(1.0F);
                    ComposeComponents.text(pickText, pickStyle, pickColor, pickWeight, 0, null, composer2, 48, 48);
                    ComposeComponents.icon(ComposeHelpers.chevronIcon(), null, colors.secondaryText, 22, composer2, 3072);
                    composer2.endNode();
                    Spacers.Spacer(composer2, androidx.compose.foundation.layout.c.d(emptyModifier, smallGap));
                    ComposeComponents.text(StringResources.get(composer2, R.string.srv_bm_master_hint), TextStyles.bodySmall,
                            colors.secondaryText, null, 0, null, composer2, 48, 56);
                    Spacers.Spacer(composer2, androidx.compose.foundation.layout.c.d(emptyModifier, rowGap));
                }
                composer2.endReplaceGroup();
                ComposeComponents.labelText(StringResources.get(composer2, R.string.srv_field_essid), composer2, 0);
                Spacers.Spacer(composer2, androidx.compose.foundation.layout.c.d(emptyModifier, tinyGap));
                String essidValue = ((String) essidState.getValue());
                composer2.startReplaceGroup(69715020);
                Object essidSetter = composer2.rememberedValue();
                if (essidSetter == empty) {
                    // ValueSetterImpl 5 keeps at most 2 digits for the ESSID; EditorSave saves an
                    // empty field as -1.
                    essidSetter = new ValueSetterImpl(essidState, 5);
                    composer2.updateRememberedValue(essidSetter);
                }
                ValueCallback onEssidChange = (ValueCallback) essidSetter;
                composer2.endReplaceGroup();
                String essidPlaceholder = StringResources.get(composer2, R.string.srv_essid_placeholder);
                KeyboardSettings essidKeyboard = new KeyboardSettings(0, 3, 123);
                String essidLabel = StringResources.get(composer2, R.string.srv_field_essid);
                ComposeComponents.textField(essidValue, onEssidChange, null, essidPlaceholder, essidKeyboard, false, false, essidLabel,
                        null, composer2, 24624, 356);
                ComposeComponents.text(LayoutHelpers.spacedString(emptyModifier, smallGap, composer2, R.string.srv_essid_hint, composer2),
                        TextStyles.bodySmall, colors.secondaryText, null, 0, null, composer2, 48, 56);
                Spacers.Spacer(composer2, androidx.compose.foundation.layout.c.d(emptyModifier, labelGap));
                int passwordLabelRes;
                if (brandmeister) {
                    composer2.startReplaceGroup(69730953);
                    passwordLabelRes = R.string.srv_field_passphrase;
                } else {
                    composer2.startReplaceGroup(69732590);
                    passwordLabelRes = R.string.srv_field_master_password;
                }
                String passwordLabel = StringResources.get(composer2, passwordLabelRes);
                composer2.endReplaceGroup();
                ComposeComponents.labelText(passwordLabel, composer2, 0);
                Spacers.Spacer(composer2, androidx.compose.foundation.layout.c.d(emptyModifier, tinyGap));
                String passwordValue = (String) passwordState.getValue();
                composer2.startReplaceGroup(69737517);
                Object passwordSetter = composer2.rememberedValue();
                if (passwordSetter == empty) {
                    passwordSetter = new ValueSetterImpl(passwordState, 6);
                    composer2.updateRememberedValue(passwordSetter);
                }
                ValueCallback onPasswordChange = (ValueCallback) passwordSetter;
                composer2.endReplaceGroup();
                // The placeholder follows the same Brandmeister flag as the label.
                ComposeComponents.textField(passwordValue, onPasswordChange, null, brandmeister ? "passphrase" : "passw0rd", null,
                        false, false, passwordLabel, null, composer2, 48, 372);
                Spacers.Spacer(composer2, androidx.compose.foundation.layout.c.d(emptyModifier, rowGap));
                // Optional fields stay visible in reflector mode or once they hold a non-default value;
                // the decision is remembered per reflector mode.
                composer2.startReplaceGroup(69746007);
                composer2.startReplaceGroup(69745867);
                // Remembering means the value is computed on the first composition or when
                // reflectorMode changes, not on each edit. Example: colour code "3" shows the
                // field, and typing "1" afterwards keeps it on screen.
                boolean colorCodeKeyChanged = composer2.changedFlag(reflectorMode);
                Object colorCodeVisibleValue = composer2.rememberedValue();
                if (colorCodeKeyChanged || colorCodeVisibleValue == empty) {
                    colorCodeVisibleValue = reflectorMode || !Checks.areEqual((String) colorCodeState.getValue(), "1");
                    composer2.updateRememberedValue(colorCodeVisibleValue);
                }
                boolean colorCodeVisible = (Boolean) colorCodeVisibleValue;
                composer2.endReplaceGroup();
                if (colorCodeVisible) {
                    ComposeComponents.labelText("Color Code", composer2, 6);
                    Spacers.Spacer(composer2, androidx.compose.foundation.layout.c.d(emptyModifier, tinyGap));
                    String colorCodeValue = (String) colorCodeState.getValue();
                    composer2.startReplaceGroup(69750948);
                    Object colorCodeSetter = composer2.rememberedValue();
                    if (colorCodeSetter == empty) {
                        // ValueSetterImpl 7 keeps at most 2 digits; EditorSave falls back to 1
                        // when the field is empty.
                        colorCodeSetter = new ValueSetterImpl(colorCodeState, 7);
                        composer2.updateRememberedValue(colorCodeSetter);
                    }
                    ValueCallback onColorCodeChange = (ValueCallback) colorCodeSetter;
                    composer2.endReplaceGroup();
                    KeyboardSettings colorCodeKeyboard = new KeyboardSettings(0, 3, 123);
                    ComposeComponents.textField(colorCodeValue, onColorCodeChange, null, null, colorCodeKeyboard, false, false,
                            "Color Code", null, composer2, 12607536, 364);
                }
                composer2.endReplaceGroup();
                composer2.startReplaceGroup(69766249);
                composer2.startReplaceGroup(69765711);
                boolean optionsKeyChanged = composer2.changedFlag(reflectorMode);
                Object optionsVisibleValue = composer2.rememberedValue();
                if (optionsKeyChanged || optionsVisibleValue == empty) {
                    // The options field counts as set when its text is not blank; the placeholder
                    // shows a sample of semicolon-separated key=value pairs.
                    optionsVisibleValue = reflectorMode || !kotlin.text.StringsKt.isBlank((String) optionsState.getValue());
                    composer2.updateRememberedValue(optionsVisibleValue);
                }
                boolean optionsVisible = (Boolean) optionsVisibleValue;
                composer2.endReplaceGroup();
                if (optionsVisible) {
                    ComposeComponents.labelText(
                            LayoutHelpers.spacedString(emptyModifier, rowGap, composer2, R.string.srv_field_options, composer2), composer2, 0);
                    Spacers.Spacer(composer2, androidx.compose.foundation.layout.c.d(emptyModifier, tinyGap));
                    String optionsValue = (String) optionsState.getValue();
                    composer2.startReplaceGroup(69773292);
                    Object optionsSetter = composer2.rememberedValue();
                    if (optionsSetter == empty) {
                        optionsSetter = new ValueSetterImpl(optionsState, 8);
                        composer2.updateRememberedValue(optionsSetter);
                    }
                    ValueCallback onOptionsChange = (ValueCallback) optionsSetter;
                    composer2.endReplaceGroup();
                    String optionsLabel = StringResources.get(composer2, R.string.srv_field_options);
                    ComposeComponents.textField(optionsValue, onOptionsChange, null, "StartRef=4000;RelinkTime=15;UserLink=1;TS2_1=2502;",
                            null, false, false, optionsLabel, null, composer2, 3120, 372);
                    Spacers.Spacer(composer2, androidx.compose.foundation.layout.c.d(emptyModifier, smallGap));
                    String optionsHint;
                    if (brandmeister) {
                        composer2.startReplaceGroup(69781608);
                        optionsHint = StringResources.get(composer2, R.string.srv_options_hint_bm);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(69783848);
                        optionsHint = StringResources.get(composer2, R.string.srv_options_hint_hb);
                        composer2.endReplaceGroup();
                    }
                    ComposeComponents.text(optionsHint, TextStyles.bodySmall, colors.secondaryText, null, 0, null, composer2, 48, 56);
                }
                composer2.endReplaceGroup();
                composer2.startReplaceGroup(69792686);
                composer2.startReplaceGroup(69792149);
                boolean scanKeyChanged = composer2.changedFlag(reflectorMode);
                Object scanVisibleValue = composer2.rememberedValue();
                if (scanKeyChanged || scanVisibleValue == empty) {
                    // The scan list is shown when reflectorMode is on or it already has text;
                    // ValueCallbackImpl 26 strips everything but digits and commas.
                    scanVisibleValue = reflectorMode || !kotlin.text.StringsKt.isBlank((String) scanState.getValue());
                    composer2.updateRememberedValue(scanVisibleValue);
                }
                boolean scanVisible = (Boolean) scanVisibleValue;
                composer2.endReplaceGroup();
                if (scanVisible) {
                    ComposeComponents.labelText(
                            LayoutHelpers.spacedString(emptyModifier, rowGap, composer2, R.string.srv_field_scan, composer2), composer2, 0);
                    Spacers.Spacer(composer2, androidx.compose.foundation.layout.c.d(emptyModifier, tinyGap));
                    String scanValue = (String) scanState.getValue();
                    composer2.startReplaceGroup(69800081);
                    Object scanSetter = composer2.rememberedValue();
                    if (scanSetter == empty) {
                        scanSetter = new ValueCallbackImpl(scanState, 26);
                        composer2.updateRememberedValue(scanSetter);
                    }
                    ValueCallback onScanChange = (ValueCallback) scanSetter;
                    composer2.endReplaceGroup();
                    String scanPlaceholder = StringResources.get(composer2, R.string.srv_scan_ph);
                    ComposeComponents.textField(scanValue, onScanChange, null, scanPlaceholder, new KeyboardSettings(0, 3, 123), false,
                            false, StringResources.get(composer2, R.string.srv_field_scan), null, composer2, 24624, 356);
                    ComposeComponents.text(LayoutHelpers.spacedString(emptyModifier, smallGap, composer2, R.string.srv_scan_desc, composer2),
                            TextStyles.bodySmall, colors.secondaryText, null, 0, null, composer2, 48, 56);
                }
                composer2.endReplaceGroup();
                composer2.startReplaceGroup(69815791);
                boolean showAutoUnlink;
                // Auto-unlink applies only to Brandmeister. Its visibility is remembered with
                // reflectorMode as key, like the other optional fields, and it also shows when
                // auto-unlink is already on.
                if (brandmeister) {
                    composer2.startReplaceGroup(69816039);
                    boolean unlinkKeyChanged = composer2.changedFlag(reflectorMode);
                    Object unlinkVisibleValue = composer2.rememberedValue();
                    if (unlinkKeyChanged || unlinkVisibleValue == empty) {
                        unlinkVisibleValue = reflectorMode || (Boolean) autoUnlinkState.getValue();
                        composer2.updateRememberedValue(unlinkVisibleValue);
                    }
                    boolean unlinkVisible = (Boolean) unlinkVisibleValue;
                    composer2.endReplaceGroup();
                    showAutoUnlink = unlinkVisible;
                } else {
                    showAutoUnlink = false;
                }
                composer2.endReplaceGroup();
                if (showAutoUnlink) {
                    ComposeComponents.labelText(
                            LayoutHelpers.spacedString(emptyModifier, labelGap, composer2, R.string.srv_field_auto_unlink, composer2),
                            composer2, 0);
                    Spacers.Spacer(composer2, androidx.compose.foundation.layout.c.d(emptyModifier, smallGap));
                    SpacedArrangement unlinkSpacing = Arrangements.spacedBy(chipGap);
                    RowPolicy unlinkPolicy = RowPolicies.rowMeasurePolicy(unlinkSpacing, topAlignment, composer2, 6);
                    int unlinkKeyHash = ComposeUtil.compositeKeyHash(composer2);
                    LocalMap unlinkLocals = composer2.currentCompositionLocals();
                    UiModifier unlinkModifier = ModifierMaterializer.materialize(composer2, emptyModifier);
                    NodeConstructor unlinkConstructor = UiNodeOps.constructor();
                    composer2.startReusableNode();
                    if (composer2.inserting()) {
                        composer2.createNode(unlinkConstructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposeOps.applyUpdate(unlinkPolicy, composer2, UiNodeOps.setMeasurePolicy());
                    ComposeOps.applyUpdate(unlinkLocals, composer2, UiNodeOps.setLocals());
                    NodeSetter unlinkKeySetter = UiNodeOps.setKeyHash();
                    if (composer2.inserting() || !Checks.areEqual(composer2.rememberedValue(), unlinkKeyHash)) {
                        KeyHashUtil.applyKeyHash(unlinkKeyHash, composer2, unlinkKeyHash, unlinkKeySetter);
                    }
                    ComposeOps.applyUpdate(unlinkModifier, composer2, UiNodeOps.setModifier());
                    // The off and on rows act as a pair on one Boolean: off is selected when the
                    // state is false. StateActionLambda 0 writes false and 1 writes true.
                    String offLabel = StringResources.get(composer2, R.string.srv_off);
                    boolean offSelected = !(Boolean) autoUnlinkState.getValue();
                    composer2.startReplaceGroup(-1146465197);
                    Object offValue = composer2.rememberedValue();
                    if (offValue == empty) {
                        offValue = new StateActionLambda(autoUnlinkState, 0);
                        composer2.updateRememberedValue(offValue);
                    }
                    ValueProvider onOff = (ValueProvider) offValue;
                    composer2.endReplaceGroup();
                    ComposeComponents.switchRow(offLabel, offSelected, onOff, false, null, 0.0F, null, null, composer2, 384, 248);
                    String onLabel = StringResources.get(composer2, R.string.srv_on);
                    boolean onSelected = (Boolean) autoUnlinkState.getValue();
                    composer2.startReplaceGroup(-1146462670);
                    Object onValue = composer2.rememberedValue();
                    if (onValue == empty) {
                        onValue = new StateActionLambda(autoUnlinkState, 1);
                        composer2.updateRememberedValue(onValue);
                    }
                    ValueProvider onOn = (ValueProvider) onValue;
                    composer2.endReplaceGroup();
                    ComposeComponents.switchRow(onLabel, onSelected, onOn, false, null, 0.0F, null, null, composer2, 384, 248);
                    composer2.endNode();
                }
                composer2.endReplaceGroup();
            }
        }
        composer2.startReplaceGroup(69833305);
        ServerType xlxType = ServerType.XLX;
        // For an XLX type a note about the XLX password follows the section.
        if (((ServerType) serverTypeState.getValue()) == xlxType) {
            ComposeComponents.text(LayoutHelpers.spacedString(emptyModifier, chipGap, composer2, R.string.srv_xlx_no_password, composer2),
                    TextStyles.bodySmall, colors.secondaryText, null, 0, null, composer2, 48, 56);
        }
        composer2.endReplaceGroup();
        composer2.startReplaceGroup(69843507);
        composer2.startReplaceGroup(69843020);
        MutableStateRef contactsUrlState = extra;
        boolean showContactsUrl;
        // The contacts URL field is offered only for HBLINK and XLX, under the same remembered
        // visibility rule keyed on reflectorMode.
        if (((ServerType) serverTypeState.getValue()) == ServerType.HBLINK
                || ((ServerType) serverTypeState.getValue()) == xlxType) {
            composer2.startReplaceGroup(69844787);
            boolean contactsKeyChanged = composer2.changedFlag(reflectorMode);
            Object contactsVisibleValue = composer2.rememberedValue();
            if (contactsKeyChanged || contactsVisibleValue == empty) {
                contactsVisibleValue = reflectorMode || !kotlin.text.StringsKt.isBlank((String) contactsUrlState.getValue());
                composer2.updateRememberedValue(contactsVisibleValue);
            }
            boolean contactsVisible = (Boolean) contactsVisibleValue;
            composer2.endReplaceGroup();
            showContactsUrl = contactsVisible;
        } else {
            showContactsUrl = false;
        }
        composer2.endReplaceGroup();
        if (showContactsUrl) {
            ComposeComponents.labelText(
                    LayoutHelpers.spacedString(emptyModifier, rowGap, composer2, R.string.srv_field_contacts_url, composer2), composer2, 0);
            Spacers.Spacer(composer2, androidx.compose.foundation.layout.c.d(emptyModifier, tinyGap));
            String contactsValue = (String) contactsUrlState.getValue();
            composer2.startReplaceGroup(69852801);
            Object contactsSetter = composer2.rememberedValue();
            if (contactsSetter == empty) {
                contactsSetter = new ValueCallbackImpl(contactsUrlState, 28);
                composer2.updateRememberedValue(contactsSetter);
            }
            ValueCallback onContactsChange = (ValueCallback) contactsSetter;
            composer2.endReplaceGroup();
            // The URL field uses different keyboard settings from the digit fields;
            // ValueCallbackImpl 28 stores the URL as typed.
            KeyboardSettings urlKeyboard = new KeyboardSettings(0, 5, 123);
            String contactsLabel = StringResources.get(composer2, R.string.srv_field_contacts_url);
            ComposeComponents.textField(contactsValue, onContactsChange, null, "http(s)://\u2026/local_subscriber_ids.json", urlKeyboard,
                    false, false, contactsLabel, null, composer2, 27696, 356);
            ComposeComponents.text(LayoutHelpers.spacedString(emptyModifier, smallGap, composer2, R.string.srv_contacts_url_desc, composer2),
                    TextStyles.bodySmall, colors.secondaryText, null, 0, null, composer2, 48, 56);
        }
        composer2.endReplaceGroup();
        // Validation builds one label per problem, null when that field is fine: a blank name, a
        // host HostValidator rejects, a port that does not parse to a positive number, and a blank
        // callsign.
        String nameText = LayoutHelpers.spacedString(emptyModifier, 18, composer2, R.string.srv_field_name, composer2);
        String missingName = kotlin.text.StringsKt.isBlank((String) nameState.getValue()) ? nameText : null;
        String hostText = StringResources.get(composer2, R.string.srv_field_host);
        String missingHost = !HostValidator.isValid((String) hostState.getValue()) ? hostText : null;
        String portFieldText = StringResources.get(composer2, R.string.srv_field_port);
        Integer portNumber = kotlin.text.StringsKt.toIntOrNull((String) portState.getValue());
        // toIntOrNull gives null for text that is empty or outside Int range, which counts as 0
        // and so as missing. Example: "" fails and "1" passes; the 5-digit filter keeps typed
        // ports below 100000.
        String missingPort = (portNumber != null ? portNumber.intValue() : 0) <= 0 ? portFieldText : null;
        String callsignText = StringResources.get(composer2, R.string.srv_callsign);
        String missingCallsign = kotlin.text.StringsKt.isBlank((String) callsignState.getValue()) ? callsignText : null;
        // The label starts as NXDN ID, and the switch overrides it for P25 and the remaining
        // types, giving the same labels as the ID column.
        String idFieldLabel = "NXDN ID";
        switch (((ServerType) serverTypeState.getValue())) {
            case NXDN:
                break;
            case P25:
                idFieldLabel = "P25 ID";
                break;
            default:
                idFieldLabel = "DMR ID";
                break;
        }
        // The ID check uses the int portValue from the constructor, not the typed ID text. NXDN
        // accepts 1 to 65535, YSF is not checked, and other types need a positive value. Example:
        // NXDN with 70000 fails, DMR with 2502001 passes.
        int radioIdNumber = portValue;
        boolean idInvalid;
        switch (((ServerType) serverTypeState.getValue())) {
            case NXDN:
                idInvalid = !(1 <= radioIdNumber && radioIdNumber < 65536);
                break;
            case YSF:
                idInvalid = false;
                break;
            default:
                idInvalid = radioIdNumber <= 0;
                break;
        }
        String missingId = idInvalid ? idFieldLabel : null;
        boolean talkgroupInvalid;
        // A talkgroup is checked only in advanced forms for non-YSF types: unparsable text maps to
        // -1 and fails, while 0 or any positive value passes.
        if (advanced && ((ServerType) serverTypeState.getValue()) != ServerType.YSF) {
            Integer talkgroupNumber = kotlin.text.StringsKt.toIntOrNull((String) talkgroupState.getValue());
            talkgroupInvalid = (talkgroupNumber != null ? talkgroupNumber.intValue() : -1) < 0;
        } else {
            talkgroupInvalid = false;
        }
        // filterNotNull keeps the order name, host, port, callsign, ID, talkgroup. Example: a
        // blank name and port "0" leave the name and port labels, which are joined with ", " into
        // the missing text.
        ArrayList missing = (ArrayList) kotlin.collections.ArraysKt.filterNotNull(new String[]{missingName, missingHost, missingPort, missingCallsign, missingId,
                talkgroupInvalid ? "Talkgroup" : null});
        composer2.startReplaceGroup(69897305);
        // The missing line appears only when something failed. It only informs: the save button's
        // enabled state comes from isSaving, not from this list.
        if (!missing.isEmpty()) {
            String missingText = StringResources.format(R.string.srv_missing,
                    new Object[]{kotlin.collections.CollectionsKt.joinToString(missing, ", ", "", "", -1, "...", null)}, composer2);
            TextStyleRef missingStyle = TextStyles.bodySmall;
            long missingColor = colors.error;
            composer2.startReplaceGroup(69906946);
            Object missingSemanticsValue = composer2.rememberedValue();
            if (missingSemanticsValue == empty) {
                missingSemanticsValue = new SemanticsLambda(5);
                composer2.updateRememberedValue(missingSemanticsValue);
            }
            ValueCallback missingSemantics = (ValueCallback) missingSemanticsValue;
            composer2.endReplaceGroup();
            ComposeComponents.text(missingText, missingStyle, missingColor, SemanticsModifiers.semantics(emptyModifier, missingSemantics),
                    0, null, composer2, 48, 48);
            Spacers.Spacer(composer2, androidx.compose.foundation.layout.c.d(emptyModifier, rowGap));
        }
        composer2.endReplaceGroup();
        RowPolicy buttonPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(rowGap), topAlignment, composer2, 6);
        int buttonKeyHash = ComposeUtil.compositeKeyHash(composer2);
        LocalMap buttonLocals = composer2.currentCompositionLocals();
        UiModifier buttonModifier = ModifierMaterializer.materialize(composer2, emptyModifier);
        NodeConstructor buttonConstructor = UiNodeOps.constructor();
        composer2.startReusableNode();
        if (composer2.inserting()) {
            composer2.createNode(buttonConstructor);
        } else {
            composer2.useNode();
        }
        ComposeOps.applyUpdate(buttonPolicy, composer2, UiNodeOps.setMeasurePolicy());
        ComposeOps.applyUpdate(buttonLocals, composer2, UiNodeOps.setLocals());
        NodeSetter buttonKeySetter = UiNodeOps.setKeyHash();
        if (composer2.inserting() || !Checks.areEqual(composer2.rememberedValue(), buttonKeyHash)) {
            KeyHashUtil.applyKeyHash(buttonKeyHash, composer2, buttonKeyHash, buttonKeySetter);
        }
        ComposeOps.applyUpdate(buttonModifier, composer2, UiNodeOps.setModifier());
        String cancelText = StringResources.get(composer2, R.string.srv_cancel);
        UiModifier cancelWeight = WeightModifiers.weight(1.0F);
        // Cancel runs the ValueProvider passed to the second constructor and adds no form logic of
        // its own.
        ComposeComponents.button(cancelText, (ValueProvider) aux, cancelWeight, false, composer2, 0, 8);
        String saveText = StringResources.get(composer2, R.string.srv_save);
        UiModifier saveWeight = WeightModifiers.weight(1.0F);
        composer2.startReplaceGroup(-1146370590);
        ValueCallback saveCallback = this.onSave;
        // EditorSave is rebuilt when the save callback or the edited server changes. The form
        // states need no key: EditorSave reads them when clicked, so it sees the latest text
        // without being recreated.
        boolean saveCallbackChanged = composer2.changed(saveCallback);
        boolean saveKeysChanged = saveCallbackChanged | composer2.changedInstance(editedServer);
        Object saveValue = composer2.rememberedValue();
        if (saveKeysChanged || saveValue == empty) {
            MutableStateRef extraState = (MutableStateRef) auxState;
            saveValue = new EditorSave(saveCallback, editedServer, scanState, radioIdState, essidState, nameState,
                    serverTypeState, hostState, portState, callsignState, aliasState, passwordState, talkgroupState,
                    colorCodeState, extraState, optionsState, autoUnlinkState, moduleSetState, moduleSelectionState,
                    moduleNameState, contactsUrlState);
            composer2.updateRememberedValue(saveValue);
        }
        ValueProvider onSaveClick = (ValueProvider) saveValue;
        composer2.endReplaceGroup();
        // The save button's enabled flag is isSaving, set by the caller.
        ComposeComponents.primaryButton(saveText, onSaveClick, saveWeight, this.isSaving, 0L, composer2, 0, 16);
        // The first endNode closes the button row and the second the form's root column.
        composer2.endNode();
        composer2.endNode();
    }
    /* The editor's field setters and the scaffold's small actions. */

    /**
     * Text fields of the editor: 0 radio ID, 3 port and 7 colour code keep digits only (up to 9, 5
     * and 2 of them), 5 the ESSID two digits; 2 drops spaces from the host; 1 alias, 4 and 6
     * passwords and 8 options keep what is typed.
     */
    static final class ValueSetterImpl implements ValueCallback {
        private final MutableStateRef state;
        private final int variant;

        ValueSetterImpl(MutableStateRef state, int variant) {
            this.state = state;
            this.variant = variant;
        }

        @Override
        public Object invoke(Object value) {
            // The value is turned into text first, so a null becomes "null", which the digit
            // variants reduce to "". Example: variant 0 with "25-02 001" stores "2502001". The
            // filtered result is written even when it matches the current value.
            String text = String.valueOf(value);
            switch (variant) {
                case 0:
                    text = digits(text, 9);
                    break;
                case 2:
                    text = text.replace(" ", "");
                    break;
                case 3:
                    text = digits(text, 5);
                    break;
                case 5:
                case 7:
                    text = digits(text, 2);
                    break;
                default:
                    break;
            }
            state.setValue(text);
            return Unit.INSTANCE;
        }
    }

    /**
     * Copies digits in order and stops once max of them are collected; other characters are
     * skipped, not counted. Character.isDigit also accepts non-ASCII Unicode digits. Example:
     * digits("a1b2c3", 2) is "12"; an empty text or a max of 0 gives "".
     */
    static String digits(String text, int max) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length() && sb.length() < max; i++) {
            if (Character.isDigit(text.charAt(i))) {
                sb.append(text.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * 20: the bottom bar's measured size (IntSize), whose height the screens leave room for. 26:
     * the scan list (talkgroups, digits and commas). 27 the name and 28 the contacts URL as typed;
     * 29 the callsign in capitals without spaces.
     */
    static final class ValueCallbackImpl implements ValueCallback {
        private final MutableStateRef state;
        private final int variant;

        ValueCallbackImpl(MutableStateRef state, int variant) {
            this.state = state;
            this.variant = variant;
        }

        @Override
        public Object invoke(Object value) {
            switch (variant) {
                case 20:
                    // IntSize packs the width into the upper 32 bits and the height into the lower
                    // 32, so masking keeps the height. Example: width 1080 and height 200 store
                    // 200.
                    state.setValue((int) (((Number) value).longValue() & 0xFFFFFFFFL));
                    break;
                case 26: {
                    // Keeps digits and commas only. Example: "91, 2502;x" becomes "91,2502", which
                    // EditorSave later splits on the commas.
                    StringBuilder sb = new StringBuilder();
                    for (char ch : String.valueOf(value).toCharArray()) {
                        if (Character.isDigit(ch) || ch == ',') {
                            sb.append(ch);
                        }
                    }
                    state.setValue(sb.toString());
                    break;
                }
                case 29:
                    // Locale.ROOT makes the upper-casing independent of the device language, so
                    // letters map the same way in every locale.
                    state.setValue(String.valueOf(value).replace(" ", "").toUpperCase(java.util.Locale.ROOT));
                    break;
                default:
                    state.setValue(String.valueOf(value));
                    break;
            }
            return Unit.INSTANCE;
        }
    }

    /** The talkgroup field: digits, two of them for a YSF DG-ID. */
    static final class ServerFieldSetter implements ValueCallback {
        private final MutableStateRef typeState;
        private final MutableStateRef talkgroupState;

        ServerFieldSetter(MutableStateRef typeState, MutableStateRef talkgroupState, int variant) {
            this.typeState = typeState;
            this.talkgroupState = talkgroupState;
        }

        @Override
        public Object invoke(Object value) {
            // The limit follows the type at typing time: YSF allows 2 digits, any other type 9.
            // Example: YSF with "123" stores "12".
            talkgroupState.setValue(digits(String.valueOf(value), typeState.getValue() == ServerType.YSF ? 2 : 9));
            return Unit.INSTANCE;
        }
    }

    /** 0 and 1: auto-unlink off and on; 2 and 3: open the reflector and master pickers. */
    static final class StateActionLambda implements ValueProvider {
        private final MutableStateRef state;
        private final int variant;

        StateActionLambda(MutableStateRef state, int variant) {
            this.state = state;
            this.variant = variant;
        }

        @Override
        public Object invoke() {
            // Variant 0 writes false and any other variant writes true, which gives the off action
            // false and the on and picker actions true.
            state.setValue(variant != 0);
            return Unit.INSTANCE;
        }
    }

    /** 23 closes the about sheet and 24 the exit dialog; 25 dismisses the update and 26 the battery prompt. */
    static final class DismissLambda implements ValueProvider {
        private final MutableStateRef state;
        private final int variant;

        DismissLambda(MutableStateRef state, int variant) {
            this.state = state;
            this.variant = variant;
        }

        @Override
        public Object invoke() {
            // 23 and 24 write false, closing a visibility flag; 25 and 26 write true, setting a
            // dismissed flag.
            state.setValue(variant >= 25);
            return Unit.INSTANCE;
        }
    }

    /** 9: the status dialog closes; 10: the message is read; 11: the hotspot notice opens the hotspot screen. */
    static final class ViewModelAction implements ValueProvider {
        private final MainViewModel viewModel;
        private final int variant;

        ViewModelAction(MainViewModel viewModel, int variant) {
            this.viewModel = viewModel;
            this.variant = variant;
        }

        @Override
        public Object invoke() {
            // Variant 9 clears the status text and sets eventState false; 10 clears the message;
            // any other variant, 11 as used in invoke, sets navigateTrigger true.
            if (variant == 9) {
                viewModel.statusText.setValue(null);
                ((kotlinx.coroutines.flow.MutableStateFlow) viewModel.eventState).setValue(Boolean.FALSE);
            } else if (variant == 10) {
                viewModel.message.setValue(null);
            } else {
                viewModel.navigateTrigger.setValue(Boolean.TRUE);
            }
            return Unit.INSTANCE;
        }
    }

    /** 5: a tab of the bottom bar is chosen, its route shown. 9: a module's name is typed. */
    static final class CapturingLambda implements ValueCallback {
        private final Object target;
        private final int variant;
        private final Object extra;

        CapturingLambda(Object target, int variant, Object extra) {
            this.target = target;
            this.variant = variant;
            this.extra = extra;
        }

        @Override
        public Object invoke(Object value) {
            // Variant 5: target is the tab route list and extra the route state, so the chosen
            // index picks the route to show. Other variants: target is the module-name map state
            // and extra the module letter.
            if (variant == 5) {
                ((MutableStateRef) extra).setValue(((List) target).get(((Number) value).intValue()));
            } else {
                MutableStateRef names = (MutableStateRef) target;
                // A new LinkedHashMap is written instead of changing the held map, so the state
                // receives a new value and its readers recompose. Insertion order of the existing
                // names is kept, and put replaces this module's entry.
                java.util.LinkedHashMap<Object, Object> next = new java.util.LinkedHashMap<>((java.util.Map) names.getValue());
                next.put(extra, String.valueOf(value));
                names.setValue(next);
            }
            return Unit.INSTANCE;
        }
    }

    /** The top bar's actions: the overflow menu, unless the bottom bar carries it. */
    static final class TopBarContent implements kotlin.jvm.functions.Function3 {
        private final boolean wide;
        private final ColorPalette colors;
        private final ArrayList actions;
        private final ValueCallback onAction;
        private final MutableStateRef barActions;
        private final MutableStateRef menuOpen;

        TopBarContent(boolean wide, ColorPalette colors, ArrayList actions, ValueCallback onAction, MutableStateRef barActions,
                MutableStateRef menuOpen) {
            this.wide = wide;
            this.colors = colors;
            this.actions = actions;
            this.onAction = onAction;
            this.barActions = barActions;
            this.menuOpen = menuOpen;
        }

        @Override
        public Object invoke(Object rowScope, Object composer, Object changed) {
            Composer c = (Composer) composer;
            c.startReplaceGroup(-1245937112);
            // This menu test is the complement of the bottom bar's: neither wide nor bar actions
            // on. Boolean.TRUE.equals treats a null state value as false.
            if (!wide && !Boolean.TRUE.equals(barActions.getValue())) {
                new MoreMenuContent(false, false, actions, onAction, (ValueSetter) menuOpen, colors).invoke(c, 0);
            }
            c.endReplaceGroup();
            return Unit.INSTANCE;
        }
    }

    /** The type chips: every protocol, whether or not a reflector type (advanced) is picked; a new type takes its usual port and talkgroup. */
    static final class ServerTypeChipsContent implements kotlin.jvm.functions.Function3 {
        private final MutableStateRef typeState;
        private final MutableStateRef talkgroupState;
        private final MutableStateRef portState;

        ServerTypeChipsContent(boolean advanced, MutableStateRef typeState, MutableStateRef talkgroupState, MutableStateRef portState) {
            this.typeState = typeState;
            this.talkgroupState = talkgroupState;
            this.portState = portState;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            Composer c = (Composer) composer;
            // One chip per ServerType value, each in a group keyed by its ordinal so every chip
            // keeps its own slots.
            for (ServerType type : ServerType.values()) {
                c.startReplaceGroup(type.ordinal());
                ValueProvider select = () -> {
                    // Picking the chip of the current type does nothing, so the talkgroup and port
                    // already typed are kept; another type goes through applyTypeDefaults.
                    if (typeState.getValue() != type) {
                        ServerScreensKt.applyTypeDefaults(true, (ValueSetter) talkgroupState, (ValueSetter) typeState, (ValueSetter) portState, type);
                    }
                    return Unit.INSTANCE;
                };
                // The chip's text comes from DateFormats.typeName, and it is checked when its type
                // is the current one.
                ComposeComponents.checkableItem(DateFormats.typeName(type), typeState.getValue() == type, select, false, null, 0.0f,
                        null, null, c, 0, 248);
                c.endReplaceGroup();
            }
            return Unit.INSTANCE;
        }
    }

    /** The XLX module chips A to Z: a chip adds or removes its module; the current module stays one of them. */
    static final class ModuleChipsContent implements kotlin.jvm.functions.Function3 {
        private final MutableStateRef modulesState;
        private final MutableStateRef moduleState;

        ModuleChipsContent(MutableStateRef modulesState, MutableStateRef moduleState) {
            this.modulesState = modulesState;
            this.moduleState = moduleState;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            Composer c = (Composer) composer;
            java.util.Set modules = (java.util.Set) modulesState.getValue();
            // 26 chips, A to Z, each in a group keyed by its letter; a chip is checked when its
            // letter is in the module set read at composition time.
            for (char letter = 'A'; letter <= 'Z'; letter++) {
                String module = String.valueOf(letter);
                c.startReplaceGroup(letter);
                ValueProvider toggle = () -> {
                    // The toggle works on a sorted copy read when tapped, removing the letter or
                    // adding it when absent. An empty result is dropped, so the last module stays
                    // selected. If the current module left the set, the alphabetically first one
                    // takes its place. Example: set {B, D} with module B; tapping B leaves {D} and
                    // module D; tapping D then changes nothing.
                    java.util.TreeSet<Object> next = new java.util.TreeSet<>((java.util.Set) modulesState.getValue());
                    if (!next.remove(module)) {
                        next.add(module);
                    }
                    if (!next.isEmpty()) {
                        modulesState.setValue(next);
                        if (!next.contains(moduleState.getValue())) {
                            moduleState.setValue(next.first());
                        }
                    }
                    return Unit.INSTANCE;
                };
                ComposeComponents.checkableItem(module, modules.contains(module), toggle, false, null, 0.0f, ActionKind.TOGGLE, null, c,
                        0, 184);
                c.endReplaceGroup();
            }
            return Unit.INSTANCE;
        }
    }

    /** The exit dialog: leave the app (the link is dropped and the service stops) or stay. */
    static final class ContextDialogContent implements Function2 {
        private final ColorPalette colors;
        private final Context context;
        private final MutableStateRef visible;

        ContextDialogContent(ColorPalette colors, Context context, MutableStateRef visible, int variant) {
            this.colors = colors;
            this.context = context;
            this.visible = visible;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            Composer c = (Composer) composer;
            // The column opened here is closed by the endNode at the end of invoke.
            LayoutNodes.openColumn(c, androidx.compose.ui.ModifierChain.EMPTY, 12);
            ComposeComponents.text(StringResources.get(c, R.string.more_exit_app), TextStyles.title, colors.textPrimary, null, 0, null, c, 0,
                    56);
            ComposeComponents.text("Связь с сервером прервётся, и приложение закроется.", TextStyles.body, colors.textSecondary, null, 0,
                    null, c, 0, 56);
            // Exit first hides the dialog, then shuts the app down only if the context is a
            // RadioActivity; any other context just closes the dialog. Cancel only hides it.
            ValueProvider exit = () -> {
                visible.setValue(Boolean.FALSE);
                if (context instanceof RadioActivity) {
                    ((RadioActivity) context).shutdownApp();
                }
                return Unit.INSTANCE;
            };
            // The exit row is drawn in the palette's error colour, setting it apart from the
            // cancel button below.
            ComposeComponents.switchRow(StringResources.get(c, R.string.more_exit_app), exit, EmptyModifier.INSTANCE, true, colors.error, c, 0,
                    8);
            ComposeComponents.button(StringResources.get(c, R.string.main_cancel), () -> {
                visible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, null, true, c, 0, 12);
            c.endNode();
            return Unit.INSTANCE;
        }
    }

    /**
     * The D-pad scaffold of keypad phones: the air screen alone, driven by the hardware keys (PTT,
     * exit) that the activity routes.
     */
    static final class RadioOverlayContent implements Function2 {
        private final MainViewModel viewModel;

        RadioOverlayContent(MainViewModel viewModel, int variant) {
            this.viewModel = viewModel;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // Draws DateFormats.CallLogScreen with the view model's container as the whole content
            // of overlay mode.
            DateFormats.CallLogScreen(viewModel.container, (Composer) composer, 0);
            return Unit.INSTANCE;
        }
    }
    /** Save: the server as the form now describes it, keeping what the form does not show, goes to onSave. */
    static final class EditorSave implements ValueProvider {
        private final ValueCallback onSave;
        private final Server edited;
        private final MutableStateRef scan, radioId, essid, name, type, host, port, callsign, alias, password, talkgroup, colorCode,
                options, autoUnlink, modules, module, moduleNames, contactsUrl;

        EditorSave(ValueCallback onSave, Server edited, MutableStateRef scan, MutableStateRef radioId, MutableStateRef essid,
                MutableStateRef name, MutableStateRef type, MutableStateRef host, MutableStateRef port, MutableStateRef callsign,
                MutableStateRef alias, MutableStateRef password, MutableStateRef talkgroup, MutableStateRef colorCode, MutableStateRef extra,
                MutableStateRef options, MutableStateRef autoUnlink, MutableStateRef modules, MutableStateRef module,
                MutableStateRef moduleNames, MutableStateRef contactsUrl) {
            this.onSave = onSave;
            this.edited = edited;
            this.scan = scan;
            this.radioId = radioId;
            this.essid = essid;
            this.name = name;
            this.type = type;
            this.host = host;
            this.port = port;
            this.callsign = callsign;
            this.alias = alias;
            this.password = password;
            this.talkgroup = talkgroup;
            this.colorCode = colorCode;
            this.options = options;
            this.autoUnlink = autoUnlink;
            this.modules = modules;
            this.module = module;
            this.moduleNames = moduleNames;
            this.contactsUrl = contactsUrl;
        }

        /**
         * A null value becomes "" and other values are trimmed, so spaces around a field's text
         * are not saved for fields read through this helper.
         */
        private static String text(MutableStateRef state) {
            Object value = state.getValue();
            return value == null ? "" : String.valueOf(value).trim();
        }

        /**
         * Parses the trimmed text; empty, non-numeric or out-of-Int-range text gives the fallback.
         * Example: " 8080 " gives 8080, "" gives the fallback.
         */
        private static int number(MutableStateRef state, int fallback) {
            Integer n = kotlin.text.StringsKt.toIntOrNull(text(state));
            return n != null ? n : fallback;
        }

        @Override
        public Object invoke() {
            // Splits the scan text on commas and keeps each part that parses after trimming.
            // Example: "91,,2502," gives [91, 2502]; an empty text gives an empty list.
            ArrayList<Integer> scanList = new ArrayList<>();
            for (String part : text(scan).split(",")) {
                Integer tg = kotlin.text.StringsKt.toIntOrNull(part.trim());
                if (tg != null) {
                    scanList.add(tg);
                }
            }
            Server old = edited;
            // An edited server keeps its id so the caller can replace it in place; a new one gets
            // a random UUID string.
            String id = old != null ? old.serverId : java.util.UUID.randomUUID().toString();
            ServerType serverType = (ServerType) type.getValue();
            // Fields the form does not show come from the old server, or fixed defaults for a new
            // one: scanTalkgroup 0, slot 2, privateTarget 0, hbHotspot true and the inline
            // hbFreqHz value. Empty form fields fall back: port to the type's default, radio ID
            // and talkgroup to 0, colour code to 1, ESSID to -1. The module set becomes a sorted
            // list and the names map is copied, so the Server gets its own collections.
            Server server = new Server(id, text(name), serverType, text(host), number(port, ServerScreensKt.defaultPort(serverType)),
                    text(callsign), number(radioId, 0), text(alias), text(password), number(talkgroup, 0),
                    old != null ? old.scanTalkgroup : 0, scanList, old != null ? old.slot : 2, number(colorCode, 1),
                    old != null ? old.privateTarget : 0, text(options), number(essid, -1), Boolean.TRUE.equals(autoUnlink.getValue()),
                    old == null || old.hbHotspot, old != null ? old.hbFreqHz : 438800000,
                    new ArrayList<>(new java.util.TreeSet<>((java.util.Collection) modules.getValue())), (String) module.getValue(),
                    new java.util.LinkedHashMap<>((java.util.Map) moduleNames.getValue()), text(contactsUrl));
            // The finished Server goes to the callback passed to the constructor; EditorSave
            // itself stores nothing.
            onSave.invoke(server);
            return Unit.INSTANCE;
        }
    }

    /**
     * The editor of the current server, over the screen that opened it: a save replaces the stored
     * server with its id and closes, as does a dismiss. Without a current server it shows nothing.
     */
    public static final void Show(PttController viewModel, RadioSession session, ValueProvider onDismiss, Composer composer, int changed) {
        // Reads the selected server once per composition; with none, only the empty group is
        // emitted.
        Server server = viewModel.selectedServer.getValue();
        composer.startReplaceableGroup(-1863816568);
        if (server != null) {
            // licensed comes from the usage limits' paid-source check and connected from the
            // repository's expertMode value; both go to serverEditDialog with the dismiss and save
            // callbacks.
            boolean licensed = viewModel.limits.usage.getValue().isPaidSource();
            boolean connected = viewModel.repository.expertMode.getValue();
            ValueCallback onSave = saved -> {
                // Save copies the stored list and replaces every entry whose id matches the saved
                // server; if no id matches, the list is passed on unchanged. The list is then
                // imported on the view model's scope, and the dialog is dismissed.
                ArrayList<Server> servers = new ArrayList<>(viewModel.repository.servers.getValue());
                for (int i = 0; i < servers.size(); i++) {
                    if (servers.get(i).serverId.equals(((Server) saved).serverId)) {
                        servers.set(i, (Server) saved);
                    }
                }
                ServerScreensKt.importServersAsync(viewModel.scope, viewModel, servers);
                onDismiss.invoke();
                return Unit.INSTANCE;
            };
            ServerScreensKt.serverEditDialog(server, licensed, onDismiss, onSave, connected, composer, 0);
        }
        composer.endReplaceableGroup();
    }
}
