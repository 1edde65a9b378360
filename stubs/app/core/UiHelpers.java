// Stand-in for an R8-merged class of androidx.compose.ui outlines: RectangleShape, Modifier.clip, materializeModifier, the IllegalStateException thrower, three material icons and the controller's root content.
package app.core;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class UiHelpers {
    private UiHelpers() {}

    public static final RoundedCornerShape rectangleShape = RoundedCornerShape.Rectangle;

    public static ModifierChain clip(Modifier m, androidx.compose.ui.graphics.Shape shape) {
        return ClipModifiers.clip(m, shape);
    }

    /** materializeModifier(composer, modifier). */
    public static ModifierChain materialize(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /** The owner of a modifier node; nodes are never attached to an owner here. */
    public static Object requireOwner(NodeHandle node) {
        throw new IllegalStateException("This node does not have an owner.");
    }

    /** withContext(context, block) of kotlinx.coroutines. */
    @SuppressWarnings("unchecked")
    public static Object withContext(kotlin.coroutines.CoroutineContext context, Object block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, (kotlin.jvm.functions.Function2) block, continuation);
    }

    /** A controller's root content, R8-merged here: the main content of RadioUtils. */
    public static void ControllerContent(PttController controller, Composer composer, int changed) {
        RadioUtils.MainContent(controller, composer, changed);
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    /** Icons.AutoMirrored.Filled.Message. */
    public static ImageVector smsIcon() {
        return IconVectors.plain("AutoMirrored.Filled.Message");
    }

    /** Icons.Filled.MoreVert. */
    public static ImageVector menuIcon() {
        return IconVectors.plain("Filled.MoreVert");
    }

    /** Icons.Filled.Mic. */
    public static ImageVector transmitIcon() {
        return IconVectors.plain("Filled.Mic");
    }
}
