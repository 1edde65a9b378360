// Stand-in for androidx.core.graphics.TypefaceCompatApi29Impl: one platform font family from every file of the resource.
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import androidx.core.content.res.FontResourcesParserCompat;
import java.io.IOException;

public final class Api29TypefaceProvider extends TypefaceProvider {
    @Override
    public Typeface createFromFontInfo(Context context, FontResourcesParserCompat.FontFamilyFilesResourceEntry entry,
            Resources resources, int style) {
        FontFamily.Builder family = null;
        for (FontResourcesParserCompat.FontFileResourceEntry file : entry.getEntries()) {
            try {
                Font font = new Font.Builder(resources, file.getResourceId())
                        .setWeight(file.getWeight())
                        .setSlant(file.isItalic() ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT)
                        .setTtcIndex(file.getTtcIndex())
                        .setFontVariationSettings(file.getVariationSettings())
                        .build();
                if (family == null) {
                    family = new FontFamily.Builder(font);
                } else {
                    family.addFont(font);
                }
            } catch (IOException e) {
                // A file that fails to load is left out of the family.
            }
        }
        if (family == null) {
            return null;
        }
        FontStyle wanted = new FontStyle((style & Typeface.BOLD) != 0 ? FontStyle.FONT_WEIGHT_BOLD : FontStyle.FONT_WEIGHT_NORMAL,
                (style & Typeface.ITALIC) != 0 ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT);
        return new Typeface.CustomFallbackBuilder(family.build()).setStyle(wanted).build();
    }
}
