// Stand-in for the input type a PairFactory takes; callers only pass it on.
package app.core;

public interface InputValue {
}
