/*
 * Captures the arguments of one of two composable calls so they can be replayed later with a
 * composer and change flags. The kind field, fixed by the constructor used, selects the call. Kind
 * 0 calls BuildersKt.m with a string, two booleans, a palette and row options. Kind 1 calls
 * ServerScreensKt.serverForm with a server, a boolean, a value provider, an item callback and the
 * compact flag.
 */
package app.core;

import ru.galsaza.dmr.data.Server;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class ComposableLambda implements Function2 {

    public final int kind;
    public final Object target;
    public final boolean showHeader;
    public final boolean isCompact;
    public final Object actionCallback;
    public final Object contentCallback;
    public final int changedFlags;

    /**
     * Kind 0 constructor: target holds a String, actionCallback a ColorPalette and contentCallback
     * a RowOptions, matching the casts in branch 0 of invoke.
     */
    public ComposableLambda(String str, boolean z, boolean z2, ColorPalette colorPalette, RowOptions rowOptions, int i) {
        this.kind = 0;
        this.target = str;
        this.showHeader = z;
        this.isCompact = z2;
        this.actionCallback = colorPalette;
        this.contentCallback = rowOptions;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The stored flags are ORed with 1 before being normalized, so 4 becomes 5.
                int i = FlowUtils.normalizeFlags(this.changedFlags | 1);
                ColorPalette colorPalette = (ColorPalette) this.actionCallback;
                RowOptions rowOptions = (RowOptions) this.contentCallback;
                BuildersKt.m((String) this.target, this.showHeader, this.isCompact, colorPalette, rowOptions, composer, i);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i2 = FlowUtils.normalizeFlags(this.changedFlags | 1);
                boolean z = this.isCompact;
                ServerScreensKt.serverForm((Server) this.target, this.showHeader, (ValueProvider) this.actionCallback, (Function1) this.contentCallback, z, composer2, i2);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 1 constructor: the same Object fields hold a Server, a ValueProvider and a Function1.
     * The default branch of invoke depends on this pairing for its casts.
     */
    public ComposableLambda(Server server, boolean z, ValueProvider valueProvider, Function1 itemCallback, boolean z2, int i) {
        this.kind = 1;
        this.target = server;
        this.showHeader = z;
        this.actionCallback = valueProvider;
        this.contentCallback = itemCallback;
        this.isCompact = z2;
        this.changedFlags = i;
    }
}
