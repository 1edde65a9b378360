/*
 * Lays out the card as one column, with the gap between its lines set by compact. The column holds
 * a top row, the title and optional lines, and an optional meters row. The constructor keeps only
 * the values the layout reads; all formatting and colour choices are made by the caller. Each
 * optional piece sits in its own replaceable group with a distinct key, so a piece appearing or
 * vanishing does not disturb the composition slots of the pieces after it.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import ru.galsaza.dmr.data.Server;

/**
 * The channel status card's body: the state chip with the call time and the slot and colour code,
 * the caller's title and subtitle, where the call goes, and (with meters shown) BER, frame loss
 * and level. The compact card inside an expanded panel leaves out the subtitle and the meters.
 * Nothing is measured here, so the density, text measurer and raw signal values go unused.
 */
public final class ChannelStatusCardBlock implements Function3 {
    public final boolean compactExpanded;
    public final String subtitle;
    public final String destinationText;
    public final boolean expanded;
    public final boolean showMeters;
    public final boolean compact;
    public final boolean active;
    public final boolean transmitting;
    public final long errorColor;
    public final long receiveColor;
    public final String slotText;
    public final String colorCodeText;
    public final long dimColor;
    public final long stateBackground;
    public final String stateLabel;
    public final long stateForeground;
    public final String title;
    public final long titleColor;
    public final long softColor;
    public final String callLabel;
    public final Integer levelDb;
    public final String berText;
    public final long berColor;
    public final String lossText;
    public final long lossColor;
    public final String elapsedText;

    public ChannelStatusCardBlock(boolean compactExpanded, String subtitle, String destinationText, boolean expanded, DensityValue density,
            TextMeasureCache textMeasurer, boolean showMeters, boolean compact, IconValue signal, boolean active, boolean transmitting,
            long errorColor, long receiveColor, long warningColor, long primary, Server server, String slotText, String colorCodeText,
            long dimColor, long stateBackground, String stateLabel, long stateForeground, String title, long titleColor, long softColor,
            String callLabel, ColorPalette palette, Integer levelDb, String berText, long berColor, String lossText, long lossColor,
            String elapsedText) {
        this.compactExpanded = compactExpanded;
        this.subtitle = subtitle;
        this.destinationText = destinationText;
        this.expanded = expanded;
        this.showMeters = showMeters;
        this.compact = compact;
        this.active = active;
        this.transmitting = transmitting;
        this.errorColor = errorColor;
        this.receiveColor = receiveColor;
        this.slotText = slotText;
        this.colorCodeText = colorCodeText;
        this.dimColor = dimColor;
        this.stateBackground = stateBackground;
        this.stateLabel = stateLabel;
        this.stateForeground = stateForeground;
        this.title = title;
        this.titleColor = titleColor;
        this.softColor = softColor;
        this.callLabel = callLabel;
        this.levelDb = levelDb;
        this.berText = berText;
        this.berColor = berColor;
        this.lossText = lossText;
        this.lossColor = lossColor;
        this.elapsedText = elapsedText;
    }

    @Override
    public Object invoke(Object boxScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // When the flags mark the arguments unchanged and the composer allows skipping, the card
        // keeps its previous content.
        if ((((Number) changed).intValue() & 17) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ModifierChain none = ModifierChain.EMPTY;
        // Opens the outer column, which the final endNode closes. Every openColumn and openRow
        // here must be matched by an endNode, or the layout tree goes out of balance.
        LayoutNodes.openColumn(c, androidx.compose.foundation.layout.c.b(none, 1.0F), compact ? 4 : 6);

        // State chip, call time, slot and colour code.
        LayoutNodes.openRow(c, androidx.compose.foundation.layout.c.b(none, 1.0F), 8);
        // The chip's modifier starts from a clip to Shapes.rounded(8). stateBackground and the
        // value 4 are layered on by the short-named helpers around it.
        Modifier chip = androidx.compose.foundation.layout.b.f(
                androidx.compose.foundation.a.a(ComposeSupport.clip(none, Shapes.rounded(8)), stateBackground, Shapes.rectangle), 4);
        LayoutNodes.openRow(c, chip, 0);
        ComposeComponents.text(stateLabel, TextStyles.label, stateForeground, null, 1, null, c, 0, 56);
        c.endNode();
        // The start and end calls are made even when the branch is skipped, so the group structure
        // is the same on every pass.
        c.startReplaceableGroup(-1731554900);
        if (active) {
            // The call time appears only while a call is active. It takes the error colour when
            // transmitting and the receive colour otherwise.
            ComposeComponents.text(elapsedText, TextStyles.label, transmitting ? errorColor : receiveColor, null, 1, null, c, 0, 56);
        }
        c.endReplaceableGroup();
        // For example, slotText "2" and colorCodeText "1" give "TS2 · CC1". Weight 1 with fill
        // gives this text the row's remaining width.
        ComposeComponents.text("TS" + slotText + " \u00b7 CC" + colorCodeText, TextStyles.caption, dimColor,
                RowScope.INSTANCE.weight(none, 1.0F, true), 1, null, c, 0, 48);
        c.endNode();

        // The compact card uses the smaller title style; the full card uses the headline style.
        ComposeComponents.text(title, compact ? TextStyles.title : TextStyles.headline, titleColor, null, 1, null, c, 0, 56);
        c.startReplaceableGroup(-1731554901);
        // Trimming makes a subtitle of only spaces count as absent. The subtitle may wrap to two
        // lines.
        if (!compactExpanded && subtitle != null && !subtitle.trim().isEmpty()) {
            ComposeComponents.text(subtitle, TextStyles.bodySmall, softColor, null, 2, null, c, 0, 56);
        }
        c.endReplaceableGroup();
        c.startReplaceableGroup(-1731554902);
        // Only a null destination hides this line; an empty string still takes a row.
        if (destinationText != null) {
            ComposeComponents.text(destinationText, TextStyles.body, softColor, null, 1, null, c, 0, 56);
        }
        c.endReplaceableGroup();
        c.startReplaceableGroup(-1731554903);
        // The frame's own label, when the call has one that the title does not already show.
        if (expanded && !compact && callLabel != null && !callLabel.trim().isEmpty() && !callLabel.equals(title)) {
            ComposeComponents.text(callLabel, TextStyles.caption, dimColor, null, 1, null, c, 0, 56);
        }
        c.endReplaceableGroup();

        c.startReplaceableGroup(-1731554904);
        // Meters show only when requested and outside the compact-expanded form. BER and loss each
        // arrive as text with their own colour.
        if (showMeters && !compactExpanded) {
            LayoutNodes.openRow(c, androidx.compose.foundation.layout.c.b(none, 1.0F), 12);
            ComposeComponents.text("BER " + berText, TextStyles.caption, berColor, null, 1, null, c, 0, 56);
            ComposeComponents.text("LOSS " + lossText, TextStyles.caption, lossColor, null, 1, null, c, 0, 56);
            c.startReplaceableGroup(-1731554905);
            // For example, levelDb -42 prints "-42 dB". A null level leaves the row with only BER
            // and LOSS.
            if (levelDb != null) {
                ComposeComponents.text(levelDb + " dB", TextStyles.caption, receiveColor, null, 1, null, c, 0, 56);
            }
            c.endReplaceableGroup();
            c.endNode();
        }
        c.endReplaceableGroup();
        // Closes the outer column.
        c.endNode();
        return Unit.INSTANCE;
    }
}
