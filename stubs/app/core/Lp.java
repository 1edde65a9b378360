// Stand-in for coroutine context element fallback (guess).
package app.core;

public final class Lp {
}
