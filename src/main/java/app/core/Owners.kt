package app.core

/** The container behind a screen's owner: the main view model's, or the container itself. */
fun containerOf(owner: Any): PttController = if (owner is MainViewModel) owner.container else owner as PttController
