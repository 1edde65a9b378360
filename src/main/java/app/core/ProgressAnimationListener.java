/*
 * Turns each pointer event into a clamped fraction and a value derived from that fraction. invoke
 * consumes the ChannelItem and measures its x position relative to origin, dividing by span. It
 * writes the fraction to target first, then passes the value that DateFormats.fromFraction builds
 * from fromValue, toValue and the fraction to onChange. No state changes between calls, so events
 * can arrive in any order.
 */
package app.core;

import java.text.SimpleDateFormat;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ProgressAnimationListener implements Function2 {
    public final float fromValue;
    public final float origin;
    public final ValueCallback onChange;
    public final float span;
    public final float toValue;
    public final ValueSetter target;

    public ProgressAnimationListener(float origin, float span, ValueCallback onChange, ValueSetter target, float fromValue, float toValue) {
        this.origin = origin;
        this.span = span;
        this.onChange = onChange;
        this.target = target;
        this.fromValue = fromValue;
        this.toValue = toValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChannelItem channelItem = (ChannelItem) obj;
        channelItem.consume();
        float progress;
        // Example: origin 10, span 100 and x 60 give 50 / 100 = 0.5; x 200 gives 1.9, which is
        // clamped to 1.
        float distance = LongWrapper.getX(channelItem.position) - this.origin;
        float span = this.span;
        // A zero or negative span would divide by zero or flip the direction, so the fraction is
        // pinned at 0 instead.
        if (span <= 0.0f) {
            progress = 0.0f;
        } else {
            progress = MathUtils.coerceIn(distance / span, 0.0f, 1.0f);
        }
        SimpleDateFormat dateFormat = DateFormats.dateFormat;
        this.target.setValue(progress);
        // The value is built from the same clamped fraction, so it stays tied to what target was
        // just given.
        Float value = DateFormats.fromFraction(this.fromValue, this.toValue, progress);
        this.onChange.invoke(value);
        return Unit.INSTANCE;
    }
}
