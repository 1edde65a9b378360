// Stand-in for androidx.compose.runtime.collection.MutableVector: an array and the count of its items in use.
package app.core;

public final class ObjectVector {
    public Object[] content;
    public int size;

    public ObjectVector(Object[] content) {
        this.content = content;
    }
}
