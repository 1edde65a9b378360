/*
 * Produces the request headers for JSON calls from a fixed client identifier string, the host
 * app's package name and a JSON content type. NetworkHolder caches the first successful result.
 */
package ru.rustore.sdk.pushclient.config;

import android.content.Context;

import ru.rustore.sdk.pushclient.actions.VkpnsPushConfig;

import app.core.Intrinsics;
import app.core.LambdaBase;
import app.core.RequestHeaders;
import app.core.ValueProvider;

public final class JsonHeadersFactory extends LambdaBase implements ValueProvider {
    public static final JsonHeadersFactory INSTANCE = new JsonHeadersFactory();
    public JsonHeadersFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        VkpnsPushConfig config = ConfigModule.vkpnsPushConfig;
        // Fails fast when the config is absent. Because a Kotlin lazy stores no value after its
        // initializer throws, a later read retries once the config is set.
        if (config == null) {
            throw new IllegalStateException("ConfigModule.init() must be called before accessing its members");
        }
        Context applicationContext = config.application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "vkpnsPushConfig.application.applicationContext");
        String packageName = applicationContext.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName,"ConfigModule.applicationContext.packageName");
        return new RequestHeaders("client_sdk/7.5.0", packageName, "application/json; charset=utf-8");
    }
}
