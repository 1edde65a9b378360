// Stand-in for kotlinx.collections.immutable.PersistentList: a list that is never changed in place.
package app.core;

public interface ItemList extends java.util.List<Object> {
}
