package app.core

/** What the contacts search shows: who is on air now, favourites, talkgroups or users. */
enum class SearchMode { NOW, FAV, TG, USER }
