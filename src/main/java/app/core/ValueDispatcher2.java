/*
 * A one-argument callback whose behaviour depends on mode. Mode 0 renders the value as text,
 * giving "(this)" when the value is the owner collection itself. Any other mode sets flag 4 on a
 * FlaggedItem, adds the value to owner, and returns Unit.
 */
package app.core;

import kotlin.Unit;
import java.util.Collection;

public final class ValueDispatcher2 extends LambdaBase implements ValueCallback {
    public final int mode;
    public final Collection owner;

    public ValueDispatcher2(Collection owner, int mode) {
        super(1);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        switch(this.mode) {
            case 0: {
                if(value == this.owner) {
                    return "(this)";
                }

                return String.valueOf(value);
            }
            default: {
                if(value instanceof FlaggedItem) {
                    ((FlaggedItem)value).setFlags(4);
                }

                this.owner.add(value);
                return Unit.INSTANCE;
            }
        }
    }
}
