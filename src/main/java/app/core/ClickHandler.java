package app.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.method.PasswordTransformationMethod;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.EditText;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import ru.galsaza.dmr.data.Contact;

/**
 * Clicks kept in one class, each constructor its own: a contact card's call button, the support
 * prompt's go button, a menu item, the password field's eye icon, and (captureless) the
 * semantics that mark a title as a heading.
 */
public final class ClickHandler implements ValueProvider, ValueCallback, View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    private ClickHandler(int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /** Semantics of the about sheet's titles. */
    public ClickHandler(int kind) {
        this(kind, null, null, null, null);
    }

    /** A menu item: felt as a key click, then its index goes to onSelect. */
    public ClickHandler(int index, int kind, View view, Function1 onSelect) {
        this(1, index, view, onSelect, null);
    }

    /** The eye icon of a password field: shows or hides the typed text. */
    public ClickHandler(int kind, PasswordToggleDelegate delegate) {
        this(4, delegate, null, null, null);
    }

    /** A contact card's call button: the contact becomes the transmit target, the card closes. */
    public ClickHandler(Contact contact, MutableState card, PttController controller, Function0 onCall) {
        this(0, contact, card, controller, onCall);
    }

    /** The support prompt's go button: the app's store page opens and the prompt is done. */
    public ClickHandler(CoroutineScope scope, MutableState dismissed, PttController controller, Context context, int kind) {
        this(5, dismissed, context, null, null);
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Contact contact = (Contact) this.first;
                ((PttController) this.third).pendingTarget.setValue(new kotlin.Pair(contact.group, contact.number));
                ((MutableState) this.second).setValue(Boolean.FALSE);
                ((Function0) this.fourth).invoke();
                break;
            }
            case 1:
                ((View) this.second).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                ((Function1) this.third).invoke(this.first);
                break;
            default: {
                Context context = (Context) this.second;
                Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(store);
                } catch (ActivityNotFoundException e) {
                    AppLog.INSTANCE.log("UI", "нет магазина приложений");
                }
                ((MutableState) this.first).setValue(Boolean.TRUE);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsProps.applyFlag((SemanticsReceiver) receiver);
        return Unit.INSTANCE;
    }

    @Override
    public final void onClick(View icon) {
        PasswordToggleDelegate delegate = (PasswordToggleDelegate) this.first;
        EditText field = delegate.textInputLayout.getEditText();
        if (field == null) {
            return;
        }
        // The cursor stays where it was when the text is masked or shown.
        int selection = field.getSelectionEnd();
        boolean masked = PasswordToggleDelegate.hasPasswordTransformation(delegate);
        field.setTransformationMethod(masked ? null : PasswordTransformationMethod.getInstance());
        if (selection >= 0) {
            field.setSelection(selection);
        }
    }
}
