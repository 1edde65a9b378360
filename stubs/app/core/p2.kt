// Stand-in for the JSON writer under the name the composer callers use: the same TextOutput buffer.
package app.core

typealias p2 = TextOutput
