/*
 * Reads Android's Build.VERSION.SDK_INT through reflection once, when the class loads. sdkInt
 * stays null off Android, on any failure, or for non-positive values.
 */
package app.core;

public abstract class SdkVersion {
    public static final Integer sdkInt;

    static {
        Integer num;
        try {
            Object obj = Class.forName("android.os.Build$VERSION")
                    .getField("SDK_INT")
                    .get(null);
            num = obj instanceof Integer ? (Integer) obj : null;
        } catch (Throwable ignored) {
            num = null;
        }
        sdkInt = num != null && num.intValue() > 0 ? num : null;
    }
}
