/*
 * Builds the app's shared Jetpack Compose widgets as static functions that each take a Composer
 * and one or two int flag words: buttons, selectable rows, tinted icons, cards, text and captions,
 * an input field, a dropdown, a sheet, a dialog and a navigation bar. The composable functions
 * open a restart group, merge the caller's flags with their own change checks into $dirty, and
 * skip the body when nothing changed. Otherwise they fill omitted arguments from the changed1
 * bits, keep click and semantics handlers in the composer's slots, emit layout nodes and close the
 * group. On the way out each registers a small Function2 that calls the same function again with
 * the captured arguments and bit 0 set, so it can be recomposed on its own. Colours come from
 * Theme.currentPalette. Clicks pass through ViewClickHandler or ClickHandler, which play a haptic
 * tap before the caller's action. Thin forwarders near the end expose the same components under
 * the names the screens use.
 */
package app.core;

import android.content.res.Configuration;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Iterator;

import ru.galsaza.dmr.R;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds only static functions and nested helper classes; being abstract, it cannot itself be
 * instantiated, and nothing here needs an instance.
 */
public abstract class ComposeComponents {
    /**
     * A key object created once by the static initializer. DefaultFactory supplies its default
     * value, a DpValue of 0.
     */
    public static final LocalKey defaultPalette;

    static {
        // The height of the main screen's bottom bar, which screens leave room for at their end;
        // the main screen provides it once the bar is measured, 0 until then.
        DefaultFactory factory = new DefaultFactory(16);
        // Built during class initialisation, so the key already exists before any composable can
        // read it through getDefaultPalette.
        defaultPalette = new LocalKey(StrategyConstant.tagNine, factory);
    }

    /**
     * Always hands back the single instance stored by the static block, so every reader compares
     * against the same key.
     */
    public static final LocalKey getDefaultPalette() {
        return defaultPalette;
    }

    /* ═══════════════════════════ Кнопка ═══════════════════════════ */

    public static final void button(
            String text,
            ValueProvider onClick,
            Modifier modifier,
            boolean enabled,
            Composer composer,
            int changed,
            int changed1) {
        Checks.checkNotNullParameter(text, "text");
        Checks.checkNotNullParameter(onClick, "onClick");
        ComposerImpl cmp = (ComposerImpl) composer;
        // Opens the restart group that endRestartGroup closes at the bottom. Every path through
        // the method must reach that close, or the composer's group stack goes out of step.
        cmp.startRestartGroup(17979024);
        // $dirty starts from the caller's flags. Each argument owns three bits: text 1–3, onClick
        // 4–6, modifier 7–9, enabled 10–12. When the caller left a slot at zero, the composer's
        // comparison fills it: 4 or 2 for slot 0, 32 or 16 for slot 1, and so on, where the higher
        // bit means changed and the lower one means same.
        int $dirty = changed;
        if ((changed & 6) == 0) {
            $dirty |= cmp.changed(text) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            $dirty |= cmp.changedInstance(onClick) ? 32 : 16;
        }
        Modifier modifier2;
        // Bit 4 of changed1 means the caller omitted modifier. Its slot is then marked 384, both
        // bits, so it can never read as changed, and EmptyModifier is substituted once the body
        // runs.
        if ((changed1 & 4) != 0) {
            $dirty |= 384;
            modifier2 = modifier;
        } else if ((changed & 384) == 0) {
            modifier2 = modifier;
            $dirty |= cmp.changed(modifier2) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // Bit 8 of changed1 means enabled was omitted. Its slot is marked static with 3072 and the
        // value becomes true below.
        if ((changed1 & 8) != 0) {
            $dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            $dirty |= cmp.changed(enabled) ? 2048 : 1024;
        }
        // 1171 picks bit 0 and the 'same' bit of the four slots (1, 16, 128, 1024 plus 1), and
        // 1170 expects all of those except bit 0. For example, a changed text puts 4 into slot 0,
        // so bit 1 is clear, the XOR is non-zero and the button recomposes. A restart passes
        // changed|1, so bit 0 alone also blocks skipping.
        if ((($dirty & 1171) ^ 1170) == 0 && cmp.getSkipping()) {
            cmp.skipToGroupEnd();
        } else {
            // Defaults are applied only on the path that composes; on a skip the stored modifier2
            // keeps the caller's argument for the restart callback.
            if ((changed1 & 4) != 0) {
                modifier2 = EmptyModifier.INSTANCE;
            }
            if ((changed1 & 8) != 0) {
                enabled = true;
            }
            ColorPalette palette = Theme.currentPalette(cmp);
            View view = (View) cmp.consume(AndroidCompositionLocals_androidKt.f);
            cmp.startReplaceGroup(1462676855);
            Object remembered = cmp.rememberedValue();
            // Takes the value already stored in this slot; on the first pass the slot holds
            // ComposerSentinel.Empty and a new object comes from the helper call instead.
            Callback2 focusRequester = (Callback2) (remembered == ComposerSentinel.Empty
                    ? org.bouncycastle.pqc.crypto.lms.a.w(cmp) : remembered);
            cmp.end(false);
            float cornerRadius = 14;
            Modifier base = DrawingModifiers.clip(modifier2, Shapes.rounded(cornerRadius));
            // An enabled button draws its border and label in accent. A disabled one uses outline
            // for the 1.5-unit border and textSecondary for the label, so the state is visible
            // without a separate disabled style.
            long borderColor = enabled ? palette.accent : palette.outline;
            Modifier borderModifier = BorderHelper.border(base, 1.5f, borderColor, Shapes.rounded(cornerRadius));
            InteractionHandle interactionHandle = CallbackHolder.rememberKey(0, cmp, 1462686671);
            // The click handler is rebuilt when the consumed View is a different instance or when
            // onClick's slot reads exactly 32, meaning changed. A slot of 16 (same) or a
            // caller-supplied 48 (static) keeps the stored handler, so passing a stable lambda
            // does not replace it on each recomposition.
            boolean invalid = cmp.changedInstance(view) | (($dirty & 112) == 32);
            Object handler = cmp.rememberedValue();
            if (invalid || handler == ComposerSentinel.Empty) {
                // Variant 2 is passed through the constructor. The handler plays the haptic on the
                // View and then calls onClick.
                handler = new ViewClickHandler(view, onClick, 2);
                cmp.updateRememberedValue(handler);
            }
            cmp.end(false);
            Modifier clickableMod = androidx.compose.foundation.a.d(borderModifier, focusRequester, enabled, null, interactionHandle, (ValueProvider) handler, 8);
            Modifier sized = androidx.compose.foundation.layout.c.f(clickableMod, 48, 0.0f, 2);
            Modifier padded = androidx.compose.foundation.layout.b.h(sized, 18, 0.0f, 2);
            // The single child, the label text, is centred inside a box whose modifier chain
            // carries the clip, border, click handling and the two size values.
            BoxMeasurePolicy boxPolicy = BoxMeasure.measurePolicy(Alignments.CENTER, false);
            int compKey = cmp.compoundKeyHash;
            CompositionLocalValues localMap = cmp.getCurrentCompositionLocalMap();
            Modifier materialized = Delay.materialize(cmp, padded);
            ComposeNodeFactory.Instance.getClass();
            NodeFactory constructor = ComposeNodes.Constructor;
            // Emits the box node: while the composer is inserting, a fresh node is created from
            // ComposeNodes.Constructor; otherwise the node already at this position is reused. The
            // measure policy, composition locals, key hash and modifier are then pushed into it
            // through setters, in that order.
            cmp.startReusableNode();
            if (cmp.inserting) {
                cmp.createNode(constructor);
            } else {
                cmp.useNode();
            }
            NodeSetter.set(boxPolicy, cmp, ComposeNodes.SetMeasurePolicy);
            NodeSetter.set(localMap, cmp, ComposeNodes.SetDensity);
            // The key hash setter runs only when inserting or when the stored value differs from
            // compoundKeyHash. This avoids a write on every recomposition while still catching a
            // moved node.
            if (cmp.inserting || !Checks.areEqual(cmp.rememberedValue(), compKey)) {
                ComposeHashing.setKeyHash(compKey, cmp, compKey, ComposeNodes.SetCompositeKeyHash);
            }
            NodeSetter.set(materialized, cmp, ComposeNodes.SetModifier);
            long textColor = enabled ? palette.accent : palette.textSecondary;
            // ($dirty & 14) hands the label's change bits on as slot 0 of the inner call. 24624 is
            // 48 + 24576, marking the style slot and the int slot static. changed1 40 (32 + 8)
            // asks text to use its own defaults for modifier and textAlign, and 1 is passed as
            // text's fifth argument.
            text(text, Typography.BUTTON, textColor, null, 1, null, cmp, ($dirty & 14) | 24624, 40);
            // end(true) closes the node opened by startReusableNode; the open and close must pair
            // up within the composing branch.
            cmp.end(true);
        }
        // endRestartGroup can return null, and then no restart is registered. Otherwise the
        // callback stores the resolved modifier2 and enabled together with the original flag
        // words.
        ObserverHandle endRestartGroup = cmp.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ButtonRestart(text, onClick, modifier2, enabled, changed, changed1);
        }
    }

    /* ═══════════════════════════ Иконка-кнопка ═══════════════════════════ */

    public static final void iconButton(
            IconResource icon,
            ValueProvider onClick,
            long color,
            String label,
            Composer composer,
            int changed,
            int changed1) {
        Checks.checkNotNullParameter(onClick, "onClick");
        ComposerImpl cmp = (ComposerImpl) composer;
        cmp.startRestartGroup(-406395765);
        int $dirty = changed;
        if ((changed & 6) == 0) {
            $dirty |= cmp.changed(icon) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            $dirty |= cmp.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // For color, an omitted argument (changed1 bit 4) skips the comparison and records
            // 128, 'same', because the value is about to be replaced by the palette default
            // anyway.
            $dirty |= (changed1 & 4) == 0 && cmp.changed(color) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            $dirty |= cmp.changed(label) ? 2048 : 1024;
        }
        // Same skip test as button, over icon, onClick, color and label.
        if ((($dirty & 1171) ^ 1170) == 0 && cmp.getSkipping()) {
            cmp.skipToGroupEnd();
        } else {
            // The defaults block. On a forced restart (bit 0) with defaults still valid, the
            // previously resolved default is kept by skipping this group. In both branches where
            // color was omitted, -897 (~896) clears color's slot, so a colour taken from the
            // palette is never treated as a caller change.
            cmp.startDefaults();
            if ((changed & 1) != 0 && !cmp.getDefaultsInvalid()) {
                cmp.skipToGroupEnd();
                if ((changed1 & 4) != 0) {
                    $dirty &= -897;
                }
            } else if ((changed1 & 4) != 0) {
                // An omitted color resolves to the palette's textSecondary, the same muted tone
                // button uses when disabled.
                color = Theme.currentPalette(cmp).textSecondary;
                $dirty &= -897;
            }
            cmp.endDefaults();
            View view = (View) cmp.consume(AndroidCompositionLocals_androidKt.f);
            Modifier labelModifier = EmptyModifier.INSTANCE;
            Modifier base = androidx.compose.foundation.layout.c.h(labelModifier, 48);
            Modifier clipped = DrawingModifiers.clip(base, Shapes.CIRCLE);
            cmp.startReplaceGroup(-1415899002);
            Object remembered = cmp.rememberedValue();
            Callback2 focusRequester = (Callback2) (remembered == ComposerSentinel.Empty
                    ? org.bouncycastle.pqc.crypto.lms.a.w(cmp) : remembered);
            InteractionHandle interactionHandle = CallbackHolder.rememberGroup(0, -1415896450, cmp, false);
            boolean invalid = (($dirty & 112) == 32) | cmp.changedInstance(view);
            Object handler = cmp.rememberedValue();
            if (invalid || handler == ComposerSentinel.Empty) {
                // Variant 3 is passed through the constructor. The handler is rebuilt on the same
                // conditions as in button: a new View instance or an onClick slot reading 32.
                handler = new ViewClickHandler(view, onClick, 3);
                cmp.updateRememberedValue(handler);
            }
            cmp.end(false);
            Modifier clickableMod = androidx.compose.foundation.a.d(clipped, focusRequester, false, null, interactionHandle, (ValueProvider) handler, 12);

            cmp.startReplaceGroup(-1415894799);
            // Only a non-null label adds semantics. A TextFieldCallback writes the label into the
            // semantics label key and is rebuilt when label's slot (mask 7168) reads 2048. With no
            // label, labelModifier stays EmptyModifier and the chain gains nothing.
            if (label != null) {
                cmp.startReplaceGroup(-1415893635);
                boolean labelChanged = ($dirty & 7168) == 2048;
                Object clickLabel = cmp.rememberedValue();
                if (labelChanged || clickLabel == ComposerSentinel.Empty) {
                    clickLabel = new TextFieldCallback(label, 24);
                    cmp.updateRememberedValue(clickLabel);
                }
                cmp.end(false);
                labelModifier = ClickableHelper.clickable(labelModifier, false, (ValueCallback) clickLabel);
            }
            cmp.end(false);
            // The label semantics are appended after the click modifier, so both apply to the same
            // circular node.
            Modifier combined = clickableMod.then(labelModifier);
            BoxMeasurePolicy boxPolicy = BoxMeasure.measurePolicy(Alignments.CENTER, false);
            int compKey = cmp.compoundKeyHash;
            CompositionLocalValues localMap = cmp.getCurrentCompositionLocalMap();
            Modifier materialized = Delay.materialize(cmp, combined);
            ComposeNodeFactory.Instance.getClass();
            NodeFactory constructor = ComposeNodes.Constructor;
            cmp.startReusableNode();
            if (cmp.inserting) {
                cmp.createNode(constructor);
            } else {
                cmp.useNode();
            }
            NodeSetter.set(boxPolicy, cmp, ComposeNodes.SetMeasurePolicy);
            NodeSetter.set(localMap, cmp, ComposeNodes.SetDensity);
            if (cmp.inserting || !Checks.areEqual(cmp.rememberedValue(), compKey)) {
                ComposeHashing.setKeyHash(compKey, cmp, compKey, ComposeNodes.SetCompositeKeyHash);
            }
            NodeSetter.set(materialized, cmp, ComposeNodes.SetModifier);
            // icon keeps slot 0 and color keeps slot 2, which are also their positions in
            // tintedIcon. Size, slot 3, is marked static with 3072, so the icon is drawn at 22 in
            // the resolved colour.
            tintedIcon(icon, null, color, 22, cmp, ($dirty & 14) | 3072 | ($dirty & 896));
            cmp.end(true);
        }
        ObserverHandle endRestartGroup = cmp.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart captures the resolved color, but changed1 still carries bit 4, so on a
            // non-forced pass the colour is looked up in the palette again.
            endRestartGroup.callback = new IconButtonRestart(icon, onClick, color, label, changed, changed1);
        }
    }

    public static final void tintedIcon(
            IconResource icon,
            Modifier modifier,
            long color,
            int size,
            Composer composer,
            int changed) {
        Checks.checkNotNullParameter(icon, "icon");
        ComposerImpl cmp = (ComposerImpl) composer;
        cmp.startRestartGroup(-1851906677);
        int $dirty = changed;
        if ((changed & 6) == 0) {
            $dirty |= cmp.changed(icon) ? 4 : 2;
        }
        // modifier's slot is always marked static (48), so a different modifier never makes
        // tintedIcon recompose on its own.
        $dirty |= 48;
        if ((changed & 384) == 0) {
            $dirty |= cmp.changed(color) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            $dirty |= cmp.changed(size) ? 2048 : 1024;
        }
        Modifier modifier2;
        // Same four-slot skip test as the XOR form used elsewhere, written as a direct equality.
        if (($dirty & 1171) == 1170 && cmp.getSkipping()) {
            cmp.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            cmp.startDefaults();
            if ((changed & 1) != 0 && !cmp.getDefaultsInvalid()) {
                cmp.skipToGroupEnd();
                modifier2 = modifier;
            } else {
                modifier2 = EmptyModifier.INSTANCE;
            }
            cmp.endDefaults();
            // Blend-mode filter on API 29+, PorterDuff filter below.
            TintFilter tint = new TintFilter(color, 5,
                    Build.VERSION.SDK_INT >= 29 ? BlendFilterFactory.INSTANCE.create(color, 5)
                            : new PorterDuffColorFilter(ColorConversions.toArgb(color), ImageRenderer.toPorterDuffMode(5)));
            // Draws at the requested size; a size of 0 from a caller is passed straight through
            // without adjustment.
            Modifier sized = androidx.compose.foundation.layout.c.h(modifier2, size);
            // VectorPainters.remember turns the IconResource into a painter through the composer,
            // and the TintFilter built above is passed alongside with a centred, FIT-scaled
            // placement.
            ImageRenderer.image(VectorPainters.remember(icon, cmp), null, sized, Alignments.CENTER, ContentScales.FIT, 1.0f, tint, cmp, 56, 0);
        }
        ObserverHandle endRestartGroup = cmp.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new IconRestart(icon, modifier2, color, size, changed);
        }
    }

    /* ═══════════════════════════ Карточка ═══════════════════════════ */

    public static final void card(
            Modifier modifier,
            EdgePadding contentPadding,
            Function2 content,
            Composer composer,
            int changed,
            int changed1) {
        ComposerImpl cmp = (ComposerImpl) composer;
        cmp.startRestartGroup(1607155455);
        int $dirty = changed;
        if ((changed & 6) == 0) {
            $dirty |= cmp.changed(modifier) ? 4 : 2;
        }
        EdgePadding contentPadding2;
        // Bit 2 of changed1 means contentPadding was omitted. Its slot is marked static, and a
        // 16-unit EdgePadding on all four sides is built only when the body runs.
        if ((changed1 & 2) != 0) {
            $dirty |= 48;
            contentPadding2 = contentPadding;
        } else if ((changed & 48) == 0) {
            contentPadding2 = contentPadding;
            $dirty |= cmp.changed(contentPadding2) ? 32 : 16;
        } else {
            contentPadding2 = contentPadding;
        }
        if ((changed & 384) == 0) {
            $dirty |= cmp.changedInstance(content) ? 256 : 128;
        }
        // 147 selects bit 0 and the 'same' bits of slots 0–2 (1 + 2 + 16 + 128), and 146 expects
        // those three bits: the three-argument form of the skip test.
        if ((($dirty & 147) ^ 146) == 0 && cmp.getSkipping()) {
            cmp.skipToGroupEnd();
        } else {
            if ((changed1 & 2) != 0) {
                float padding = 16;
                contentPadding2 = new EdgePadding(padding, padding, padding, padding);
            }
            ColorPalette palette = Theme.currentPalette(cmp);
            float cornerRadius = 18;
            // The card is clipped to an 18-unit rounded shape and filled with the palette surface.
            // It is then outlined 1 unit in outline colour using a second shape of the same
            // radius, and contentPadding2 is applied last so the content sits inside the border.
            Modifier bg = androidx.compose.foundation.a.a(DrawingModifiers.clip(modifier, Shapes.rounded(cornerRadius)), palette.surface, RectangleShapes.RECTANGLE);
            RoundedShape outlineShape = Shapes.rounded(cornerRadius);
            Modifier padded = androidx.compose.foundation.layout.b.e(BorderHelper.border(bg, 1, palette.outline, outlineShape), contentPadding2);
            // A top-start box, so content supplied by the caller is placed from the top-left
            // corner rather than centred.
            BoxMeasurePolicy boxPolicy = BoxMeasure.measurePolicy(Alignments.TOP_START, false);
            int compKey = cmp.compoundKeyHash;
            CompositionLocalValues localMap = cmp.getCurrentCompositionLocalMap();
            Modifier materialized = Delay.materialize(cmp, padded);
            ComposeNodeFactory.Instance.getClass();
            NodeFactory constructor = ComposeNodes.Constructor;
            cmp.startReusableNode();
            if (cmp.inserting) {
                cmp.createNode(constructor);
            } else {
                cmp.useNode();
            }
            NodeSetter.set(boxPolicy, cmp, ComposeNodes.SetMeasurePolicy);
            NodeSetter.set(localMap, cmp, ComposeNodes.SetDensity);
            if (cmp.inserting || !Checks.areEqual(cmp.rememberedValue(), compKey)) {
                ComposeHashing.setKeyHash(compKey, cmp, compKey, ComposeNodes.SetCompositeKeyHash);
            }
            NodeSetter.set(materialized, cmp, ComposeNodes.SetModifier);
            // ($dirty >> 6) & 14 moves content's slot 2 flags down to slot 0, since the composer
            // is the only argument content takes besides the flags.
            content.invoke(cmp, ($dirty >> 6) & 14);
            cmp.end(true);
        }
        ObserverHandle endRestartGroup = cmp.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new CardRestart(modifier, contentPadding2, content, changed, changed1, 0);
        }
    }

    /* ═══════════════════════════ Элемент списка с выбором ═══════════════════════════ */

    public static final void checkableItem(
            String text,
            boolean checked,
            ValueProvider onClick,
            boolean disabled,
            Modifier modifier,
            float horizontalPadding,
            ActionKind kind,
            String label,
            Composer composer,
            int changed,
            int changed1) {
        Checks.checkNotNullParameter(text, "text");
        Checks.checkNotNullParameter(onClick, "onClick");
        ComposerImpl cmp = (ComposerImpl) composer;
        cmp.startRestartGroup(4478687);
        int $dirty = changed;
        if ((changed & 6) == 0) {
            $dirty |= cmp.changed(text) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            $dirty |= cmp.changed(checked) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= cmp.changedInstance(onClick) ? 256 : 128;
        }
        // Slot 3 (disabled) is always marked static, so the disabled argument never causes
        // recomposition.
        $dirty |= 3072;
        if ((changed1 & 16) != 0) {
            $dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            $dirty |= cmp.changed(modifier) ? 16384 : 8192;
        }
        if ((changed1 & 32) != 0) {
            $dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            $dirty |= cmp.changed(horizontalPadding) ? 131072 : 65536;
        }
        ActionKind kind2;
        if ((changed1 & 64) != 0) {
            $dirty |= 1572864;
            kind2 = kind;
        } else if ((1572864 & changed) == 0) {
            kind2 = kind;
            $dirty |= cmp.changed(kind) ? 1048576 : 524288;
        } else {
            kind2 = kind;
        }
        String label2 = label;
        if ((changed1 & 128) != 0) {
            $dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            $dirty |= cmp.changed(label) ? 8388608 : 4194304;
        }
        Modifier modifier2;
        // 4793491 is bit 0 plus the 'same' bit of slots 0–7. The row skips only when text,
        // checked, onClick, modifier, horizontalPadding, kind and label all report unchanged and
        // no restart forced it.
        if ((($dirty & 4793491) ^ 4793490) == 0 && cmp.getSkipping()) {
            cmp.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            Modifier empty = EmptyModifier.INSTANCE;
            // Omitted arguments resolve here: modifier to EmptyModifier, horizontalPadding to 14,
            // kind to CHOICE and label to null. Each is replaced only when its changed1 bit (16,
            // 32, 64, 128) is set.
            modifier2 = (changed1 & 16) != 0 ? empty : modifier;
            if ((changed1 & 32) != 0) {
                horizontalPadding = 14;
            }
            if ((changed1 & 64) != 0) {
                kind2 = ActionKind.CHOICE;
            }
            if ((changed1 & 128) != 0) {
                label2 = null;
            }
            ColorPalette palette = Theme.currentPalette(cmp);
            View view = (View) cmp.consume(AndroidCompositionLocals_androidKt.f);
            cmp.startReplaceGroup(1784387236);
            Object remembered = cmp.rememberedValue();
            Callback2 focusRequester = (Callback2) (remembered == ComposerSentinel.Empty
                    ? org.bouncycastle.pqc.crypto.lms.a.w(cmp) : remembered);
            cmp.end(false);
            cmp.startReplaceGroup(1784388956);
            // onClick sits in slot 2, so 'changed' reads 256 under mask 896. A new View instance
            // also forces a new handler.
            boolean invalid = cmp.changedInstance(view) | (($dirty & 896) == 256);
            Object handler = cmp.rememberedValue();
            if (invalid || handler == ComposerSentinel.Empty) {
                handler = new ViewClickHandler(view, onClick, 4);
                cmp.updateRememberedValue(handler);
            }
            ValueProvider clickHandler = (ValueProvider) handler;
            cmp.end(false);
            cmp.startReplaceGroup(1784390864);
            Modifier selectionModifier;
            // kind decides how a click is exposed. CHOICE and TOGGLE hand checked to their
            // selection modifiers along with the remembered handler; ACTION passes only the
            // handler. A value other than these three throws NoWhenBranchMatchedException.
            if (kind2 == ActionKind.CHOICE) {
                selectionModifier = androidx.compose.foundation.selection.b.a(empty, checked, focusRequester, null, true, new InteractionHandle(3), clickHandler);
            } else if (kind2 == ActionKind.TOGGLE) {
                InteractionHandle interactionHandle2 = CallbackHolder.rememberKey(2, cmp, 1784399878);
                boolean handlerChanged = cmp.changed(clickHandler);
                Object toggle = cmp.rememberedValue();
                if (handlerChanged || toggle == ComposerSentinel.Empty) {
                    // The TOGGLE path needs a one-argument callback, so ToggleHandler adapts the
                    // no-argument handler and ignores the new value. It is rebuilt whenever the
                    // composer sees clickHandler change.
                    toggle = new ToggleHandler(3, clickHandler);
                    cmp.updateRememberedValue(toggle);
                }
                cmp.end(false);
                selectionModifier = androidx.compose.foundation.selection.b.d(empty, checked, focusRequester, interactionHandle2, (ValueCallback) toggle);
            } else {
                if (kind2 != ActionKind.ACTION) {
                    throw new NoWhenBranchMatchedException();
                }
                selectionModifier = androidx.compose.foundation.a.d(empty, focusRequester, false, null, new InteractionHandle(0), clickHandler, 12);
            }
            cmp.end(false);
            cmp.startReplaceGroup(1784404625);
            Modifier labelModifier;
            // With a label, semantics come from a TextFieldCallback rebuilt when label's slot 7
            // reads 8388608 under mask 14680064. Without one, labelModifier is EmptyModifier.
            if (label2 != null) {
                cmp.startReplaceGroup(1784405820);
                boolean labelChanged = ($dirty & 14680064) == 8388608;
                Object clickLabel = cmp.rememberedValue();
                if (labelChanged || clickLabel == ComposerSentinel.Empty) {
                    clickLabel = new TextFieldCallback(label2, 26);
                    cmp.updateRememberedValue(clickLabel);
                }
                cmp.end(false);
                labelModifier = ClickableHelper.clickable(empty, false, (ValueCallback) clickLabel);
            } else {
                labelModifier = empty;
            }
            cmp.end(false);
            // Selection and label semantics are combined first; the pair is then attached after
            // the border and focus handling in the final chain.
            Modifier clickableMod = selectionModifier.then(labelModifier);
            cmp.startReplaceGroup(1784411103);
            // The Boolean state is created once for this slot, starting false. Its only writer is
            // the StateSetter installed below, and it drives the border width and colour.
            Object stateSlot = cmp.rememberedValue();
            if (stateSlot == ComposerSentinel.Empty) {
                stateSlot = NodeSetter.mutableStateOf(Boolean.FALSE, StrategyConstant.tagNine);
                cmp.updateRememberedValue(stateSlot);
            }
            MutableState hoveredState = (MutableState) stateSlot;
            cmp.end(false);
            float cornerRadius = 20;
            // A checked row fills with accent and draws its text in onAccent; an unchecked row
            // uses fieldBackground and onSurface.
            long backgroundColor = checked ? palette.accent : palette.fieldBackground;
            Modifier surfaced = androidx.compose.foundation.a.a(DrawingModifiers.clip(modifier2, Shapes.rounded(cornerRadius)), backgroundColor, RectangleShapes.RECTANGLE);
            // The border is 2 units while the state is true, else 1. It is accent when the state
            // is true or the row is checked, else outline. For example, an unchecked row with the
            // state false gets a 1-unit outline border.
            float strokeWidth = ((Boolean) hoveredState.getValue()).booleanValue() ? (float) 2 : 1;
            long strokeColor;
            if (!(Boolean) hoveredState.getValue() && !checked) {
                strokeColor = palette.outline;
            } else {
                strokeColor = palette.accent;
            }
            Modifier borderModifier = BorderHelper.border(surfaced, strokeWidth, strokeColor, Shapes.rounded(cornerRadius));
            cmp.startReplaceGroup(1784421431);
            Object onHover = cmp.rememberedValue();
            if (onHover == ComposerSentinel.Empty) {
                // Remembered once with no invalidation check: the state object it writes to is
                // itself remembered, so the setter never needs rebuilding.
                onHover = new StateSetter(hoveredState, 18);
                cmp.updateRememberedValue(onHover);
            }
            cmp.end(false);
            Modifier hoverMod = androidx.compose.ui.focus.a.b(borderModifier, (ValueCallback) onHover);
            Modifier paddedCombined = androidx.compose.foundation.layout.b.g(hoverMod.then(clickableMod), horizontalPadding, 8);
            BoxMeasurePolicy boxPolicy = BoxMeasure.measurePolicy(Alignments.CENTER, false);
            int compKey = cmp.compoundKeyHash;
            CompositionLocalValues localMap = cmp.getCurrentCompositionLocalMap();
            Modifier materialized = Delay.materialize(cmp, paddedCombined);
            ComposeNodeFactory.Instance.getClass();
            NodeFactory constructor = ComposeNodes.Constructor;
            cmp.startReusableNode();
            if (cmp.inserting) {
                cmp.createNode(constructor);
            } else {
                cmp.useNode();
            }
            NodeSetter.set(boxPolicy, cmp, ComposeNodes.SetMeasurePolicy);
            NodeSetter.set(localMap, cmp, ComposeNodes.SetDensity);
            if (cmp.inserting || !Checks.areEqual(cmp.rememberedValue(), compKey)) {
                ComposeHashing.setKeyHash(compKey, cmp, compKey, ComposeNodes.SetCompositeKeyHash);
            }
            NodeSetter.set(materialized, cmp, ComposeNodes.SetModifier);
            String contentDescription = text.concat("");

            TypeStyle textStyle = Typography.LABEL;
            long textColor;
            if (checked) {
                textColor = palette.onAccent;
            } else {
                textColor = palette.onSurface;
            }
            cmp.startReplaceGroup(-1158661954);
            Modifier labelContentMod;
            // With a label, the inner text's semantics are replaced through SemanticsCallback(8),
            // which sets nothing. Only the row's label is then announced. Without a label, the
            // text is announced as usual.
            if (label2 != null) {
                cmp.startReplaceGroup(-1158660418);
                Object clearSemantics = cmp.rememberedValue();
                if (clearSemantics == ComposerSentinel.Empty) {
                    clearSemantics = new SemanticsCallback(8);
                    cmp.updateRememberedValue(clearSemantics);
                }
                cmp.end(false);
                labelContentMod = ClickableHelper.clearAndSet(empty, (ValueCallback) clearSemantics);
            } else {
                labelContentMod = empty;
            }
            cmp.end(false);
            // 24624 marks the style and int slots static, and changed1 32 lets text pick its
            // default textAlign. The modifier is passed explicitly so the semantics replacement
            // reaches the text.
            text(contentDescription, textStyle, textColor, labelContentMod, 1, null, cmp, 24624, 32);
            cmp.end(true);
            disabled = false;
        }
        ObserverHandle endRestartGroup = cmp.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new CheckableRestart(text, checked, onClick, disabled, modifier2, horizontalPadding, kind2, label2, changed, changed1);
        }
    }

    public static final void switchRow(
            String text,
            ValueProvider onClick,
            Modifier modifier,
            boolean checked,
            long disabled,
            Composer composer,
            int changed,
            int changed1) {
        Checks.checkNotNullParameter(text, "text");
        Checks.checkNotNullParameter(onClick, "onClick");
        ComposerImpl cmp = (ComposerImpl) composer;
        cmp.startRestartGroup(1784131239);
        int $dirty = changed;
        if ((changed & 6) == 0) {
            $dirty |= cmp.changed(text) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            $dirty |= cmp.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= cmp.changed(modifier) ? 256 : 128;
        }
        if ((changed1 & 8) != 0) {
            $dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            $dirty |= cmp.changed(checked) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            // The long argument at slot 4 carries a colour. When it was omitted (changed1 bit 16),
            // no comparison is made and 8192, 'same', is recorded, since the palette value
            // replaces it below.
            $dirty |= (changed1 & 16) == 0 && cmp.changed(disabled) ? 16384 : 8192;
        }
        // 9363 covers bit 0 and the 'same' bits of slots 0–4, so all five arguments must report
        // unchanged for the skip.
        if ((($dirty & 9363) ^ 9362) == 0 && cmp.getSkipping()) {
            cmp.skipToGroupEnd();
        } else {
            cmp.startDefaults();
            // On a forced restart with defaults still valid, the group is skipped and the colour
            // slot is cleared with -57345 (~57344, slot 4). Otherwise an omitted checked becomes
            // true and an omitted colour becomes the palette accent, also clearing slot 4.
            if ((changed & 1) != 0 && !cmp.getDefaultsInvalid()) {
                cmp.skipToGroupEnd();
                if ((changed1 & 16) != 0) {
                    $dirty &= -57345;
                }
            } else {
                if ((changed1 & 8) != 0) {
                    checked = true;
                }
                if ((changed1 & 16) != 0) {
                    disabled = Theme.currentPalette(cmp).accent;
                    $dirty &= -57345;
                }
            }
            cmp.endDefaults();
            ColorPalette palette = Theme.currentPalette(cmp);
            View view = (View) cmp.consume(AndroidCompositionLocals_androidKt.f);
            cmp.startReplaceGroup(-1831237609);
            Object remembered = cmp.rememberedValue();
            Callback2 focusRequester = (Callback2) (remembered == ComposerSentinel.Empty
                    ? org.bouncycastle.pqc.crypto.lms.a.w(cmp) : remembered);
            cmp.end(false);
            // The Boolean state is created once, starting false. PressEffect, built once with
            // focusRequester and this state, is started through Effects.launchedEffect with
            // focusRequester passed first.
            Object stateSlot = cmp.rememberedValue();
            if (stateSlot == ComposerSentinel.Empty) {
                stateSlot = NodeSetter.mutableStateOf(Boolean.FALSE, StrategyConstant.tagNine);
                cmp.updateRememberedValue(stateSlot);
            }
            MutableState hoveredState = (MutableState) stateSlot;
            Object effect = cmp.rememberedValue();
            if (effect == ComposerSentinel.Empty) {
                effect = new PressEffect(focusRequester, hoveredState, null);
                cmp.updateRememberedValue(effect);
            }
            Effects.launchedEffect(focusRequester, cmp, (Function2) effect);
            // An unchecked row uses outline. A checked row uses accentPressed while the state is
            // true and otherwise the long colour argument. For example, checked true, state false
            // and an omitted colour give the palette accent.
            long backgroundColor = !checked ? palette.outline
                    : ((Boolean) hoveredState.getValue()).booleanValue() ? palette.accentPressed : disabled;
            Modifier background = DrawingModifiers.clip(modifier, Shapes.rounded(14));
            Modifier surfaced = androidx.compose.foundation.a.a(background, backgroundColor, RectangleShapes.RECTANGLE);
            InteractionHandle interactionHandle = CallbackHolder.rememberKey(0, cmp, -1831225777);
            boolean invalid = cmp.changedInstance(view) | (($dirty & 112) == 32);
            Object handler = cmp.rememberedValue();
            if (invalid || handler == ComposerSentinel.Empty) {
                // Variant 1 is passed through the constructor. As elsewhere, the handler is
                // rebuilt for a new View or an onClick slot reading 32.
                handler = new ViewClickHandler(view, onClick, 1);
                cmp.updateRememberedValue(handler);
            }
            ValueProvider clickHandler = (ValueProvider) handler;
            cmp.end(false);
            Modifier clickableMod = androidx.compose.foundation.a.d(surfaced, focusRequester, checked, null, interactionHandle, clickHandler, 8);
            Modifier sized = androidx.compose.foundation.layout.c.f(clickableMod, 50, 0.0f, 2);
            Modifier padded = androidx.compose.foundation.layout.b.h(sized, 20, 0.0f, 2);
            BoxMeasurePolicy boxPolicy = BoxMeasure.measurePolicy(Alignments.CENTER, false);
            int compKey = cmp.compoundKeyHash;
            CompositionLocalValues localMap = cmp.getCurrentCompositionLocalMap();
            Modifier materialized = Delay.materialize(cmp, padded);
            ComposeNodeFactory.Instance.getClass();
            NodeFactory constructor = ComposeNodes.Constructor;
            cmp.startReusableNode();
            if (cmp.inserting) {
                cmp.createNode(constructor);
            } else {
                cmp.useNode();
            }
            NodeSetter.set(boxPolicy, cmp, ComposeNodes.SetMeasurePolicy);
            NodeSetter.set(localMap, cmp, ComposeNodes.SetDensity);
            if (cmp.inserting || !Checks.areEqual(cmp.rememberedValue(), compKey)) {
                ComposeHashing.setKeyHash(compKey, cmp, compKey, ComposeNodes.SetCompositeKeyHash);
            }
            NodeSetter.set(materialized, cmp, ComposeNodes.SetModifier);
            // The label follows the background: onAccent on a checked row, textSecondary on the
            // outline-coloured unchecked one.
            long textColor = checked ? palette.onAccent : palette.textSecondary;
            text(text, Typography.BUTTON, textColor, null, 1, null, cmp, ($dirty & 14) | 24624, 40);
            cmp.end(true);
        }
        ObserverHandle endRestartGroup = cmp.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart passes the caller's modifier, not a substituted one; switchRow has no
            // default for modifier.
            endRestartGroup.callback = new SwitchRowRestart(text, onClick, modifier, checked, disabled, changed, changed1);
        }
    }

    /* ═══════════════════════════ Нижний лист ═══════════════════════════ */

    public static final void bottomSheet(
            ValueProvider onDismiss,
            Function2 content,
            Composer composer,
            int changed) {
        Checks.checkNotNullParameter(onDismiss, "onDismiss");
        ComposerImpl cmp = (ComposerImpl) composer;
        cmp.startRestartGroup(1335914138);
        int $dirty = changed;
        if ((changed & 6) == 0) {
            $dirty |= cmp.changedInstance(onDismiss) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            $dirty |= cmp.changedInstance(content) ? 32 : 16;
        }
        if ((($dirty & 19) ^ 18) == 0 && cmp.getSkipping()) {
            cmp.skipToGroupEnd();
        } else {
            // Reads the Configuration from the composition to cap the sheet at 85% of
            // screenHeightDp. For example, an 800 dp screen allows 680 dp.
            Configuration config = (Configuration) cmp.consume(AndroidCompositionLocals_androidKt.a);
            float maxHeight = config.screenHeightDp * 0.85f;
            // DismissRequestHandler(3) sets both bits, so back and a tap outside each ask for
            // dismissal. onDismiss keeps its slot 0 flags and 432 (384 + 48) marks the next two
            // slots static. SheetContent variant 1 lays the content out as a sheet.
            Delay.dialog(onDismiss, new DismissRequestHandler(3),
                    ComposableLambdas.lambda(403899569, new SheetContent(maxHeight, content, 1), cmp), cmp, ($dirty & 14) | 432);
        }
        ObserverHandle endRestartGroup = cmp.endRestartGroup();
        if (endRestartGroup != null) {
            // Variant 0 of TitledSectionRestart routes the rerun back to bottomSheet with the same
            // onDismiss and content.
            endRestartGroup.callback = new TitledSectionRestart(changed, 0, onDismiss, content);
        }
    }

    /* ═══════════════════════════ Секция с заголовком ═══════════════════════════ */

    public static final void titledSection(
            String title,
            Function3 content,
            Composer composer,
            int changed) {
        Checks.checkNotNullParameter(title, "title");
        ComposerImpl cmp = (ComposerImpl) composer;
        cmp.startRestartGroup(2142589737);
        int $dirty = changed;
        if ((changed & 6) == 0) {
            $dirty |= cmp.changed(title) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            $dirty |= cmp.changedInstance(content) ? 32 : 16;
        }
        if ((($dirty & 19) ^ 18) == 0 && cmp.getSkipping()) {
            cmp.skipToGroupEnd();
        } else {
            ColorPalette palette = Theme.currentPalette(cmp);
            Modifier empty = EmptyModifier.INSTANCE;
            // A full-width header box filled with headerBackground, with
            // InsetsPadding.headerInsets applied, then the modifier calls taking 18 and 58. Its
            // child row is placed centre-start.
            Modifier base = androidx.compose.foundation.layout.c.b(empty, 1.0f);
            Modifier bg = androidx.compose.foundation.a.a(base, palette.headerBackground, RectangleShapes.RECTANGLE);
            Modifier padded1 = androidx.compose.foundation.layout.b.h(InsetsPadding.headerInsets(bg), 18, 0.0f, 2);
            Modifier padded = androidx.compose.foundation.layout.c.f(padded1, 58, 0.0f, 2);
            BoxMeasurePolicy boxPolicy = BoxMeasure.measurePolicy(Alignments.CENTER_START, false);
            int compKey = cmp.compoundKeyHash;
            CompositionLocalValues localMap = cmp.getCurrentCompositionLocalMap();
            Modifier materialized = Delay.materialize(cmp, padded);
            ComposeNodeFactory.Instance.getClass();
            NodeFactory constructor = ComposeNodes.Constructor;
            cmp.startReusableNode();
            if (cmp.inserting) {
                cmp.createNode(constructor);
            } else {
                cmp.useNode();
            }
            NodeSetter.set(boxPolicy, cmp, ComposeNodes.SetMeasurePolicy);
            NodeSetter.set(localMap, cmp, ComposeNodes.SetDensity);
            if (cmp.inserting || !Checks.areEqual(cmp.rememberedValue(), compKey)) {
                ComposeHashing.setKeyHash(compKey, cmp, compKey, ComposeNodes.SetCompositeKeyHash);
            }
            NodeSetter.set(materialized, cmp, ComposeNodes.SetModifier);
            Modifier fill = androidx.compose.foundation.layout.c.b(empty, 1.0f);
            // A row inside the header box that keeps its children in a vertical centre line,
            // starting from the left.
            RowPolicy rowPolicy = RowMeasure.policy(Arrangements.START, Alignments.CENTER_VERTICALLY, cmp, 48);
            int compKey2 = cmp.compoundKeyHash;
            CompositionLocalValues localMap2 = cmp.getCurrentCompositionLocalMap();
            Modifier materialized2 = Delay.materialize(cmp, fill);
            cmp.startReusableNode();
            if (cmp.inserting) {
                cmp.createNode(constructor);
            } else {
                cmp.useNode();
            }
            NodeSetter.set(rowPolicy, cmp, ComposeNodes.SetMeasurePolicy);
            NodeSetter.set(localMap2, cmp, ComposeNodes.SetDensity);
            if (cmp.inserting || !Checks.areEqual(cmp.rememberedValue(), compKey2)) {
                ComposeHashing.setKeyHash(compKey2, cmp, compKey2, ComposeNodes.SetCompositeKeyHash);
            }
            NodeSetter.set(materialized2, cmp, ComposeNodes.SetModifier);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // The logo comes first in the row, followed by a fixed spacer and then the title,
            // which takes the remaining weight.
            appLogo(null, cmp, 0);
            SpacerHelper.spacer(cmp, androidx.compose.foundation.layout.c.k(12));
            TypeStyle textStyle = Typography.TITLE;
            Modifier weightMod = LayoutWeights.weight(1.0f);

            cmp.startReplaceGroup(-102658943);
            Object semantics = cmp.rememberedValue();
            // Remembered once because it captures nothing. SemanticsCallback(7) marks the title
            // node as a heading.
            if (semantics == ComposerSentinel.Empty) {
                semantics = new SemanticsCallback(7);
                cmp.updateRememberedValue(semantics);
            }
            cmp.end(false);
            Modifier clickableMod = ClickableHelper.clickable(weightMod, false, (ValueCallback) semantics);
            // changed1 48 (16 + 32) makes text use its defaults for the int, Integer.MAX_VALUE, so
            // the 0 passed here is not used, and for textAlign. 48 in the flag word marks the
            // style slot static.
            text(title, textStyle, palette.headerText, clickableMod, 0, null, cmp, ($dirty & 14) | 48, 48);
            // content receives RowScopeInstance, so whatever it emits joins the same row after the
            // title. 6 marks the scope slot static, and ($dirty & 112) leaves content's own flags
            // in slot 1.
            content.invoke(rowScopeInstance, cmp, ($dirty & 112) | 6);
            // The two ends close the row and then the outer box, the reverse of their opening
            // order.
            cmp.end(true);
            cmp.end(true);
        }
        ObserverHandle endRestartGroup = cmp.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new TitledSectionRestart(changed, 1, title, content);
        }
    }

    public static final void appLogo(Modifier modifier, Composer composer, int changed) {
        ComposerImpl cmp = (ComposerImpl) composer;
        cmp.startRestartGroup(-1779291447);
        // (changed | 6) & 3 always has bit 1 set, so the test equals 2 exactly when bit 0 is
        // clear. The logo therefore skips on any unforced pass the composer allows.
        if (((changed | 6) & 3) == 2 && cmp.getSkipping()) {
            cmp.skipToGroupEnd();
        } else {
            modifier = EmptyModifier.INSTANCE;
            // Draws the launcher drawable through DrawingModifiers.painterResource, clipped to an
            // 8-unit rounded shape after the size call taking 30.
            ImageRenderer.image(DrawingModifiers.painterResource(cmp, R.drawable.ic_launcher_full), null,
                    DrawingModifiers.clip(androidx.compose.foundation.layout.c.h(modifier, 30), Shapes.rounded(8)), null, null, 0.0f, null, cmp, 48, 120);
        }
        ObserverHandle endRestartGroup = cmp.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new SimpleRestart(modifier, changed, 1);
        }
    }

    /* ═══════════════════════════ Поле ввода ═══════════════════════════ */

    public static final void textField(
            String value,
            ValueCallback onValueChange,
            Modifier modifier,
            String label,
            FieldStyle style,
            boolean disabled,
            boolean disabled3,
            String contentDescription,
            FocusTarget focusRequester,
            Composer composer,
            int changed,
            int changed1) {
        String description = contentDescription;
        Checks.checkNotNullParameter(value, "value");
        Checks.checkNotNullParameter(onValueChange, "onValueChange");
        ComposerImpl cmp = (ComposerImpl) composer;
        cmp.startRestartGroup(1910410751);
        int $dirty = changed;
        if ((changed & 6) == 0) {
            $dirty |= cmp.changed(value) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            $dirty |= cmp.changedInstance(onValueChange) ? 32 : 16;
        }
        Modifier modifier2;
        if ((changed1 & 4) != 0) {
            $dirty |= 384;
            modifier2 = modifier;
        } else if ((changed & 384) == 0) {
            modifier2 = modifier;
            $dirty |= cmp.changed(modifier2) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        String rawLabel;
        if ((changed1 & 8) != 0) {
            $dirty |= 3072;
            rawLabel = label;
        } else if ((changed & 3072) == 0) {
            rawLabel = label;
            $dirty |= cmp.changed(rawLabel) ? 2048 : 1024;
        } else {
            rawLabel = label;
        }
        FieldStyle rawStyle;
        if ((changed1 & 16) != 0) {
            $dirty |= 24576;
            rawStyle = style;
        } else if ((24576 & changed) == 0) {
            rawStyle = style;
            $dirty |= cmp.changed(rawStyle) ? 16384 : 8192;
        } else {
            rawStyle = style;
        }
        // Slots 5 and 6 (disabled, disabled3) are marked static with 1769472 (196608 + 1572864),
        // so neither ever causes recomposition.
        $dirty |= 1769472;
        if ((12582912 & changed) == 0) {
            $dirty |= cmp.changed(contentDescription) ? 8388608 : 4194304;
        }
        FocusTarget requester;
        if ((changed1 & 256) != 0) {
            $dirty |= 100663296;
            requester = focusRequester;
        } else if ((100663296 & changed) == 0) {
            requester = focusRequester;
            $dirty |= cmp.changed(requester) ? 67108864 : 33554432;
        } else {
            requester = focusRequester;
        }
        // 38347923 is bit 0 plus the 'same' bit of slots 0–8. The skip needs every tracked
        // argument unchanged and no forced restart.
        if (($dirty & 38347923) == 38347922 && cmp.getSkipping()) {
            cmp.skipToGroupEnd();
        } else {
            Modifier modifier3 = EmptyModifier.INSTANCE;
            // Omitted arguments resolve here: modifier to EmptyModifier, label to an empty string,
            // style to FieldStyle.Default and focusRequester to null. They follow changed1 bits 4,
            // 8, 16 and 256.
            if ((changed1 & 4) != 0) {
                modifier2 = modifier3;
            }
            if ((changed1 & 8) != 0) {
                rawLabel = "";
            }
            if ((changed1 & 16) != 0) {
                rawStyle = FieldStyle.Default;
            }
            if ((changed1 & 256) != 0) {
                requester = null;
            }
            ColorPalette palette = Theme.currentPalette(cmp);
            // baseTextStyle copies INPUT with NoDecoration and the DEFAULT TextColor. It is shared
            // with the placeholder in TextSlot, while mergedText also sets onSurface as the typed
            // text's colour.
            TypeStyle baseTextStyle = TypeStyle.copy(Typography.INPUT, 0L, 0L, 0L, 0, 0L, new NoDecoration(), new TextColor(ColorConstants.DEFAULT), 15204351);
            Modifier fillWidth = androidx.compose.foundation.layout.c.b(modifier2, 1.0f);
            Modifier constrained = androidx.compose.foundation.layout.c.f(fillWidth, 48, 0.0f, 2);
            Modifier clipped = DrawingModifiers.clip(constrained, Shapes.rounded(12));
            Modifier soft = androidx.compose.foundation.a.a(clipped, palette.fieldBackground, RectangleShapes.RECTANGLE);
            RoundedShape outlineShape = Shapes.rounded(12);
            // The frame is clipped to a 12-unit rounded shape and filled with fieldBackground. It
            // gets a 1-unit outline border with the same radius and then the modifier call taking
            // 14 and 13.
            Modifier padded = androidx.compose.foundation.layout.b.g(BorderHelper.border(soft, 1, palette.outline, outlineShape), 14, 13);
            BoxMeasurePolicy boxPolicy = BoxMeasure.measurePolicy(Alignments.CENTER_START, false);
            int compKey = cmp.compoundKeyHash;
            CompositionLocalValues localMap = cmp.getCurrentCompositionLocalMap();
            Modifier materialized = Delay.materialize(cmp, padded);
            ComposeNodeFactory.Instance.getClass();
            NodeFactory constructor = ComposeNodes.Constructor;
            cmp.startReusableNode();
            if (cmp.inserting) {
                cmp.createNode(constructor);
            } else {
                cmp.useNode();
            }
            NodeSetter.set(boxPolicy, cmp, ComposeNodes.SetMeasurePolicy);
            NodeSetter.set(localMap, cmp, ComposeNodes.SetDensity);
            if (cmp.inserting || !Checks.areEqual(cmp.rememberedValue(), compKey)) {
                ComposeHashing.setKeyHash(compKey, cmp, compKey, ComposeNodes.SetCompositeKeyHash);
            }
            NodeSetter.set(materialized, cmp, ComposeNodes.SetModifier);

            TypeStyle mergedText = TypeStyle.copy(baseTextStyle, palette.onSurface, 0L, 0L, 0, 0L, null, null, 16777214);
            CursorBrush cursorBrush = new CursorBrush(palette.accent);
            Modifier terminalStyle = androidx.compose.foundation.layout.c.b(modifier3, 1.0f);
            // Without an explicit description, a non-blank label is announced instead.
            if (contentDescription == null) {
                if (!StringUtil.isBlank(rawLabel)) {
                    description = rawLabel;
                } else {
                    description = null;
                }
            }

            // Semantics are added only when a description resolved. TextFieldCallback is rebuilt
            // when the composer sees the description change. For example, with contentDescription
            // null and label "Name", "Name" is used; a blank or empty label leaves labelMod null
            // and the chain falls back to EmptyModifier.
            cmp.startReplaceGroup(1962739446);
            Modifier labelMod;
            if (description == null) {
                labelMod = null;
            } else {
                cmp.startReplaceGroup(420545173);
                boolean invalid = cmp.changed(description);
                Object clickLabel = cmp.rememberedValue();
                if (invalid || clickLabel == ComposerSentinel.Empty) {
                    clickLabel = new TextFieldCallback(description, 25);
                    cmp.updateRememberedValue(clickLabel);
                }
                cmp.end(false);
                labelMod = ClickableHelper.clickable(modifier3, false, (ValueCallback) clickLabel);
            }
            cmp.end(false);
            // The description semantics are attached to the full-width modifier before any focus
            // modifier is appended.
            terminalStyle = terminalStyle.then(labelMod == null ? modifier3 : labelMod);
            Modifier focusMod = modifier3;
            // A focus modifier is built only for a non-null requester, and its result is used only
            // if it is itself non-null; otherwise EmptyModifier stands in.
            if (requester != null) {
                Modifier ringMod = androidx.compose.ui.focus.a.a(modifier3, requester);
                if (ringMod != null) {
                    focusMod = ringMod;
                }
            }
            // value and onValueChange keep slots 0–1 through & 126. style's slot 4 moves to slot 6
            // by << 6 & 3670016, and slot 5 moves to slot 8 by << 9 & 234881024. The cursor is
            // painted in accent, and TextSlot draws the placeholder and the inner field.
            TextCore.render(value, onValueChange, terminalStyle.then(focusMod), false, false, mergedText, rawStyle, null, true, 0, 0, null, null, null, cursorBrush,
                    ComposableLambdas.lambda(1379747010, new TextSlot(value, rawLabel, baseTextStyle, palette), cmp), cmp,
                    ($dirty & 126) | (3670016 & ($dirty << 6)) | (($dirty << 9) & 234881024), 196608, 16024);
            cmp.end(true);
            disabled = true;
            disabled3 = false;
        }
        ObserverHandle endRestartGroup = cmp.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart captures the caller's original contentDescription, not the one derived
            // from the label, so the derivation repeats on each rerun.
            endRestartGroup.callback = new ContentInvoker(value, onValueChange, modifier2, rawLabel, rawStyle, disabled, disabled3, contentDescription, requester, changed, changed1);
        }
    }

    /* ═══════════════════════════ Текст — универсальный ═══════════════════════════ */

    public static final void text(
            String text,
            TypeStyle textStyle,
            long alignment,
            Modifier modifier,
            int style,
            TextAlignment textAlign,
            Composer composer,
            int changed,
            int changed1) {
        Checks.checkNotNullParameter(text, "text");
        ComposerImpl cmp = (ComposerImpl) composer;
        cmp.startRestartGroup(-233088742);
        int $dirty = changed;
        if ((changed & 6) == 0) {
            $dirty |= cmp.changed(text) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            $dirty |= cmp.changed(textStyle) ? 32 : 16;
        }
        // The long argument is a colour despite its name: when omitted (changed1 bit 4) no
        // comparison is made, and it later defaults to the palette's onSurface.
        if ((changed & 384) == 0) {
            $dirty |= (changed1 & 4) == 0 && cmp.changed(alignment) ? 256 : 128;
        }
        Modifier modifier2;
        if ((changed1 & 8) != 0) {
            $dirty |= 3072;
            modifier2 = modifier;
        } else if ((changed & 3072) == 0) {
            modifier2 = modifier;
            $dirty |= cmp.changed(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        if ((changed1 & 16) != 0) {
            $dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            $dirty |= cmp.changed(style) ? 16384 : 8192;
        }
        TextAlignment textAlign2;
        if ((changed1 & 32) != 0) {
            $dirty |= 196608;
            textAlign2 = textAlign;
        } else if ((changed & 196608) == 0) {
            textAlign2 = textAlign;
            $dirty |= cmp.changed(textAlign) ? 131072 : 65536;
        } else {
            textAlign2 = textAlign;
        }
        // 74899 is bit 0 plus the 'same' bits of slots 0–5, the six-argument form of the skip
        // test.
        if ((($dirty & 74899) ^ 74898) == 0 && cmp.getSkipping()) {
            cmp.skipToGroupEnd();
        } else {
            cmp.startDefaults();
            // On a forced restart with valid defaults, the resolved colour's slot is cleared
            // (-897) and the group is skipped. Otherwise each omitted argument resolves: colour to
            // onSurface, modifier to EmptyModifier, the int to Integer.MAX_VALUE and textAlign to
            // null.
            if ((changed & 1) != 0 && !cmp.getDefaultsInvalid()) {
                cmp.skipToGroupEnd();
                if ((changed1 & 4) != 0) {
                    $dirty &= -897;
                }
            } else {
                if ((changed1 & 4) != 0) {
                    alignment = Theme.currentPalette(cmp).onSurface;
                    $dirty &= -897;
                }
                if ((changed1 & 8) != 0) {
                    modifier2 = EmptyModifier.INSTANCE;
                }
                if ((changed1 & 16) != 0) {
                    style = Integer.MAX_VALUE;
                }
                if ((changed1 & 32) != 0) {
                    textAlign2 = null;
                }
            }
            cmp.endDefaults();
            // Only the colour and alignment are overridden in the copy, and a null textAlign2
            // keeps the style's own paragraph alignment. Flags keep text in slot 0, move the
            // modifier from slot 3 to slot 1 (>> 6 & 112) and the int from slot 4 to slot 6 (<< 6
            // & 3670016), matching its place in TextRenderer.render.
            TextRenderer.render(text, modifier2,
                    TypeStyle.copy(textStyle, alignment, 0L, 0L, textAlign2 != null ? textAlign2.value : textStyle.paragraph.textAlign, 0L, null, null, 16744446),
                    null, 2, false, style, 0, cmp, ($dirty & 14) | 24576 | (($dirty >> 6) & 112) | (($dirty << 6) & 3670016), 424);
        }
        ObserverHandle endRestartGroup = cmp.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new TextRestart(text, textStyle, alignment, modifier2, style, textAlign2, changed, changed1);
        }
    }

    /* ═══════════════════════════ Подпись ═══════════════════════════ */

    public static final void caption(
            String text,
            Modifier modifier,
            TypeStyle textStyle,
            long color,
            int maxLines,
            long spacingVertical,
            long spacingHorizontal,
            float alignment,
            Composer composer,
            int changed,
            int changed1) {
        Checks.checkNotNullParameter(text, "text");
        ComposerImpl cmp = (ComposerImpl) composer;
        cmp.startRestartGroup(-533960400);
        int $dirty = changed;
        if ((changed & 6) == 0) {
            $dirty |= cmp.changed(text) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            $dirty |= cmp.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= cmp.changed(textStyle) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            $dirty |= cmp.changed(color) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            $dirty |= (changed1 & 16) == 0 && cmp.changed(maxLines) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            $dirty |= cmp.changed(spacingVertical) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            $dirty |= cmp.changed(spacingHorizontal) ? 1048576 : 524288;
        }
        // Slot 7 (the float) is always marked static, so it never affects skipping.
        $dirty |= 12582912;
        // Same mask as checkableItem: bit 0 and the 'same' bits of slots 0–7.
        if ((($dirty & 4793491) ^ 4793490) == 0 && cmp.getSkipping()) {
            cmp.skipToGroupEnd();
        } else {
            cmp.startDefaults();
            if ((changed & 1) != 0 && !cmp.getDefaultsInvalid()) {
                cmp.skipToGroupEnd();
                if ((changed1 & 16) != 0) {
                    $dirty &= -57345;
                }
            } else {
                // An omitted maxLines (changed1 bit 16) becomes 5 and its slot is cleared. On this
                // path the float argument is set to 1.0f before use.
                if ((changed1 & 16) != 0) {
                    $dirty &= -57345;
                    maxLines = 5;
                }
                alignment = 1.0f;
            }
            cmp.endDefaults();
            // maxLines is copied into the style position that text fills with the alignment value,
            // together with the colour, NoDecoration and the DEFAULT TextColor.
            TypeStyle textStyle2 = TypeStyle.copy(textStyle, color, 0L, 0L, maxLines, 0L, new NoDecoration(), new TextColor(ColorConstants.DEFAULT), 15171582);
            float fontSizeValue = TextUnitValues.valueOf(spacingHorizontal);
            // maxLines also picks the box alignment. Matching 3 centres the content; matching 6 or
            // 2 aligns it centre-end; anything else aligns it centre-start. For example, the
            // navigation rail passes 3 and gets CENTER, while the default 5 gets CENTER_START.
            Delay.boxWithConstraints(modifier,
                    TextAlignment.matches(maxLines, 3) ? Alignments.CENTER
                            : !TextAlignment.matches(maxLines, 6) && !TextAlignment.matches(maxLines, 2) ? Alignments.CENTER_START : Alignments.CENTER_END,
                    false,
                    ComposableLambdas.lambda(49685786, new CaptionSlot(text, spacingVertical, spacingHorizontal, textStyle2, alignment, fontSizeValue), cmp),
                    cmp, (($dirty >> 3) & 14) | 3072, 4);
        }
        ObserverHandle endRestartGroup = cmp.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new CaptionRestart(text, modifier, textStyle, color, maxLines, spacingVertical, spacingHorizontal, alignment, changed, changed1);
        }
    }

    /* ═══════════════════════════ Поле-метка ═══════════════════════════ */

    public static final void labelText(
            String text,
            Composer composer,
            int changed) {
        Checks.checkNotNullParameter(text, "text");
        ComposerImpl cmp = (ComposerImpl) composer;
        cmp.startRestartGroup(1239291073);
        int $dirty = changed;
        if ((changed & 6) == 0) {
            $dirty |= cmp.changed(text) ? 4 : 2;
        }
        // The skip test inverted: the body composes unless the one slot reads 'same' and the
        // composer allows skipping.
        if ((($dirty & 3) ^ 2) != 0 || !cmp.getSkipping()) {
            TypeStyle textStyle = Typography.LABEL;
            long color = Theme.currentPalette(cmp).textSecondary;
            // changed1 56 (8 + 16 + 32) asks for default modifier, int and textAlign, so the 0
            // passed is replaced by Integer.MAX_VALUE. The colour is the palette's textSecondary.
            text(text, textStyle, color, null, 0, null, cmp, 48 | ($dirty & 14), 56);
        } else {
            cmp.skipToGroupEnd();
        }
        ObserverHandle endRestartGroup = cmp.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new SimpleRestart(text, changed, 0);
        }
    }

    /* ═══════════════════════════ Выпадающее меню ═══════════════════════════ */

    public static final void dropdownMenu(
            boolean visible,
            ValueProvider onDismiss,
            ArrayList items,
            ValueCallback onSelect,
            boolean disabled,
            Composer composer,
            int changed,
            int changed1) {
        Checks.checkNotNullParameter(onDismiss, "onDismiss");
        Checks.checkNotNullParameter(onSelect, "onSelect");
        ComposerImpl cmp = (ComposerImpl) composer;
        cmp.startRestartGroup(841601672);
        int $dirty = changed;
        if ((changed & 6) == 0) {
            $dirty |= cmp.changed(visible) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            $dirty |= cmp.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= cmp.changedInstance(items) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            $dirty |= cmp.changedInstance(onSelect) ? 2048 : 1024;
        }
        if ((changed1 & 16) != 0) {
            $dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            $dirty |= cmp.changed(disabled) ? 16384 : 8192;
        }
        if ((($dirty & 9363) ^ 9362) == 0 && cmp.getSkipping()) {
            cmp.skipToGroupEnd();
        } else {
            // An omitted flag (changed1 bit 16) defaults to false, choosing the popup position
            // below the anchor.
            if ((changed1 & 16) != 0) {
                disabled = false;
            }
            // A hidden menu composes nothing. The restart group must still be closed and its
            // callback registered before returning, or the group would stay open and a later
            // change to visible could not rerun this call.
            if (!visible) {
                ObserverHandle endRestartGroup = cmp.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.callback = new DropdownRestart(visible, onDismiss, items, onSelect, disabled, changed, changed1, 0);
                }
                return;
            }
            ColorPalette palette = Theme.currentPalette(cmp);
            View view = (View) cmp.consume(AndroidCompositionLocals_androidKt.f);
            // With the flag set, the popup anchors BOTTOM_END and is offset by -8; otherwise it
            // anchors TOP_END with +8. The restart class calls this flag above.
            PopupHelper.popup(disabled ? Alignments.BOTTOM_END : Alignments.TOP_END, TextRenderer.offset(0, disabled ? -8 : 8), onDismiss, new PopupOptions(true, 14),
                    ComposableLambdas.lambda(-1168132731, new DropdownSlot(items, view, onSelect, onDismiss, palette, 1), cmp), cmp, (($dirty << 3) & 896) | 27648);
        }
        ObserverHandle endRestartGroup2 = cmp.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.callback = new DropdownRestart(visible, onDismiss, items, onSelect, disabled, changed, changed1, 1);
        }
    }

    public static final void spacer(
            long color,
            int width,
            Composer composer,
            int changed,
            int changed1) {
        ComposerImpl cmp = (ComposerImpl) composer;
        cmp.startRestartGroup(496541879);
        int $dirty = changed;
        if ((changed & 6) == 0) {
            $dirty |= cmp.changed(color) ? 4 : 2;
        }
        if ((changed1 & 2) != 0) {
            $dirty |= 48;
        } else if ((changed & 48) == 0) {
            $dirty |= cmp.changed(width) ? 32 : 16;
        }
        if ((($dirty & 19) ^ 18) == 0 && cmp.getSkipping()) {
            cmp.skipToGroupEnd();
        } else {
            // An omitted width (changed1 bit 2) becomes 12, with its slot already marked static
            // above.
            if ((changed1 & 2) != 0) {
                width = 12;
            }
            Modifier base = androidx.compose.foundation.layout.c.h(EmptyModifier.INSTANCE, width);
            Modifier clipped = DrawingModifiers.clip(base, Shapes.CIRCLE);
            // The colour fills the circle-clipped area; the final box emits no children.
            Modifier paint = androidx.compose.foundation.a.a(clipped, color, RectangleShapes.RECTANGLE);
            BoxMeasure.box(paint, cmp, 0);
        }
        ObserverHandle endRestartGroup = cmp.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new SpacerRestart(color, width, changed, changed1);
        }
    }

    public static final void performHapticClick(View view) {
        Checks.checkNotNullParameter(view, "<this>");
        // Uses the platform's VIRTUAL_KEY feedback constant. The boolean result of
        // performHapticFeedback is ignored, so a view that declines the feedback still lets the
        // click action run.
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    }

    /* ═══════════════════════════ Рейл навигации ═══════════════════════════ */

    public static final void navigationRail(
            ArrayList navigationRailItems,
            int selectedIndex,
            ValueCallback onSelect,
            boolean fillWidth,
            boolean fillHeight,
            boolean actionContent,
            Function2 actionVisible,
            Modifier modifier,
            Modifier modifiers,
            Composer composer,
            int changed) {
        Checks.checkNotNullParameter(onSelect, "onSelect");
        ComposerImpl cmp = (ComposerImpl) composer;
        cmp.startRestartGroup(753407727);
        int $dirty = changed;
        if ((changed & 6) == 0) {
            $dirty |= cmp.changedInstance(navigationRailItems) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            $dirty |= cmp.changed(selectedIndex) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= cmp.changedInstance(onSelect) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            $dirty |= cmp.changed(fillWidth) ? 2048 : 1024;
        }
        // Slot 4 (fillHeight) is always marked static and never affects skipping.
        $dirty |= 24576;
        if ((changed & 196608) == 0) {
            $dirty |= cmp.changed(actionContent) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            $dirty |= cmp.changedInstance(actionVisible) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            $dirty |= cmp.changed(modifier) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            $dirty |= cmp.changed(modifiers) ? 67108864 : 33554432;
        }
        // Same nine-slot mask as textField: bit 0 and every slot's 'same' bit.
        if ((($dirty & 38347923) ^ 38347922) == 0 && cmp.getSkipping()) {
            cmp.skipToGroupEnd();
        } else {
            ColorPalette palette = Theme.currentPalette(cmp);
            View view = (View) cmp.consume(AndroidCompositionLocals_androidKt.f);
            // Icon size is 26 when actionContent is set, else 22 when fillWidth is false, else 20.
            // For example, fillWidth true and actionContent false give 20.
            int iconSize = actionContent ? 26 : !fillWidth ? 22 : 20;
            // The rail corners are rounder (28) for the floating form and 20 when the rail spans
            // the width.
            RoundedShape railShape = Shapes.rounded(!fillWidth ? 28 : 20);
            Modifier railModifier = InsetsPadding.railInsets(androidx.compose.foundation.layout.c.b(modifier, 1.0f));
            float startPadding;
            int endPadding;
            if (fillWidth) {
                startPadding = 10;
                endPadding = 16;
            } else {
                endPadding = 16;
                startPadding = 16;
            }
            // The four values passed here are 10, 4, 10, 6 when fillWidth is set, else 16, 8, 16,
            // 12.
            Modifier paddedRail = androidx.compose.foundation.layout.b.i(railModifier, startPadding, fillWidth ? 4 : 8, fillWidth ? 10 : endPadding, fillWidth ? (float) 6 : 12);
            BoxMeasurePolicy boxPolicy = BoxMeasure.measurePolicy(Alignments.TOP_START, false);
            int compKey = cmp.compoundKeyHash;
            CompositionLocalValues localMap = cmp.getCurrentCompositionLocalMap();
            Modifier materialized = Delay.materialize(cmp, paddedRail);
            ComposeNodeFactory.Instance.getClass();
            NodeFactory constructor = ComposeNodes.Constructor;
            cmp.startReusableNode();
            if (cmp.inserting) {
                cmp.createNode(constructor);
            } else {
                cmp.useNode();
            }
            NodeSetter.set(boxPolicy, cmp, ComposeNodes.SetMeasurePolicy);
            NodeSetter.set(localMap, cmp, ComposeNodes.SetDensity);
            if (cmp.inserting || !Checks.areEqual(cmp.rememberedValue(), compKey)) {
                ComposeHashing.setKeyHash(compKey, cmp, compKey, ComposeNodes.SetCompositeKeyHash);
            }
            NodeSetter.set(materialized, cmp, ComposeNodes.SetModifier);

            Modifier empty = EmptyModifier.INSTANCE;
            Modifier fillHeightModifier = androidx.compose.foundation.layout.c.b(empty, 1.0f);

            float shadowElevation;
            if (fillWidth) {
                shadowElevation = 8;
            } else {
                shadowElevation = 18;
            }
            // The shadow's elevation is 8 for the full-width form and 18 otherwise. The shadow and
            // clip use railShape, and the caller's second modifier is appended after them.
            Modifier shadowed = DrawingModifiers.clip(ShadowModifiers.shadow(fillHeightModifier, shadowElevation, railShape, 24), railShape).then(modifiers);

            // The rail surface is a 25% alpha surface colour, with a 1-unit border in outline at
            // 70% alpha following the same shape.
            long railBackground = ComposeColor.withAlpha(palette.surface, 0.25f);
            Shape shape = RectangleShapes.RECTANGLE;
            Modifier secondaryBound = BorderHelper.border(androidx.compose.foundation.a.a(shadowed, railBackground, shape), 1, ComposeColor.withAlpha(palette.outline, 0.7f), railShape);
            float itemSpacing = 6;
            // The second value is 6 when actionContent is set or the rail is not full width, else
            // 2.
            Modifier verticalContent = androidx.compose.foundation.layout.b.g(secondaryBound, itemSpacing, actionContent || !fillWidth ? itemSpacing : 2);
            RowPolicy rowPolicy = RowMeasure.policy(Arrangements.START, Alignments.CENTER_VERTICALLY, cmp, 48);
            int compKey2 = cmp.compoundKeyHash;
            CompositionLocalValues localMap2 = cmp.getCurrentCompositionLocalMap();
            Modifier materialized2 = Delay.materialize(cmp, verticalContent);
            cmp.startReusableNode();
            if (cmp.inserting) {
                cmp.createNode(constructor);
            } else {
                cmp.useNode();
            }
            NodeSetter.set(rowPolicy, cmp, ComposeNodes.SetMeasurePolicy);
            NodeSetter.set(localMap2, cmp, ComposeNodes.SetDensity);
            if (cmp.inserting || !Checks.areEqual(cmp.rememberedValue(), compKey2)) {
                ComposeHashing.setKeyHash(compKey2, cmp, compKey2, ComposeNodes.SetCompositeKeyHash);
            }
            NodeSetter.set(materialized2, cmp, ComposeNodes.SetModifier);

            Modifier weightedList = LayoutWeights.weight(1.0f);
            // Five or more items are packed 2 apart, fewer items 6 apart. For example, four items
            // get 6 and six items get 2.
            float listSpacing = navigationRailItems.size() >= 5 ? 2 : itemSpacing;
            RowPolicy listPolicy = RowMeasure.policy(new SpacedBy(listSpacing), Alignments.CENTER_VERTICALLY, cmp, 48);
            int compKey3 = cmp.compoundKeyHash;
            CompositionLocalValues localMap3 = cmp.getCurrentCompositionLocalMap();
            Modifier materialized3 = Delay.materialize(cmp, weightedList);
            cmp.startReusableNode();
            if (cmp.inserting) {
                cmp.createNode(constructor);
            } else {
                cmp.useNode();
            }
            NodeSetter.set(listPolicy, cmp, ComposeNodes.SetMeasurePolicy);
            NodeSetter.set(localMap3, cmp, ComposeNodes.SetDensity);
            if (cmp.inserting || !Checks.areEqual(cmp.rememberedValue(), compKey3)) {
                ComposeHashing.setKeyHash(compKey3, cmp, compKey3, ComposeNodes.SetCompositeKeyHash);
            }
            NodeSetter.set(materialized3, cmp, ComposeNodes.SetModifier);

            cmp.startReplaceGroup(1944545336);
            // Items are read as NavItem in list order; the loop position is the index compared
            // with selectedIndex and reported to onSelect.
            Iterator iterator = navigationRailItems.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object indexedObject = iterator.next();
                int nextIndex = index + 1;
                // Guards the int counter: if it ever wraps negative,
                // CollectionsKt.throwIndexOverflow stops the loop.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                NavItem nav = (NavItem) indexedObject;
                boolean selected = index == selectedIndex;
                long selectedTone = palette.accent;
                // The background and foreground colours are animated under the labels navItemBg
                // and navItemFg. The selected item fades toward accent and onAccent, the others
                // toward transparent and textSecondary.
                ColorAnimatorConfig colorConfig = ColorAnimator.animateColor(selected ? selectedTone : ComposeColor.TRANSPARENT, "navItemBg", cmp);
                ColorAnimatorConfig colorConfig2 = ColorAnimator.animateColor(selected ? palette.onAccent : palette.textSecondary, "navItemFg", cmp);
                RoundedShape indicatorShape = Shapes.rounded(fillWidth ? (float) 16 : 18);
                cmp.startReplaceGroup(-1648016366);
                Object stateSlot = cmp.rememberedValue();
                if (stateSlot == ComposerSentinel.Empty) {
                    stateSlot = NodeSetter.mutableStateOf(Boolean.FALSE, StrategyConstant.tagNine);
                    cmp.updateRememberedValue(stateSlot);
                }
                MutableState hovered = (MutableState) stateSlot;
                cmp.end(false);
                cmp.startReplaceGroup(1944567664);
                int badgeCount = nav.badgeCount;
                String accessibilityLabel = nav.label;
                // With a positive badge count, the spoken label comes from the a11y_badge string
                // resource formatted with the label and count; otherwise it is the plain label.
                if (badgeCount > 0) {
                    accessibilityLabel = StringResources.stringResource(R.string.a11y_badge, new Object[]{accessibilityLabel, badgeCount}, cmp);
                }
                cmp.end(false);
                Modifier rowBackground = androidx.compose.foundation.a.a(DrawingModifiers.clip(LayoutWeights.weight(1.0f), indicatorShape),
                        ((ComposeColor) colorConfig.getValue()).value, shape);
                Modifier hoverBorder;
                // A 2-unit onSurface border with the indicator shape is drawn only while the
                // item's Boolean state, written by StateSetter, is true.
                if ((Boolean) hovered.getValue()) {
                    hoverBorder = BorderHelper.border(empty, 2, palette.onSurface, indicatorShape);
                } else {
                    hoverBorder = empty;
                }
                Modifier rowWithBackground = rowBackground.then(hoverBorder);
                cmp.startReplaceGroup(-1647993586);
                Object focusHandler = cmp.rememberedValue();
                if (focusHandler == ComposerSentinel.Empty) {
                    focusHandler = new StateSetter(hovered, 19);
                    cmp.updateRememberedValue(focusHandler);
                }
                cmp.end(false);
                Modifier clickableWithFocus = androidx.compose.ui.focus.a.b(rowWithBackground, (ValueCallback) focusHandler);
                cmp.startReplaceGroup(-1647988361);
                Object remembered = cmp.rememberedValue();
                if (remembered == ComposerSentinel.Empty) {
                    remembered = org.bouncycastle.pqc.crypto.lms.a.w(cmp);
                }
                Callback2 focusRequester = (Callback2) remembered;
                InteractionHandle interactionHandle = CallbackHolder.rememberGroup(4, -1647983279, cmp, false);
                // The item handler is rebuilt for a new View instance, an onSelect slot reading
                // 256 or a different index, so a reordered list never reports a stale position.
                boolean invalid = cmp.changedInstance(view) | ($dirty & 896) == 256 | cmp.changed(index);
                Object onItemClick = cmp.rememberedValue();
                if (invalid || onItemClick == ComposerSentinel.Empty) {
                    onItemClick = new ClickHandler(index, 1, view, onSelect);
                    cmp.updateRememberedValue(onItemClick);
                }
                cmp.end(false);
                Modifier selectableRow = androidx.compose.foundation.selection.b.a(clickableWithFocus, selected, focusRequester, null, true, interactionHandle, (ValueProvider) onItemClick);
                cmp.startReplaceGroup(-1647981073);
                boolean labelChanged = cmp.changed(accessibilityLabel);
                Object clickLabel = cmp.rememberedValue();
                if (labelChanged || clickLabel == ComposerSentinel.Empty) {
                    clickLabel = new TextFieldCallback(accessibilityLabel, 27);
                    cmp.updateRememberedValue(clickLabel);
                }
                cmp.end(false);
                Modifier rowClickable = ClickableHelper.clickable(selectableRow, false, (ValueCallback) clickLabel);
                float verticalPadding;
                // Vertical spacing is 12 with actionContent, 10 for the floating rail and 7 for
                // the full-width one.
                if (actionContent) {
                    verticalPadding = 12;
                } else if (!fillWidth) {
                    verticalPadding = 10;
                } else {
                    verticalPadding = 7;
                }
                Modifier rowPadded = androidx.compose.foundation.layout.b.h(rowClickable, 0.0f, verticalPadding, 1);
                ColumnPolicy itemColumnPolicy = ColumnMeasure.policy(Arrangements.CENTER, Alignments.CENTER_HORIZONTALLY, cmp, 54);
                int containerKey = cmp.compoundKeyHash;
                CompositionLocalValues containerLocals = cmp.getCurrentCompositionLocalMap();
                Modifier paddedItemContainer = Delay.materialize(cmp, rowPadded);
                ComposeNodeFactory.Instance.getClass();
                NodeFactory containerFactory = ComposeNodes.Constructor;
                cmp.startReusableNode();
                if (cmp.inserting) {
                    cmp.createNode(containerFactory);
                } else {
                    cmp.useNode();
                }
                NodeSetter.set(itemColumnPolicy, cmp, ComposeNodes.SetMeasurePolicy);
                NodeSetter.set(containerLocals, cmp, ComposeNodes.SetDensity);
                if (cmp.inserting || !Checks.areEqual(cmp.rememberedValue(), containerKey)) {
                    ComposeHashing.setKeyHash(containerKey, cmp, containerKey, ComposeNodes.SetCompositeKeyHash);
                }
                NodeSetter.set(paddedItemContainer, cmp, ComposeNodes.SetModifier);
                cmp.startReplaceGroup(456379281);
                Object suppressSemantics = cmp.rememberedValue();
                if (suppressSemantics == ComposerSentinel.Empty) {
                    suppressSemantics = new SemanticsCallback(9);
                    cmp.updateRememberedValue(suppressSemantics);
                }
                cmp.end(false);
                // SemanticsCallback(9) sets nothing, so the icon stack contributes no semantics of
                // its own and the item's label is announced instead.
                Modifier iconContainerModifier = ClickableHelper.clearAndSet(empty, (ValueCallback) suppressSemantics);
                BoxMeasurePolicy iconStack = BoxMeasure.measurePolicy(Alignments.TOP_START, false);
                int iconCompKey = cmp.compoundKeyHash;
                CompositionLocalValues iconLocals = cmp.getCurrentCompositionLocalMap();
                Modifier iconModifier = Delay.materialize(cmp, iconContainerModifier);
                cmp.startReusableNode();
                if (cmp.inserting) {
                    cmp.createNode(containerFactory);
                } else {
                    cmp.useNode();
                }
                NodeSetter.set(iconStack, cmp, ComposeNodes.SetMeasurePolicy);
                NodeSetter.set(iconLocals, cmp, ComposeNodes.SetDensity);
                if (cmp.inserting || !Checks.areEqual(cmp.rememberedValue(), iconCompKey)) {
                    ComposeHashing.setKeyHash(iconCompKey, cmp, iconCompKey, ComposeNodes.SetCompositeKeyHash);
                }
                NodeSetter.set(iconModifier, cmp, ComposeNodes.SetModifier);
                androidx.compose.foundation.layout.a boxScope = androidx.compose.foundation.layout.a.a;
                long iconColor = ((ComposeColor) colorConfig2.getValue()).value;
                // Flags 0 leave every tintedIcon slot to its own comparison. The colour is the
                // animated foreground value, and the size comes from iconSize above.
                tintedIcon(nav.icon, null, iconColor, iconSize, cmp, 0);
                cmp.startReplaceGroup(-2111328732);
                int count = nav.badgeCount;
                // A badge appears only for a positive count. It is an accent circle anchored
                // top-end in the icon stack, carrying the count text in onAccent.
                if (count > 0) {
                    Modifier badgeBox = androidx.compose.foundation.a.a(DrawingModifiers.clip(boxScope.a(Alignments.TOP_END), Shapes.CIRCLE), selectedTone, shape);
                    float badgeSize = 16;
                    Modifier badgeContent = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.c.m(androidx.compose.foundation.layout.c.f(badgeBox,
                            badgeSize, 0.0f, 2), badgeSize, 0.0f, 2), 4, 0.0f, 2);
                    BoxMeasurePolicy badgeStack = BoxMeasure.measurePolicy(Alignments.CENTER, false);
                    int badgeCompKey = cmp.compoundKeyHash;
                    CompositionLocalValues badgeLocals = cmp.getCurrentCompositionLocalMap();
                    Modifier badgeMaterialized = Delay.materialize(cmp, badgeContent);
                    cmp.startReusableNode();
                    if (cmp.inserting) {
                        cmp.createNode(containerFactory);
                    } else {
                        cmp.useNode();
                    }
                    NodeSetter.set(badgeStack, cmp, ComposeNodes.SetMeasurePolicy);
                    NodeSetter.set(badgeLocals, cmp, ComposeNodes.SetDensity);
                    if (cmp.inserting || !Checks.areEqual(cmp.rememberedValue(), badgeCompKey)) {
                        ComposeHashing.setKeyHash(badgeCompKey, cmp, badgeCompKey, ComposeNodes.SetCompositeKeyHash);
                    }
                    NodeSetter.set(badgeMaterialized, cmp, ComposeNodes.SetModifier);
                    // Counts above 99 are capped in the badge.
                    String badgeText = count > 99 ? "99+" : String.valueOf(count);
                    text(badgeText, Typography.BADGE, palette.onAccent, null, 1, null, cmp, 24624, 40);
                    cmp.end(true);
                }
                cmp.end(false);
                cmp.end(true);
                cmp.startReplaceGroup(456408546);
                // The text label under the icon is shown only for the floating rail. Its semantics
                // are cleared through SemanticsCallback(10), since the row already carries the
                // spoken label.
                if (!fillWidth) {
                    SpacerHelper.spacer(cmp, androidx.compose.foundation.layout.c.d(empty, 3));
                    Modifier labelModifier = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.c.b(empty, 1.0f), 2,
                            0.0f, 2);
                    cmp.startReplaceGroup(456420049);
                    Object labelSemantics = cmp.rememberedValue();
                    if (labelSemantics == ComposerSentinel.Empty) {
                        labelSemantics = new SemanticsCallback(10);
                        cmp.updateRememberedValue(labelSemantics);
                    }
                    cmp.end(false);
                    Modifier navLabelModifier = ClickableHelper.clearAndSet(labelModifier, (ValueCallback) labelSemantics);
                    TypeStyle labelStyle = Typography.LABEL;
                    long labelColor = ((ComposeColor) colorConfig2.getValue()).value;
                    long labelFontSize = TextUnits.sp(12);
                    long labelMinFontSize = TextUnits.sp(8);
                    // caption gets 3 as maxLines, which selects CENTER; 12 sp goes in first and 8
                    // sp second. 1769856 (384 + 196608 + 1572864) marks slots 2, 5 and 6 static.
                    caption(nav.label, navLabelModifier, labelStyle, labelColor, 3, labelFontSize, labelMinFontSize, 0.0f, cmp, 1769856, 128);
                }
                cmp.end(false);
                cmp.end(true);
                index = nextIndex;
            }
            cmp.end(false);
            cmp.end(true);
            cmp.startReplaceGroup(352707802);
            // The optional actions slot follows the item list. ($dirty >> 18) & 14 moves its slot
            // 6 flags to slot 0.
            if (actionVisible != null) {
                actionVisible.invoke(cmp, ($dirty >> 18) & 14);
            }
            cmp.end(false);
            // The three ends close, in reverse order, the inner row, the styled row and the outer
            // box.
            cmp.end(true);
            cmp.end(true);
            fillHeight = false;
        }
        ObserverHandle endRestartGroup = cmp.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new NavigationRailRestart(navigationRailItems, selectedIndex, onSelect, fillWidth, fillHeight, actionContent, actionVisible, modifier, modifiers, changed);
        }
    }

    public static final void dimmedContainer(
            boolean dimmed,
            Function2 content,
            Composer composer,
            int changed) {
        ComposerImpl cmp = (ComposerImpl) composer;
        cmp.startRestartGroup(1543178425);
        int $dirty = changed;
        if ((changed & 6) == 0) {
            $dirty |= cmp.changed(dimmed) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            $dirty |= cmp.changedInstance(content) ? 32 : 16;
        }
        if ((($dirty & 19) ^ 18) == 0 && cmp.getSkipping()) {
            cmp.skipToGroupEnd();
        } else {
            // A dimmed container draws its content at half opacity and otherwise at full opacity;
            // the content is still composed either way.
            Modifier alphaModifier = androidx.compose.ui.ModifierChain.with(EmptyModifier.INSTANCE, "alpha", dimmed ? 0.5f : 1.0f);
            BoxMeasurePolicy boxPolicy = BoxMeasure.measurePolicy(Alignments.TOP_START, false);
            int compKey = cmp.compoundKeyHash;
            CompositionLocalValues localMap = cmp.getCurrentCompositionLocalMap();
            Modifier materialized = Delay.materialize(cmp, alphaModifier);
            ComposeNodeFactory.Instance.getClass();
            NodeFactory constructor = ComposeNodes.Constructor;
            cmp.startReusableNode();
            if (cmp.inserting) {
                cmp.createNode(constructor);
            } else {
                cmp.useNode();
            }
            NodeSetter.set(boxPolicy, cmp, ComposeNodes.SetMeasurePolicy);
            NodeSetter.set(localMap, cmp, ComposeNodes.SetDensity);
            if (cmp.inserting || !Checks.areEqual(cmp.rememberedValue(), compKey)) {
                ComposeHashing.setKeyHash(compKey, cmp, compKey, ComposeNodes.SetCompositeKeyHash);
            }
            NodeSetter.set(materialized, cmp, ComposeNodes.SetModifier);
            // ($dirty >> 3) & 14 moves content's slot 1 flags to slot 0 of its own call.
            content.invoke(cmp, ($dirty >> 3) & 14);
            cmp.end(true);
        }
        ObserverHandle endRestartGroup = cmp.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new DimmedRestart(dimmed, content, changed);
        }
    }
    /* ═══════════════════════════ Те же компоненты под другими именами ═══════════════════════════ */
    // The screens call several of the components above under other names; these pass through.

    public static final void icon(Object icon, Modifier modifier, long color, int size, Composer composer, int changed) {
        // The Object argument is cast to IconResource, so any other type fails with a
        // ClassCastException before tintedIcon runs.
        tintedIcon((IconResource) icon, modifier, color, size, composer, changed);
    }

    public static final void hintText(String text, TypeStyle textStyle, long color, Modifier modifier, int maxLines,
            TextAlignment textAlign, Composer composer, int changed, int changed1) {
        text(text, textStyle, color, modifier, maxLines, textAlign, composer, changed, changed1);
    }

    public static final void sectionTitle(String text, Composer composer, int changed) {
        labelText(text, composer, changed);
    }

    public static final void sectionLabel(String text, Composer composer, int changed) {
        labelText(text, composer, changed);
    }

    public static final void fieldLabel(String text, Composer composer, int changed) {
        labelText(text, composer, changed);
    }

    public static final void optionRow(String text, boolean checked, ValueProvider onClick, boolean disabled, Modifier modifier,
            float horizontalPadding, ActionKind kind, String label, Composer composer, int changed, int changed1) {
        checkableItem(text, checked, onClick, disabled, modifier, horizontalPadding, kind, label, composer, changed, changed1);
    }

    public static final void controlButton(String text, boolean checked, Function0 onClick, boolean disabled, Modifier modifier,
            float horizontalPadding, ActionKind kind, String label, Composer composer, int changed, int changed1) {
        // provider adapts the plain Function0, so the row's remembered handler compares the
        // adapted object rather than the original lambda.
        checkableItem(text, checked, provider(onClick), disabled, modifier, horizontalPadding, kind, label, composer, changed, changed1);
    }

    public static final void choiceButton(String text, boolean checked, ValueProvider onClick, boolean disabled, Modifier modifier,
            float horizontalPadding, ActionKind kind, String label, Composer composer, int changed, int changed1) {
        checkableItem(text, checked, onClick, disabled, modifier, horizontalPadding, kind, label, composer, changed, changed1);
    }

    public static final void chip(String text, boolean checked, ValueProvider onClick, boolean disabled, Modifier modifier,
            float horizontalPadding, ActionKind kind, String label, Composer composer, int changed, int changed1) {
        checkableItem(text, checked, onClick, disabled, modifier, horizontalPadding, kind, label, composer, changed, changed1);
    }

    public static final void toggleChip(String text, boolean checked, ValueProvider onClick, boolean disabled, Modifier modifier,
            float horizontalPadding, ActionKind kind, String label, Composer composer, int changed, int changed1) {
        checkableItem(text, checked, onClick, disabled, modifier, horizontalPadding, kind, label, composer, changed, changed1);
    }

    /** A choice row under the name the editor's on/off pair uses. */
    public static final void switchRow(String text, boolean checked, ValueProvider onClick, boolean disabled, Modifier modifier,
            float horizontalPadding, ActionKind kind, String label, Composer composer, int changed, int changed1) {
        // Overloaded with the filled-button switchRow; Java picks the method by parameter types,
        // so this argument order reaches checkableItem.
        checkableItem(text, checked, onClick, disabled, modifier, horizontalPadding, kind, label, composer, changed, changed1);
    }

    public static final void outlinedButton(String text, ValueProvider onClick, Modifier modifier, boolean enabled,
            Composer composer, int changed, int changed1) {
        button(text, onClick, modifier, enabled, composer, changed, changed1);
    }

    /** The filled button (switchRow): enabled defaults to true and the colour to the accent. */
    public static final void primaryButton(String text, ValueProvider onClick, Modifier modifier, boolean enabled, long color,
            Composer composer, int changed, int changed1) {
        // enabled arrives as switchRow's checked. For example, enabled false gives an outline
        // background and a textSecondary label.
        switchRow(text, onClick, modifier, enabled, color, composer, changed, changed1);
    }

    public static final void textButton(String text, ValueProvider onClick, Modifier modifier, boolean enabled, long color,
            Composer composer, int changed, int changed1) {
        switchRow(text, onClick, modifier, enabled, color, composer, changed, changed1);
    }

    /** The coloured dot (spacer): a circle of the given diameter, 12 by default. */
    public static final void statusDot(long color, int size, Composer composer, int changed, int changed1) {
        spacer(color, size, composer, changed, changed1);
    }

    public static final void indicator(long color, int size, Composer composer, int changed, int changed1) {
        spacer(color, size, composer, changed, changed1);
    }

    public static final void statusBadge(long color, int size, Composer composer, int changed, int changed1) {
        spacer(color, size, composer, changed, changed1);
    }

    public static final void sheet(Function0 onDismiss, Function2 content, Composer composer, int changed) {
        // The Function0 is adapted through provider; a ValueProvider passes through unchanged, so
        // its identity is kept.
        bottomSheet(provider(onDismiss), content, composer, changed);
    }

    /** A plain no-argument function as the click type the components take. */
    static ValueProvider provider(Function0 action) {
        // Returns the argument itself when it already implements ValueProvider; otherwise it wraps
        // it in a method reference that calls invoke.
        return action instanceof ValueProvider ? (ValueProvider) action : action::invoke;
    }

    /** The header bar (titledSection): logo, title and the actions row. */
    public static final void topBar(String title, Object actions, Composer composer, int changed) {
        // actions is cast to Function3, the shape titledSection invokes with the row scope.
        titledSection(title, (Function3) actions, composer, changed);
    }

    public static final void settingsCard(boolean locked, Function2 content, Composer composer, int changed) {
        dimmedContainer(locked, content, composer, changed);
    }

    public static final void searchField(String value, ValueCallback onValueChange, Modifier modifier, String label, FieldStyle style,
            boolean disabled, boolean disabled3, String contentDescription, FocusTarget focusRequester, Composer composer,
            int changed, int changed1) {
        textField(value, onValueChange, modifier, label, style, disabled, disabled3, contentDescription, focusRequester, composer,
                changed, changed1);
    }

    /** The main screen's tab bar (navigationRail). */
    public static final void bottomBar(ArrayList items, int selectedIndex, ValueCallback onSelect, boolean fillWidth, boolean fillHeight,
            boolean actionContent, Object actions, Modifier modifier, Modifier modifiers, Composer composer, int changed) {
        // actions is cast to Function2, the shape navigationRail invokes after the item list.
        navigationRail(items, selectedIndex, onSelect, fillWidth, fillHeight, actionContent, (Function2) actions, modifier, modifiers,
                composer, changed);
    }

    /* ═══════════════════════════ Диалог ═══════════════════════════ */

    /** A dialog: the content in a surface card in the middle of the screen, dismissed by back or a tap outside. */
    public static final void dialog(ValueProvider onDismiss, Function2 content, Composer composer, int changed) {
        Checks.checkNotNullParameter(onDismiss, "onDismiss");
        ComposerImpl cmp = (ComposerImpl) composer;
        // The group key differs from bottomSheet's, so the two restart groups never share a
        // position.
        cmp.startRestartGroup(1335914139);
        int $dirty = changed;
        if ((changed & 6) == 0) {
            $dirty |= cmp.changedInstance(onDismiss) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            $dirty |= cmp.changedInstance(content) ? 32 : 16;
        }
        if ((($dirty & 19) ^ 18) == 0 && cmp.getSkipping()) {
            cmp.skipToGroupEnd();
        } else {
            Configuration config = (Configuration) cmp.consume(AndroidCompositionLocals_androidKt.a);
            // At most 90% of the screen height, like the sheet's 85%.
            float maxHeight = config.screenHeightDp * 0.9f;
            // Variant 0 of SheetContent places the surface in the centre rather than at the
            // bottom. Both dismissal bits are set as for the sheet.
            Delay.dialog(onDismiss, new DismissRequestHandler(3),
                    ComposableLambdas.lambda(403899570, new SheetContent(maxHeight, content, 0), cmp), cmp, ($dirty & 14) | 432);
        }
        ObserverHandle endRestartGroup = cmp.endRestartGroup();
        if (endRestartGroup != null) {
            // Variant 2 of TitledSectionRestart routes the rerun back to dialog.
            endRestartGroup.callback = new TitledSectionRestart(changed, 2, onDismiss, content);
        }
    }

    /** Opens a layout node with the given policy and modifier; the caller emits the children and closes it with end(true). */
    static void openNode(Composer cmp, Object policy, Modifier modifier) {
        // Follows the same sequence as the inline node blocks above: read the key and locals,
        // materialize the modifier, create or reuse the node, then set the policy, locals, key
        // hash when needed, and modifier.
        int compKey = cmp.compoundKeyHash;
        Object localMap = cmp.currentCompositionLocalMap();
        Modifier materialized = ComposeNodes.materialize(cmp, modifier);
        cmp.startReusableNode();
        if (cmp.inserting) {
            cmp.createNode(ComposeNodes.Constructor);
        } else {
            cmp.useNode();
        }
        NodeSetter.set(policy, cmp, ComposeNodes.SetMeasurePolicy);
        NodeSetter.set(localMap, cmp, ComposeNodes.SetDensity);
        if (cmp.inserting || !Checks.areEqual(cmp.rememberedValue(), compKey)) {
            KeyHashUpdater.apply(compKey, cmp, compKey, ComposeNodes.SetCompositeKeyHash);
        }
        NodeSetter.set(materialized, cmp, ComposeNodes.SetModifier);
    }

    /* ═══════════════════════════ Слоты и обработчики компонентов ═══════════════════════════ */

    /** Default of the bottom-bar height local: nothing to leave room for. */
    static final class DefaultFactory implements Function0 {
        /**
         * The variant value is accepted but not needed to build the default.
         */
        DefaultFactory(int variant) {}

        @Override
        public Object invoke() {
            // A new DpValue of 0 is made on each call rather than shared.
            return new DpValue(0f);
        }
    }

    /** A click on a component: a tap haptic on the host view, then the caller's action. */
    static final class ViewClickHandler implements ValueProvider {
        private final View view;
        private final ValueProvider onClick;

        ViewClickHandler(View view, ValueProvider onClick, int variant) {
            this.view = view;
            this.onClick = onClick;
        }

        @Override
        public Object invoke() {
            // A null View only skips the haptic; onClick still runs.
            if (view != null) {
                performHapticClick(view);
            }
            // The haptic is played before onClick, so feedback is not delayed by whatever the
            // action does.
            onClick.invoke();
            return Unit.INSTANCE;
        }
    }

    /** A click on a navigation item: haptic, then onSelect with the item's index. */
    static final class ClickHandler implements ValueProvider {
        private final int index;
        private final View view;
        private final ValueCallback onSelect;

        ClickHandler(int index, int variant, View view, ValueCallback onSelect) {
            this.index = index;
            this.view = view;
            this.onSelect = onSelect;
        }

        @Override
        public Object invoke() {
            if (view != null) {
                performHapticClick(view);
            }
            // The index captured when the handler was built is passed to onSelect, boxed to
            // Integer.
            onSelect.invoke(index);
            return Unit.INSTANCE;
        }
    }

    /** Semantics: the spoken label of a component. */
    static final class TextFieldCallback implements ValueCallback {
        private final String label;

        TextFieldCallback(String label, int variant) {
            this.label = label;
        }

        @Override
        public Object invoke(Object receiver) {
            // Writes the captured label into the receiver's label semantics key each time
            // semantics are collected.
            SemanticsKeys.labelKey.set((SemanticsReceiver) receiver, label);
            return Unit.INSTANCE;
        }
    }

    /** Semantics: 7 marks the header title as a heading; 8-10 only clear what the children would announce. */
    static final class SemanticsCallback implements ValueCallback {
        private final int variant;

        SemanticsCallback(int variant) {
            this.variant = variant;
        }

        @Override
        public Object invoke(Object receiver) {
            // Only variant 7 writes anything (the heading marker); every other variant returns
            // without setting a property.
            if (variant == 7) {
                SemanticsKeys.heading.set((SemanticsReceiver) receiver, Unit.INSTANCE);
            }
            return Unit.INSTANCE;
        }
    }

    /** A toggleable's onValueChange: the new value is the click's business. */
    static final class ToggleHandler implements ValueCallback {
        private final ValueProvider onClick;

        ToggleHandler(int variant, ValueProvider onClick) {
            this.onClick = onClick;
        }

        @Override
        public Object invoke(Object checked) {
            // The new checked value is ignored; the caller's click alone decides the next state.
            onClick.invoke();
            return Unit.INSTANCE;
        }
    }

    /** onFocusChanged: keeps whether the item has focus (the focus stand-in reports it as a Boolean). */
    static final class StateSetter implements ValueCallback {
        private final MutableState state;

        StateSetter(MutableState state, int variant) {
            this.state = state;
        }

        @Override
        public Object invoke(Object focus) {
            // Only Boolean.TRUE sets the state to true. Any other value, including null, sets it
            // to false.
            state.setValue(Boolean.TRUE.equals(focus));
            return Unit.INSTANCE;
        }
    }

    /** The dialog window's behaviour: bit 0 dismisses on back, bit 1 on a tap outside. */
    static final class DismissRequestHandler {
        final boolean dismissOnBackPress;
        final boolean dismissOnClickOutside;

        DismissRequestHandler(int flags) {
            // Bit 0 enables dismissal on back and bit 1 on a tap outside. For example, 3 sets both
            // and 1 only the first.
            dismissOnBackPress = (flags & 1) != 0;
            dismissOnClickOutside = (flags & 2) != 0;
        }
    }

    /**
     * The surface of a sheet (variant 1: at the bottom, rounded on top) or of a dialog (0: a card in
     * the middle), at most maxHeight tall, holding content.
     */
    static final class SheetContent implements Function2 {
        private final float maxHeight;
        private final Function2 content;
        private final int variant;

        SheetContent(float maxHeight, Function2 content, int variant) {
            this.maxHeight = maxHeight;
            this.content = content;
            this.variant = variant;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            Composer cmp = (Composer) composer;
            // The usual skip test for a lambda slot: when bit 0 is clear and bit 1 is set, nothing
            // has changed.
            if ((((Number) changed).intValue() & 3) == 2 && cmp.getSkipping()) {
                cmp.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            ColorPalette palette = Theme.currentPalette(cmp);
            boolean sheet = variant == 1;
            Modifier frame = androidx.compose.foundation.layout.c.c;
            // The outer box spans the area given by the frame modifier, with the surface aligned
            // bottom-centre for a sheet and centred for a dialog.
            openNode(cmp, BoxMeasure.measurePolicy(sheet ? Alignments.BOTTOM_CENTER : Alignments.CENTER, false), frame);
            RoundedShape shape = Shapes.rounded(sheet ? 24 : 20);
            // The surface is full width with maxHeight passed as the height cap, clipped to 24
            // (sheet) or 20 (dialog), filled with the palette surface, then given 16 or 20 by the
            // last call.
            Modifier surface = androidx.compose.foundation.layout.b.f(androidx.compose.foundation.a.a(DrawingModifiers.clip(
                    androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.c.b(EmptyModifier.INSTANCE, 1.0f), 0.0f,
                            maxHeight, 1), shape), palette.surface, RectangleShapes.RECTANGLE), sheet ? 16 : 20);
            openNode(cmp, ColumnMeasure.policy(Arrangements.TOP, Alignments.START, cmp, 0), surface);
            // The content is composed inside a top-start column with flags 0, so its own
            // comparisons decide whether it changed.
            content.invoke(cmp, 0);
            cmp.end(true);
            // Two ends close the column and the outer box opened by the two openNode calls.
            cmp.end(true);
            return Unit.INSTANCE;
        }
    }

    /** The dropdown's items: icon and label rows; a click closes the menu and reports the item's index. */
    static final class DropdownSlot implements Function2 {
        private final ArrayList items;
        private final View view;
        private final ValueCallback onSelect;
        private final ValueProvider onDismiss;
        private final ColorPalette palette;

        DropdownSlot(ArrayList items, View view, ValueCallback onSelect, ValueProvider onDismiss, ColorPalette palette, int variant) {
            this.items = items;
            this.view = view;
            this.onSelect = onSelect;
            this.onDismiss = onDismiss;
            this.palette = palette;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            Composer cmp = (Composer) composer;
            if ((((Number) changed).intValue() & 3) == 2 && cmp.getSkipping()) {
                cmp.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // The menu body is clipped to a 14-unit rounded shape and filled with the palette
            // surface; 6 goes to the final call.
            Modifier menu = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.a.a(
                    DrawingModifiers.clip(EmptyModifier.INSTANCE, Shapes.rounded(14)), palette.surface, RectangleShapes.RECTANGLE), 0.0f, 6);
            openNode(cmp, ColumnMeasure.policy(Arrangements.TOP, Alignments.START, cmp, 0), menu);
            // Each entry is read as a kotlin.Pair whose first element is an optional icon and
            // whose second is the label.
            for (int i = 0; i < items.size(); i++) {
                kotlin.Pair entry = (kotlin.Pair) items.get(i);
                int index = i;
                // Each row gets a replace group keyed by its position, closed by endReplaceGroup
                // below, so the rows keep separate slots.
                cmp.startReplaceGroup(i);
                // A click plays the haptic, closes the menu through onDismiss and then reports the
                // row's index to onSelect, in that order.
                ValueProvider click = () -> {
                    if (view != null) {
                        performHapticClick(view);
                    }
                    onDismiss.invoke();
                    onSelect.invoke(index);
                    return Unit.INSTANCE;
                };
                Modifier row = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.a.d(
                        androidx.compose.foundation.layout.c.f(EmptyModifier.INSTANCE, 48, 0.0f, 2), null, true, null, null, click, 8), 16, 0.0f);
                openNode(cmp, RowMeasure.policy(new SpacedBy(12), Alignments.CENTER_VERTICALLY, cmp, 48), row);
                // A null first element leaves the row without an icon; the label still starts the
                // row.
                if (entry.getFirst() != null) {
                    tintedIcon((IconResource) entry.getFirst(), null, palette.textSecondary, 20, cmp, 0);
                }
                // String.valueOf turns the second element into text, so a null label shows as the
                // word null.
                text(String.valueOf(entry.getSecond()), Typography.BODY, palette.textPrimary, null, 1, null, cmp, 24624, 40);
                cmp.end(true);
                cmp.endReplaceGroup();
            }
            cmp.end(true);
            return Unit.INSTANCE;
        }
    }

    /**
     * The caption's text inside its constraints box: set at the larger of the two sizes (the
     * smaller is the floor a measured layout would shrink it to) on one line.
     */
    static final class CaptionSlot implements Function3 {
        private final String text;
        private final long fontSize;
        private final TypeStyle style;

        /**
         * Only the text, the first size and the style are kept; the other constructor arguments
         * are not stored.
         */
        CaptionSlot(String text, long fontSize, long minFontSize, TypeStyle style, float alignment, float minSize) {
            this.text = text;
            this.fontSize = fontSize;
            this.style = style;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            Composer cmp = (Composer) composer;
            // The copy sets the first size on the style. The mask ~2 selects which fields of the
            // copy replace the style's own.
            TextRenderer.render(text, EmptyModifier.INSTANCE, TypeStyle.copy(style, 0L, fontSize, 0L, 0, 0L, null, null, ~2), null, 2,
                    false, 1, 1, cmp, 0, 0);
            return Unit.INSTANCE;
        }
    }

    /** The text field's decoration: the label as a placeholder while the field is empty, then the field itself. */
    static final class TextSlot implements Function3 {
        private final String value;
        private final String label;
        private final TypeStyle style;
        private final ColorPalette palette;

        TextSlot(String value, String label, TypeStyle style, ColorPalette palette) {
            this.value = value;
            this.label = label;
            this.style = style;
            this.palette = palette;
        }

        @Override
        public Object invoke(Object innerTextField, Object composer, Object changed) {
            Composer cmp = (Composer) composer;
            openNode(cmp, BoxMeasure.measurePolicy(Alignments.CENTER_START, false), EmptyModifier.INSTANCE);
            cmp.startReplaceGroup(-1404262);
            // The placeholder shows only while value is null or empty and label is non-empty. It
            // is wrapped in a replace group so its coming and going does not disturb the slots of
            // the inner field that follows.
            if ((value == null || value.isEmpty()) && label != null && !label.isEmpty()) {
                text(label, style, palette.textSecondary, null, 1, null, cmp, 0, 40);
            }
            cmp.endReplaceGroup();
            ((Function2) innerTextField).invoke(cmp, 0);
            // Closes the box opened by openNode after the placeholder and the inner field.
            cmp.end(true);
            return Unit.INSTANCE;
        }
    }

    /* ═══════════════════════════ Перезапуск компонентов ═══════════════════════════ */
    // Each restart composes its component again with the captured arguments.

    static final class ButtonRestart implements Function2 {
        private final String text;
        private final ValueProvider onClick;
        private final Modifier modifier;
        private final boolean enabled;
        private final int changed, changed1;

        ButtonRestart(String text, ValueProvider onClick, Modifier modifier, boolean enabled, int changed, int changed1) {
            this.text = text;
            this.onClick = onClick;
            this.modifier = modifier;
            this.enabled = enabled;
            this.changed = changed;
            this.changed1 = changed1;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            // changed | 1 sets the forced bit, so the rerun cannot skip. changed1 is passed
            // unchanged, so omitted arguments resolve the same way again.
            button(text, onClick, modifier, enabled, (Composer) composer, changed | 1, changed1);
            return Unit.INSTANCE;
        }
    }

    static final class IconButtonRestart implements Function2 {
        private final IconResource icon;
        private final ValueProvider onClick;
        private final long color;
        private final String label;
        private final int changed, changed1;

        IconButtonRestart(IconResource icon, ValueProvider onClick, long color, String label, int changed, int changed1) {
            this.icon = icon;
            this.onClick = onClick;
            this.color = color;
            this.label = label;
            this.changed = changed;
            this.changed1 = changed1;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            // The captured color is the resolved one, but changed1 bit 4 is kept, so iconButton
            // reapplies the palette default unless its defaults group is skipped.
            iconButton(icon, onClick, color, label, (Composer) composer, changed | 1, changed1);
            return Unit.INSTANCE;
        }
    }

    static final class IconRestart implements Function2 {
        private final IconResource icon;
        private final Modifier modifier;
        private final long color;
        private final int size, changed;

        IconRestart(IconResource icon, Modifier modifier, long color, int size, int changed) {
            this.icon = icon;
            this.modifier = modifier;
            this.color = color;
            this.size = size;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            // Reruns tintedIcon with the forced bit; the resolved modifier is passed back as
            // captured.
            tintedIcon(icon, modifier, color, size, (Composer) composer, changed | 1);
            return Unit.INSTANCE;
        }
    }

    static final class CardRestart implements Function2 {
        private final Modifier modifier;
        private final EdgePadding contentPadding;
        private final Function2 content;
        private final int changed, changed1;

        CardRestart(Modifier modifier, EdgePadding contentPadding, Function2 content, int changed, int changed1, int variant) {
            this.modifier = modifier;
            this.contentPadding = contentPadding;
            this.content = content;
            this.changed = changed;
            this.changed1 = changed1;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            // Passes back the resolved padding; changed1 bit 2 still marks it as omitted, so a
            // non-forced rerun would rebuild it.
            card(modifier, contentPadding, content, (Composer) composer, changed | 1, changed1);
            return Unit.INSTANCE;
        }
    }

    static final class CheckableRestart implements Function2 {
        private final String text;
        private final boolean checked;
        private final ValueProvider onClick;
        private final boolean disabled;
        private final Modifier modifier;
        private final float horizontalPadding;
        private final ActionKind kind;
        private final String label;
        private final int changed, changed1;

        CheckableRestart(String text, boolean checked, ValueProvider onClick, boolean disabled, Modifier modifier, float horizontalPadding,
                ActionKind kind, String label, int changed, int changed1) {
            this.text = text;
            this.checked = checked;
            this.onClick = onClick;
            this.disabled = disabled;
            this.modifier = modifier;
            this.horizontalPadding = horizontalPadding;
            this.kind = kind;
            this.label = label;
            this.changed = changed;
            this.changed1 = changed1;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            // The disabled value passed back is the one left after the body ran, with the forced
            // bit added.
            checkableItem(text, checked, onClick, disabled, modifier, horizontalPadding, kind, label, (Composer) composer, changed | 1, changed1);
            return Unit.INSTANCE;
        }
    }

    static final class SwitchRowRestart implements Function2 {
        private final String text;
        private final ValueProvider onClick;
        private final Modifier modifier;
        private final boolean checked;
        private final long color;
        private final int changed, changed1;

        SwitchRowRestart(String text, ValueProvider onClick, Modifier modifier, boolean checked, long color, int changed, int changed1) {
            this.text = text;
            this.onClick = onClick;
            this.modifier = modifier;
            this.checked = checked;
            this.color = color;
            this.changed = changed;
            this.changed1 = changed1;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            // The colour captured here is the long argument after defaults, passed in the same
            // position.
            switchRow(text, onClick, modifier, checked, color, (Composer) composer, changed | 1, changed1);
            return Unit.INSTANCE;
        }
    }

    /** Restarts bottomSheet (variant 0), titledSection (1) or dialog (2). */
    static final class TitledSectionRestart implements Function2 {
        private final int changed, variant;
        private final Object first, content;

        TitledSectionRestart(int changed, int variant, Object first, Object content) {
            this.changed = changed;
            this.variant = variant;
            this.first = first;
            this.content = content;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            Composer cmp = (Composer) composer;
            // The variant recorded at registration chooses which of the three functions reruns: 0
            // is bottomSheet, 1 is titledSection, anything else is dialog.
            if (variant == 0) {
                bottomSheet((ValueProvider) first, (Function2) content, cmp, changed | 1);
            } else if (variant == 1) {
                titledSection((String) first, (Function3) content, cmp, changed | 1);
            } else {
                dialog((ValueProvider) first, (Function2) content, cmp, changed | 1);
            }
            return Unit.INSTANCE;
        }
    }

    /** Restarts labelText (variant 0, with the text) or appLogo (1, with the modifier). */
    static final class SimpleRestart implements Function2 {
        private final Object argument;
        private final int changed, variant;

        SimpleRestart(Object argument, int changed, int variant) {
            this.argument = argument;
            this.changed = changed;
            this.variant = variant;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            if (variant == 0) {
                labelText((String) argument, (Composer) composer, changed | 1);
            } else {
                // Any variant other than 0 reruns appLogo with the stored object cast to Modifier.
                appLogo((Modifier) argument, (Composer) composer, changed | 1);
            }
            return Unit.INSTANCE;
        }
    }

    static final class TextRestart implements Function2 {
        private final String text;
        private final TypeStyle textStyle;
        private final long color;
        private final Modifier modifier;
        private final int maxLines;
        private final TextAlignment textAlign;
        private final int changed, changed1;

        TextRestart(String text, TypeStyle textStyle, long color, Modifier modifier, int maxLines, TextAlignment textAlign, int changed,
                int changed1) {
            this.text = text;
            this.textStyle = textStyle;
            this.color = color;
            this.modifier = modifier;
            this.maxLines = maxLines;
            this.textAlign = textAlign;
            this.changed = changed;
            this.changed1 = changed1;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            // Reruns text with the resolved colour, modifier and alignment, forced by bit 0.
            text(text, textStyle, color, modifier, maxLines, textAlign, (Composer) composer, changed | 1, changed1);
            return Unit.INSTANCE;
        }
    }

    static final class CaptionRestart implements Function2 {
        private final String text;
        private final Modifier modifier;
        private final TypeStyle textStyle;
        private final long color;
        private final int maxLines;
        private final long fontSize, minFontSize;
        private final float alignment;
        private final int changed, changed1;

        CaptionRestart(String text, Modifier modifier, TypeStyle textStyle, long color, int maxLines, long fontSize, long minFontSize,
                float alignment, int changed, int changed1) {
            this.text = text;
            this.modifier = modifier;
            this.textStyle = textStyle;
            this.color = color;
            this.maxLines = maxLines;
            this.fontSize = fontSize;
            this.minFontSize = minFontSize;
            this.alignment = alignment;
            this.changed = changed;
            this.changed1 = changed1;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            // All captured values return in their original positions, with the forced bit set on
            // changed.
            caption(text, modifier, textStyle, color, maxLines, fontSize, minFontSize, alignment, (Composer) composer, changed | 1, changed1);
            return Unit.INSTANCE;
        }
    }

    static final class DropdownRestart implements Function2 {
        private final boolean visible;
        private final ValueProvider onDismiss;
        private final ArrayList items;
        private final ValueCallback onSelect;
        private final boolean above;
        private final int changed, changed1;

        DropdownRestart(boolean visible, ValueProvider onDismiss, ArrayList items, ValueCallback onSelect, boolean above, int changed,
                int changed1, int variant) {
            this.visible = visible;
            this.onDismiss = onDismiss;
            this.items = items;
            this.onSelect = onSelect;
            this.above = above;
            this.changed = changed;
            this.changed1 = changed1;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            // The stored above flag goes back in the position dropdownMenu reads as its last
            // boolean.
            dropdownMenu(visible, onDismiss, items, onSelect, above, (Composer) composer, changed | 1, changed1);
            return Unit.INSTANCE;
        }
    }

    static final class SpacerRestart implements Function2 {
        private final long color;
        private final int size, changed, changed1;

        SpacerRestart(long color, int size, int changed, int changed1) {
            this.color = color;
            this.size = size;
            this.changed = changed;
            this.changed1 = changed1;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            // Reruns spacer with the resolved size, so an omitted width comes back as 12 unless
            // changed1 re-resolves it.
            spacer(color, size, (Composer) composer, changed | 1, changed1);
            return Unit.INSTANCE;
        }
    }

    static final class NavigationRailRestart implements Function2 {
        private final ArrayList items;
        private final int selectedIndex;
        private final ValueCallback onSelect;
        private final boolean fillWidth, fillHeight, actionContent;
        private final Function2 actions;
        private final Modifier modifier, modifiers;
        private final int changed;

        NavigationRailRestart(ArrayList items, int selectedIndex, ValueCallback onSelect, boolean fillWidth, boolean fillHeight,
                boolean actionContent, Function2 actions, Modifier modifier, Modifier modifiers, int changed) {
            this.items = items;
            this.selectedIndex = selectedIndex;
            this.onSelect = onSelect;
            this.fillWidth = fillWidth;
            this.fillHeight = fillHeight;
            this.actionContent = actionContent;
            this.actions = actions;
            this.modifier = modifier;
            this.modifiers = modifiers;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            // The forced bit is the only change made to the stored flags.
            navigationRail(items, selectedIndex, onSelect, fillWidth, fillHeight, actionContent, actions, modifier, modifiers,
                    (Composer) composer, changed | 1);
            return Unit.INSTANCE;
        }
    }

    static final class DimmedRestart implements Function2 {
        private final boolean dimmed;
        private final Function2 content;
        private final int changed;

        DimmedRestart(boolean dimmed, Function2 content, int changed) {
            this.dimmed = dimmed;
            this.content = content;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            // Reruns dimmedContainer with the same dimmed flag and content, forced so the body
            // always composes.
            dimmedContainer(dimmed, content, (Composer) composer, changed | 1);
            return Unit.INSTANCE;
        }
    }
}
