/*
 * Produces a default value, chosen by kind, each time invoke is called, acting as a no-argument
 * ValueProvider. Most kinds build state flows seeded with a starting value, containers with fixed
 * capacities, or serializer descriptors. Kinds 2 and 17 give Unit and kind 7 gives null. Negative
 * kinds and kinds above 18 fall through to the ServerType serializer.
 */
package app.core;

import java.text.SimpleDateFormat;

import ru.galsaza.dmr.data.ServerType;
import kotlin.Unit;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier implements ValueProvider {
    public final int kind;

    public DefaultValueSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Kinds 8, 16 and 18 construct a new object on every call, so no two calls return the same
        // instance. Every state-flow kind passes StrategyConstant.tagNine as the second argument.
        switch (this.kind) {
            case 0:
                return StateFlows.of(StreamState.LIVE, StrategyConstant.tagNine);
            case 1:
                return StateFlows.of(Boolean.FALSE, StrategyConstant.tagNine);
            case 2:
                // Reading the static field initializes DateFormats if it is not yet initialized.
                // The value itself is discarded and Unit is returned.
                SimpleDateFormat simpleDateFormat = DateFormats.defaultFormat;
                return unit;
            case 3:
                return StateFlows.of(SearchMode.NOW, StrategyConstant.tagNine);
            case 4:
                return StateFlows.of("", StrategyConstant.tagNine);
            case 5:
                return FlagFactory.create(true);
            case 6:
                return CloseableKt.empty();
            case 7:
                ClickHolder clickHolder = ClickHolders.NONE;
                return null;
            case 8:
                return new BoundedQueue(10);
            case 9:
                return Defaults.DEFAULT;
            case 10:
                return StateFlows.of("all", StrategyConstant.tagNine);
            case 11:
                return kotlinx.serialization.json.JsonArraySerializer.INSTANCE.getDescriptor();
            case 12:
                return SetSerializer.descriptor;
            case 13:
                return ArraySerializer.descriptor;
            case 14:
                return kotlinx.serialization.json.JsonObjectSerializer.INSTANCE.getDescriptor();
            case 15:
                return EnumSerializer.descriptor;
            case 16:
                return new SizedBuffer(0);
            case 17:
                return unit;
            case 18:
                return new BoundedQueue(3);
            default:
                return ServerType.createSerializer();
        }
    }
}
