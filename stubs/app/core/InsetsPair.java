// Stand-in for androidx.compose.foundation.layout.UnionInsets: the larger of two insets on each side.
package app.core;

public final class InsetsPair {
    public final Object first;
    public final Object second;

    public InsetsPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        return "(" + first + " ∪ " + second + ")";
    }
}
