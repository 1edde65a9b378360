/*
 * Groups two zero-argument providers, one for the providers and one for the default host, so they
 * can be passed around together. The constructor rejects a null for either.
 */
package ru.rustore.sdk.pushclient.data;

import ru.rustore.sdk.pushclient.host.DefaultHost;
import ru.rustore.sdk.pushclient.host.Providers;

import kotlin.jvm.functions.Function0;
import app.core.Intrinsics;

public final class HostProviders {
    public final Function0 defaultHost;
    public final Function0 providers;

    public HostProviders(Providers providers2, DefaultHost defaultHost2) {
        Intrinsics.checkNotNullParameter(providers2, "providers");
        Intrinsics.checkNotNullParameter(defaultHost2, "defaultHost");
        this.providers = providers2;
        this.defaultHost = defaultHost2;
    }
}
