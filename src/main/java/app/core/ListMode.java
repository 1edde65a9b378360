package app.core;

/** What the directory lists: search results, or the favourites (whose stations can be announced). */
public enum ListMode {
    SEARCH,
    FAV
}
