package app.core;

/** The app's components (ComposeComponents) under the name the contact rows use. */
public final class AppWidgets extends ComposeComponents {
}
