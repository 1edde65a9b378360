package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;

/** Picking a contact as the call target: the air screen takes it from the container's pending target. */
public final class ContactActions {
    private ContactActions() {
    }

    public static void selectContact(CoroutineScope scope, MutableState items, PttController controller, MutableState onClick,
            MutableState emptyItems, boolean group, int number) {
        controller.pendingTarget.setValue(new Pair(group, number));
    }
}
