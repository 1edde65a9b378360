/*
 * Renders the servers screen and its dialogs with Jetpack Compose, and holds small helpers for
 * server types. serversContent is the entry point. It collects the saved servers, the usage limits
 * and the controller's pending config and link flows, then draws a header with wizard, QR-scan,
 * file-import and add buttons, one card per server, and whichever dialog its remembered flags or
 * pending values call for. serverEditDialog edits a full server record and can open
 * serverDirectoryDialog or a master-host picker on top of itself. serverEditor is the short
 * confirm dialog for an imported config or a scanned link, asking only for callsign and id. Each
 * composable folds its parameters' change states into a dirty mask, skips its body when every slot
 * reads unchanged, remembers its state per call site and registers a restart block;
 * applyTypeDefaults and defaultPort keep port and talkgroup in step with the chosen type.
 */
package app.core;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.journeyapps.barcodescanner.ScanContract;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.galsaza.dmr.R;
import ru.galsaza.dmr.data.Server;
import ru.galsaza.dmr.data.ServerConfig;
import ru.galsaza.dmr.data.ServerLink;
import ru.galsaza.dmr.data.ServerType;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.collections.EmptyList;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.collections.MapsKt;

/**
 * Declared abstract so it cannot be instantiated; every member is static and is called directly on
 * the class.
 */
public abstract class ServerScreensKt {
    /**
     * Fixed list of master choices, built once when the class loads; each entry pairs a string
     * resource used for its label with a master host name.
     */
    public static final List brandmeisterMasters = Decorations.listOf(new MasterEntry[]{new MasterEntry(R.string.srv_bm_master_ru, "2502.master.brandmeister.network"),
            new MasterEntry(R.string.srv_bm_master_de, "2621.master.brandmeister.network"),
            new MasterEntry(R.string.srv_bm_master_nl, "2041.master.brandmeister.network"),
            new MasterEntry(R.string.srv_bm_master_gb, "2341.master.brandmeister.network"),
            new MasterEntry(R.string.srv_bm_master_us, "3103.master.brandmeister.network")});

    /**
     * Confirm dialog for a server that arrives from a file or a scanned link, asking only for a
     * callsign and an id. The validity flag worked out here goes to ServerEditorContent together
     * with both field states, and onConfirm is handed to that content unchanged. Bits 2, 4, 8 and
     * 0x10 of defaults mark callsign, dmrId, linked and type as omitted; an omitted parameter is
     * reset to "", 0, false or null inside the body.
     */
    public static final void serverEditor(String title, String callsign, int dmrId, boolean linked, ServerType type,
            ValueProvider onDismiss, Function2 onConfirm, Composer composer, int changed, int defaults) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(-1806420163);
        int dirty;
        // Each parameter owns a three-bit slot of the change mask, starting at bit 1 for title.
        // When the caller left the slot empty, the composer is asked, and 4 (differs) or 2 (same),
        // shifted into the slot, is recorded. Bit 0 is kept as the caller passed it.
        if ((changed & 6) == 0) {
            dirty = (comp.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int callsignDefault = defaults & 2;
        String callsignValue = callsign;
        // An omitted parameter fills its slot with both low bits (0x30 for callsign). The skip
        // test below treats that as unchanged, so an omitted parameter never forces the body to
        // run.
        if (callsignDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= comp.changed(callsign) ? 32 : 16;
        }
        int idDefault = defaults & 4;
        if (idDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= comp.changedInt(dmrId) ? 256 : 128;
        }
        int linkedDefault = defaults & 8;
        if (linkedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= comp.changedBoolean(linked) ? 2048 : 1024;
        }
        int typeDefault = defaults & 0x10;
        ServerType typeValue = type;
        if (typeDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= comp.changed(type) ? 16384 : 8192;
        }
        // Both callbacks are compared by instance, so a caller that builds fresh lambdas on every
        // pass keeps this dialog from skipping; serversContent remembers the lambdas it passes in
        // for that reason.
        if ((0x30000 & changed) == 0) {
            dirty |= comp.changedInstance(onDismiss) ? 131072 : 65536;
        }
        // onConfirm's slot sits at bits 19 to 21, so "same" is 524288 (2 << 18) and "differs" is
        // 1048576 (4 << 18).
        int dirtyAll = (0x180000 & changed) == 0 ? dirty | (comp.changedInstance(onConfirm) ? 1048576 : 524288) : dirty;
        // 0x92493 selects bit 0 and the "same" bit of all seven slots, and 599186 is 0x92492, that
        // mask with bit 0 clear. The body is skipped only when no recomposition is forced, every
        // slot reads same or static, and the composer allows skipping. Example: a new title puts 4
        // in the first slot, bit 1 stays clear, the comparison fails and the dialog recomposes.
        if ((dirtyAll & 0x92493) == 599186 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            String empty = "";
            // Defaults are applied only after the skip test; the restart block passes defaults
            // again, so a rerun resets the same parameters the same way.
            if (callsignDefault != 0) {
                callsignValue = "";
            }
            if (idDefault != 0) {
                dmrId = 0;
            }
            if (linkedDefault != 0) {
                linked = false;
            }
            if (typeDefault != 0) {
                typeValue = null;
            }
            ColorPalette palette = ThemeProvider.colors(comp);
            comp.startReplaceGroup(635019948);
            // The callsign field is remembered, so it is seeded from callsignValue only on first
            // composition. Afterwards it keeps whatever the user typed, even if a later call
            // passes a different callsign.
            Object callsignRemembered = comp.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
            StrategyConstant policy = StrategyConstant.tagNine;
            if (callsignRemembered == emptyMarker) {
                callsignRemembered = StateHelpers.mutableStateOf(callsignValue, policy);
                comp.updateRememberedValue(callsignRemembered);
            }
            ValueSetter callsignState = (ValueSetter) callsignRemembered;
            Object idRemembered = ComposeHelpers.nextRememberedValue(comp, false, 635024121);
            // Only a positive id seeds the field, and under NXDN an id above 65535 is dropped as
            // well. Example: dmrId 0 under any type, or 3141592 under NXDN, both start as an empty
            // field.
            if (idRemembered == emptyMarker) {
                // NXDN ids only fit in 16 bits
                idRemembered = StateHelpers.mutableStateOf(dmrId > 0 && (typeValue != ServerType.NXDN || dmrId <= 65535) ? String.valueOf(dmrId) : empty, policy);
                comp.updateRememberedValue(idRemembered);
            }
            ValueSetter idState = (ValueSetter) idRemembered;
            comp.p(false);
            // Text that does not parse as an int, including an empty field, counts as id 0, which
            // fails every rule that needs a positive id.
            Integer parsedId = StringOps.toIntOrNull((String) idState.getValue());
            int idNumber;
            if (parsedId != null) {
                idNumber = parsedId;
            } else {
                idNumber = 0;
            }
            boolean valid;
            // A blank callsign makes the form invalid before the type is looked at, even for YSF.
            // Example: NXDN with a callsign filled in and id text "65536" gives false, while
            // "65535" gives true. A null type falls through to the id > 0 rule.
            if (!StringUtil.isBlank((String) callsignState.getValue())) {
                // YSF needs no id, NXDN needs a 16-bit one, the rest any positive one
                valid = typeValue == ServerType.YSF
                        || (typeValue != ServerType.NXDN ? idNumber > 0 : 1 <= idNumber && idNumber < 65536);
            } else {
                valid = false;
            }
            // Shifting dirtyAll right by 15 and masking with 0xe moves onDismiss's slot (bits 16
            // to 18) into the dialog's first slot, so the dialog sees whether its dismiss callback
            // changed. The added 0x30 marks the content lambda as static.
            ComposeComponents.dialog(onDismiss, ComposableLambdas.create(-1848693702,
                    new ServerEditorContent(title, palette, linked, typeValue, callsignState, idState, onDismiss, onConfirm, valid), comp),
                    comp, dirtyAll >> 15 & 0xe | 0x30);
        }
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            // The restart block reruns serverEditor with the caller's original changed and
            // defaults masks when only this scope is invalidated, so the same skip and default
            // rules apply on that rerun.
            scope.block = new ServerEditorRestart(title, callsignValue, dmrId, linked, typeValue, onDismiss, onConfirm, changed, defaults);
        }
    }

    /**
     * Directory picker for one server type. A launched effect loads entries for type into a
     * remembered state, and ScreenContent renders them with a search query and hands a chosen
     * entry to onPick.
     */
    public static final void serverDirectoryDialog(ServerType type, ValueProvider onDismiss, ValueCallback onPick, Composer composer, int changed) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(-648600711);
        int dirty;
        // The slots are type at bits 1 to 3, onDismiss at 4 to 6 and onPick at 7 to 9. The skip
        // test 0x93 == 146 (0x92) requires bit 0 clear and all three slots to read same.
        if ((changed & 6) == 0) {
            dirty = (comp.changed(type) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= comp.changedInstance(onPick) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            ColorPalette palette = ThemeProvider.colors(comp);
            comp.startReplaceGroup(1444211225);
            Object entriesRemembered = comp.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
            StrategyConstant policy = StrategyConstant.tagNine;
            // Entries start as null. DirectoryLoadEffect is given this state to write into, and
            // ScreenContent reads the same state, so both see one value.
            if (entriesRemembered == emptyMarker) {
                entriesRemembered = StateHelpers.mutableStateOf(null, policy);
                comp.updateRememberedValue(entriesRemembered);
            }
            ValueSetter entriesState = (ValueSetter) entriesRemembered;
            Object queryRemembered = ComposeHelpers.nextRememberedValue(comp, false, 1444213754);
            if (queryRemembered == emptyMarker) {
                // The search query starts empty each time the dialog enters composition and is
                // kept across recompositions while it stays open.
                queryRemembered = StateHelpers.mutableStateOf("", policy);
                comp.updateRememberedValue(queryRemembered);
            }
            ValueSetter queryState = (ValueSetter) queryRemembered;
            comp.p(false);
            comp.startReplaceGroup(1444215582);
            // (dirty & 0xe) == 4 means the type slot reads "differs". The load lambda is then
            // rebuilt around the new type instead of keeping the one that captured the old type.
            boolean typeChanged = (dirty & 0xe) == 4;
            Object effectRemembered = comp.rememberedValue();
            if (typeChanged || effectRemembered == emptyMarker) {
                effectRemembered = new DirectoryLoadEffect(type, entriesState);
                comp.updateRememberedValue(effectRemembered);
            }
            Function2 loadEffect = (Function2) effectRemembered;
            comp.p(false);
            // The effect is keyed on type: it is cancelled and launched again when type differs
            // from the previous composition, and keeps running across recompositions that keep the
            // same type.
            Effects.launchedEffect(type, comp, loadEffect);
            // dirty >> 3 & 0xe moves onDismiss's slot (bits 4 to 6) into the dialog's first slot;
            // the added 0x30 marks the content lambda as static.
            ComposeComponents.dialog(onDismiss, ComposableLambdas.create(-665649828,
                    new ScreenContent(type, palette, queryState, entriesState, onPick), comp), comp, dirty >> 3 & 0xe | 0x30);
        }
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableRestart(type, onDismiss, onPick, changed, 10);
        }
    }

    /**
     * Full editor for one server, or for a new one when server is null. Each field lives in its
     * own remembered state seeded from server, a validity flag is recomputed on every pass, and
     * ServerEditor receives all of them together with onSave and connected. The directory dialog
     * and the master-host picker can open on top of the form, each driven by its own remembered
     * flag.
     */
    public static final void serverEditDialog(Server server, boolean licensed, ValueProvider onDismiss, ValueCallback onSave,
            boolean connected, Composer composer, int changed) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(1535956158);
        int dirty;
        // The skip test 0x2483 covers bit 0 and the slots of server (bits 1 to 3), onDismiss (7 to
        // 9), onSave (10 to 12) and connected (13 to 15). 9346 (0x2482) requires each of them to
        // read same.
        if ((changed & 6) == 0) {
            dirty = (comp.changedInstance(server) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= comp.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= comp.changedInstance(onSave) ? 2048 : 1024;
        }
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (comp.changedBoolean(connected) ? 16384 : 8192) : dirty;
        if ((dirtyAll & 0x2483) == 9346 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            ColorPalette palette = ThemeProvider.colors(comp);
            comp.startReplaceGroup(2039708782);
            Object remembered = comp.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
            StrategyConstant policy = StrategyConstant.tagNine;
            String descriptionInitial = "";
            // Every field below is seeded only while its remembered slot is still empty. The form
            // therefore keeps the user's edits across recompositions, and a different server
            // passed later to the same call site does not reseed it. A null server or a null field
            // falls back to a fixed default.
            if (remembered == emptyMarker) {
                String name;
                if (server == null || (name = server.serverName) == null) {
                    name = "";
                }
                remembered = StateHelpers.mutableStateOf(name, policy);
                comp.updateRememberedValue(remembered);
            }
            ValueSetter nameState = (ValueSetter) remembered;
            Object typeRemembered = ComposeHelpers.nextRememberedValue(comp, false, 2039710874);
            if (typeRemembered == emptyMarker) {
                ServerType serverType;
                // A new server starts as XLX, which matches the 62030 port default set a few
                // fields below.
                if (server == null || (serverType = server.serverType) == null) {
                    serverType = ServerType.XLX;
                }
                typeRemembered = StateHelpers.mutableStateOf(serverType, policy);
                comp.updateRememberedValue(typeRemembered);
            }
            ValueSetter typeState = (ValueSetter) typeRemembered;
            Object callsignRemembered = ComposeHelpers.nextRememberedValue(comp, false, 2039713458);
            if (callsignRemembered == emptyMarker) {
                String callsign;
                if (server == null || (callsign = server.callsign) == null) {
                    callsign = "";
                }
                callsignRemembered = StateHelpers.mutableStateOf(callsign, policy);
                comp.updateRememberedValue(callsignRemembered);
            }
            ValueSetter callsignState = (ValueSetter) callsignRemembered;
            Object idRemembered = ComposeHelpers.nextRememberedValue(comp, false, 2039715726);
            if (idRemembered == emptyMarker) {
                String idText;
                // Only a positive dmrId becomes text. Example: dmrId 2501234 shows "2501234",
                // while 0 or a negative value shows an empty field, which the validity check then
                // reads as id 0.
                if (server != null) {
                    int id = server.dmrId;
                    Integer positiveId = id;
                    if (id <= 0) {
                        positiveId = null;
                    }
                    if (positiveId != null) {
                        idText = positiveId.toString();
                        if (idText == null) {
                            idText = "";
                        }
                    } else {
                        idText = "";
                    }
                } else {
                    idText = "";
                }
                idRemembered = StateHelpers.mutableStateOf(idText, policy);
                comp.updateRememberedValue(idRemembered);
            }
            ValueSetter idState = (ValueSetter) idRemembered;
            Object passwordRemembered = ComposeHelpers.nextRememberedValue(comp, false, 2039719029);
            if (passwordRemembered == emptyMarker) {
                String password;
                if (server == null || (password = server.talkerAlias) == null) {
                    password = "";
                }
                passwordRemembered = StateHelpers.mutableStateOf(password, policy);
                comp.updateRememberedValue(passwordRemembered);
            }
            ValueSetter passwordState = (ValueSetter) passwordRemembered;
            Object hostRemembered = ComposeHelpers.nextRememberedValue(comp, false, 2039721326);
            if (hostRemembered == emptyMarker) {
                String host;
                if (server == null || (host = server.serverHost) == null) {
                    host = "";
                }
                hostRemembered = StateHelpers.mutableStateOf(host, policy);
                comp.updateRememberedValue(hostRemembered);
            }
            ValueSetter hostState = (ValueSetter) hostRemembered;
            Object portRemembered = ComposeHelpers.nextRememberedValue(comp, false, 2039723422);
            if (portRemembered == emptyMarker) {
                // The port is an int on Server, so it is shown as is, even when it is 0. Only a
                // missing server falls back to 62030, the same value defaultPort gives for XLX.
                portRemembered = StateHelpers.mutableStateOf(String.valueOf(server != null ? server.serverPort : 62030), policy);
                comp.updateRememberedValue(portRemembered);
            }
            ValueSetter portState = (ValueSetter) portRemembered;
            Object optionsRemembered = ComposeHelpers.nextRememberedValue(comp, false, 2039726130);
            if (optionsRemembered == emptyMarker) {
                String options;
                if (server == null || (options = server.password) == null) {
                    options = "";
                }
                optionsRemembered = StateHelpers.mutableStateOf(options, policy);
                comp.updateRememberedValue(optionsRemembered);
            }
            ValueSetter optionsState = (ValueSetter) optionsRemembered;
            Object talkgroupRemembered = ComposeHelpers.nextRememberedValue(comp, false, 2039728511);
            if (talkgroupRemembered == emptyMarker) {
                // Talkgroup follows the same rule: any stored value is shown, including 0, and 9
                // is used only when there is no server.
                talkgroupRemembered = StateHelpers.mutableStateOf(String.valueOf(server != null ? server.talkgroup : 9), policy);
                comp.updateRememberedValue(talkgroupRemembered);
            }
            ValueSetter talkgroupState = (ValueSetter) talkgroupRemembered;
            Object talkgroupsRemembered = ComposeHelpers.nextRememberedValue(comp, false, 2039731434);
            if (talkgroupsRemembered == emptyMarker) {
                String joined;
                // The scan list becomes one string joined with ", ". Example: a list of 9, 91 and
                // 3100 shows "9, 91, 3100".
                if (server == null || (joined = CollectionUtils.joinToString((Iterable) server.scanList, ", ", null, null, null, 62)) == null) {
                    joined = "";
                }
                talkgroupsRemembered = StateHelpers.mutableStateOf(joined, policy);
                comp.updateRememberedValue(talkgroupsRemembered);
            }
            ValueSetter talkgroupsState = (ValueSetter) talkgroupsRemembered;
            Object colorCodeRemembered = ComposeHelpers.nextRememberedValue(comp, false, 2039734559);
            if (colorCodeRemembered == emptyMarker) {
                // Color code falls back to 1 when there is no server; a stored value is shown
                // unchanged.
                colorCodeRemembered = StateHelpers.mutableStateOf(String.valueOf(server != null ? server.colorCode : 1), policy);
                comp.updateRememberedValue(colorCodeRemembered);
            }
            ValueSetter colorCodeState = (ValueSetter) colorCodeRemembered;
            Object altitudeRemembered = ComposeHelpers.nextRememberedValue(comp, false, 2039737494);
            if (altitudeRemembered == emptyMarker) {
                String altitudeText;
                if (server != null) {
                    // Same positive-only rule as the id: hbFreqHz 0 or below leaves the field
                    // empty.
                    int altitude = server.hbFreqHz;
                    Integer positiveAltitude = altitude;
                    if (altitude <= 0) {
                        positiveAltitude = null;
                    }
                    if (positiveAltitude != null) {
                        altitudeText = positiveAltitude.toString();
                        if (altitudeText == null) {
                            altitudeText = "";
                        }
                    } else {
                        altitudeText = "";
                    }
                } else {
                    altitudeText = "";
                }
                altitudeRemembered = StateHelpers.mutableStateOf(altitudeText, policy);
                comp.updateRememberedValue(altitudeRemembered);
            }
            ValueSetter altitudeState = (ValueSetter) altitudeRemembered;
            Object locationRemembered = ComposeHelpers.nextRememberedValue(comp, false, 2039740913);
            if (locationRemembered == emptyMarker) {
                String location;
                if (server == null || (location = server.options) == null) {
                    location = "";
                }
                locationRemembered = StateHelpers.mutableStateOf(location, policy);
                comp.updateRememberedValue(locationRemembered);
            }
            ValueSetter locationState = (ValueSetter) locationRemembered;
            Object powerRemembered = ComposeHelpers.nextRememberedValue(comp, false, 2039743155);
            if (powerRemembered == emptyMarker) {
                String powerText;
                if (server != null) {
                    // Only values from 0 to 99 are shown. Example: essid 7 shows "7", while 100 or
                    // -1 leave the field empty.
                    int power = server.essid;
                    Integer twoDigitPower = power;
                    if (power < 0 || power >= 100) {
                        twoDigitPower = null;
                    }
                    if (twoDigitPower != null) {
                        powerText = twoDigitPower.toString();
                        if (powerText == null) {
                            powerText = "";
                        }
                    } else {
                        powerText = "";
                    }
                } else {
                    powerText = "";
                }
                powerRemembered = StateHelpers.mutableStateOf(powerText, policy);
                comp.updateRememberedValue(powerRemembered);
            }
            ValueSetter powerState = (ValueSetter) powerRemembered;
            Object enabledRemembered = ComposeHelpers.nextRememberedValue(comp, false, 2039746649);
            if (enabledRemembered == emptyMarker) {
                // The boolean switch is seeded from bmAutoUnlink, or false for a new server.
                enabledRemembered = StateHelpers.mutableStateOf(server != null ? server.bmAutoUnlink : false, policy);
                comp.updateRememberedValue(enabledRemembered);
            }
            ValueSetter enabledState = (ValueSetter) enabledRemembered;
            Object descriptionRemembered = ComposeHelpers.nextRememberedValue(comp, false, 2039749301);
            if (descriptionRemembered == emptyMarker) {
                if (server != null) {
                    String description = server.contactsUrl;
                    if (description != null) {
                        descriptionInitial = description;
                    }
                }
                descriptionRemembered = StateHelpers.mutableStateOf(descriptionInitial, policy);
                comp.updateRememberedValue(descriptionRemembered);
            }
            ValueSetter descriptionState = (ValueSetter) descriptionRemembered;
            // Both picker flags start hidden each time the dialog enters composition.
            Object masterPickerRemembered = ComposeHelpers.nextRememberedValue(comp, false, 2039751968);
            if (masterPickerRemembered == emptyMarker) {
                masterPickerRemembered = StateHelpers.mutableStateOf(Boolean.FALSE, policy);
                comp.updateRememberedValue(masterPickerRemembered);
            }
            ValueSetter showMasterPicker = (ValueSetter) masterPickerRemembered;
            Object modulesRemembered = ComposeHelpers.nextRememberedValue(comp, false, 2039753745);
            String moduleInitial = "A";
            if (modulesRemembered == emptyMarker) {
                List modules;
                Set moduleSet;
                // The server's module list becomes a set, which drops duplicates. A new server, or
                // one with a null list, offers modules A, B, C and D.
                if (server != null && (modules = server.modules) != null) {
                    moduleSet = CollectionUtils.toSet((Iterable) modules);
                } else {
                    moduleSet = ArrayUtils.setOf(new String[]{"A", "B", "C", "D"});
                }
                modulesRemembered = StateHelpers.mutableStateOf(moduleSet, policy);
                comp.updateRememberedValue(modulesRemembered);
            }
            ValueSetter modulesState = (ValueSetter) modulesRemembered;
            Object moduleRemembered = ComposeHelpers.nextRememberedValue(comp, false, 2039756977);
            // The selected module falls back to "A" when there is no server or its module is null.
            if (moduleRemembered == emptyMarker) {
                if (server != null) {
                    String module = server.module;
                    if (module != null) {
                        moduleInitial = module;
                    }
                }
                moduleRemembered = StateHelpers.mutableStateOf(moduleInitial, policy);
                comp.updateRememberedValue(moduleRemembered);
            }
            ValueSetter moduleState = (ValueSetter) moduleRemembered;
            Object extrasRemembered = ComposeHelpers.nextRememberedValue(comp, false, 2039759389);
            if (extrasRemembered == emptyMarker) {
                Map extras;
                // A null moduleNames map is replaced by an empty map, so later reads never see
                // null.
                if (server == null || (extras = server.moduleNames) == null) {
                    extras = MapsKt.emptyMap();
                }
                extrasRemembered = StateHelpers.mutableStateOf(extras, policy);
                comp.updateRememberedValue(extrasRemembered);
            }
            ValueSetter extrasState = (ValueSetter) extrasRemembered;
            Object directoryRemembered = ComposeHelpers.nextRememberedValue(comp, false, 2039762400);
            if (directoryRemembered == emptyMarker) {
                directoryRemembered = StateHelpers.mutableStateOf(Boolean.FALSE, policy);
                comp.updateRememberedValue(directoryRemembered);
            }
            ValueSetter showDirectory = (ValueSetter) directoryRemembered;
            comp.p(false);
            // reflectorType is true for YSF, NXDN and P25 and false for every other type. It
            // drives both the talkgroup rule below and what ServerEditor is told.
            ServerType currentType = (ServerType) typeState.getValue();
            ServerType ysf = ServerType.YSF;
            boolean reflectorType;
            if (currentType != ysf && (ServerType) typeState.getValue() != ServerType.NXDN
                    && (ServerType) typeState.getValue() != ServerType.P25) {
                reflectorType = false;
            } else {
                reflectorType = true;
            }
            // The id text is parsed again on every pass, and unparsable text counts as 0, as in
            // serverEditor.
            Integer parsedId = StringOps.toIntOrNull((String) idState.getValue());
            int idNumber;
            if (parsedId != null) {
                idNumber = parsedId;
            } else {
                idNumber = 0;
            }
            // name, host, port and callsign are required; the id and talkgroup rules depend on the type
            boolean valid;
            // The checks run in order and stop at the first failure. The name must not be blank,
            // the host must pass NetUtils.isValidHost, the port must parse to a value above 0
            // (unparsable text counts as 0), and the callsign must not be blank. Only then is the
            // id rule for the type applied.
            if (!StringUtil.isBlank((String) nameState.getValue()) && NetUtils.isValidHost((String) hostState.getValue())) {
                Integer parsedPort = StringOps.toIntOrNull((String) portState.getValue());
                if ((parsedPort != null ? parsedPort.intValue() : 0) > 0 && !StringUtil.isBlank((String) callsignState.getValue())) {
                    ServerType selectedType = (ServerType) typeState.getValue();
                    int idOk;
                    // YSF needs no id, NXDN needs 1 to 65535, and every other type needs any
                    // positive id. Example: XLX with id 0 fails, while NXDN with 70000 fails
                    // because it is at or above 65536.
                    switch (selectedType) {
                        case YSF:
                            idOk = 1;
                            break;
                        case NXDN:
                            if (1 <= idNumber && idNumber < 65536) {
                                idOk = 1;
                                break;
                            }
                            idOk = 0;
                            break;
                        default:
                            if (idNumber > 0) {
                                idOk = 1;
                                break;
                            }
                            idOk = 0;
                            break;
                    }
                    if (idOk != 0) {
                        // Only NXDN and P25 reach this talkgroup check. Their talkgroup text must
                        // parse to 0 or more, and empty or unparsable text becomes -1 and fails.
                        // Example: after applyTypeDefaults switches to P25 the talkgroup is "", so
                        // the form stays invalid until one is typed.
                        if (reflectorType && (ServerType) typeState.getValue() != ysf) {
                            Integer parsedTalkgroup = StringOps.toIntOrNull((String) talkgroupState.getValue());
                            if ((parsedTalkgroup != null ? parsedTalkgroup.intValue() : -1) < 0) {
                                valid = false;
                            } else {
                                valid = true;
                            }
                        } else {
                            valid = true;
                        }
                    } else {
                        valid = false;
                    }
                } else {
                    valid = false;
                }
            } else {
                valid = false;
            }
            // dirtyAll >> 6 & 0xe moves onDismiss's slot (bits 7 to 9) into the dialog's first
            // slot. The parsed idNumber is passed alongside the raw id state, so the content does
            // not parse the id again.
            ComposeComponents.dialog(onDismiss, ComposableLambdas.create(-453744069,
                    new ServerEditor(server, reflectorType, palette, connected, typeState, talkgroupState, portState, nameState,
                            callsignState, idState, passwordState, hostState, modulesState, moduleState, extrasState, optionsState,
                            showDirectory, showMasterPicker, powerState, colorCodeState, locationState, talkgroupsState, enabledState,
                            descriptionState, idNumber, onDismiss, onSave, valid, altitudeState), comp), comp, dirtyAll >> 6 & 0xe | 0x30);
            comp.startReplaceGroup(2040419123);
            // The directory dialog is composed only while showDirectory is true, and it always
            // lists entries for the form's current type.
            if ((Boolean) showDirectory.getValue()) {
                ServerType dialogType = (ServerType) typeState.getValue();
                comp.startReplaceGroup(2040420989);
                Object hideRemembered = comp.rememberedValue();
                if (hideRemembered == emptyMarker) {
                    // Both callbacks are remembered once, so they are passed as static. 432 sets
                    // both low bits in the onDismiss and onPick slots, leaving only the type to be
                    // compared.
                    hideRemembered = new ResetStateAction(showDirectory, 25);
                    comp.updateRememberedValue(hideRemembered);
                }
                ValueProvider hideDirectory = (ValueProvider) hideRemembered;
                Object pickRemembered = ComposeHelpers.nextRememberedValue(comp, false, 2040422279);
                if (pickRemembered == emptyMarker) {
                    // The pick callback holds the host, port, type, talkgroup and name states plus
                    // the directory flag, which are the states a chosen entry can write into.
                    pickRemembered = new ServerListActions(hostState, portState, typeState, talkgroupState, nameState, showDirectory);
                    comp.updateRememberedValue(pickRemembered);
                }
                ValueCallback onDirectoryPick = (ValueCallback) pickRemembered;
                comp.p(false);
                serverDirectoryDialog(dialogType, hideDirectory, onDirectoryPick, comp, 432);
            }
            comp.p(false);
            // The master-host picker gets the host and port states and its own flag. Its dismiss
            // lambda is remembered once, and 54 marks both dialog arguments as static.
            if ((Boolean) showMasterPicker.getValue()) {
                comp.startReplaceGroup(2040432634);
                Object hideRemembered = comp.rememberedValue();
                if (hideRemembered == emptyMarker) {
                    hideRemembered = new ResetStateAction(showMasterPicker, 26);
                    comp.updateRememberedValue(hideRemembered);
                }
                ValueProvider hideMasterPicker = (ValueProvider) hideRemembered;
                comp.p(false);
                ComposeComponents.dialog(hideMasterPicker, ComposableLambdas.create(-101332979,
                        new ScreenContent4(hostState, portState, showMasterPicker, 9), comp), comp, 54);
            }
        }
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            // The restart block reruns the dialog with the caller's changed mask. The remembered
            // field states survive the rerun, so edits are not lost.
            scope.block = new EditDialogRestart(server, licensed, onDismiss, onSave, connected, changed);
        }
    }

    /**
     * Returns the default port for a type. Any type not listed, such as BRANDMEISTER or HBLINK,
     * gets 62031. A null type throws NullPointerException from the switch.
     */
    public static final int defaultPort(ServerType serverType) {
        int port;
        switch (serverType) {
            case XLX:
                port = 62030;
                break;
            case YSF:
                port = 42000;
                break;
            case NXDN:
                port = 41400;
                break;
            case P25:
                port = 41000;
                break;
            default:
                port = 62031;
                break;
        }
        return port;
    }

    /**
     * Draws a protocol badge: the icon for serverType, clipped to a rounded shape with a 1-unit
     * outline border, with label overlaid in a corner when it is not empty.
     */
    public static final void typeIcon(ServerType serverType, String label, Composer composer, int changed) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(-200496849);
        int dirty;
        // serverType takes the slot at bits 1 to 3 and label the slot at 4 to 6. The skip test
        // 0x13 == 18 needs both slots to read same and bit 0 clear.
        if ((changed & 6) == 0) {
            dirty = (comp.changed(serverType) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (comp.changed(label) ? 32 : 16) : dirty;
        if ((dirtyAll & 0x13) == 18 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            ColorPalette palette = ThemeProvider.colors(comp);
            int iconRes;
            switch (serverType) {
                case XLX:
                    iconRes = R.drawable.proto_xlx;
                    break;
                case BRANDMEISTER:
                    iconRes = R.drawable.proto_bm;
                    break;
                case YSF:
                    iconRes = R.drawable.proto_ysf;
                    break;
                case NXDN:
                    iconRes = R.drawable.proto_nxdn;
                    break;
                case P25:
                    iconRes = R.drawable.proto_p25;
                    break;
                case HBLINK:
                    iconRes = R.drawable.proto_hblink;
                    break;
                // Every type shown in this document has a case; any other value reaching the
                // switch throws NoWhenBranchMatchedException.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            RoundedShape shape = Shapes.rounded(11);
            ModifierCompanion modifierRoot = ModifierCompanion.INSTANCE;
            Modifier boxModifier = androidx.compose.foundation.layout.c.h(modifierRoot, 42);
            NodePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
            // The box node is created on first insertion and reused afterwards. The measure
            // policy, composition locals and modifier are set on every pass, while the composite
            // key hash is written only on insertion or when it differs from the remembered one.
            int keyHash = comp.compositeKeyHash;
            LocalMap localMap = comp.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeUtils.materialize(comp, boxModifier);
            NodeFactory factory = NodeSetters.constructor;
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            StateHelpers.setNodeValue(boxPolicy, comp, NodeSetters.setMeasurePolicy);
            StateHelpers.setNodeValue(localMap, comp, NodeSetters.setLocalMap);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (comp.inserting || !Checks.areEqual(comp.rememberedValue(), keyHash)) {
                KeyHashUpdater.apply(keyHash, comp, keyHash, setKeyHash);
            }
            StateHelpers.setNodeValue(materialized, comp, NodeSetters.setModifier);
            androidx.compose.foundation.layout.a boxScope = androidx.compose.foundation.layout.a.a;
            // The image's content description comes from typeDescription, so the badge is
            // announced by its type.
            FoundationHelpers.image(ComposeSupport.painterResource(comp, iconRes), ComposeSupport.typeDescription(serverType),
                    UiExtras.border(ComposeSupport.clip(androidx.compose.foundation.layout.c.h(modifierRoot, 40), shape), 1, palette.outline, shape), null, null, 0.0F,
                    null, comp, 0, 120);
            comp.startReplaceGroup(243049549);
            // An empty label draws nothing over the icon; the replace group around the text keeps
            // the conditional content in its own group either way.
            if (label.length() > 0) {
                // dirtyAll >> 3 & 0xe moves label's slot into the text call's first slot, so the
                // text can skip when the label is unchanged.
                ComposeComponents.text(label, TextStyles.bodyStyle, 0L, boxScope.a(Alignments.cornerAlignment), 0, null, comp, dirtyAll >> 3 & 0xe | 0x30, 52);
            }
            comp.p(false);
            comp.p(true);
        }
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.block = new IndexedRestart(changed, 8, serverType, label);
        }
    }

    /**
     * Entry composable for the screen. pttController supplies the server repository, the usage
     * limits and the pending config and link flows, and onWizard is wired straight to the header's
     * wizard button.
     */
    public static final void serversContent(PttController pttController, ValueProvider onWizard, Composer composer, int changed) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(822897761);
        int dirty;
        // The slots are pttController at bits 1 to 3, compared by instance, and onWizard at 4 to
        // 6. 0x13 == 18 skips only when both read same.
        if ((changed & 6) == 0) {
            dirty = (comp.changedInstance(pttController) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.changedInstance(onWizard) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
            ColorPalette palette = ThemeProvider.colors(comp);
            // The coroutine scope is created once and kept for as long as the screen stays in
            // composition. The same scope is handed to each row card and to the save actions.
            Object scopeRemembered = comp.rememberedValue();
            CoroutineScope screenScope = ((CoroutineScopeHolder) (scopeRemembered == emptyMarker
                    ? ComposeHelpers.rememberScopeHolder(Effects.compositionContext(comp), comp) : scopeRemembered)).scope;
            // Servers start as an empty list until the repository flow emits, so the empty-state
            // text is what shows before the first emission.
            ValueSetter serversState = StateHelpers.collectAsState(pttController.repository.servers, EmptyList.INSTANCE, null, comp, 48, 2);
            ServerLimits limits = pttController.limits;
            ReadableState usageState = StateHelpers.collectStateFlow(limits.usage, comp);
            comp.startReplaceGroup(1985090219);
            Object editorRemembered = comp.rememberedValue();
            StrategyConstant policy = StrategyConstant.tagNine;
            if (editorRemembered == emptyMarker) {
                editorRemembered = StateHelpers.mutableStateOf(Boolean.FALSE, policy);
                comp.updateRememberedValue(editorRemembered);
            }
            ValueSetter showEditor = (ValueSetter) editorRemembered;
            Object selectedRemembered = ComposeHelpers.nextRememberedValue(comp, false, 1985091955);
            if (selectedRemembered == emptyMarker) {
                selectedRemembered = StateHelpers.mutableStateOf(null, policy);
                comp.updateRememberedValue(selectedRemembered);
            }
            ValueSetter selectedServer = (ValueSetter) selectedRemembered;
            comp.p(false);
            // canAdd comes from the current server count; with 3 saved servers it is
            // canAddServer(3). It sets the button tints, is captured by the click lambdas and
            // decides whether the trial-limit note is shown.
            boolean canAdd = limits.canAddServer(((List) serversState.getValue()).size());
            comp.startReplaceGroup(1985101346);
            Object statusRemembered = comp.rememberedValue();
            // The status map starts empty; StatusLoadEffect is handed this state, and every row
            // card reads it.
            if (statusRemembered == emptyMarker) {
                statusRemembered = StateHelpers.mutableStateOf(MapsKt.emptyMap(), policy);
                comp.updateRememberedValue(statusRemembered);
            }
            ValueSetter statusState = (ValueSetter) statusRemembered;
            comp.p(false);
            Unit unit = Unit.INSTANCE;
            comp.startReplaceGroup(1985104057);
            boolean controllerChanged = comp.changedInstance(pttController);
            Object statusEffectRemembered = comp.rememberedValue();
            if (controllerChanged || statusEffectRemembered == emptyMarker) {
                statusEffectRemembered = new StatusLoadEffect(pttController, statusState);
                comp.updateRememberedValue(statusEffectRemembered);
            }
            Function2 statusEffect = (Function2) statusEffectRemembered;
            comp.p(false);
            // Keyed on Unit, the status effect is launched once when the screen enters composition
            // and is not restarted by later recompositions.
            Effects.launchedEffect(unit, comp, statusEffect);
            Context context = (Context) comp.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            comp.startReplaceGroup(1985122163);
            // messageState, pendingConfigState and pendingLinkState open their dialogs near the
            // end of this function whenever they are non-null. exportState is shared between the
            // row cards and the save-document callback.
            Object messageRemembered = comp.rememberedValue();
            if (messageRemembered == emptyMarker) {
                messageRemembered = StateHelpers.mutableStateOf(null, policy);
                comp.updateRememberedValue(messageRemembered);
            }
            ValueSetter messageState = (ValueSetter) messageRemembered;
            Object exportRemembered = ComposeHelpers.nextRememberedValue(comp, false, 1985124339);
            if (exportRemembered == emptyMarker) {
                exportRemembered = StateHelpers.mutableStateOf(null, policy);
                comp.updateRememberedValue(exportRemembered);
            }
            ValueSetter exportState = (ValueSetter) exportRemembered;
            Object configRemembered = ComposeHelpers.nextRememberedValue(comp, false, 1985126393);
            if (configRemembered == emptyMarker) {
                configRemembered = StateHelpers.mutableStateOf(null, policy);
                comp.updateRememberedValue(configRemembered);
            }
            ValueSetter pendingConfigState = (ValueSetter) configRemembered;
            Object linkRemembered = ComposeHelpers.nextRememberedValue(comp, false, 1985128663);
            if (linkRemembered == emptyMarker) {
                linkRemembered = StateHelpers.mutableStateOf(null, policy);
                comp.updateRememberedValue(linkRemembered);
            }
            ValueSetter pendingLinkState = (ValueSetter) linkRemembered;
            comp.p(false);
            String savedText = StringResources.stringResource(comp, R.string.srv_msg_config_saved);
            String saveFailedText = StringResources.stringResource(comp, R.string.srv_msg_config_save_failed);
            String notRecognizedText = StringResources.stringResource(comp, R.string.srv_msg_file_not_recognized);
            // Saving goes through the system's create-document picker with the generic binary MIME
            // type. Its callback receives savedText, saveFailedText, exportState, the context and
            // messageState.
            ActivityResultContracts.CreateDocument createDocument = new ActivityResultContracts.CreateDocument("application/octet-stream");
            comp.startReplaceGroup(1985144409);
            // The callback is rebuilt when the context or either message text changes, so it
            // always carries the current strings.
            boolean saveChanged = comp.changedInstance(context) | comp.changed(savedText) | comp.changed(saveFailedText);
            Object saveRemembered = comp.rememberedValue();
            if (saveChanged || saveRemembered == emptyMarker) {
                saveRemembered = new ServerUiAction(savedText, saveFailedText, (MutableState) exportState, context, (MutableState) messageState);
                comp.updateRememberedValue(saveRemembered);
            }
            ValueCallback onDocumentSaved = (ValueCallback) saveRemembered;
            comp.p(false);
            ActivityResultLauncher saveLauncher = ActivityResults.rememberLauncher(createDocument, onDocumentSaved, comp, 0);
            ActivityResultContracts.OpenDocument openDocument = new ActivityResultContracts.OpenDocument();
            comp.startReplaceGroup(1985161426);
            boolean openChanged = comp.changedInstance(context) | comp.changed(notRecognizedText);
            Object openRemembered = comp.rememberedValue();
            if (openChanged || openRemembered == emptyMarker) {
                // The opened document goes to a callback that holds notRecognizedText, the
                // context, messageState and pendingConfigState.
                openRemembered = new ConfigUiLambda(notRecognizedText, context, messageState, pendingConfigState, 3);
                comp.updateRememberedValue(openRemembered);
            }
            ValueCallback onDocumentOpened = (ValueCallback) openRemembered;
            comp.p(false);
            ActivityResultLauncher openLauncher = ActivityResults.rememberLauncher(openDocument, onDocumentOpened, comp, 0);
            // The controller's pending config is collected here. The effect is keyed on its
            // current value, so each new pending config relaunches PendingConfigEffect, which
            // holds the controller, the collected state and the screen's own pendingConfigState.
            ValueSetter controllerConfig = StateHelpers.collectStateFlow(pttController.pendingConfig, comp);
            ServerConfig configValue = (ServerConfig) controllerConfig.getValue();
            comp.startReplaceGroup(1985183667);
            boolean configChanged = comp.changed(controllerConfig) | comp.changedInstance(pttController);
            Object configEffectRemembered = comp.rememberedValue();
            if (configChanged || configEffectRemembered == emptyMarker) {
                configEffectRemembered = new PendingConfigEffect(pttController, controllerConfig, pendingConfigState);
                comp.updateRememberedValue(configEffectRemembered);
            }
            Function2 configEffect = (Function2) configEffectRemembered;
            comp.p(false);
            Effects.launchedEffect(configValue, comp, configEffect);
            String scanBadText = StringResources.stringResource(comp, R.string.srv_scan_bad);
            String scanPromptText = StringResources.stringResource(comp, R.string.srv_scan_prompt);
            // Scanning uses the barcode scanner's contract; its result goes to a callback holding
            // scanBadText, pendingLinkState and messageState.
            ScanContract scanContract = new ScanContract();
            comp.startReplaceGroup(1985196743);
            boolean scanTextChanged = comp.changed(scanBadText);
            Object scanRemembered = comp.rememberedValue();
            if (scanTextChanged || scanRemembered == emptyMarker) {
                scanRemembered = new LazyListContent(scanBadText, pendingLinkState, messageState, 5);
                comp.updateRememberedValue(scanRemembered);
            }
            ValueCallback onScanned = (ValueCallback) scanRemembered;
            comp.p(false);
            ActivityResultLauncher scanLauncher = ActivityResults.rememberLauncher(scanContract, onScanned, comp, 0);
            // The pending link follows the same pattern as the pending config: keyed on the
            // current link value, each new link relaunches PendingLinkEffect with the collected
            // state and pendingLinkState.
            ValueSetter controllerLink = StateHelpers.collectStateFlow(pttController.pendingLink, comp);
            ServerLink linkValue = (ServerLink) controllerLink.getValue();
            comp.startReplaceGroup(1985209078);
            boolean linkChanged = comp.changed(controllerLink) | comp.changedInstance(pttController);
            Object linkEffectRemembered = comp.rememberedValue();
            if (linkChanged || linkEffectRemembered == emptyMarker) {
                linkEffectRemembered = new PendingLinkEffect(pttController, controllerLink, pendingLinkState);
                comp.updateRememberedValue(linkEffectRemembered);
            }
            Function2 linkEffect = (Function2) linkEffectRemembered;
            comp.p(false);
            Effects.launchedEffect(linkValue, comp, linkEffect);
            ModifierCompanion modifierRoot = ModifierCompanion.INSTANCE;
            // The whole screen is one column that scrolls vertically with a remembered scroll
            // state, so the list has no lazy paging.
            Modifier scrollModifier = FoundationHelpers.verticalScroll(androidx.compose.foundation.layout.c.c, FoundationHelpers.rememberScrollState(comp));
            float padding = 16;
            Modifier columnModifier = androidx.compose.foundation.layout.b.i(scrollModifier, padding, padding, padding, 112);
            VerticalArrangement top = Arrangements.top;
            HorizontalAlign start = Alignments.start;
            // Same node pattern as in typeIcon: create or reuse the node, set its policy and
            // locals, and update the key hash only on insertion or when it changed.
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(top, start, comp, 0);
            int columnKeyHash = comp.compositeKeyHash;
            LocalMap columnLocals = comp.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposeUtils.materialize(comp, columnModifier);
            NodeFactory factory = NodeSetters.constructor;
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            StateHelpers.setNodeValue(columnPolicy, comp, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            StateHelpers.setNodeValue(columnLocals, comp, setLocalMap);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (comp.inserting || !Checks.areEqual(comp.rememberedValue(), columnKeyHash)) {
                KeyHashUpdater.apply(columnKeyHash, comp, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            StateHelpers.setNodeValue(columnMaterialized, comp, setModifier);
            String scanQrText = StringResources.stringResource(comp, R.string.a11y_srv_scan_qr);
            String importFileText = StringResources.stringResource(comp, R.string.a11y_srv_import_file);
            String addText = StringResources.stringResource(comp, R.string.a11y_srv_add);
            comp.startReplaceGroup(959250875);
            // The description lambda is rebuilt when canAdd or the context changes; its output is
            // the spoken label of the scan, import and add buttons.
            boolean describeChanged = comp.changedBoolean(canAdd) | comp.changedInstance(context);
            Object describeRemembered = comp.rememberedValue();
            if (describeChanged || describeRemembered == emptyMarker) {
                describeRemembered = new DescriptionLambda(1, context, canAdd);
                comp.updateRememberedValue(describeRemembered);
            }
            ValueCallback describe = (ValueCallback) describeRemembered;
            comp.p(false);
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, comp, 48);
            int rowKeyHash = comp.compositeKeyHash;
            LocalMap rowLocals = comp.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposeUtils.materialize(comp, modifierRoot);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            StateHelpers.setNodeValue(rowPolicy, comp, setMeasurePolicy);
            StateHelpers.setNodeValue(rowLocals, comp, setLocalMap);
            if (comp.inserting || !Checks.areEqual(comp.rememberedValue(), rowKeyHash)) {
                KeyHashUpdater.apply(rowKeyHash, comp, rowKeyHash, setKeyHash);
            }
            StateHelpers.setNodeValue(rowMaterialized, comp, setModifier);
            String title = StringResources.stringResource(comp, R.string.srv_title);
            TextStyleSpec titleStyle = TextStyles.titleStyle;
            Modifier titleModifier = RowModifiers.weight(1.0F);
            // The title's semantics lambda has no captured values, so it is remembered once and
            // never rebuilt.
            comp.startReplaceGroup(1687959636);
            Object semanticsRemembered = comp.rememberedValue();
            if (semanticsRemembered == emptyMarker) {
                semanticsRemembered = new SemanticsLambdas(29);
                comp.updateRememberedValue(semanticsRemembered);
            }
            ValueCallback titleSemantics = (ValueCallback) semanticsRemembered;
            comp.p(false);
            ComposeComponents.text(title, titleStyle, 0L, Semantics.semantics(titleModifier, false, titleSemantics), 0, null, comp, 48, 52);
            // dirty & 0x70 passes onWizard's slot through unchanged, because onWizard is the
            // second argument of iconButton as well.
            ComposeComponents.iconButton(WizardIcons.wizard(), onWizard, palette.accent, StringResources.stringResource(comp, R.string.a11y_srv_wizard), comp, dirty & 0x70, 0);
            float gap = 8;
            Spacers.spacer(comp, androidx.compose.foundation.layout.c.k(gap));
            // QR scanner icon, built once and cached
            VectorIcon qrIcon = UiExtras.qrScannerIcon;
            if (qrIcon == null) {
                // The path below draws inside the 24-unit grid given to the builder, with
                // coordinates from 2 to 22, in a black solid fill.
                IconBuilder builder = new IconBuilder("Filled.QrCodeScanner", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                SolidFill fill = new SolidFill(Colors.black);
                IconPath path = new IconPath(1);
                path.moveTo(9.5F, 6.5F);
                path.verticalLineToRelative(3.0F);
                path.horizontalLineToRelative(-3.0F);
                path.verticalLineToRelative(-3.0F);
                path.horizontalLineTo(9.5F);
                path.moveTo(11.0F, 5.0F);
                path.horizontalLineTo(5.0F);
                path.verticalLineToRelative(6.0F);
                path.horizontalLineToRelative(6.0F);
                path.verticalLineTo(5.0F);
                path.lineTo(11.0F, 5.0F);
                path.close();
                path.moveTo(9.5F, 14.5F);
                path.verticalLineToRelative(3.0F);
                path.horizontalLineToRelative(-3.0F);
                path.verticalLineToRelative(-3.0F);
                path.horizontalLineTo(9.5F);
                path.moveTo(11.0F, 13.0F);
                path.horizontalLineTo(5.0F);
                path.verticalLineToRelative(6.0F);
                path.horizontalLineToRelative(6.0F);
                path.verticalLineTo(13.0F);
                path.lineTo(11.0F, 13.0F);
                path.close();
                path.moveTo(17.5F, 6.5F);
                path.verticalLineToRelative(3.0F);
                path.horizontalLineToRelative(-3.0F);
                path.verticalLineToRelative(-3.0F);
                path.horizontalLineTo(17.5F);
                path.moveTo(19.0F, 5.0F);
                path.horizontalLineToRelative(-6.0F);
                path.verticalLineToRelative(6.0F);
                path.horizontalLineToRelative(6.0F);
                path.verticalLineTo(5.0F);
                path.lineTo(19.0F, 5.0F);
                path.close();
                path.moveTo(13.0F, 13.0F);
                path.horizontalLineToRelative(1.5F);
                path.verticalLineToRelative(1.5F);
                path.horizontalLineTo(13.0F);
                path.verticalLineTo(13.0F);
                path.close();
                path.moveTo(14.5F, 14.5F);
                path.horizontalLineTo(16.0F);
                path.verticalLineTo(16.0F);
                path.horizontalLineToRelative(-1.5F);
                path.verticalLineTo(14.5F);
                path.close();
                path.moveTo(16.0F, 13.0F);
                path.horizontalLineToRelative(1.5F);
                path.verticalLineToRelative(1.5F);
                path.horizontalLineTo(16.0F);
                path.verticalLineTo(13.0F);
                path.close();
                path.moveTo(13.0F, 16.0F);
                path.horizontalLineToRelative(1.5F);
                path.verticalLineToRelative(1.5F);
                path.horizontalLineTo(13.0F);
                path.verticalLineTo(16.0F);
                path.close();
                path.moveTo(14.5F, 17.5F);
                path.horizontalLineTo(16.0F);
                path.verticalLineTo(19.0F);
                path.horizontalLineToRelative(-1.5F);
                path.verticalLineTo(17.5F);
                path.close();
                path.moveTo(16.0F, 16.0F);
                path.horizontalLineToRelative(1.5F);
                path.verticalLineToRelative(1.5F);
                path.horizontalLineTo(16.0F);
                path.verticalLineTo(16.0F);
                path.close();
                path.moveTo(17.5F, 14.5F);
                path.horizontalLineTo(19.0F);
                path.verticalLineTo(16.0F);
                path.horizontalLineToRelative(-1.5F);
                path.verticalLineTo(14.5F);
                path.close();
                path.moveTo(17.5F, 17.5F);
                path.horizontalLineTo(19.0F);
                path.verticalLineTo(19.0F);
                path.horizontalLineToRelative(-1.5F);
                path.verticalLineTo(17.5F);
                path.close();
                path.moveTo(22.0F, 7.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineTo(4.0F);
                path.horizontalLineToRelative(-3.0F);
                path.verticalLineTo(2.0F);
                path.horizontalLineToRelative(5.0F);
                path.verticalLineTo(7.0F);
                path.close();
                path.moveTo(22.0F, 22.0F);
                path.verticalLineToRelative(-5.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(3.0F);
                path.horizontalLineToRelative(-3.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineTo(22.0F);
                path.close();
                path.moveTo(2.0F, 22.0F);
                path.horizontalLineToRelative(5.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineTo(4.0F);
                path.verticalLineToRelative(-3.0F);
                path.horizontalLineTo(2.0F);
                path.verticalLineTo(22.0F);
                path.close();
                path.moveTo(2.0F, 2.0F);
                path.verticalLineToRelative(5.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineTo(4.0F);
                path.horizontalLineToRelative(3.0F);
                path.verticalLineTo(2.0F);
                path.horizontalLineTo(2.0F);
                path.close();
                IconBuilder.addPath(builder, path.nodes, fill);
                qrIcon = builder.build();
                UiExtras.qrScannerIcon = qrIcon;
            }
            comp.startReplaceGroup(1687971283);
            // The scan click is rebuilt when canAdd, the launcher or the prompt text changes. With
            // canAdd false the button stays in place but takes the outline tint, and the lambda
            // still receives canAdd.
            boolean scanClickChanged = comp.changedBoolean(canAdd) | comp.changedInstance(scanLauncher) | comp.changed(scanPromptText);
            Object scanClickRemembered = comp.rememberedValue();
            if (scanClickChanged || scanClickRemembered == emptyMarker) {
                scanClickRemembered = new ClickLambdas(2, scanLauncher, scanPromptText, canAdd);
                comp.updateRememberedValue(scanClickRemembered);
            }
            ValueProvider onScanClick = (ValueProvider) scanClickRemembered;
            comp.p(false);
            long enabledTint = palette.content;
            long disabledTint = palette.outline;
            ComposeComponents.iconButton(qrIcon, onScanClick, canAdd ? enabledTint : disabledTint, (String) describe.invoke(scanQrText), comp, 0, 0);
            Spacers.spacer(comp, androidx.compose.foundation.layout.c.k(gap));
            // file upload icon, built once and cached
            VectorIcon uploadIcon = UploadIcons.fileUpload;
            if (uploadIcon == null) {
                // Same one-time build as the QR icon, cached in its own static field.
                IconBuilder builder = new IconBuilder("Filled.FileUpload", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                SolidFill fill = new SolidFill(Colors.black);
                IconPath path = new IconPath(1);
                path.moveTo(9.0F, 16.0F);
                path.horizontalLineToRelative(6.0F);
                path.verticalLineToRelative(-6.0F);
                path.horizontalLineToRelative(4.0F);
                path.lineToRelative(-7.0F, -7.0F);
                path.lineToRelative(-7.0F, 7.0F);
                path.horizontalLineToRelative(4.0F);
                path.close();
                path.moveTo(5.0F, 18.0F);
                path.horizontalLineToRelative(14.0F);
                path.verticalLineToRelative(2.0F);
                path.lineTo(5.0F, 20.0F);
                path.close();
                IconBuilder.addPath(builder, path.nodes, fill);
                uploadIcon = builder.build();
                UploadIcons.fileUpload = uploadIcon;
            }
            comp.startReplaceGroup(1687986172);
            // The import click gets canAdd and the open-document launcher, and is rebuilt when
            // either of them changes.
            boolean importClickChanged = comp.changedBoolean(canAdd) | comp.changedInstance(openLauncher);
            Object importClickRemembered = comp.rememberedValue();
            if (importClickChanged || importClickRemembered == emptyMarker) {
                importClickRemembered = new ImportClickAction(canAdd, openLauncher);
                comp.updateRememberedValue(importClickRemembered);
            }
            ValueProvider onImportClick = (ValueProvider) importClickRemembered;
            comp.p(false);
            ComposeComponents.iconButton(uploadIcon, onImportClick, canAdd ? enabledTint : disabledTint, (String) describe.invoke(importFileText), comp, 0, 0);
            Spacers.spacer(comp, androidx.compose.foundation.layout.c.k(gap));
            VectorIcon addIcon = AddIcons.add();
            comp.startReplaceGroup(1687993756);
            boolean addClickChanged = comp.changedBoolean(canAdd);
            Object addClickRemembered = comp.rememberedValue();
            if (addClickChanged || addClickRemembered == emptyMarker) {
                // The add click holds selectedServer and showEditor, the states that open
                // serverEditDialog further down. Both are stable remembered objects, so only a
                // change in canAdd rebuilds it.
                addClickRemembered = new ClickLambdas(3, selectedServer, showEditor, canAdd);
                comp.updateRememberedValue(addClickRemembered);
            }
            ValueProvider onAddClick = (ValueProvider) addClickRemembered;
            comp.p(false);
            ComposeComponents.iconButton(addIcon, onAddClick, canAdd ? palette.accent : disabledTint, (String) describe.invoke(addText), comp, 0, 0);
            comp.p(true);
            comp.startReplaceGroup(959298325);
            // The trial-limit note appears only once canAddServer has returned false for the
            // current count.
            if (!canAdd) {
                ComposeComponents.text(ComposeHelpers.spacedString(modifierRoot, 6, comp, R.string.srv_trial_limit, comp), TextStyles.bodyStyle, palette.content, null, 0, null, comp, 48, 56);
            }
            comp.p(false);
            Spacers.spacer(comp, androidx.compose.foundation.layout.c.d(modifierRoot, 12));
            // An empty list shows only the empty-state text; otherwise a pick hint and a 10-unit
            // spacer precede the cards.
            if (((List) serversState.getValue()).isEmpty()) {
                comp.startReplaceGroup(-326281939);
                ComposeComponents.text(StringResources.stringResource(comp, R.string.srv_empty), TextStyles.emptyStyle, palette.content, null, 0, null, comp, 48, 56);
                comp.p(false);
            } else {
                comp.startReplaceGroup(-326166309);
                ComposeComponents.text(StringResources.stringResource(comp, R.string.srv_pick_hint), TextStyles.bodyStyle, palette.content, null, 0, null, comp, 48, 56);
                Spacers.spacer(comp, androidx.compose.foundation.layout.c.d(modifierRoot, 10));
                comp.p(false);
            }
            // The cards sit in their own column, with 10 units between neighbours.
            ColumnPolicy listPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(10), start, comp, 6);
            int listKeyHash = comp.compositeKeyHash;
            LocalMap listLocals = comp.getCurrentCompositionLocalMap();
            Modifier listMaterialized = ComposeUtils.materialize(comp, modifierRoot);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            StateHelpers.setNodeValue(listPolicy, comp, setMeasurePolicy);
            StateHelpers.setNodeValue(listLocals, comp, setLocalMap);
            if (comp.inserting || !Checks.areEqual(comp.rememberedValue(), listKeyHash)) {
                KeyHashUpdater.apply(listKeyHash, comp, listKeyHash, setKeyHash);
            }
            StateHelpers.setNodeValue(listMaterialized, comp, setModifier);
            comp.startReplaceGroup(1688020635);
            // One card per saved server, in the order the repository emits. The summary and the
            // spoken description are rebuilt for each server on every pass.
            for (Server server : (List<Server>) serversState.getValue()) {
                ServerType serverType = server.serverType;
                comp.startReplaceGroup(1688020042);
                ServerType xlx = ServerType.XLX;
                int port = server.serverPort;
                String host = server.serverHost;
                String summary;
                // XLX uses a formatted resource with host, port and the module text from
                // describeModule. The other types build the text inline. Example: HBLINK with host
                // hostA, port 62031 and talkgroup 9 gives "HBlink · hostA:62031 · TG 9".
                if (serverType == xlx) {
                    summary = StringResources.stringResourceFormat(R.string.srv_row_xlx, new Object[]{host, port, server.describeModule(server.module)}, comp);
                } else if (serverType == ServerType.HBLINK) {
                    summary = "HBlink \u00b7 " + host + ":" + port + " \u00b7 TG " + server.talkgroup;
                } else if (serverType == ServerType.BRANDMEISTER) {
                    summary = "BrandMeister \u00b7 " + host + ":" + port + " \u00b7 TS" + server.slot;
                } else if (serverType == ServerType.YSF) {
                    summary = "YSF \u00b7 " + host + ":" + server.serverPort;
                } else if (serverType == ServerType.NXDN) {
                    summary = "NXDN \u00b7 " + server.serverHost + ":" + server.serverPort + " \u00b7 TG " + server.talkgroup;
                } else {
                    // Any type other than the six handled here throws
                    // NoWhenBranchMatchedException.
                    if (serverType != ServerType.P25) {
                        throw new NoWhenBranchMatchedException();
                    }
                    summary = "P25 \u00b7 " + server.serverHost + ":" + server.serverPort + " \u00b7 TG " + server.talkgroup;
                }
                comp.endReplaceGroup();
                comp.startReplaceGroup(1688042748);
                String displayName = server.serverName;
                // A blank name is replaced by the no-name string for both display and description.
                if (StringUtil.isBlank(displayName)) {
                    displayName = StringResources.stringResource(comp, R.string.a11y_srv_no_name);
                }
                comp.endReplaceGroup();
                // The spoken form swaps each " · " for ", ". Example: "YSF · hostA:42000" becomes
                // "YSF, hostA:42000".
                String spokenSummary = StringOps.replaceSeparator(summary, " \u00b7 ", ", ");
                comp.startReplaceGroup(1688049696);
                String displayCallsign = server.callsign;
                if (StringUtil.isBlank(displayCallsign)) {
                    displayCallsign = StringResources.stringResource(comp, R.string.a11y_srv_no_callsign);
                }
                comp.endReplaceGroup();
                // The card's description joins name, spoken summary and a callsign-and-id phrase,
                // each separated by ". ". A blank callsign has already been replaced by the
                // no-callsign string.
                String rowDescription = displayName + ". " + spokenSummary + ". "
                        + StringResources.stringResourceFormat(R.string.a11y_srv_callsign_id, new Object[]{displayCallsign, server.dmrId}, comp);
                // Each card gets the save launcher, the screen scope, the controller and the
                // shared states, so its actions can export, select and edit the server.
                ComposeComponents.card(androidx.compose.foundation.layout.c.c(modifierRoot), null,
                        ComposableLambdas.create(1700286666, new ServerRowContent(rowDescription, server, saveLauncher, displayName, screenScope,
                                pttController, serversState, statusState, summary, palette, exportState, selectedServer, showEditor), comp),
                        comp, 390, 2);
            }
            comp.endReplaceGroup();
            // The first endNode closes the card column and the second closes the scrolling column,
            // so the dialogs composed after this point are outside the list layout.
            comp.endNode();
            comp.endNode();
            comp.startReplaceGroup(1985376785);
            // Expert mode is collected only while the editor is open, and it is passed on so the
            // editor shows every field, not only the ones that hold a value.
            if ((Boolean) showEditor.getValue()) {
                ReadableState connectedState = StateHelpers.collectAsState(pttController.repository.expertMode, Boolean.FALSE, null, comp, 48, 2);
                // A null selection gives serverEditDialog its blank form with XLX defaults.
                Server editedServer = (Server) selectedServer.getValue();
                // The licensed flag is read from the usage state's isPaidSource on each pass while
                // the editor is open.
                boolean licensed = ((Entitlement) usageState.getValue()).isPaidSource();
                boolean connected = (Boolean) connectedState.getValue();
                comp.startReplaceGroup(1985382879);
                Object hideRemembered = comp.rememberedValue();
                if (hideRemembered == emptyMarker) {
                    hideRemembered = new ResetStateAction(showEditor, 24);
                    comp.updateRememberedValue(hideRemembered);
                }
                ValueProvider hideEditor = (ValueProvider) hideRemembered;
                comp.endReplaceGroup();
                comp.startReplaceGroup(1985384735);
                // The save action is rebuilt when the controller, the server list state or the
                // scope changes; it holds selectedServer and showEditor as well.
                boolean saveServerChanged = comp.changedInstance(pttController) | comp.changed(serversState) | comp.changedInstance(screenScope);
                Object saveServerRemembered = comp.rememberedValue();
                if (saveServerChanged || saveServerRemembered == emptyMarker) {
                    saveServerRemembered = new SaveServerAction(pttController, selectedServer, serversState, screenScope, showEditor);
                    comp.updateRememberedValue(saveServerRemembered);
                }
                ValueCallback onSaveServer = (ValueCallback) saveServerRemembered;
                comp.endReplaceGroup();
                // 384 marks onDismiss's slot as static, because the hide lambda is remembered
                // once.
                serverEditDialog(editedServer, licensed, hideEditor, onSaveServer, connected, comp, 384);
            }
            comp.endReplaceGroup();
            String limitReachedText = StringResources.stringResource(comp, R.string.srv_msg_server_limit_reached);
            ServerConfig pendingConfig = (ServerConfig) pendingConfigState.getValue();
            comp.startReplaceGroup(1985402754);
            String protocolName = "HBlink";
            // A pending config opens serverEditor until its dismiss lambda resets
            // pendingConfigState.
            if (pendingConfig != null) {
                Object[] args = new Object[1];
                String configName = pendingConfig.serverName;
                args[0] = configName;
                String addedText = StringResources.stringResourceFormat(R.string.srv_msg_server_added, args, comp);
                // The title is name, protocol and host:port joined by " · ", and every type other
                // than XLX is labelled HBlink here. Example: "Home · XLX · hostA:62030".
                String configTitle = configName + " \u00b7 " + (pendingConfig.serverType == ServerType.XLX ? "XLX" : "HBlink") + " \u00b7 " + pendingConfig.serverHost
                        + ":" + pendingConfig.serverPort;
                comp.startReplaceGroup(959435548);
                Object hideRemembered = comp.rememberedValue();
                if (hideRemembered == emptyMarker) {
                    hideRemembered = new ResetStateAction(pendingConfigState, 27);
                    comp.updateRememberedValue(hideRemembered);
                }
                ValueProvider dismissConfig = (ValueProvider) hideRemembered;
                comp.endReplaceGroup();
                comp.startReplaceGroup(959437271);
                boolean addChanged = comp.changedInstance(pttController) | comp.changed(serversState) | comp.changedInstance(screenScope)
                        | comp.changedInstance(pendingConfig) | comp.changed(addedText) | comp.changed(limitReachedText);
                Object addRemembered = comp.rememberedValue();
                if (addChanged || addRemembered == emptyMarker) {
                    addRemembered = new ServerSaveAction(pttController, pendingConfig, addedText, limitReachedText, serversState, screenScope, messageState, pendingConfigState);
                    comp.updateRememberedValue(addRemembered);
                }
                Function2 onConfirmConfig = (Function2) addRemembered;
                comp.endReplaceGroup();
                // defaults 30 omits callsign, id, linked and type, so the editor opens with empty
                // fields and a null type, which the id > 0 rule validates. 196608 marks onDismiss
                // as static.
                serverEditor(configTitle, null, 0, false, null, dismissConfig, onConfirmConfig, comp, 196608, 30);
            }
            comp.endReplaceGroup();
            ServerLink pendingLink = (ServerLink) pendingLinkState.getValue();
            comp.startReplaceGroup(1985423373);
            // A pending link opens serverEditor until its dismiss lambda resets pendingLinkState.
            if (pendingLink != null) {
                String linkName = pendingLink.name;
                boolean nameBlank = StringUtil.isBlank(linkName);
                String linkHost = pendingLink.host;
                // The confirmation text uses the link's host when its name is blank, the same
                // choice shownName makes below.
                String addedText = StringResources.stringResourceFormat(R.string.srv_msg_server_added, new Object[]{nameBlank ? linkHost : linkName}, comp);
                // first saved server that already has a callsign and an id
                Iterator iterator = ((Iterable) (List) serversState.getValue()).iterator();
                Object found;
                Server candidate;
                // The loop stops at the first match; when no saved server has both a callsign and
                // a positive id, template stays null.
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    candidate = (Server) found;
                } while (StringUtil.isBlank(candidate.callsign) || candidate.dmrId <= 0);
                Server template = (Server) found;
                // Types outside these five keep the "HBlink" label set before this block.
                ServerType linkType = pendingLink.resolveType();
                if (linkType == ServerType.XLX) {
                    protocolName = "XLX";
                } else if (linkType == ServerType.BRANDMEISTER) {
                    protocolName = "BrandMeister";
                } else if (linkType == ServerType.YSF) {
                    protocolName = "YSF";
                } else if (linkType == ServerType.NXDN) {
                    protocolName = "NXDN";
                } else if (linkType == ServerType.P25) {
                    protocolName = "P25";
                }
                String shownName = StringUtil.isBlank(linkName) ? linkHost : linkName;
                int linkPort = pendingLink.port;
                String linkTitle = shownName + " \u00b7 " + protocolName + " \u00b7 " + linkHost + ":" + linkPort;
                String linkCallsign = pendingLink.callsign;
                // A blank link callsign is replaced by the template's callsign, or by "" when
                // there is no template.
                if (StringUtil.isBlank(linkCallsign)) {
                    if (template != null) {
                        linkCallsign = template.callsign;
                    } else {
                        linkCallsign = null;
                    }
                    if (linkCallsign == null) {
                        linkCallsign = "";
                    }
                }
                // .first of the pair is always dmrId, so the essid is never used for this value (the save splits a nine-digit id).
                Object preferredId = ComposeUtils.pairOf(pendingLink.dmrId, pendingLink.essid).getFirst();
                // A non-positive link id falls back to the template's id, and then to 0. Example:
                // link id 0 with a template id of 2501234 gives 2501234; without a template it
                // gives 0, which serverEditor shows as an empty field.
                Integer positiveId = (Integer) (((Number) preferredId).intValue() <= 0 ? null : preferredId);
                int linkId = positiveId != null ? positiveId.intValue() : template != null ? template.dmrId : 0;
                ServerType editorType = pendingLink.resolveType();
                comp.startReplaceGroup(959476989);
                Object hideRemembered = comp.rememberedValue();
                if (hideRemembered == emptyMarker) {
                    hideRemembered = new ResetStateAction(pendingLinkState, 28);
                    comp.updateRememberedValue(hideRemembered);
                }
                ValueProvider dismissLink = (ValueProvider) hideRemembered;
                comp.endReplaceGroup();
                comp.startReplaceGroup(959478877);
                boolean addChanged = comp.changedInstance(pttController) | comp.changed(serversState) | comp.changedInstance(pendingLink)
                        | comp.changedInstance(screenScope) | comp.changed(addedText) | comp.changed(limitReachedText);
                Object addRemembered = comp.rememberedValue();
                if (addChanged || addRemembered == emptyMarker) {
                    addRemembered = new ServerSaveAction(pttController, pendingLink, screenScope, addedText, limitReachedText, serversState, messageState, pendingLinkState);
                    comp.updateRememberedValue(addRemembered);
                }
                Function2 onConfirmLink = (Function2) addRemembered;
                comp.endReplaceGroup();
                // Here linked is true and defaults is 0, so every value computed above is used.
                // 199680 marks the linked and onDismiss slots as static.
                serverEditor(linkTitle, linkCallsign, linkId, true, editorType, dismissLink, onConfirmLink, comp, 199680, 0);
            }
            comp.endReplaceGroup();
            String message = (String) messageState.getValue();
            // A non-null message shows a dialog; its remembered dismiss lambda sets messageState
            // back to null.
            if (message != null) {
                comp.startReplaceGroup(959493786);
                Object hideRemembered = comp.rememberedValue();
                if (hideRemembered == emptyMarker) {
                    hideRemembered = new ResetStateAction(messageState, 29);
                    comp.updateRememberedValue(hideRemembered);
                }
                ValueProvider dismissMessage = (ValueProvider) hideRemembered;
                comp.endReplaceGroup();
                // The message content receives the text and the message state; 54 marks both
                // dialog arguments as static.
                ComposeComponents.dialog(dismissMessage, ComposableLambdas.create(1993795364, new MessageDialogContent(message, messageState, 1), comp), comp, 54);
            }
        }
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            // The restart reruns the whole screen with the caller's changed mask when only this
            // scope is invalidated.
            scope.updateScope(new ScreenRestart(pttController, onWizard, changed, 6));
        }
    }

    /**
     * Starts ImportServersTask on coroutineScope and returns its Job. Because the job is a child
     * of that scope, cancelling the scope also cancels the import.
     */
    public static final Job importServersAsync(CoroutineScope coroutineScope, PttController pttController, ArrayList arrayList) {
        return ComposeSupport.launch(coroutineScope, null, null, new ImportServersTask(pttController, arrayList), 3);
    }

    /**
     * Sets the type and its default port, then adjusts the talkgroup. YSF gets "0", and NXDN and
     * P25 get "", which the editor's talkgroup check rejects until a value is typed. For any other
     * type the talkgroup is "9" when resetTalkgroup is true and untouched otherwise. Example:
     * switching to P25 gives port "41000" and talkgroup "".
     */
    public static final void applyTypeDefaults(boolean resetTalkgroup, ValueSetter talkgroupState, ValueSetter typeState, ValueSetter portState, ServerType type) {
        if (resetTalkgroup) {
            talkgroupState.setValue("9");
        }
        typeState.setValue(type);
        portState.setValue(String.valueOf(defaultPort(type)));
        String talkgroup;
        if (type == ServerType.YSF) {
            talkgroup = "0";
        } else {
            if (type != ServerType.NXDN && type != ServerType.P25) {
                return;
            }
            talkgroup = "";
        }
        talkgroupState.setValue(talkgroup);
    }

    /**
     * Typed reads of a state's value. Each one casts, so a state holding another type throws
     * ClassCastException on read; textValue, stringValue and inputValue behave the same.
     */
    public static final String textValue(ValueSetter valueSetter) {
        return (String) valueSetter.getValue();
    }

    public static final String stringValue(ValueSetter valueSetter) {
        return (String) valueSetter.getValue();
    }

    public static final String inputValue(ValueSetter valueSetter) {
        return (String) valueSetter.getValue();
    }

    /**
     * Cast read for a state holding a Set, such as the modules state.
     */
    public static final Set selectionValue(ValueSetter valueSetter) {
        return (Set) valueSetter.getValue();
    }

    /**
     * Cast read for a state holding a Map, such as the module-names state.
     */
    public static final Map mapValue(ValueSetter valueSetter) {
        return (Map) valueSetter.getValue();
    }

    /**
     * Cast read for a state holding a ServerType; a null value passes through the cast unchanged.
     */
    public static final ServerType typeValue(ValueSetter valueSetter) {
        return (ServerType) valueSetter.getValue();
    }
}
