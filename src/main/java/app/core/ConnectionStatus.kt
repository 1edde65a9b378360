package app.core

/** State of the APRS-IS link: off, connecting, logged in with the passcode accepted, receive-only, or failed. */
enum class ConnectionStatus { Off, Connecting, Online, ReadOnly, Error }
