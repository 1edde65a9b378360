// Stand-in for equivalence/mutation-policy style interface (guess).
package app.core;

public interface Matcher {
    int hashOf(Object value);

    boolean matches(Object a, Object b);
}
