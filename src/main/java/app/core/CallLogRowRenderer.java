/*
 * Builds the text for one row of an indexed list and hands it to DmrScreens.SettingRow. invoke
 * receives the list item, an index, a composer and change flags. It reads the entry at that index
 * from items and marks it selected when the index equals selectedIndex. Ids are turned into names
 * through the contact list held in the contacts state. Variant 0 treats items as call entries, and
 * any other variant treats them as pairs of an SMS entry and its unread count. In both branches
 * the composer may skip the row when nothing changed.
 */
package app.core;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import ru.galsaza.dmr.data.CallLogEntry;
import ru.galsaza.dmr.data.SmsLogEntry;
import kotlin.Unit;
import kotlin.Pair;

/**
 * Renders one list row: variant 0 shows a call log entry, any other variant an SMS log entry.
 */
public final class CallLogRowRenderer extends LambdaBase implements ComposableFunction {
    public final int variant;
    public final ColorPalette palette;
    public final int selectedIndex;
    /**
     * Its value is read on each render as the contact list given to KeyUtils.lookupName and
     * DmrScreens.smsTitle.
     */
    public final MutableState contacts;
    /**
     * Rows index straight into this list, so an index outside its size throws from get.
     */
    public final List items;

    public CallLogRowRenderer(List list, ColorPalette palette, int i, MutableState contacts, int variant) {
        // The 4 matches the four parameters that invoke takes.
        super(4);
        this.variant = variant;
        this.items = list;
        this.palette = palette;
        this.selectedIndex = i;
        this.contacts = contacts;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        int changedBit = 4;
        // This empty string is shared by both branches: it is the default target suffix for
        // incoming calls and the unread prefix when an SMS has no unread messages.
        String tail = "";
        String arrowPrefix = "→ ";
        MutableState dataSource4 = this.contacts;
        int selectedIndex = this.selectedIndex;
        List items2 = this.items;
        switch (this.variant) {
            case 0:
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int flags = ((Number) obj4).intValue();
                // When bits 6 carry nothing yet, the composer fills them: 4 if the item argument
                // changed, otherwise 2. Bits 48 are filled the same way for the index, with 32 or
                // 16.
                if ((flags & 6) == 0) {
                    if (!((Composer2) composer).changed((ComposeInput) obj)) {
                        changedBit = 2;
                    }
                    flags |= changedBit;
                }
                if ((flags & 48) == 0) {
                    flags |= ((Composer2) composer).changed(index) ? 32 : 16;
                }
                // When the masked flags equal 146 and the composer is skipping, the row is passed
                // over without being rebuilt. This return happens before any group is opened.
                if ((flags & 147) == 146) {
                    Composer2 check = (Composer2) composer;
                    if (check.isSkipping()) {
                        check.skipToGroupEnd();
                        return unit;
                    }
                }
                CallLogEntry entry = (CallLogEntry) items2.get(index);
                Composer2 rowComposer = (Composer2) composer;
                rowComposer.startRestartGroup(1850953601);
                int duration = entry.durationSec;
                // Zero or negative seconds give no duration text. An hour or more gives h:mm:ss
                // and anything shorter gives m:ss, each after a " · " separator. Example: 3725 s
                // gives " · 1:02:05" and 125 s gives " · 2:05".
                String durationText = duration > 0 ? " · ".concat(duration >= 3600 ? String.format("%d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(duration / 3600), Integer.valueOf((duration % 3600) / 60), Integer.valueOf(duration % 60)}, 3)) : String.format("%d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(duration / 60), Integer.valueOf(duration % 60)}, 2))) : "";
                boolean selected = index == selectedIndex;
                SimpleDateFormat simpleDateFormat = DmrScreens.timeFormat;
                String source = entry.who;
                // who is parsed as an integer. A non-numeric caller skips the name lookup and
                // keeps the raw text as the source.
                Number sourceNumber = StringOps.parseIntOrNull(source);
                String network = entry.serverId;
                String sourceName = sourceNumber != null ? KeyUtils.lookupName((List) dataSource4.getValue(), network, sourceNumber.intValue(), false) : null;
                int targetId = entry.dst;
                String targetName;
                // A target id of zero or less leaves no target. Otherwise the lookup uses the
                // group flag, and an unknown id falls back to "TG " or "ID " plus the number, e.g.
                // group id 91 with no contact gives "TG 91".
                if (targetId > 0) {
                    List list = (List) dataSource4.getValue();
                    boolean groupCall = entry.group;
                    targetName = KeyUtils.lookupName(list, network, targetId, groupCall);
                    if (targetName == null) {
                        targetName = (groupCall ? "TG " : "ID ") + targetId;
                    }
                } else {
                    targetName = null;
                }
                boolean outgoing = entry.outgoing;
                String title;
                // Outgoing calls show only the target; incoming calls show the caller and, if known, the target.
                if (outgoing) {
                    title = "→ ".concat(targetName == null ? "—" : targetName);
                } else {
                    if (sourceName != null) {
                        source = sourceName;
                    }
                    if (targetName != null) {
                        String targetSuffix = " → ".concat(targetName);
                        if (targetSuffix != null) {
                            tail = targetSuffix;
                        }
                    }
                    // Example: an incoming call from unknown "2501" to group 91 with no name gives
                    // "2501 → TG 91". With no target, the title is just the caller.
                    title = source.concat(tail);
                }
                // The subtitle is built through helper calls from the outgoing or incoming label,
                // a separator, the module and the duration text.
                String subtitle = org.bouncycastle.pqc.crypto.lms.a.n(org.bouncycastle.pqc.crypto.lms.a.q(outgoing ? "исх" : "вх", " · "), entry.module, durationText);
                // Every row formats its time with the shared DmrScreens.timeFormat.
                String callTime = DmrScreens.timeFormat.format(new Date(entry.timeMillis));
                DmrScreens.SettingRow(this.palette, selected, title, subtitle, callTime, null, null, null, rowComposer, 0, 224);
                // This must pair with the startRestartGroup above. The early skip return needs no
                // matching end because it comes before the group is opened.
                rowComposer.endRestartGroup(false);
                return unit;
            default:
                int smsIndex = ((Number) obj2).intValue();
                Composer smsComposerIn = (Composer) obj3;
                int smsFlags = ((Number) obj4).intValue();
                if ((smsFlags & 6) == 0) {
                    smsFlags |= ((Composer2) smsComposerIn).changed((ComposeInput) obj) ? 4 : 2;
                }
                if ((smsFlags & 48) == 0) {
                    smsFlags |= ((Composer2) smsComposerIn).changed(smsIndex) ? 32 : 16;
                }
                if ((smsFlags & 147) == 146) {
                    Composer2 check = (Composer2) smsComposerIn;
                    if (check.isSkipping()) {
                        check.skipToGroupEnd();
                        return unit;
                    }
                }
                // In this branch each item is a Pair of an SmsLogEntry and its unread count.
                Pair pair = (Pair) items2.get(smsIndex);
                Composer2 smsComposer = (Composer2) smsComposerIn;
                smsComposer.startRestartGroup(-1615108081);
                SmsLogEntry smsLogEntry = (SmsLogEntry) pair.getFirst();
                int unreadCount = ((Number) pair.getSecond()).intValue();
                boolean smsSelected = smsIndex == selectedIndex;
                String strSmsTitle = DmrScreens.smsTitle(dataSource4, smsLogEntry);
                // Only outgoing messages keep the "→ " prefix in front of their text.
                if (!smsLogEntry.outgoing) {
                    arrowPrefix = "";
                }
                String strText = FloatUtils.builderOf(arrowPrefix).append(smsLogEntry.text).toString();
                // An unread count above zero gives a prefix built by StateHelper.concat from "●",
                // the count and " · ". Otherwise the prefix is the empty string, so the meta line
                // is just the date.
                String strUnread = unreadCount > 0 ? StateHelper.concat("●", unreadCount, " · ") : tail;
                String strSmsDate = DmrScreens.timeFormat.format(new Date(smsLogEntry.timeMillis));
                String strMeta = strUnread + strSmsDate;
                BadgeColor badgeColor;
                // Unread rows get a badge in the palette's accent colour, and read rows pass null
                // for no badge.
                if (unreadCount > 0) {
                    badgeColor = new BadgeColor(this.palette.accentColor);
                } else {
                    badgeColor = null;
                }
                DmrScreens.SettingRow(this.palette, smsSelected, strSmsTitle, strText, strMeta, badgeColor, null, null, smsComposer, 0, 192);
                smsComposer.endRestartGroup(false);
                return unit;
        }
    }
}
