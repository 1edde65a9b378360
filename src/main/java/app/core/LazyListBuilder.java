/*
 * Fills a LazyColumn with rows in one of three layouts, chosen by kind, which each constructor
 * fixes. Kinds 0 and 1 render CallLogRowRenderer rows over a list: kind 0 reads its list from a
 * ValueSetter each time it runs, and kind 1 uses a list given up front plus a key factory. Kind 2
 * renders ItemRenderer rows over an ArrayList of pairs with a count map. The source and extra
 * fields are untyped and read differently per kind, so the constructors and the switch must stay
 * in step.
 */
package app.core;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

public final class LazyListBuilder implements ValueCallback {
    public final int kind;
    public final Object extra;
    public final ColorPalette palette;
    public final int selectedIndex;
    public final Object source;

    /**
     * Kind 1: extra is the row list, and source is handed to each row as a MutableState.
     */
    public LazyListBuilder(int selectedIndex, List extra, ColorPalette palette, ValueSetter source) {
        this.kind = 1;
        this.extra = extra;
        this.palette = palette;
        this.selectedIndex = selectedIndex;
        this.source = source;
    }

    /**
     * Kind 2: source is the list of title and icon pairs, and extra is the per-index count map.
     */
    public LazyListBuilder(ArrayList source, int selectedIndex, ColorPalette palette, Map extra) {
        this.kind = 2;
        this.source = source;
        this.selectedIndex = selectedIndex;
        this.palette = palette;
        this.extra = extra;
    }

    /**
     * Kind 0: source supplies the list, and extra is handed to each row as a MutableState.
     */
    public LazyListBuilder(ValueSetter source, ColorPalette palette, int selectedIndex, ValueSetter extra) {
        this.kind = 0;
        this.source = source;
        this.palette = palette;
        this.selectedIndex = selectedIndex;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.kind) {
            case 0: {
                LazyItemsScope scope = (LazyItemsScope) receiver;
                RuntimeChecks.checkParameter(scope, "$this$LazyColumn");
                SimpleDateFormat timeFormat = DmrScreens.timeFormat;
                // The list is read each time this lambda runs, so the item count follows the
                // setter's current value.
                List list = (List) ((ValueSetter) this.source).getValue();
                int size = list.size();
                LazyListTablet contentType = new LazyListTablet(list, 7);
                CallLogRowRenderer itemRow = new CallLogRowRenderer(list, this.palette, this.selectedIndex, (MutableState) this.extra, 0);
                // No key factory is passed, so items are keyed by position.
                scope.items(size, null, contentType, new RenderLambda(-1091073711, itemRow, true));
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemsScope scope = (LazyItemsScope) receiver;
                RuntimeChecks.checkParameter(scope, "$this$LazyColumn");
                KeyLambda keyLambda = new KeyLambda(7);
                List list = (List) this.extra;
                int size = list.size();
                // Unlike kind 0, a key factory built over the list is passed to items.
                ScreenModel keyFactory = new ScreenModel(keyLambda, 2, list);
                LazyListTablet contentType = new LazyListTablet(list, 10);
                CallLogRowRenderer itemRow = new CallLogRowRenderer(list, this.palette, this.selectedIndex, (MutableState) this.source, 1);
                scope.items(size, keyFactory, contentType, new RenderLambda(-1091073711, itemRow, true));
                return Unit.INSTANCE;
            }
            default: {
                LazyItemsScope scope = (LazyItemsScope) receiver;
                RuntimeChecks.checkParameter(scope, "$this$LazyColumn");
                ArrayList list = (ArrayList) this.source;
                int size = list.size();
                ItemRenderer itemRenderer = new ItemRenderer(list, this.selectedIndex, this.palette, (Map) this.extra);
                RenderLambda content = new RenderLambda(1744391957, itemRenderer, true);
                // Every item shares one content type.
                scope.items(size, null, ContentTypes.defaultType, content);
                return Unit.INSTANCE;
            }
        }
    }
}
