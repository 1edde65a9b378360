// Stand-in for the element formatter lambda of androidx.collection.ObjectList.toString (kind 29): the list itself prints as "(this)".
package app.core;

public final class ElementFormatter {
    public final Object owner;

    public ElementFormatter(int kind, Object owner) {
        this.owner = owner;
    }

    public CharSequence invoke(Object element) {
        return element == owner ? "(this)" : String.valueOf(element);
    }
}
