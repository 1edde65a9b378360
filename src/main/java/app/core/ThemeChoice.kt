package app.core

/** What the theme setting stores for this theme: its id. */
val ListItem.label: String get() = id
