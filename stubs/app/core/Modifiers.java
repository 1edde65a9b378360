// Stand-in for extension receiver (unknown, guess compose scope).
package app.core;

public final class Modifiers {
}
