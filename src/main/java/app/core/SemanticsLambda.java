/*
 * Packs many small single-argument callbacks into one class; the kind fixed at construction
 * selects which body invoke runs. Most kinds take a SemanticsScope and mark it structural or
 * focusable through SemanticsHelpers. Other kinds trim or filter strings, format a byte as hex,
 * configure a kotlinx JsonBuilder, test for null or hand back the argument. Kinds that only act on
 * their argument return Unit, and predicate kinds return a boxed Boolean. Negative kinds and any
 * kind above 28 run the structural-marking body.
 */
package app.core;

import java.util.Arrays;
import java.util.Map;

import ru.galsaza.dmr.data.ServerLink;
import kotlin.Unit;
import kotlinx.serialization.json.JsonBuilder;

public final class SemanticsLambda implements ValueCallback {
    public final int kind;

    public SemanticsLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        // Among the kinds that mark a scope, 1, 3, 13 and 15 call markFocusable. The rest,
        // including the default, call markStructural.
        switch (kind) {
            case 0:
                SemanticsScope semanticsScope = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                SemanticsHelpers.markStructural(semanticsScope);
                return unit;
            case 1:
                SemanticsScope semanticsScope2 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope2, "$this$semantics");
                SemanticsHelpers.markFocusable(semanticsScope2);
                return unit;
            case 2:
                SemanticsScope semanticsScope3 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope3, "$this$semantics");
                SemanticsHelpers.markStructural(semanticsScope3);
                return unit;
            case 3:
                SemanticsScope semanticsScope4 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope4, "$this$semantics");
                SemanticsHelpers.markFocusable(semanticsScope4);
                return unit;
            case 4:
                // Kinds 4, 5 and 25 only cast and check their argument and change nothing. A
                // non-null argument of the wrong type still fails the cast with
                // ClassCastException.
                Intrinsics.checkNotNullParameter((Map) obj, "it");
                return unit;
            case 5:
                Intrinsics.checkNotNullParameter((SemanticsScope) obj, "$this$clearAndSetSemantics");
                return unit;
            case 6:
                SemanticsScope semanticsScope5 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope5, "$this$semantics");
                SemanticsHelpers.markStructural(semanticsScope5);
                return unit;
            case 7:
                SemanticsScope semanticsScope6 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope6, "$this$semantics");
                SemanticsHelpers.markStructural(semanticsScope6);
                return unit;
            case 8:
                // Only the cast runs here. A non-LongWrapper argument throws ClassCastException,
                // while null passes through and Unit is returned.
                LongWrapper wrapper = (LongWrapper) obj;
                return unit;
            case 9:
                SemanticsScope semanticsScope7 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope7, "$this$semantics");
                SemanticsHelpers.markStructural(semanticsScope7);
                return unit;
            case 10:
                SemanticsScope semanticsScope8 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope8, "$this$semantics");
                SemanticsHelpers.markStructural(semanticsScope8);
                return unit;
            case 11:
                SemanticsScope semanticsScope9 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope9, "$this$semantics");
                SemanticsHelpers.markStructural(semanticsScope9);
                return unit;
            case 12:
                SemanticsScope semanticsScope10 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope10, "$this$semantics");
                SemanticsHelpers.markStructural(semanticsScope10);
                return unit;
            case 13:
                SemanticsScope semanticsScope11 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope11, "$this$semantics");
                SemanticsHelpers.markFocusable(semanticsScope11);
                return unit;
            case 14:
                SemanticsScope semanticsScope12 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope12, "$this$semantics");
                SemanticsHelpers.markStructural(semanticsScope12);
                return unit;
            case 15:
                SemanticsScope semanticsScope13 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope13, "$this$semantics");
                SemanticsHelpers.markFocusable(semanticsScope13);
                return unit;
            case 16:
                SemanticsScope semanticsScope14 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope14, "$this$semantics");
                SemanticsHelpers.markStructural(semanticsScope14);
                return unit;
            case 17:
                String url = (String) obj;
                Intrinsics.checkNotNullParameter(url, "it");
                // Converts StringSlices.trim's result back into a String with toString.
                return StringSlices.trim(url).toString();
            case 18:
                String url2 = (String) obj;
                Intrinsics.checkNotNullParameter(url2, "it");
                // Accepts a string only if it is non-empty and StringOps.contains finds no '#'. So
                // "" and "a#b" give false, while "abc" gives true.
                return url2.length() > 0 && !StringOps.contains(url2, "#", false);
            case 19:
                HostEntry item = (HostEntry) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                // Keeps a HostEntry only when StringSlices.isBlank reports its name as not blank.
                return !StringSlices.isBlank(item.name);
            case 20:
                SemanticsScope semanticsScope15 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope15, "$this$semantics");
                SemanticsHelpers.markStructural(semanticsScope15);
                return unit;
            case 21:
                byte b = (Byte) obj;
                // Formats the byte as two lowercase hex digits. %x treats a negative Byte as
                // unsigned, so 10 gives "0a" and -1 gives "ff". The one-element array is the
                // varargs argument.
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
            case 22:
                Intrinsics.checkNotNullParameter(obj, "it");
                // Ignores the argument after the check and returns whatever Providers.factory
                // produces on this call.
                return Providers.factory.invoke();
            case 23:
                // Returns a boxed Boolean that is true only for null.
                return obj == null;
            case 24:
                // Identity: returns the argument unchanged.
                return obj;
            case 25:
                Intrinsics.checkNotNullParameter((Modifiers) obj, "<this>");
                return unit;
            case 26:
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
                // The most permissive configuration: it encodes default values, skips unknown keys
                // when decoding and accepts lenient input.
                jsonBuilder.setEncodeDefaults(true);
                jsonBuilder.setIgnoreUnknownKeys(true);
                jsonBuilder.setLenient(true);
                return unit;
            case 27:
                JsonBuilder jsonBuilder2 = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(jsonBuilder2, "$this$Json");
                // Only encodeDefaults is set here; every other option keeps the builder's existing
                // value.
                jsonBuilder2.setEncodeDefaults(true);
                return unit;
            case 28:
                JsonBuilder jsonBuilder3 = (JsonBuilder) obj;
                ServerLink.Companion companion = ServerLink.Companion;
                Intrinsics.checkNotNullParameter(jsonBuilder3, "$this$Json");
                jsonBuilder3.setEncodeDefaults(true);
                // Unlike kind 26, unknown keys are explicitly not ignored, so decoding input that
                // contains an unknown key fails.
                jsonBuilder3.setIgnoreUnknownKeys(false);
                return unit;
            default:
                SemanticsScope semanticsScope16 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope16, "$this$semantics");
                SemanticsHelpers.markStructural(semanticsScope16);
                return unit;
        }
    }
}
