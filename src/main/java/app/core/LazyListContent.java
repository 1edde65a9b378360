/*
 * One callback class that plays six roles, chosen by kind, using three untyped slots whose meaning
 * depends on kind. Kind 0 takes a map of boolean results and may start location tracking. Kind 5
 * takes a scan result. All other kinds fill a lazy column scope with rows built from a list and a
 * palette or state holders. The typed constructors fix kinds 1, 2 and 3 along with their slot
 * order, while the generic one accepts any kind. invoke casts each slot back to the type its
 * branch expects, so a mismatched slot fails with ClassCastException.
 */
package app.core;

import com.journeyapps.barcodescanner.ScanIntentResult;

import android.content.Context;
import android.location.Location;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ru.galsaza.dmr.data.Server;
import ru.galsaza.dmr.data.ServerLink;
import kotlin.Unit;

public final class LazyListContent implements ValueCallback {
    /**
     * Selects the branch in invoke; any kind outside 0 to 5 takes the default branch.
     */
    public final int kind;
    /**
     * Which value sits in first, second and third differs per kind and per constructor, so check
     * the constructor before reading a slot.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind 3: the list goes to first, the palette to third and the setter to second, which is not
     * the argument order.
     */
    public LazyListContent(ArrayList arrayList, ColorPalette colorPalette,
                           ValueSetter valueSetter) {
        this.kind = 3;
        this.first = arrayList;
        this.third = colorPalette;
        this.second = valueSetter;
    }

    /**
     * The argument is a Map for kind 0, a scan result for kind 5 and a LazyListScope for every
     * other kind.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Map map = (Map) obj;
                Intrinsics.checkNotNullParameter(map, "r");
                Iterable values = (Iterable) map.values();
                // true when any of the results is granted
                boolean anyGranted = false;
                // Stops at the first true value; an empty map gives false.
                Iterator iterator = values.iterator();
                while (iterator.hasNext()) {
                    if ((Boolean) iterator.next()) {
                        anyGranted = true;
                        break;
                    }
                }
                ValueSetter grantedState = (ValueSetter) this.second;
                grantedState.setValue(Boolean.valueOf(anyGranted));
                // Location work depends on the value read back from the state, not on the local
                // flag. The first slot must be a Context. The last known location is stored, and
                // updates are requested that write into the same location state.
                if ((Boolean) grantedState.getValue()) {
                    Context context = (Context) this.first;
                    Location location = LocationUtils.getLastLocation(context);
                    ValueSetter locationState = (ValueSetter) this.third;
                    locationState.setValue(location);
                    LocationUtils.requestLocationUpdates(context, new StateSetterLambda(locationState, 0));
                }
                return Unit.INSTANCE;
            case 1:
                LazyListScope scope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                Iterable items = (Iterable) (List) ((ValueSetter) this.second).getValue();
                Intrinsics.checkNotNullParameter(items, "<this>");
                List reversed;
                // Rows are shown in reverse order. A collection of size 0 or 1 goes through toList
                // unchanged; anything larger is copied and reversed, so [a, b, c] becomes [c, b,
                // a].
                if (items instanceof Collection && ((Collection) items).size() <= 1) {
                    reversed = ListUtils.toList(items);
                } else {
                    reversed = ListUtils.toMutableList(items);
                    Collections.reverse(reversed);
                }
                // The item lambda and the row content get the same reversed list, so row indices
                // refer to the reversed order.
                scope.items(reversed.size(), null, new ListItemLambda(reversed, 3),
                        new ComposableLambda2(-632812321, new SmsLogItem(0, reversed, (ColorPalette) this.first, (ValueSetter) this.third), true));
                return Unit.INSTANCE;
            case 2:
                LazyListScope scope2 = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(scope2, "$this$LazyColumn");
                SimpleDateFormat dateFormat = DateFormats.dateTimeFormat;
                List rows = (List) ((ValueSetter) this.second).getValue();
                // Rows are read once per invoke from the state in second; each row also receives
                // the first slot's list and the third slot's server.
                scope2.items(rows.size(), null, new ListItemLambda(rows, 4),
                        new ComposableLambda2(-632812321, new ItemRowLambda(rows, (ArrayList) this.first, (Server) this.third, 0), true));
                return Unit.INSTANCE;
            case 3:
                LazyListScope scope3 = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(scope3, "$this$LazyColumn");
                // Unlike kinds 1 and 2, the list here is the first slot itself rather than the
                // value of a state.
                List entries = (ArrayList) this.first;
                scope3.items(entries.size(), null, new IndexLambda(4, entries),
                        new ComposableLambda2(-1091073711, new ItemRowLambda(entries, (ColorPalette) this.third, (ValueSetter) this.second), true));
                return Unit.INSTANCE;
            case 4:
                LazyListScope scope4 = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(scope4, "$this$LazyColumn");
                // Rows come from the entries of the LogState in first and are drawn by SmsLogItem
                // variant 1.
                List logEntries = (List) ((LogState) this.first).entries;
                scope4.items(logEntries.size(), null, new ListItemLambda(logEntries, 9), new ComposableLambda2(-1091073711, new SmsLogItem(1, logEntries, (ColorPalette) this.third, (ValueSetter) this.second), true));
                return Unit.INSTANCE;
            case 5:
                String str = ((ScanIntentResult) obj).getContents();
                // Null scan contents leave both states untouched. A parsed link goes to second's
                // state; if parsing returns null, the string in first is written to third's state
                // instead.
                if (str != null) {
                    ServerLink serverLink = ServerLink.Companion.parse(str);
                    if (serverLink != null) {
                        ((ValueSetter) this.second).setValue(serverLink);
                    } else {
                        ((ValueSetter) this.third).setValue((String) this.first);
                    }
                }
                return Unit.INSTANCE;
            default:
                LazyListScope scope5 = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(scope5, "$this$LazyColumn");
                List lines = (List) this.first;
                // Each row gets the lines list and the two strings from second and third.
                scope5.items(lines.size(), null, new ListItemLambda(lines, 11), new ComposableLambda2(-1091073711, new ItemRowLambda(lines, (String) this.second, (String) this.third, 2), true));
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores the arguments in slot order for any kind; kinds 0, 4, 5 and the default branch have
     * no typed constructor.
     */
    public LazyListContent(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Kind 2: the setter goes to second, the list to first and the server to third.
     */
    public LazyListContent(ValueSetter valueSetter, ArrayList arrayList, Server server) {
        this.kind = 2;
        this.second = valueSetter;
        this.first = arrayList;
        this.third = server;
    }

    /**
     * Kind 1: the palette goes to first, the list state to second and the other setter to third.
     */
    public LazyListContent(ValueSetter valueSetter, ValueSetter valueSetter2, ColorPalette colorPalette) {
        this.kind = 1;
        this.second = valueSetter;
        this.third = valueSetter2;
        this.first = colorPalette;
    }
}
