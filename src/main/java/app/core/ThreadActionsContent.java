package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ru.galsaza.dmr.R;

/** The menu sheet of one SMS thread: its name and the button that deletes the whole thread. */
public final class ThreadActionsContent implements Function2 {
    public final String name;
    public final ColorPalette colors;
    public final ValueProvider onDelete;
    public final ValueSetter menuState;

    public ThreadActionsContent(String name, ColorPalette colors, ValueProvider onDelete, ValueSetter menuState) {
        this.name = name;
        this.colors = colors;
        this.onDelete = onDelete;
        this.menuState = menuState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ComposeComponents.text(this.name, TextStyles.title, this.colors.text, null, 0, null, composer, 48, 56);
        Spacers.spacer(composer, androidx.compose.foundation.layout.c.d(ModifierCompanion.empty, 12));
        composer.startReplaceGroup(-1402775193);
        boolean changedDelete = composer.changed(this.onDelete);
        Object delete = composer.rememberedValue();
        if (changedDelete || delete == RecomposeScope2.EMPTY) {
            delete = new Delete(this.onDelete, this.menuState);
            composer.updateRememberedValue(delete);
        }
        composer.endGroup(false);
        ComposeComponents.button(StringResources.stringWithArgs(R.string.a11y_lst_delete_chat, new Object[]{this.name}, composer),
                (ValueProvider) delete, null, false, composer, 0, 12);
        return Unit.INSTANCE;
    }

    /** Deletes the thread and closes the sheet. */
    static final class Delete implements ValueProvider {
        final ValueProvider onDelete;
        final ValueSetter menuState;

        Delete(ValueProvider onDelete, ValueSetter menuState) {
            this.onDelete = onDelete;
            this.menuState = menuState;
        }

        @Override
        public Object invoke() {
            this.onDelete.invoke();
            this.menuState.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
    }
}
