/*
 * Composable body that draws a directory user as a column of two text lines. The first line is a
 * title with the flag, callsign and name; the second is a detail line with the DMR ID and any
 * non-blank city and country. It is invoked with a composer and a change mask. It opens a reusable
 * layout node, sets the node's measure policy, locals, key hash and modifier, emits both texts
 * inside it and closes the node. isPrimary picks the primary or normal text color for the title.
 */
package app.core;

import java.util.ArrayList;

import ru.galsaza.dmr.directory.DirApi$User;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class DirUserCardContent implements Function2 {
    public final DirApi$User user;
    public final boolean isPrimary;
    public final ColorPalette colors;

    public DirUserCardContent(DirApi$User user, boolean isPrimary, ColorPalette colors) {
        this.user = user;
        this.isPrimary = isPrimary;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the change mask are 2 and the composer reports that it is
        // skipping, the group is skipped and nothing below runs.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            if (((Composer2) composer).isSkipping()) {
                ((Composer2) composer).skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        LayoutPolicy policy = ColumnLayout.measurePolicy(Arrangements.top, TracerCore.TOP, composer, 0);
        int keyHash = ((Composer2) composer).compoundKeyHash;
        LocalValues locals = ((Composer2) composer).currentLocals();
        MaterializedModifier modifierValue = ChannelMath.materializeModifier(composer, modifier);
        UiNodeFactory.Companion.getClass();
        NodeFactory factory = NodeOps.nodeConstructor;
        Composer2 node = (Composer2) composer;
        node.startReusableNode();
        // A node is created only while inserting; otherwise the existing node at this position is
        // reused. startReusableNode must stay paired with node.end(true).
        if (node.inserting) {
            node.createNode(factory);
        } else {
            node.useNode();
        }
        Updater.set(policy, composer, NodeOps.setMeasurePolicy);
        Updater.set(locals, composer, NodeOps.setLocals);
        KeyHashSetter keySetter = NodeOps.setKeyHash;
        // The key hash is written only on insert or when it differs from the remembered value.
        if (node.inserting || !Intrinsics.areEqual(node.rememberedValue(), keyHash)) {
            InlineHelpers.updateKeyHash(keyHash, node, keyHash, keySetter);
        }
        Updater.set(modifierValue, composer, NodeOps.setModifier);
        DirApi$User user = this.user;
        String flag = user.flag();
        // Name and surname are joined with a space and then trimmed, so "Ivan" with an empty
        // surname gives "Ivan" with no trailing space.
        String fullName = StringUtil.trim(CollectionsKt.joinToString((Iterable) CollectionsKt.listOf(new String[]{user.name, user.surname}), " ", "", "", -1, "...", null)).toString();
        // The result is trimmed, so an empty flag or name leaves no space at either edge.
        String title = StringUtil.trim(org.bouncycastle.pqc.crypto.lms.a.q(flag, " ").append(user.callsign).append("  ").append(fullName).toString()).toString();
        TextStyle textStyle = TextStyles.titleStyle;
        ColorPalette colorPalette = this.colors;
        ComposeComponents.text(title, textStyle, this.isPrimary ? colorPalette.primaryText : colorPalette.normalText, null, 0, null, composer, 48, 56);
        Iterable places = (Iterable) CollectionsKt.listOf(new String[]{user.city, user.country});
        ArrayList<Object> list = new ArrayList<>();
        // Blank places are dropped before joining: "Oslo" with an empty country gives "Oslo", and
        // two blanks give an empty string.
        for (Object place : places) {
            if (!StringUtil.isBlank((String) place)) {
                list.add(place);
            }
        }
        String location = CollectionsKt.joinToString(list, ", ", "", "", -1, "...", null);
        // The " · " separator appears only when a place remains, giving for example "DMR ID 1234 ·
        // Oslo" or just "DMR ID 1234".
        String suffix = StringUtil.isBlank(location) ? "" : " · " + location;
        ComposeComponents.text("DMR ID " + user.id + suffix, TextStyles.detailStyle, colorPalette.secondaryText, null, 0, null, composer, 48, 56);

        node.end(true);
        return Unit.INSTANCE;
    }
}
