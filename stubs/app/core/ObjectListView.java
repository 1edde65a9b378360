// Stand-in for androidx.collection ObjectList/MutableObjectList list view.
package app.core;

public final class ObjectListView {
}
