/*
 * Control node reporting a mutable checked flag and a fixed selectable flag, and passing each
 * dispatched PropertyReceiver to its callback.
 */
package app.core;

public final class SwitchableItem extends ControlBase implements PropertyNode {
    public boolean checked;
    public final boolean selectable;
    public ValueCallback callback;

    public SwitchableItem(boolean checked, boolean selectable, ValueCallback callback) {
        this.checked = checked;
        this.selectable = selectable;
        this.callback = callback;
    }

    @Override
    public final boolean isSelectable() {
        return this.selectable;
    }

    @Override
    public final boolean isChecked() {
        return this.checked;
    }

    @Override
    public final void dispatch(PropertyReceiver event) {
        // callback is mutable and must be non-null whenever dispatch runs.
        this.callback.invoke(event);
    }
}
