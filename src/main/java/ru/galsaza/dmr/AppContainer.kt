package ru.galsaza.dmr

import app.core.PttController

/** The one container of the running app. */
class AppContainer(app: StackDmrApp) : PttController(app)
