// Stand-in for an R8-merged class of androidx.compose outlines under the name the callers use: RectangleShape and Icons.Filled.CheckBoxOutlineBlank.
package app.core;

import androidx.compose.foundation.shape.RoundedCornerShape;

public final class Results {
    private Results() {}

    public static final RoundedCornerShape defaultShape = RoundedCornerShape.Rectangle;
    public static final RoundedCornerShape rectangle = RoundedCornerShape.Rectangle;
    public static final RoundedCornerShape e = RoundedCornerShape.Rectangle;

    public static androidx.compose.ui.graphics.vector.ImageVector uncheckedIcon() {
        return androidx.compose.material.icons.MaterialIcons.named("Filled.CheckBoxOutlineBlank");
    }
}
