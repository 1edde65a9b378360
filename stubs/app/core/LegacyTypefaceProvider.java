// Stand-in for androidx.core.graphics.TypefaceCompatApi21Impl: usable where the platform FontFamily has addFontWeightStyle.
package app.core;

import java.lang.reflect.Method;

public final class LegacyTypefaceProvider extends BaseTypefaceProvider {
    public static final Method fontFamilyMethod = lookUp();

    private static Method lookUp() {
        try {
            return Class.forName("android.graphics.FontFamily").getMethod("addFontWeightStyle", String.class, int.class, boolean.class);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
