/*
 * Composable item content for a lazy list of nets. Given a slot index, it takes the (net,
 * timestamp) pair at that index, formats a Monday-first weekday and date string, and emits a
 * full-width rounded row. The row holds a weighted text column with the title, a TG line and an
 * optional description, plus a circular toggle that shows whether the net's id is in
 * selectedTargets. Clicking the row runs a NetClickAction and toggling runs a ToggleTargetAction;
 * both are remembered and rebuilt only when their inputs change. The row also carries one
 * accessibility description joined from the non-blank text parts.
 */
package app.core;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import ru.galsaza.dmr.R;
import ru.galsaza.dmr.directory.AirApi$Net;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;

public final class TargetListItem extends LambdaBase implements ComposableFunction {
    public final List items;
    public final String[] weekdayNames;
    public final ColorPalette palette;
    public final View view;
    public final PttController host;
    public final ValueProvider onClick;
    public final MutableState selectedTargets;
    public final CoroutineScope onPress;
    public final String testTag;

    public TargetListItem(List list, String[] ss, ColorPalette kw, View view, PttController a1, ValueProvider e1, MutableState w, CoroutineScope uo1, String s) {
        super(4);
        this.items = list;
        this.weekdayNames = ss;
        this.palette = kw;
        this.view = view;
        this.host = a1;
        this.onClick = e1;
        this.selectedTargets = w;
        this.onPress = uo1;
        this.testTag = s;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ComposeInput composeInput = (ComposeInput) obj;
        int iIntValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        // Bits 2 and 4 of the changed mask describe the first argument. If the caller left them 0,
        // the composer is asked, setting 4 when the argument changed and 2 when it did not; bits
        // 16 and 32 do the same for the index.
        if ((iIntValue2 & 6) == 0) {
            iIntValue2 |= (((Composer2) composer).changed(composeInput) ? 4 : 2) | iIntValue2;
        }
        if ((iIntValue2 & 48) == 0) {
            iIntValue2 |= ((Composer2) composer).changedInt(iIntValue) ? 32 : 16;
        }
        // Masking with 147 and comparing to 146 means both arguments are reported unchanged (2 and
        // 16 set), bit 128 is set and bit 1 is clear. Only then, and only if the composer is
        // skipping, is the whole body skipped.
        if ((iIntValue2 & 147) == 146) {
            Composer2 composer2 = (Composer2) composer;
            if (composer2.isSkipping()) {
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The index must lie within items, or get throws. Each element is a Pair of the net and
        // its epoch-millisecond timestamp.
        Pair entry = (Pair) this.items.get(iIntValue);
        Composer2 composer2Q = (Composer2) composer;
        composer2Q.startReplaceGroup(-206703074);
        AirApi$Net airApi$Net = (AirApi$Net) entry.getFirst();
        long jLongValue = ((Number) entry.getSecond()).longValue();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(jLongValue);
        // Calendar counts weekdays from Sunday; shift so that Monday is index 0
        int idx3 = (calendar.get(7) + 5) % 7;
        String dayFormat = org.bouncycastle.pqc.crypto.lms.a.g(this.weekdayNames[idx3], " %02d.%02d %02d:%02d");
        // The four %02d slots take the day of month, the month (Calendar months start at 0, hence
        // +1), the hour of day and the minute. For 5 March at 14:07 they yield 05.03 14:07 after
        // the weekday.
        String timeStr = String.format(dayFormat, calendar.get(5), calendar.get(2) + 1, calendar.get(11), calendar.get(12));
        // Selection is read from the state's set, so this row recomposes when the set changes and
        // the toggle reflects membership of this net's id.
        boolean zContains = ((Set) this.selectedTargets.getValue()).contains(airApi$Net.netId);
        Date date = new Date(jLongValue);
        // A longer, locale-formatted date used only in the spoken description, not in the visible
        // text.
        String str2 = new SimpleDateFormat("EEEE, d MMMM, HH:mm", Locale.getDefault()).format(date);
        int tgId = airApi$Net.tgId;
        String str = StringResources.format(R.string.a11y_tg_n, new Object[]{Integer.valueOf(tgId)}, composer2Q);
        String about = airApi$Net.about;
        // Parts of the accessibility description. Blank ones are dropped before joining with ", ",
        // so no empty entries appear between commas; for example, a blank about leaves three
        // parts.
        Iterable parts = (Iterable) ArrayUtils.asList(new String[]{airApi$Net.title, str, str2, about});
        ArrayList nonBlank = new ArrayList<>();
        for (Object part : parts) {
            String text = (String) part;
            Intrinsics.checkNotNull(text);
            if (!StringUtil.isBlank(text)) {
                nonBlank.add(part);
            }
        }
        String strA0 = CollectionUtils.joinToString(nonBlank, ", ", null, null, null, 62);
        ModifierRoot root = ModifierRoot.INSTANCE;
        Modifier modifierB = androidx.compose.foundation.layout.c.b(root, 1.0f);
        float f = 12;
        // Clipping before the background keeps the fill inside the rounded corners of size 12.
        Modifier modifierA = androidx.compose.foundation.a.a(Clipping.clip(modifierB, Shapes.rounded(f)), this.palette.background, Results.defaultShape);
        composer2Q.startReplaceGroup(-1946303765);
        Object objK2 = composer2Q.rememberedValue();
        EmptyMarker empty = ComposerDefaults.EMPTY;
        // A replacement interaction object is obtained only while the slot still holds the EMPTY
        // marker.
        if (objK2 == empty) {
            objK2 = org.bouncycastle.pqc.crypto.lms.a.w(composer2Q);
        }
        Callback2 callback2 = (Callback2) objK2;
        composer2Q.end(false);
        String strI = StringResources.get(composer2Q, R.string.a11y_lst_make_target);
        SemanticRole role = ComposeInline.roleThenStartGroup(0, composer2Q, -1946298370);
        // Bitwise | makes every changed call run, so each input is compared and recorded on every
        // pass. The click action is rebuilt when any of view, host, net or onClick differs.
        boolean zH2 = composer2Q.changedInstance(this.view) | composer2Q.changedInstance(this.host) | composer2Q.changed(airApi$Net) | composer2Q.changed(this.onClick);
        Object objK3 = composer2Q.rememberedValue();
        if (zH2 || objK3 == empty) {
            NetClickAction y12 = new NetClickAction(this.view, this.host, airApi$Net, this.onClick, 1);
            composer2Q.updateRememberedValue(y12);
            objK3 = y12;
        }
        composer2Q.end(false);
        Modifier modifierG = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.a.d(modifierA, callback2, false, strI, role, (ValueProvider) objK3, 4), f, 10);
        RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.rowArrangement, TracerCore.rowAlignment, composer2Q, 48);
        int i4 = composer2Q.compoundKeyHash;
        LocalMap localMap = composer2Q.currentLocalMap();
        Modifier modifierA2 = NodeHelpers.materialize(composer2Q, modifierG);
        NodeFactory factory = NodeOps.factory;
        composer2Q.startReusableNode();
        // A new layout node is created while inserting; on recomposition the existing node is
        // reused and only updated.
        if (composer2Q.inserting) {
            composer2Q.createNode(factory);
        } else {
            composer2Q.useNode();
        }
        Updater.set(rowPolicy, composer2Q, NodeOps.setMeasurePolicy);
        Updater.set(localMap, composer2Q, NodeOps.setLocalMap);
        NodeUpdater keyHashSetter = NodeOps.setKeyHash;
        // The key hash is written only when inserting or when it differs from the stored one,
        // which avoids redundant node updates.
        if (composer2Q.inserting || !Intrinsics.areEqual(composer2Q.rememberedValue(), Integer.valueOf(i4))) {
            ComposeHelpers.applyKeyHash(i4, composer2Q, i4, keyHashSetter);
        }
        Updater.set(modifierA2, composer2Q, NodeOps.setModifier);
        // Weight 1 lets the text column take all the width left beside the toggle.
        Modifier modifierA3 = LayoutWeights.weight(1.0f);
        composer2Q.startReplaceGroup(-2012459646);
        // The semantics block holding the joined description is rebuilt only when that string
        // changes.
        boolean zF = composer2Q.changed(strA0);
        Object objK4 = composer2Q.rememberedValue();
        if (zF || objK4 == empty) {
            objK4 = new SemanticsAction(strA0, 1);
            composer2Q.updateRememberedValue(objK4);
        }
        ValueCallback vs0 = (ValueCallback) objK4;
        composer2Q.end(false);
        Modifier modifierA4 = Semantics.semantics(modifierA3, vs0);
        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.columnArrangement, TracerCore.columnAlignment, composer2Q, 0);
        int i5 = composer2Q.compoundKeyHash;
        LocalMap localMap2 = composer2Q.currentLocalMap();
        Modifier modifierA5 = NodeHelpers.materialize(composer2Q, modifierA4);
        composer2Q.startReusableNode();
        if (composer2Q.inserting) {
            composer2Q.createNode(factory);
        } else {
            composer2Q.useNode();
        }
        Updater.set(columnPolicy, composer2Q, NodeOps.setMeasurePolicy);
        Updater.set(localMap2, composer2Q, NodeOps.setLocalMap);
        if (composer2Q.inserting || !Intrinsics.areEqual(composer2Q.rememberedValue(), Integer.valueOf(i5))) {
            ComposeHelpers.applyKeyHash(i5, composer2Q, i5, keyHashSetter);
        }
        Updater.set(modifierA5, composer2Q, NodeOps.setModifier);
        ComposeComponents.text(airApi$Net.title, TextStyles.title, 0L, null, 2, null, composer2Q, 24624, 44);
        // The second line shows "TG", the numeric id and the weekday/date string in the accent
        // color.
        ComposeComponents.text("TG " + tgId + " · " + timeStr, TextStyles.body, this.palette.accent, null, 1, null, composer2Q, 24624, 40);
        composer2Q.startReplaceGroup(-695881241);
        // The description line is omitted when about is blank.
        if (!StringUtil.isBlank(about)) {
            ComposeComponents.text(airApi$Net.about, TextStyles.body, this.palette.secondaryText, null, 2, null, composer2Q, 24624, 40);
        }
        // Closes the optional-description group, then the column node.
        composer2Q.end(false);
        composer2Q.end(true);
        composer2Q.startReplaceGroup(-2012443944);
        if (!StringUtil.isBlank("u5yE3wJhb7lQkf4yTx0TRyDb9vBggf11")) {
            Modifier modifierU = Clipping.clip(androidx.compose.foundation.layout.c.h(root, 48), Shapes.circle());
            composer2Q.startReplaceGroup(-2012439222);
            Object objK5 = composer2Q.rememberedValue();
            if (objK5 == empty) {
                objK5 = org.bouncycastle.pqc.crypto.lms.a.w(composer2Q);
            }
            Callback2 callback22 = (Callback2) objK5;
            SemanticRole role2 = ComposeInline.endGroupRoleThenStartGroup(2, -2012436571, composer2Q, false);
            // zContains is among the keys, so the toggle action is recreated whenever selection
            // flips and always captures the current state.
            boolean zH3 = composer2Q.changedInstance(this.view) | composer2Q.changedInstance(this.onPress) | composer2Q.changedInstance(this.host) | composer2Q.changed(airApi$Net) | composer2Q.changedBoolean(zContains);
            Object objK6 = composer2Q.rememberedValue();
            if (zH3 || objK6 == empty) {
                ToggleTargetAction toggleAction = new ToggleTargetAction(this.view, this.onPress, this.host, airApi$Net, zContains);
                composer2Q.updateRememberedValue(toggleAction);
                objK6 = toggleAction;
            }
            ValueCallback vs02 = (ValueCallback) objK6;
            composer2Q.end(false);
            // The circle is selectable with the current membership as its value; activating it
            // runs the toggle action with the remembered interaction object and role.
            Modifier modifierD = androidx.compose.foundation.selection.b.d(modifierU, zContains, callback22, role2, vs02);
            composer2Q.startReplaceGroup(-2012431353);
            // The test-tag semantics object is remembered per tag string and rebuilt only when the
            // tag changes.
            boolean zF2 = composer2Q.changed(this.testTag);
            Object objK7 = composer2Q.rememberedValue();
            if (zF2 || objK7 == empty) {
                objK7 = new SemanticsAction(this.testTag, 2);
                composer2Q.updateRememberedValue(objK7);
            }
            ValueCallback vs03 = (ValueCallback) objK7;
            composer2Q.end(false);
            Modifier modifierB2 = Semantics.semanticsMerging(modifierD, false, vs03);
            BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(TracerCore.boxAlignment, false);
            int i6 = composer2Q.compoundKeyHash;
            LocalMap localMap3 = composer2Q.currentLocalMap();
            Modifier modifierA6 = NodeHelpers.materialize(composer2Q, modifierB2);
            composer2Q.startReusableNode();
            if (composer2Q.inserting) {
                composer2Q.createNode(factory);
            } else {
                composer2Q.useNode();
            }
            Updater.set(boxPolicy, composer2Q, NodeOps.setMeasurePolicy);
            Updater.set(localMap3, composer2Q, NodeOps.setLocalMap);
            if (composer2Q.inserting || !Intrinsics.areEqual(composer2Q.rememberedValue(), Integer.valueOf(i6))) {
                ComposeHelpers.applyKeyHash(i6, composer2Q, i6, keyHashSetter);
            }
            Updater.set(modifierA6, composer2Q, NodeOps.setModifier);
            // The checked state picks both the icon and its color: accent when selected, secondary
            // text color otherwise.
            ComposeComponents.icon(zContains ? NodeHelpers.checkedIcon() : Results.uncheckedIcon(), null, zContains ? this.palette.accent : this.palette.secondaryText, 22, composer2Q, 3072);
            composer2Q.end(true);
        }
        // Closes the toggle group, the row node and the outermost replace group opened before the
        // row was built.
        composer2Q.end(false);
        composer2Q.end(true);
        composer2Q.end(false);
        return Unit.INSTANCE;
    }
}
