package app.core;

/** The text styles under the name some screens use; see TextStyles. */
public final class AppTextStyles extends TextStyles {
}
