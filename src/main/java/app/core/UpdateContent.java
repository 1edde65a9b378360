/*
 * Renders one of two composable bodies, chosen by the mode that each constructor fixes: a run of
 * talkgroup toggle chips or an update-status column. Both constructors put their arguments into
 * the same six untyped fields, and invoke casts them back according to mode, so a field's runtime
 * type depends on which constructor built the object. invoke takes the composer as its second
 * argument and change flags as its third. It skips all work when the flags and the composer allow
 * it.
 */
package app.core;

import java.util.List;

import ru.galsaza.dmr.R;
import ru.galsaza.dmr.billing.UpdateApi$Info;
import ru.galsaza.dmr.data.Server;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class UpdateContent implements Function3 {
    // 0: talkgroup chips of a flow row, 1: update status column
    public final int mode;
    /**
     * Mode 1 reads checking as a Boolean state. Mode 0 reads it as the selected talkgroup string
     * and hands it to each TalkgroupClick.
     */
    public final ValueSetter checking;
    /**
     * The other fields swap roles between modes: errorFlag is the error state or the coroutine
     * scope, progress the download progress or the server, status the download status or the
     * extras list, tags the palette or the talkgroup numbers, and updateInfo the update info or
     * the PTT controller.
     */
    public final Object errorFlag;
    public final Object progress;
    public final Object status;
    public final Object tags;
    public final Object updateInfo;

    /**
     * Builds the status renderer. statusState goes to DmrScreens.isActive to decide whether the
     * loading branch shows.
     */
    public UpdateContent(ColorPalette colorPalette, ValueSetter checkingState, ValueSetter statusState, ValueSetter progressState, ValueSetter errorState, ValueSetter updateInfoState) {
        this.mode = 1;
        this.tags = colorPalette;
        this.checking = checkingState;
        this.status = statusState;
        this.progress = progressState;
        this.errorFlag = errorState;
        this.updateInfo = updateInfoState;
    }

    /**
     * Builds the chip renderer. Every argument except talkgroups is forwarded unchanged into each
     * chip's click handler.
     */
    public UpdateContent(List talkgroups, ValueSetter selectedState, Server server, CoroutineScope scope, PttController pttController, List extras) {
        this.mode = 0;
        this.tags = talkgroups;
        this.checking = selectedState;
        this.progress = server;
        this.errorFlag = scope;
        this.updateInfo = pttController;
        this.status = extras;
    }

    @Override // app.core.Function3Suspend
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0: {
                ComposerHandle composer = (ComposerHandle) obj2;
                int flags = ((Number) obj3).intValue();
                // Skips only when bit value 1 of the flags is clear, bit value 16 is set and the
                // composer reports that it may skip. For example, flags 16 can skip, but 17 never
                // does.
                if ((flags & 17) == 16 && ((Composer2) composer).isSkipping()) {
                    ((Composer2) composer).skipToGroupEnd();
                } else {
                    for (Number number : (List<Number>) this.tags) {
                        int talkgroup = number.intValue();
                        String talkgroupName = Texts.concat(talkgroup, "TG ");
                        // A chip is selected when the stored string equals the talkgroup's decimal
                        // text. A selection of "7" marks only talkgroup 7, and a null selection
                        // marks none.
                        boolean selected = NullChecks.areEqual((String) this.checking.getValue(), String.valueOf(talkgroup));
                        Composer2 composerImpl = (Composer2) composer;
                        // The click handler is remembered inside a replace group opened for each
                        // talkgroup and closed before the chip is emitted.
                        composerImpl.startReplaceGroup(292744276);
                        // The non-short-circuit | makes every changed check run on each pass, so
                        // the composer's slot reads keep the same order whichever input changed.
                        boolean changed = composerImpl.changed(this.checking) | composerImpl.changedInt(talkgroup) | composerImpl.changedInstance(this.progress) | composerImpl.changedInstance(this.errorFlag) | composerImpl.changedInstance(this.updateInfo) | composerImpl.changedInstance(this.status);
                        Object remembered = composerImpl.rememberedValue();
                        // A new handler is built when any captured input changed or nothing is
                        // remembered yet, so a handler never keeps an old server, scope or
                        // selection.
                        if (changed || remembered == SlotMarker.EMPTY) {
                            remembered = new TalkgroupClick(talkgroup, this.checking, (Server) this.progress, (CoroutineScope) this.errorFlag, (PttController) this.updateInfo, (List) this.status);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        composerImpl.endGroup(false);
                        // The chip's description comes from a formatted string resource with the
                        // talkgroup number as its argument, separate from the visible chip text.
                        ComposeComponents.toggleChip(talkgroupName, selected, (ValueProvider) remembered, false, null, 0.0f, null, StringResources.format(R.string.a11y_tg_n, new Object[]{Integer.valueOf(talkgroup)}, composerImpl), composerImpl, 0, 120);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerHandle composer = (ComposerHandle) obj2;
                int flags = ((Number) obj3).intValue();
                if ((flags & 17) == 16 && ((Composer2) composer).isSkipping()) {
                    ((Composer2) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Lays out a box with horizontal padding of 16 that holds a column. Both nodes
                // stay open until the two endGroup(true) calls at the end.
                EmptyModifier modifier = EmptyModifier.INSTANCE;
                UiModifier padded = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.c.c, 16, 0.0f, 2);
                LayoutPolicy boxPolicy = ShimSymbol.boxPolicy(TracerCore.BOX_ALIGN, false);
                Composer2 composerImpl = (Composer2) composer;
                int hash = composerImpl.keyHash;
                LocalsMap locals = composerImpl.currentLocals();
                UiModifier boxModifier = ModifierSupport.materialize(composer, padded);
                NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                // Creates the node while the composer is inserting and reuses the existing node
                // otherwise.
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(boxPolicy, composer, NodeSetters.SET_POLICY);
                NodeUpdater.set(locals, composer, NodeSetters.SET_LOCALS);
                // Writes the composite key hash only on insertion or when the remembered value
                // differs from the current hash.
                if (composerImpl.inserting || !NullChecks.areEqual(composerImpl.rememberedValue(), Integer.valueOf(hash))) {
                    CompositeKeys.update(hash, composerImpl, hash, NodeSetters.SET_HASH);
                }
                NodeUpdater.set(boxModifier, composer, NodeSetters.SET_MODIFIER);
                ColumnPolicy columnPolicy = ColumnPolicies.of(Arrangements.VERTICAL, TracerCore.COLUMN_ALIGN, composer, 48);
                int hash2 = composerImpl.keyHash;
                LocalsMap locals2 = composerImpl.currentLocals();
                UiModifier columnModifier = ModifierSupport.materialize(composer, modifier);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(columnPolicy, composer, NodeSetters.SET_POLICY);
                NodeUpdater.set(locals2, composer, NodeSetters.SET_LOCALS);
                if (composerImpl.inserting || !NullChecks.areEqual(composerImpl.rememberedValue(), Integer.valueOf(hash2))) {
                    CompositeKeys.update(hash2, composerImpl, hash2, NodeSetters.SET_HASH);
                }
                NodeUpdater.set(columnModifier, composer, NodeSetters.SET_MODIFIER);
                // The branches run in a fixed priority: checking, then an active download, then
                // error, then an available update, else up to date. Only the first that holds is
                // shown.
                boolean isChecking = (Boolean) this.checking.getValue();
                ColorPalette colorPalette = (ColorPalette) this.tags;
                if (isChecking) {
                    // Each branch opens a replace group with its own key, so switching branches
                    // replaces the group's contents instead of reusing another branch's slots.
                    composerImpl.startReplaceGroup(1793625935);
                    ComposeComponents.text("Проверка обновлений…", TextStyles.LARGE, colorPalette.textSecondary, null, 0, new TextAlignment(3), composer, 54, 24);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c.d(modifier, 6));
                    ComposeComponents.text("Версия 2.2.6", TextStyles.CAPTION, colorPalette.textSecondary, null, 0, null, composer, 48, 56);
                    composerImpl.endGroup(false);
                } else if (DmrScreens.isActive((ValueSetter) this.status)) {
                    composerImpl.startReplaceGroup(1793930231);
                    ComposeComponents.text("Загрузка…", TextStyles.ACCENT, colorPalette.info, null, 0, new TextAlignment(3), composer, 54, 24);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c.d(modifier, 6));
                    ValueSetter progressState = (ValueSetter) this.progress;
                    // A percentage appears only for progress from 0 to 1 inclusive. 0.427
                    // truncates to 42%, while -1 or 1.5 shows an ellipsis.
                    float floatValue = ((Number) progressState.getValue()).floatValue();
                    ComposeComponents.text(0.0f <= floatValue && floatValue <= 1.0f ? ((int) (((Number) progressState.getValue()).floatValue() * 100)) + "%" : "…", TextStyles.MEDIUM, colorPalette.textPrimary, null, 0, null, composer, 48, 56);
                    composerImpl.endGroup(false);
                } else if ((Boolean) ((ValueSetter) this.errorFlag).getValue()) {
                    composerImpl.startReplaceGroup(1794282360);
                    ComposeComponents.text("Ошибка", TextStyles.MEDIUM, colorPalette.error, null, 0, new TextAlignment(3), composer, 54, 24);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c.d(modifier, 6));
                    ComposeComponents.text("Проверьте интернет и повторите", TextStyles.CAPTION, colorPalette.textSecondary, null, 0, new TextAlignment(3), composer, 54, 24);
                    composerImpl.endGroup(false);
                } else {
                    ValueSetter valueSetter = (ValueSetter) this.updateInfo;
                    // The info is read from the state again before each later use and checked
                    // non-null each time.
                    if ((UpdateApi$Info) valueSetter.getValue() != null) {
                        composerImpl.startReplaceGroup(1794616974);
                        ComposeComponents.text("Доступно обновление", TextStyles.ACCENT, colorPalette.success, null, 0, new TextAlignment(3), composer, 54, 24);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c.d(modifier, 4));
                        UpdateApi$Info info = (UpdateApi$Info) valueSetter.getValue();
                        NullChecks.requireNonNull(info);
                        // With an info version of 2.3.0, this shows "2.2.6 → 2.3.0".
                        String versionText = "2.2.6 → " + info.version;
                        TextAlignment alignment = new TextAlignment(3);
                        ComposeComponents.text(versionText, TextStyles.MEDIUM, colorPalette.textPrimary, null, 0, alignment, composer, 48, 24);
                        UpdateApi$Info checkedInfo = (UpdateApi$Info) valueSetter.getValue();
                        NullChecks.requireNonNull(checkedInfo);
                        // The changelog, after a spacer, is added only when it is not blank.
                        if (!StringUtil.isBlank(checkedInfo.changelog)) {
                            Spacers.spacer(composer, androidx.compose.foundation.layout.c.d(modifier, 6));
                            UpdateApi$Info notesInfo = (UpdateApi$Info) valueSetter.getValue();
                            NullChecks.requireNonNull(notesInfo);
                            ComposeComponents.text(notesInfo.changelog, TextStyles.CAPTION, colorPalette.textSecondary, null, 3, new TextAlignment(3), composer, 24624, 8);
                        }
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(1795160125);
                        ComposeComponents.text("✓ Актуальная версия", TextStyles.MEDIUM, colorPalette.success, null, 0, new TextAlignment(3), composer, 54, 24);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c.d(modifier, 6));
                        ComposeComponents.text("2.2.6", TextStyles.CAPTION, colorPalette.textSecondary, null, 0, null, composer, 54, 56);
                        composerImpl.endGroup(false);
                    }
                }
                // Closes the column node and then the box node, in reverse of the two startNode
                // calls. Dropping either call leaves the composer's groups unbalanced.
                composerImpl.endGroup(true);
                composerImpl.endGroup(true);
                return Unit.INSTANCE;
            }
        }
    }
}
