/*
 * Lists the six server kinds that ServerLink.resolveType maps type text to, and hands out one
 * EnumSerializer for them, created only on first request through the companion.
 */
package ru.galsaza.dmr.data;

import kotlinx.serialization.KSerializer;

import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.internal.EnumSerializer;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.enums.EnumEntries;
public enum ServerType {
    XLX,
    HBLINK,
    BRANDMEISTER,
    YSF,
    NXDN,
    P25;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    /**
     * PUBLICATION mode lets concurrent first calls each run createSerializer, but only one result
     * is kept and returned from then on.
     */
    private static final Lazy cachedSerializer = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            (Function0<KSerializer>) ServerType::createSerializer
    );

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) ServerType.cachedSerializer.getValue();
        }
    }

    private static final KSerializer lazySerializer() {
        ServerType[] values = values();
        return new EnumSerializer("ru.galsaza.dmr.data.ServerType", values);
    }

    public static KSerializer createSerializer() {
        return lazySerializer();
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
