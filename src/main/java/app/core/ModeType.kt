package app.core

/** Network a new DMR server is set up for in the setup wizard. */
enum class ModeType { BM, TGIF, HBLINK, XLX }
