/*
 * Runs one of two deferred actions chosen by kind, and each returns Unit. Kind 0 copies a
 * contact's name into one state holder and sets another to 2. Any other kind turns a call log
 * entry into a (group flag, number) pair and publishes it as the PttController's pendingTarget. It
 * then either runs the follow-up callback or clears that target.
 */
package app.core;

import ru.galsaza.dmr.data.CallLogEntry;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Pair;

public final class DeferredAction2 implements ValueProvider {
    public final int kind;
    public final Object source;
    public final Object target;
    public final Object onLoaded;

    public DeferredAction2(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.source = obj;
        this.target = obj2;
        this.onLoaded = obj3;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ContactItem contactItem = (ContactItem) this.source;
                String str = contactItem.name;
                ValueSetter nameSetter = (ValueSetter) this.target;
                nameSetter.setValue(str);
                ValueSetter stateSetter = (ValueSetter) this.onLoaded;
                stateSetter.setValue(Integer.valueOf(2));
                return Unit.INSTANCE;
            }
            default: {
                PttController pttController = (PttController) this.source;
                CallLogEntry item = (CallLogEntry) this.target;
                Pair intRange;
                // Group entries with a positive dst use it directly; otherwise outgoing calls use
                // dst and incoming ones parse who. Example: an incoming who of "1234" gives
                // (false, 1234), while "abc" gives (false, 0).
                if (item.group && item.dst > 0) {
                    intRange = new Pair(Boolean.TRUE, Integer.valueOf(item.dst));
                } else {
                    boolean outgoing = item.outgoing;
                    int number = item.dst;
                    if (!outgoing) {
                        Integer parsed = StringOps.parseIntOrNull(item.who);
                        if (parsed != null) {
                            number = parsed.intValue();
                        } else {
                            number = 0;
                        }
                    }
                    intRange = new Pair(Boolean.FALSE, Integer.valueOf(number));
                }
                MutableStateFlow mutableStateFlow = pttController.pendingTarget;
                mutableStateFlow.setValue(intRange);
                Pair intRange2 = (Pair) mutableStateFlow.getValue();
                int intValue = intRange2 != null ? ((Number) intRange2.getSecond()).intValue() : 0;
                // A non-positive number means no usable target, so the pending value is reset to
                // null and the callback is not run.
                if (intValue > 0) {
                    ((ValueProvider) this.onLoaded).invoke();
                } else {
                    mutableStateFlow.setValue(null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
