package app.core;

/** The delete button of a chat row: opens the row's menu, where deleting is confirmed. kind is the merged lambda's id. */
public final class DeleteAction implements ValueProvider {
    public final ValueSetter menuShown;

    public DeleteAction(ValueSetter menuShown, int kind) {
        this.menuShown = menuShown;
    }

    @Override
    public final Object invoke() {
        this.menuShown.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
