package app.core;

/** The shared components (the bottom sheet among them) under the name the status screen calls them by. */
public final class ContactList extends ComposeComponents {
    private ContactList() {
    }
}
