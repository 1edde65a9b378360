package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ru.galsaza.dmr.R;
import ru.galsaza.dmr.data.Server;
import ru.galsaza.dmr.data.ServerType;

// Composable helpers for the server control row, the segmented control and the ID / talk-group field.
public abstract class DateFormats {

    public static final void updateServerSlot(Server server, RadioSession session, boolean shouldReconnect, wp scope,
            PttController ptt, List servers, int newSlot) {
        // If the slot is the same, nothing happens: no edit, no link reselect and no reconnect.
        if (server.slot == newSlot) {
            return;
        }
        // The second ServerFieldEdit argument selects the field being edited: 2 is the slot, 0 the
        // ID and 1 the group (see cycleSelection).
        launchServerAction(server, scope, ptt, servers, new ServerFieldEdit(newSlot, 2));
        session.currentLink.select(newSlot);
        if (shouldReconnect) {
            session.disconnect();
            // The connection is given a copy that already carries newSlot, so it does not depend
            // on when the launched edit reaches the server object. The old link is dropped before
            // the new one is opened.
            session.connectToServer(Server.copy$default(server, 0, null, 0, newSlot, 0, 0, false, 0, null, 16773119));
        }
    }

    public static final void drawControls(Server server, RadioSession session, yW scanOn, yW volOn, yW micOn,
            yW replayEnabled, yW groupScanAvailable, El composer) {
        Ml composerImpl = (Ml) composer;
        composerImpl.U(992755368);
        oU fillWidth = androidx.compose.foundation.layout.c.b(lU.a, 1.0F);
        DX startArrangement = Lc.a;
        Wb0 rowPolicy = Vb0.b(new Jc(6), Iy.k, composerImpl, 6);
        int keyHash = composerImpl.P;
        Y10 localMap = composerImpl.m();
        oU materialized = i10.E(composerImpl, fillWidth);
        Al.A.getClass();
        Yl nodeFactory = zl.b;
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.h0();
        }
        Oi0.l(rowPolicy, composerImpl, zl.f);
        Oi0.l(localMap, composerImpl, zl.e);
        y3 setKeyHash = zl.g;
        if (composerImpl.O || !tJ.f(composerImpl.K(), keyHash)) {
            Il.v(keyHash, composerImpl, keyHash, setKeyHash);
        }
        Oi0.l(materialized, composerImpl, zl.d);
        oU weightModifier = Xb0.a(1.0F);
        boolean volumeOn = (Boolean) volOn.getValue();
        composerImpl.U(1598323046);
        Object rememberedVolume = composerImpl.K();
        Hg empty = Dl.a;
        if (rememberedVolume == empty) {
            // This is remembered with no change check, so the first instance is kept for as long
            // as this slot lives. It captures only volOn.
            rememberedVolume = new StateSetterLambda(volOn, 19);
            composerImpl.e0(rememberedVolume);
        }
        hE onVolume = (hE) rememberedVolume;
        composerImpl.p(false);
        float innerPadding = 4;
        ActionKind action = ActionKind.ACTION;
        ComposeComponents.controlButton("VOL", volumeOn, onVolume, false, weightModifier, innerPadding, action,
                Fi0.i(composerImpl, R.string.a11y_volume), composerImpl, 1769862, 8);
        boolean micEnabled = (Boolean) micOn.getValue();
        composerImpl.U(1598327878);
        Object rememberedMic = composerImpl.K();
        if (rememberedMic == empty) {
            rememberedMic = new StateSetterLambda(micOn, 20);
            composerImpl.e0(rememberedMic);
        }
        hE onMic = (hE) rememberedMic;
        composerImpl.p(false);
        ComposeComponents.controlButton("MIC", micEnabled, onMic, false, weightModifier, innerPadding, action,
                Fi0.i(composerImpl, R.string.a11y_mic), composerImpl, 1769862, 8);
        String replayTitle = Fi0.i(composerImpl, R.string.replay_title);
        boolean replayOn = (Boolean) replayEnabled.getValue();
        composerImpl.U(1598333737);
        Object rememberedReplay = composerImpl.K();
        if (rememberedReplay == empty) {
            rememberedReplay = new StateSetterLambda(replayEnabled, 21);
            composerImpl.e0(rememberedReplay);
        }
        hE onReplay = (hE) rememberedReplay;
        composerImpl.p(false);
        ComposeComponents.controlButton(replayTitle, replayOn, onReplay, false, weightModifier, innerPadding, action,
                null, composerImpl, 1769856, 136);
        // This group is closed after the if, whether or not the scan button is drawn. That keeps
        // the group structure the same across passes.
        composerImpl.U(1598336809);
        // Scan is offered only for HBlink / BrandMeister servers that have something to scan
        if (((server != null ? server.serverType : null) == ServerType.HBLINK
                || (server != null ? server.serverType : null) == ServerType.BRANDMEISTER)
                && ((Boolean) groupScanAvailable.getValue() || !((Collection) server.getActiveScanList()).isEmpty())) {
            boolean scanActive = (Boolean) scanOn.getValue();
            composerImpl.U(1598342055);
            // The non-short-circuit | runs all three checks on every pass. The scan action is
            // rebuilt when the session, the scan state or the server changes, because it captures
            // all three.
            boolean changed = composerImpl.h(session) | composerImpl.f(scanOn) | composerImpl.h(server);
            Object rememberedScan = composerImpl.K();
            if (changed || rememberedScan == empty) {
                rememberedScan = new ScanToggleAction(session, server, scanOn, 0);
                composerImpl.e0(rememberedScan);
            }
            hE onScan = (hE) rememberedScan;
            composerImpl.p(false);
            ComposeComponents.controlButton("Scan", scanActive, onScan, false, weightModifier, innerPadding,
                    ActionKind.TOGGLE, Fi0.i(composerImpl, R.string.a11y_scan), composerImpl, 1769478, 8);
        }
        // Closes are done in reverse order of opening: the scan group, then the row node, then the
        // outer group opened at the top.
        composerImpl.p(false);
        composerImpl.p(true);
        composerImpl.p(false);
    }

    /**
     * The cast and unboxing throw if the state holds null or a non-Boolean. The same applies to
     * readFlag.
     */
    public static final boolean readBooleanOf(Zj0 state) {
        return (Boolean) state.getValue();
    }

    public static final String readStringOf(yW state) {
        return (String) state.getValue();
    }

    public static final boolean readFlag(yW state) {
        return (Boolean) state.getValue();
    }

    public static final void setFlag(yW state, boolean value) {
        state.setValue(value);
    }

    public static final void cycleSelection(List ids, yW sporadicId, yW idField, yW groupField, Server server,
            wp scope, PttController ptt, List servers, int delta) {
        // An empty list would make the modulo below divide by zero, so it returns first.
        if (ids.isEmpty()) {
            return;
        }
        // The sporadicId flag picks which field is the current position: the ID field when it is
        // set, the group field otherwise. indexOf uses equals, so a result that is not in the
        // list, or is a different boxed type, gives -1.
        int currentIndex = ids.indexOf(Pk0.y(readFlag(sporadicId) ? (String) idField.getValue() : (String) groupField.getValue()));
        // The step wraps in both directions. With 5 ids, stepping back (delta -1) from index 0
        // gives (5 + 0 - 1) % 5 = 4, the last id, and stepping forward (delta 1) from index 4
        // gives (5 + 4 + 1) % 5 = 0. When the current value is not in the list, the first id is
        // chosen whatever delta is.
        int next = ((Number) ids.get(currentIndex < 0 ? 0 : (ids.size() + (currentIndex + delta)) % ids.size())).intValue();
        // The flag is read again here but gives the same value as above. Whichever field was used
        // to find the position is the one that receives the next id.
        if ((Boolean) sporadicId.getValue()) {
            idField.setValue(String.valueOf(next));
            launchServerAction(server, scope, ptt, servers, new ServerFieldEdit(next, 0));
        } else {
            groupField.setValue(String.valueOf(next));
            launchServerAction(server, scope, ptt, servers, new ServerFieldEdit(next, 1));
        }
    }

    public static final void launchServerAction(Server server, wp scope, PttController ptt, List servers, jE edit) {
        // Without a server there is nothing to edit, so no job is launched.
        if (server == null) {
            return;
        }
        Jw0.M(scope, null, null, new ServerRefreshJob(ptt, servers, server, edit, null), 3);
    }

    public static final void drawSegmentedControl(String left, String right, boolean rightSelected, jE onSelect,
            El composer, int changed) {
        Ml composerImpl = (Ml) composer;
        composerImpl.W(-288067796);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(left) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(right) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(rightSelected) ? 256 : 128;
        }
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composerImpl.h(onSelect) ? 2048 : 1024) : dirty;
        // Each parameter has a 3-bit slot in the change mask. The "unchanged" marks are 2, 16, 128
        // and 1024, and they add up to 1170 (0x492). Drawing is skipped only when all four
        // parameters report unchanged, bit 0 is clear, and B() agrees.
        if ((dirtyAll & 0x493) == 1170 && composerImpl.B()) {
            composerImpl.P();
        } else {
            ColorPalette colors = ThemeComposables.currentPalette(composerImpl);
            oU clipped = Jw0.r(androidx.compose.foundation.layout.c.b(lU.a, 1.0F), Pb0.b(12));
            long backgroundColor = colors.backgroundColor;
            P40 rectangleShape = qe0.e;
            oU withBackground = androidx.compose.foundation.a.a(clipped, backgroundColor, rectangleShape);
            float padding = 3;
            oU padded = androidx.compose.foundation.layout.b.f(withBackground, padding);
            DX startArrangement = Lc.a;
            Wb0 rowPolicy = Vb0.b(new Jc(padding), Iy.k, composerImpl, 6);
            int keyHash = composerImpl.P;
            Y10 localMap = composerImpl.m();
            oU materialized = i10.E(composerImpl, padded);
            Al.A.getClass();
            Yl nodeFactory = zl.b;
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.h0();
            }
            Oi0.l(rowPolicy, composerImpl, zl.f);
            Oi0.l(localMap, composerImpl, zl.e);
            y3 setKeyHash = zl.g;
            if (composerImpl.O || !tJ.f(composerImpl.K(), keyHash)) {
                Il.v(keyHash, composerImpl, keyHash, setKeyHash);
            }
            Oi0.l(materialized, composerImpl, zl.d);
            composerImpl.U(-1730271745);
            // The list always holds two labels: index 0 is left and index 1 is right.
            Iterator iterator = ((Iterable) Uj.l0(new String[]{left, right})).iterator();
            int index = 0;
            while (iterator.hasNext()) {
                int nextIndex = index + 1;
                String label = (String) iterator.next();
                boolean selected;
                // This parses as (index == 1) == rightSelected. Segment 0 is selected when
                // rightSelected is false, and segment 1 when it is true, so exactly one segment is
                // ever selected.
                if (index == 1 == rightSelected) {
                    selected = true;
                } else {
                    selected = false;
                }
                oU segmentBackground = androidx.compose.foundation.a.a(Jw0.r(Xb0.a(1.0F), Pb0.b(9)),
                        selected ? colors.selectedColor : bk.f, rectangleShape);
                composerImpl.U(-1730261933);
                Object rememberedSource = composerImpl.K();
                Hg empty = Dl.a;
                if (rememberedSource == empty) {
                    rememberedSource = org.bouncycastle.pqc.crypto.lms.a.w(composerImpl);
                }
                eW interactionSource = (eW) rememberedSource;
                Db0 role = xY.s(3, -1730259232, composerImpl, false);
                // The click action is rebuilt when onSelect is reported changed (2048 in its slot)
                // or when the index at this position differs.
                boolean indexChanged = (dirtyAll & 0x1c00) == 2048 | composerImpl.d(index);
                Object rememberedClick = composerImpl.K();
                if (indexChanged || rememberedClick == empty) {
                    rememberedClick = new SlotSelectAction(index, onSelect);
                    composerImpl.e0(rememberedClick);
                }
                hE onClick = (hE) rememberedClick;
                composerImpl.p(false);
                oU segment = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.selection.b.a(
                        segmentBackground, selected, interactionSource, null, true, role, onClick), 0.0F, 8, 1);
                BS boxPolicy = Ff.e(Iy.f, false);
                int boxKeyHash = composerImpl.P;
                Y10 boxLocalMap = composerImpl.m();
                oU boxMaterialized = i10.E(composerImpl, segment);
                Al.A.getClass();
                Yl boxNodeFactory = zl.b;
                composerImpl.Y();
                if (composerImpl.O) {
                    composerImpl.l(boxNodeFactory);
                } else {
                    composerImpl.h0();
                }
                Oi0.l(boxPolicy, composerImpl, zl.f);
                Oi0.l(boxLocalMap, composerImpl, zl.e);
                y3 setBoxKeyHash = zl.g;
                if (composerImpl.O || !tJ.f(composerImpl.K(), boxKeyHash)) {
                    Il.v(boxKeyHash, composerImpl, boxKeyHash, setBoxKeyHash);
                }
                Oi0.l(boxMaterialized, composerImpl, zl.d);
                ComposeComponents.text(label, qo0.a(TextStyles.LABEL, 0L, wi0.h(13), 0L, 0, 0L, null, null, 16777213),
                        selected ? colors.primary : colors.muted, null, 0, null, composerImpl, 0, 56);
                composerImpl.p(true);
                index = nextIndex;
            }
            composerImpl.p(false);
            composerImpl.p(true);
        }
        // The restart passes the original changed mask, not the computed one, so the next pass
        // recomputes its own change state.
        d90 restartScope = composerImpl.t();
        if (restartScope != null) {
            restartScope.d = new SegmentedRestart(left, right, rightSelected, onSelect, changed, 0);
        }
    }

    public static final void drawIdField(String label, String value, jE onValueChange, String hint, hE onPrev,
            hE onNext, boolean enabled, hE onContacts, boolean compact, hE onGroupTap, El composer, int changed,
            int defaults) {
        Ml composerImpl = (Ml) composer;
        composerImpl.W(-1723049813);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(onValueChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.f(hint) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.h(onPrev) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.h(onNext) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.g(enabled) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.h(onContacts) ? 8388608 : 4194304;
        }
        // Defaults bit 0x100 marks compact as omitted. Its slot is then set to static, and compact
        // is forced to false in the drawing branch.
        int compactDefault = defaults & 0x100;
        if (compactDefault != 0) {
            dirty |= 0x6000000;
        } else if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.g(compact) ? 67108864 : 33554432;
        }
        // Defaults bit 0x200 marks onGroupTap as omitted. Its slot is set to static, and groupTap
        // becomes null, which draws the plain label in place of the chip.
        int groupTapDefault = defaults & 0x200;
        hE groupTap;
        if (groupTapDefault != 0) {
            dirty |= 0x30000000;
            groupTap = onGroupTap;
        } else {
            groupTap = onGroupTap;
            if ((changed & 0x30000000) == 0) {
                dirty |= composerImpl.h(onGroupTap) ? 536870912 : 268435456;
            }
        }
        // This is the same skip rule as the segmented control, extended to the ten parameter slots
        // of this field.
        if ((dirty & 0x12492493) == 306783378 && composerImpl.B()) {
            composerImpl.P();
        } else {
            // Defaults are applied only when the body runs. A skipped pass never reads these
            // values.
            if (compactDefault != 0) {
                compact = false;
            }
            if (groupTapDefault != 0) {
                groupTap = null;
            }
            // Only the exact label "ID" counts as the ID field. Any other label gets the
            // talk-group descriptions.
            String fieldDescription = Fi0.i(composerImpl, label.equals("ID") ? R.string.a11y_id_field : R.string.a11y_tg_field);
            ColorPalette colors = ThemeComposables.currentPalette(composerImpl);
            boolean isId = label.equals("ID");
            lU modifierCompanion = lU.a;
            oU fillWidth = androidx.compose.foundation.layout.c.b(modifierCompanion, 1.0F);
            float cornerRadius = 18;
            oU clipped = Jw0.r(fillWidth, Pb0.b(cornerRadius));
            long backgroundColor = colors.selectedColor;
            P40 rectangleShape = qe0.e;
            oU withBackground = androidx.compose.foundation.a.a(clipped, backgroundColor, rectangleShape);
            Ob0 borderShape = Pb0.b(cornerRadius);
            oU padded = androidx.compose.foundation.layout.b.f(vS.p(withBackground, 1, colors.border, borderShape),
                    compact ? (float) 5 : 8);
            Re centerVertically = Iy.l;
            DX startArrangement = Lc.a;
            Wb0 rowPolicy = Vb0.b(startArrangement, centerVertically, composerImpl, 48);
            int keyHash = composerImpl.P;
            Y10 localMap = composerImpl.m();
            oU materialized = i10.E(composerImpl, padded);
            Al.A.getClass();
            Yl nodeFactory = zl.b;
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.h0();
            }
            y3 setMeasurePolicy = zl.f;
            Oi0.l(rowPolicy, composerImpl, setMeasurePolicy);
            y3 setLocalMap = zl.e;
            Oi0.l(localMap, composerImpl, setLocalMap);
            y3 setKeyHash = zl.g;
            if (composerImpl.O || !tJ.f(composerImpl.K(), keyHash)) {
                Il.v(keyHash, composerImpl, keyHash, setKeyHash);
            }
            y3 setModifier = zl.d;
            Oi0.l(materialized, composerImpl, setModifier);
            ClickableLabel(compact, colors, enabled, "\u2039",
                    Fi0.i(composerImpl, isId ? R.string.a11y_prev_id : R.string.a11y_prev_tg), onPrev, composerImpl,
                    dirty >> 6 & 0x380 | 6);
            oU weighted = Xb0.a(1.0F);
            float gap = 6;
            oU columnModifier = androidx.compose.foundation.layout.b.h(weighted, gap, 0.0F, 2);
            Qe centerHorizontally = Iy.p;
            vk columnPolicy = tk.a(Lc.c, centerHorizontally, composerImpl, 48);
            int columnKeyHash = composerImpl.P;
            Y10 columnLocalMap = composerImpl.m();
            oU columnMaterialized = i10.E(composerImpl, columnModifier);
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.h0();
            }
            Oi0.l(columnPolicy, composerImpl, setMeasurePolicy);
            Oi0.l(columnLocalMap, composerImpl, setLocalMap);
            if (composerImpl.O || !tJ.f(composerImpl.K(), columnKeyHash)) {
                Il.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            Oi0.l(columnMaterialized, composerImpl, setModifier);
            Wb0 innerRowPolicy = Vb0.b(startArrangement, centerVertically, composerImpl, 48);
            int innerRowKeyHash = composerImpl.P;
            Y10 innerRowLocalMap = composerImpl.m();
            oU innerRowMaterialized = i10.E(composerImpl, modifierCompanion);
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.h0();
            }
            Oi0.l(innerRowPolicy, composerImpl, setMeasurePolicy);
            Oi0.l(innerRowLocalMap, composerImpl, setLocalMap);
            if (composerImpl.O || !tJ.f(composerImpl.K(), innerRowKeyHash)) {
                Il.v(innerRowKeyHash, composerImpl, innerRowKeyHash, setKeyHash);
            }
            Oi0.l(innerRowMaterialized, composerImpl, setModifier);
            long accent = colors.accent;
            // A tap handler turns the label into an accent-tinted chip followed by a gap. Without
            // one, the label is drawn as muted text with a trailing space.
            if (groupTap != null) {
                composerImpl.U(1756422127);
                // The chip description is dash_group for the "ID" label and dash_private
                // otherwise.
                String modeDescription = Fi0.i(composerImpl, label.equals("ID") ? R.string.dash_group : R.string.dash_private);
                oU chipModifier = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.a.e(
                        androidx.compose.foundation.a.a(Jw0.r(modifierCompanion, Pb0.b(8)), bk.c(accent, 0.14F),
                                rectangleShape),
                        false, modeDescription, new Db0(0), groupTap, 1), gap, 2);
                BS boxPolicy = Ff.e(Iy.b, false);
                int boxKeyHash = composerImpl.P;
                Y10 boxLocalMap = composerImpl.m();
                oU boxMaterialized = i10.E(composerImpl, chipModifier);
                composerImpl.Y();
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.h0();
                }
                Oi0.l(boxPolicy, composerImpl, setMeasurePolicy);
                Oi0.l(boxLocalMap, composerImpl, setLocalMap);
                if (composerImpl.O || !tJ.f(composerImpl.K(), boxKeyHash)) {
                    Il.v(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
                }
                Oi0.l(boxMaterialized, composerImpl, setModifier);
                ComposeComponents.text(label, TextStyles.LABEL, colors.accent, null, 0, null, composerImpl,
                        dirty & 0xe | 0x30, 56);
                composerImpl.p(true);
                sj0.a(composerImpl, androidx.compose.foundation.layout.c.k(gap));
                composerImpl.p(false);
            } else {
                composerImpl.U(887963389);
                ComposeComponents.text(label.concat(" "), TextStyles.SUBTITLE, colors.muted, null, 0, null,
                        composerImpl, 48, 56);
                composerImpl.p(false);
            }
            qo0 valueBase = TextStyles.VALUE;
            long fontSize = wi0.h(compact ? 22 : 24);
            qo0 valueStyle = qo0.a(valueBase, colors.primary, fontSize, 0L, 0, 0L, null, null, 16777212);
            ej0 cursorBrush = new ej0(accent);
            gM keyboardOptions = new gM(0, 3, 123);
            oU fieldSize = androidx.compose.foundation.layout.c.l(modifierCompanion, 48, 170);
            composerImpl.U(887984497);
            // The semantics block captures the description, so it is rebuilt whenever that string
            // changes.
            boolean descriptionChanged = composerImpl.f(fieldDescription);
            Object rememberedSemantics = composerImpl.K();
            Hg empty = Dl.a;
            if (descriptionChanged || rememberedSemantics == empty) {
                rememberedSemantics = new StringSupplier(fieldDescription, 12);
                composerImpl.e0(rememberedSemantics);
            }
            jE semanticsBlock = (jE) rememberedSemantics;
            composerImpl.p(false);
            oU fieldModifier = Ve0.b(fieldSize, false, semanticsBlock);
            composerImpl.U(887969651);
            // 256 in the onValueChange slot means the caller's callback changed, and only then is
            // the forwarder rebuilt.
            int callbackChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object rememberedCallback = composerImpl.K();
            if (callbackChanged != 0 || rememberedCallback == empty) {
                rememberedCallback = new ValueChangeForwarder(0, onValueChange);
                composerImpl.e0(rememberedCallback);
            }
            jE onChange = (jE) rememberedCallback;
            composerImpl.p(false);
            Fe.a(value, onChange, fieldModifier, false, false, valueStyle, keyboardOptions, null, true, 0, 0, null,
                    null, null, cursorBrush, null, composerImpl, dirty >> 3 & 0xe | 0x6180000, 0, 48792);
            composerImpl.p(true);
            qo0 hintStyle = TextStyles.HINT;
            int shiftedDirty = dirty >> 9;
            ComposeComponents.text(hint, hintStyle, colors.muted, null, 1, null, composerImpl,
                    shiftedDirty & 0xe | 0x6030, 40);
            composerImpl.p(true);
            // This group is closed whether or not the contacts button and its gap are drawn.
            composerImpl.U(-1192649733);
            if (onContacts != null) {
                WH contactsIcon = pt.C();
                String contactsDescription = Fi0.i(composerImpl, R.string.a11y_contacts);
                ComposeComponents.iconButton(contactsIcon, onContacts, colors.accent, contactsDescription, composerImpl,
                        dirty >> 18 & 0x70, 0);
                sj0.a(composerImpl, androidx.compose.foundation.layout.c.k(gap));
            }
            composerImpl.p(false);
            ClickableLabel(compact, colors, enabled, "\u203a",
                    Fi0.i(composerImpl, isId ? R.string.a11y_next_id : R.string.a11y_next_tg), onNext, composerImpl,
                    shiftedDirty & 0x380 | 6);
            composerImpl.p(true);
        }
        d90 restartScope = composerImpl.t();
        if (restartScope != null) {
            restartScope.d = new IdFieldRestart(label, value, onValueChange, hint, onPrev, onNext, enabled, onContacts,
                    compact, groupTap, changed, defaults);
        }
    }
}
