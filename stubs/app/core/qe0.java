// Stand-in for a class R8 filled from several places: e = RectangleShape, B = Icons.Filled.CheckBoxOutlineBlank, d = kotlin.lazy, Y = kotlin.ResultKt.throwOnFailure.
package app.core;

public final class qe0 {
    private qe0() {}

    public static final androidx.compose.foundation.shape.RoundedCornerShape e = androidx.compose.foundation.shape.RoundedCornerShape.Rectangle;

    public static androidx.compose.ui.graphics.vector.ImageVector B() {
        return androidx.compose.material.icons.MaterialIcons.named("Filled.CheckBoxOutlineBlank");
    }

    /** kotlin.lazy(initializer): the value is built once, on first use, under a lock. */
    public static kotlin.Lazy d(kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    /** Rethrows the failure a kotlin.Result holds. */
    public static void Y(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
