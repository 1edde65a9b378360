package app.core;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import ru.galsaza.dmr.R;
import ru.galsaza.dmr.StackDmrApp;
import ru.galsaza.dmr.data.Server;
import ru.galsaza.dmr.data.ServerType;
import ru.galsaza.dmr.directory.DirApi$User;

public abstract class DateFormats {

    /**
     * The default locale is read once, when the class loads.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    /**
     * Draws the channel status card: state chip, caller title and subtitle, destination, slot,
     * colour code, BER, loss and level. It also builds a spoken description for accessibility.
     * frameEvent is the live call, frameEvent2 the last heard one. showMeters and compact are
     * optional, flagged by bits 0x200 and 0x800 of defaultFlags.
     */
    public static final void channelStatusCard(final ScreenModifier modifier, boolean expanded, final Server server,
            final FrameEvent frameEvent, boolean transmitting, boolean connected, final IconValue signalStrength,
            final List list, final String txTarget, boolean showMeters, final FrameEvent frameEvent2, boolean compact,
            Composer composer, final int changedFlags, final int changedFlags1, final int defaultFlags) {
        FrameEvent shownCall = frameEvent;
        String target = txTarget;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(188593790);
        // Compose change tracking for each parameter
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        int unchangedBits = 16;
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changed(expanded) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(server) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composerImpl.changed(frameEvent) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composerImpl.changed(transmitting) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composerImpl.changed(connected) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            dirty |= composerImpl.changed(signalStrength) ? 1048576 : 524288;
        }
        if ((0xc00000 & changedFlags) == 0) {
            dirty |= composerImpl.changedInstance(list) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changedFlags) == 0) {
            dirty |= composerImpl.changed(txTarget) ? 67108864 : 33554432;
        }
        int showMetersDefault = defaultFlags & 0x200;
        if (showMetersDefault != 0) {
            // A defaulted argument sets both bits of its slot, so it always reads as unchanged and
            // never blocks skipping. The value itself is replaced with false further down.
            dirty |= 0x30000000;
        } else if ((changedFlags & 0x30000000) == 0) {
            dirty |= composerImpl.changed(showMeters) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changedFlags1 & 6) == 0) {
            dirty1 = changedFlags1 | (composerImpl.changed(frameEvent2) ? 4 : 2);
        } else {
            dirty1 = changedFlags1;
        }
        int compactDefault = defaultFlags & 0x800;
        if (compactDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changedFlags1 & 0x30) == 0) {
            dirty1 |= composerImpl.changed(compact) ? 32 : unchangedBits;
        }
        // Skip only when every slot carries its "unchanged" bit (2 for modifier, 16 for expanded,
        // 128 for server, and so on) and bit 0 is clear. A changed argument sets only the higher
        // bit of its slot, so the masked value no longer equals 0x12492492 and the body runs. The
        // second word checks frameEvent2 (bit 1) and compact (bit 4) the same way.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (showMetersDefault != 0) {
                showMeters = false;
            }
            if (compactDefault != 0) {
                compact = false;
            }
            // The application context is not a StackDmrApp in every host. In that case pttRouter
            // stays null and every callsign lookup below yields null.
            Context applicationContext = ((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalContext)).getApplicationContext();
            StackDmrApp app;
            if (applicationContext instanceof StackDmrApp) {
                app = (StackDmrApp) applicationContext;
            } else {
                app = null;
            }
            PttRouter pttRouter = app != null ? app.getContainer().pttRouter : null;
            ColorPalette palette = RadioUtils.currentPalette(composerImpl);
            long primary = palette.primaryColor;
            long dimColor = ColorValue.withAlpha(primary, 0.55F);
            long softColor = ColorValue.withAlpha(palette.primaryColor, 0.78F);
            boolean active;
            // Active means a live call or our own transmission. It keys the elapsed-time counter
            // and gates the level readout.
            if (frameEvent == null && !transmitting) {
                active = false;
            } else {
                active = true;
            }
            composerImpl.startReplaceableGroup(-2103853596);
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker empty = SentinelHolder.sentinel;
            StrategyConstant policy = StrategyConstant.tagNine;
            if (remembered == empty) {
                remembered = StateFactory.create(0, policy);
                composerImpl.updateRememberedValue(remembered);
            }
            StateHolder elapsedSeconds = (StateHolder) remembered;
            composerImpl.end(false);
            Boolean activeKey = active;
            // The counter effect is rebuilt and relaunched whenever active flips. It writes into
            // the shared elapsedSeconds state created above.
            composerImpl.startReplaceableGroup(-2103851702);
            boolean activeChanged = composerImpl.changed(active);
            Object remembered1 = composerImpl.rememberedValue();
            if (activeChanged || remembered1 == empty) {
                remembered1 = new UptimeCounter(active, elapsedSeconds, null);
                composerImpl.updateRememberedValue(remembered1);
            }
            EffectBlock uptimeEffect = (EffectBlock) remembered1;
            composerImpl.end(false);
            EffectUtils.rememberEffectThree(activeKey, composerImpl, uptimeEffect);
            // Shows elapsed seconds as mm:ss, e.g. 125 becomes "02:05". Minutes are not wrapped at
            // 60, so 3725 becomes "62:05".
            String elapsedText = String.format("%02d:%02d",
                    Arrays.copyOf(new Object[]{Integer.valueOf(((Number) elapsedSeconds.getValue()).intValue() / 60),
                    Integer.valueOf(((Number) elapsedSeconds.getValue()).intValue() % 60)}, 2));
            String subtitle = StringResolver.getString(composerImpl, R.string.dash_you);
            boolean brandmeister;
            if ((server != null ? server.serverType : null) == ServerType.BRANDMEISTER) {
                brandmeister = true;
            } else {
                brandmeister = false;
            }
            // With no live frame, fall back to the last heard call only while idle and connected.
            // When transmitting or offline, no call is shown.
            if (frameEvent == null) {
                if (!transmitting && connected) {
                    shownCall = frameEvent2;
                } else {
                    shownCall = null;
                }
            }
            boolean ownCall;
            // A call counts as our own when its source id equals the server's DMR id. A null
            // server or call is never our own.
            if (shownCall != null && server != null && shownCall.id == server.dmrId) {
                ownCall = true;
            } else {
                ownCall = false;
            }
            composerImpl.startReplaceableGroup(-2103830415);
            Object remembered2 = composerImpl.rememberedValue();
            if (remembered2 == empty) {
                SnapshotState created = StateFactory.create(null, policy);
                composerImpl.updateRememberedValue(created);
                remembered2 = created;
            }
            StateHolder userById = (StateHolder) remembered2;
            composerImpl.end(false);
            Integer callId = shownCall != null ? Integer.valueOf(shownCall.id) : null;
            Boolean brandmeisterKey = brandmeister;
            composerImpl.startReplaceableGroup(-2103826664);
            // The lookup object is rebuilt when the call, network, router or own-call flag
            // changes. The effect is keyed only by call id and network.
            boolean lookupChanged = composerImpl.changed(shownCall) | composerImpl.changed(brandmeister)
                    | composerImpl.changedInstance(pttRouter) | composerImpl.changed(ownCall);
            Object remembered3 = composerImpl.rememberedValue();
            if (lookupChanged || remembered3 == empty) {
                remembered3 = new FrameIdEffect(shownCall, brandmeister, pttRouter, ownCall, userById, null);
                composerImpl.updateRememberedValue(remembered3);
            }
            EffectBlock idEffect = (EffectBlock) remembered3;
            composerImpl.end(false);
            EffectUtils.rememberEffectTwo(callId, brandmeisterKey, idEffect, composerImpl);
            String callLabel;
            if (shownCall != null) {
                callLabel = shownCall.label;
            } else {
                callLabel = null;
            }
            if (callLabel == null) {
                callLabel = "";
            }
            // Directory key for someone else's call, tried in order: the frame callsign, then the
            // first word of the label, then the contact-list name for the source id. It is null
            // for our own calls, for no call, or without a router.
            String lookupKey;
            if (shownCall != null) {
                FrameEvent otherCall;
                if (!ownCall) {
                    otherCall = shownCall;
                } else {
                    otherCall = null;
                }
                if (otherCall != null) {
                    if (pttRouter == null || (lookupKey = pttRouter.normalizeCallsign(otherCall.callsign)) == null) {
                        if (pttRouter != null) {
                            lookupKey = pttRouter.normalizeCallsign(StringUtil.firstWord(callLabel, ' '));
                        } else {
                            lookupKey = null;
                        }
                        if (lookupKey == null) {
                            if (pttRouter != null) {
                                lookupKey = pttRouter.normalizeCallsign(KeyUtils.findKey(list,
                                        server != null ? server.serverId : null, otherCall.id, false));
                            } else {
                                lookupKey = null;
                            }
                        }
                    }
                } else {
                    lookupKey = null;
                }
            } else {
                lookupKey = null;
            }
            composerImpl.startReplaceableGroup(-2103805359);
            Object remembered4 = composerImpl.rememberedValue();
            if (remembered4 == empty) {
                remembered4 = StateFactory.create(null, policy);
                composerImpl.updateRememberedValue(remembered4);
            }
            StateHolder userByCallsign = (StateHolder) remembered4;
            composerImpl.end(false);
            composerImpl.startReplaceableGroup(-2103801772);
            // The name lookup restarts whenever the derived key or the router changes.
            boolean keyChanged = composerImpl.changed(lookupKey) | composerImpl.changedInstance(pttRouter);
            Object remembered5 = composerImpl.rememberedValue();
            if (keyChanged || remembered5 == empty) {
                remembered5 = new ChannelNameEffect(lookupKey, pttRouter, userByCallsign, null);
                composerImpl.updateRememberedValue(remembered5);
            }
            EffectBlock nameEffect = (EffectBlock) remembered5;
            composerImpl.end(false);
            EffectUtils.rememberEffectThree(lookupKey, composerImpl, nameEffect);
            String title;
            // Title and subtitle come from one of six cases: transmitting, idle and connected,
            // offline, our own call, another call with a callsign, or another call without one.
            if (transmitting) {
                composerImpl.startReplaceableGroup(-792858635);
                title = StringResolver.getString(composerImpl, R.string.dash_state_transmit).toUpperCase(Locale.ROOT);
                ByteUtil.requireNotNull(title, "toUpperCase(...)");
                // Reads e.g. "You → TG 91". It falls back to "-" when there is no target.
                subtitle = subtitle + " \u2192 " + (txTarget == null ? "-" : target);
                composerImpl.end(false);
            } else if (shownCall == null && connected) {
                composerImpl.startReplaceableGroup(-792717864);
                // The server callsign replaces the "you" text unless it is blank. It is then
                // swapped into the title, and the subtitle becomes the waiting text.
                if (server != null) {
                    String serverCallsign = server.callsign;
                    if (serverCallsign != null) {
                        if (StringUtil.isBlank(serverCallsign)) {
                            serverCallsign = subtitle;
                        }
                        if (serverCallsign != null) {
                            subtitle = serverCallsign;
                        }
                    }
                }
                String waitingLabel = StringResolver.getString(composerImpl, R.string.dash_waiting_call);
                composerImpl.end(false);
                title = subtitle;
                subtitle = waitingLabel;
            } else if (shownCall == null) {
                subtitle = StateHelper.resolveStatus(composerImpl, -792593864, R.string.dash_not_connected, composerImpl, false);
                title = "\u00b7 \u00b7 \u00b7";
            } else if (ownCall) {
                composerImpl.startReplaceableGroup(-792510753);
                composerImpl.end(false);
                if (server != null) {
                    title = server.callsign;
                    if (title != null) {
                        if (StringUtil.isBlank(title)) {
                            title = subtitle;
                        }
                        if (title == null) {
                            title = subtitle;
                        }
                    } else {
                        title = subtitle;
                    }
                } else {
                    title = subtitle;
                }
            } else {
                title = shownCall.callsign;
                if (!StringUtil.isBlank(title)) {
                    composerImpl.startReplaceableGroup(-792322459);
                    composerImpl.end(false);
                    DirApi$User user = (DirApi$User) userByCallsign.getValue();
                    if (user != null) {
                        String name = user.displayName;
                        if (StringUtil.isBlank(name)) {
                            name = null;
                        }
                        String location = user.location;
                        if (StringUtil.isBlank(location)) {
                            location = null;
                        }
                        String region;
                        // Location and region are joined with a space when the region is
                        // non-empty. With no usable location, the region alone is used if it is
                        // not blank.
                        if (location != null) {
                            if (user.region().length() > 0) {
                                location = org.bouncycastle.pqc.crypto.lms.a.h(location, " ", user.region());
                            }
                            if (location == null) {
                                region = user.region();
                                location = StringUtil.isBlank(region) ? null : region;
                            }
                        } else {
                            region = user.region();
                            location = StringUtil.isBlank(region) ? null : region;
                        }
                        subtitle = ListUtils.joinToString(ArrayUtils.asList(new String[]{name, location}), " \u00b7 ", null, null, null, 62);
                    } else {
                        subtitle = null;
                    }
                    if (subtitle == null) {
                        subtitle = "";
                    }
                } else {
                    composerImpl.startReplaceableGroup(-792205217);
                    composerImpl.end(false);
                    DirApi$User user = (DirApi$User) userById.getValue();
                    if (user == null) {
                        user = (DirApi$User) userByCallsign.getValue();
                    }
                    // Title order without a frame callsign: directory callsign, then contact name,
                    // then first word of the label, then the numeric id.
                    String serverId = server != null ? server.serverId : null;
                    int sourceId = shownCall.id;
                    String contactName = KeyUtils.findKey(list, serverId, sourceId, false);
                    titleResolved: {
                        if (user != null) {
                            title = user.callsign;
                            if (title != null) {
                                if (StringUtil.isBlank(title)) {
                                    title = null;
                                }
                                if (title != null) {
                                    break titleResolved;
                                }
                            }
                        }
                        if (contactName == null) {
                            title = StringUtil.firstWord(callLabel, ' ');
                            if (StringUtil.isBlank(title)) {
                                title = null;
                            }
                            if (title == null) {
                                title = String.valueOf(sourceId);
                            }
                        } else {
                            title = contactName;
                        }
                    }
                    String name;
                    if (user == null || (name = user.displayName) == null || StringUtil.isBlank(name)) {
                        name = null;
                    }
                    String location;
                    if (user != null) {
                        String city = user.location;
                        if (city != null) {
                            if (StringUtil.isBlank(city)) {
                                city = null;
                            }
                            if (city != null) {
                                location = user.region().length() > 0 ? org.bouncycastle.pqc.crypto.lms.a.h(city, " ", user.region())
                                        : city;
                            } else {
                                location = null;
                            }
                        } else {
                            location = null;
                        }
                    } else {
                        location = null;
                    }
                    // The numeric id is left out only when the directory has no entry but a
                    // contact name was found, since the title then already names the station.
                    subtitle = ListUtils.joinToString(ArrayUtils.asList(new String[]{name, location, user == null && contactName != null ? null : String.valueOf(sourceId)}),
                            " \u00b7 ", null, null, null, 62);
                }
            }
            String destinationText;
            if (shownCall != null) {
                FrameEvent receivedCall;
                if (!transmitting) {
                    receivedCall = shownCall;
                } else {
                    receivedCall = null;
                }
                // A destination line is shown only for received calls, never while transmitting.
                if (receivedCall != null) {
                    ServerType type = server != null ? server.serverType : null;
                    ServerType ysf = ServerType.YSF;
                    int destinationId = receivedCall.destinationId;
                    // On YSF servers the destination is a DG-ID, shown only when positive. Other
                    // types show "TG " or "ID " by call kind, plus any contact name after two
                    // spaces, e.g. "→ TG 91  World".
                    if (type == ysf) {
                        if (destinationId > 0) {
                            destinationText = StateHelper.prefixNumber(destinationId, "\u2192 DG-ID ");
                        } else {
                            destinationText = null;
                        }
                    } else {
                        boolean groupCall = receivedCall.groupCall;
                        String prefix = groupCall ? "TG " : "ID ";
                        String destinationName = KeyUtils.findKey(list, server != null ? server.serverId : null, destinationId, groupCall);
                        String suffix;
                        if (destinationName == null || (suffix = "  ".concat(destinationName)) == null) {
                            suffix = "";
                        }
                        destinationText = "\u2192 " + prefix + destinationId + suffix;
                    }
                } else {
                    destinationText = null;
                }
            } else {
                destinationText = null;
            }
            // Slot comes from the live frame, else the server's timeslot, else 2. Colour code
            // defaults to 1 without a server.
            String slotText = String.valueOf(frameEvent != null ? frameEvent.slot : server != null ? server.timeslot : 2);
            String colorCodeText = String.valueOf(server != null ? server.colorCode : 1);
            // One decimal in the default locale, so 1.25 may show as "1.3%" or "1,3%".
            String berText = connected ? String.format("%.1f%%", Arrays.copyOf(new Object[]{Float.valueOf(signalStrength.berPercent)}, 1)) : "-";
            String lossText;
            if (connected) {
                lossText = signalStrength.lossPercent + "%";
            } else {
                lossText = "-";
            }
            long errorColor = palette.errorColor;
            long warningColor = palette.warningColor;
            float ber;
            long berColor;
            // BER colour bands: below 2 is dim, 2 up to 5 is warning, 5 and above is error. A NaN
            // fails both comparisons and lands on error.
            if (connected && !((ber = signalStrength.berPercent) < 2.0F)) {
                berColor = ber < 5.0F ? warningColor : errorColor;
            } else {
                berColor = dimColor;
            }
            int loss;
            long lossColor;
            // Loss uses the same integer bands: 0–1 dim, 2–4 warning, 5 and above error.
            if (connected && (loss = signalStrength.lossPercent) >= 2) {
                lossColor = loss < 5 ? warningColor : errorColor;
            } else {
                lossColor = dimColor;
            }
            float level;
            Integer levelDb;
            // Level in dBFS, truncated toward zero: 0.5 gives -6. The 0.0015 floor is about -56
            // dB, and anything quieter shows no number.
            if (active && (level = signalStrength.level) > 0.0015F) {
                levelDb = (int) (Math.log10(level) * 20.0);
            } else {
                levelDb = null;
            }
            long receiveColor = palette.receiveColor;
            StateStyle stateStyle;
            // The chip reads TX for our transmission and RX only for a live received frame. A last
            // heard call alone falls through to ready or offline.
            if (transmitting) {
                composerImpl.startReplaceableGroup(-2103718972);
                composerImpl.end(false);
                ColorValue background = new ColorValue(errorColor);
                long clear = ColorValue.clear;
                ColorValue foreground = new ColorValue(clear);
                stateStyle = new StateStyle("TX", background, foreground);
            } else if (frameEvent != null) {
                composerImpl.startReplaceableGroup(-2103717132);
                composerImpl.end(false);
                long rxBackground = ColorValue.withAlpha(receiveColor, 0.22F);
                ColorValue background = new ColorValue(rxBackground);
                ColorValue foreground = new ColorValue(receiveColor);
                stateStyle = new StateStyle("RX", background, foreground);
            } else if (connected) {
                composerImpl.startReplaceableGroup(-2103714910);
                String readyLabel = StringResolver.getString(composerImpl, R.string.dash_state_ready).toUpperCase(Locale.ROOT);
                ByteUtil.requireNotNull(readyLabel, "toUpperCase(...)");
                long readyBackground = ColorValue.withAlpha(primary, 0.12F);
                ColorValue background = new ColorValue(readyBackground);
                ColorValue foreground = new ColorValue(softColor);
                stateStyle = new StateStyle(readyLabel, background, foreground);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(-2103711421);
                String offlineLabel = StringResolver.getString(composerImpl, R.string.dash_state_offline).toUpperCase(Locale.ROOT);
                ByteUtil.requireNotNull(offlineLabel, "toUpperCase(...)");
                long offlineBackground = ColorValue.withAlpha(primary, 0.12F);
                ColorValue background = new ColorValue(offlineBackground);
                ColorValue foreground = new ColorValue(dimColor);
                stateStyle = new StateStyle(offlineLabel, background, foreground);
                composerImpl.end(false);
            }
            String stateLabel = (String) stateStyle.label;
            long stateBackground = ((ColorValue) stateStyle.background).value;
            long stateForeground = ((ColorValue) stateStyle.foreground).value;
            // The title is dimmed only for a last heard call from another station. Transmit uses
            // the error colour, and everything else uses primary.
            long titleColor = transmitting ? errorColor : frameEvent == null && shownCall != null && !ownCall ? dimColor : primary;
            FrameEvent heardCall;
            if (shownCall != null && !transmitting) {
                heardCall = shownCall;
            } else {
                heardCall = null;
            }
            // The spoken destination follows the visual rules but uses localized phrases and a
            // single space before the name.
            composerImpl.startReplaceableGroup(-2103693160);
            String destinationDescription;
            if (heardCall == null) {
                destinationDescription = null;
            } else {
                ServerType type = server != null ? server.serverType : null;
                ServerType ysf = ServerType.YSF;
                int destinationId = heardCall.destinationId;
                if (type == ysf) {
                    composerImpl.startReplaceableGroup(1056826857);
                    destinationDescription = destinationId > 0 ? StringResolver.getFormattedString(R.string.a11y_to_dgid, new Object[]{String.valueOf(destinationId)}, composerImpl) : null;
                    composerImpl.end(false);
                } else if (heardCall.groupCall) {
                    composerImpl.startReplaceableGroup(172642001);
                    String groupName = KeyUtils.findKey(list, server != null ? server.serverId : null, destinationId, true);
                    String nameSuffix;
                    if (groupName == null || (nameSuffix = " ".concat(groupName)) == null) {
                        nameSuffix = "";
                    }
                    destinationDescription = StringResolver.getFormattedString(R.string.a11y_to_tg, new Object[]{destinationId + nameSuffix}, composerImpl);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceableGroup(172646130);
                    String contactName = KeyUtils.findKey(list, server != null ? server.serverId : null, destinationId, false);
                    String nameSuffix;
                    if (contactName == null || (nameSuffix = " ".concat(contactName)) == null) {
                        nameSuffix = "";
                    }
                    destinationDescription = StringResolver.getFormattedString(R.string.a11y_to_id, new Object[]{destinationId + nameSuffix}, composerImpl);
                    composerImpl.end(false);
                }
            }
            composerImpl.end(false);
            String description;
            if (transmitting) {
                composerImpl.startReplaceableGroup(-2103678354);
                String txLabel = StringResolver.getString(composerImpl, R.string.a11y_qso_tx);
                String targetSuffix;
                if (txTarget == null || (targetSuffix = ", ".concat(txTarget)) == null) {
                    targetSuffix = "";
                }
                description = txLabel + targetSuffix;
                composerImpl.end(false);
            } else if (frameEvent != null) {
                composerImpl.startReplaceableGroup(-2103672136);
                description = ListUtils.joinToString(ArrayUtils.asList(new String[]{StringResolver.getFormattedString(R.string.a11y_qso_talking, new Object[]{title}, composerImpl),
                        StringUtil.isBlank(subtitle) ? null : subtitle, destinationDescription}), ", ", null, null, null, 62);
                composerImpl.end(false);
            } else if (shownCall != null) {
                composerImpl.startReplaceableGroup(-2103670703);
                description = StringResolver.getFormattedString(R.string.a11y_qso_last, new Object[]{title}, composerImpl);
                composerImpl.end(false);
            } else if (connected) {
                composerImpl.startReplaceableGroup(-2103668573);
                description = StringResolver.getString(composerImpl, R.string.dash_state_ready) + ". " + StringResolver.getString(composerImpl, R.string.dash_waiting_call);
                composerImpl.end(false);
            } else {
                description = StateHelper.resolveStatus(composerImpl, -2103665103, R.string.dash_not_connected, composerImpl, false);
            }
            // The " · " separator is spoken as a comma pause.
            String contentDescription = StringOps.replace(description, " \u00b7 ", ", ");
            // Compact cards use 8 dp padding, others 14 dp.
            float padding = compact ? (float) 8 : 14;
            FontResolver fontResolver = (FontResolver) composerImpl.consume(CompositionLocals.fontFamilyResolver);
            LocalKey densityKey = CompositionLocals.density;
            DensityValue density = (DensityValue) composerImpl.consume(densityKey);
            LayoutDirectionValue layoutDirection = (LayoutDirectionValue) composerImpl.consume(CompositionLocals.layoutDirection);
            // The text measurer is reused until font resolver, density or layout direction
            // changes. The cache size 8 is constant.
            boolean measurerChanged = composerImpl.changed(fontResolver) | composerImpl.changed(density)
                    | composerImpl.changed(layoutDirection) | composerImpl.changed(8);
            Object remembered6 = composerImpl.rememberedValue();
            if (measurerChanged || remembered6 == empty) {
                remembered6 = new TextMeasureCache(fontResolver, density, layoutDirection, 8);
                composerImpl.updateRememberedValue(remembered6);
            }
            TextMeasureCache textMeasurer = (TextMeasureCache) remembered6;
            DensityValue cardDensity = (DensityValue) composerImpl.consume(densityKey);
            boolean compactExpanded = compact && expanded;
            ScreenModifier clipped = ShapeModifiers.clip(modifier, DensityUtils.dp(18));
            ShapeValue rectangle = Shapes.rectangle;
            ScreenModifier withBackground = androidx.compose.foundation.a.a(clipped, palette.borderColor, rectangle);
            composerImpl.startReplaceableGroup(-2103638011);
            boolean descriptionChanged = composerImpl.changed(contentDescription);
            Object remembered7 = composerImpl.rememberedValue();
            // The semantics callback is rebuilt only when the spoken description text changes.
            if (descriptionChanged || remembered7 == empty) {
                remembered7 = new LabelFunction(contentDescription, 9);
                composerImpl.updateRememberedValue(remembered7);
            }
            ValueCallback semantics = (ValueCallback) remembered7;
            composerImpl.end(false);
            CardLayout.card(androidx.compose.foundation.layout.b.f(SemanticsModifiers.semanticsAction(withBackground, semantics), padding), null, false,
                    CoroutineSupport.composableLambda(-1731554988,
                    new ChannelStatusCardBlock(compactExpanded, subtitle, destinationText, expanded, cardDensity, textMeasurer, showMeters, compact,
                    signalStrength, active, transmitting, errorColor, receiveColor, warningColor, primary, server, slotText, colorCodeText,
                    dimColor, stateBackground, stateLabel, stateForeground, title, titleColor, softColor, callLabel, palette, levelDb,
                    berText, berColor, lossText, lossColor, elapsedText), composerImpl), composerImpl, 3072, 6);
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Re-invocation reuses the caller's original arguments and flags, not the locally
            // derived shownCall or target. Keep this list in step with the parameter list.
            scope.block = new ChannelStatusCardBlock4(modifier, expanded, server, frameEvent, transmitting, connected, signalStrength,
                    list, txTarget, showMeters, frameEvent2, compact, changedFlags, changedFlags1, defaultFlags);
        }
    }
}
