/*
 * Builds the HTTP client for JSON requests when its lazy slot in NetworkHolder is first read. It
 * reuses the lazily built JSON request headers instead of making its own. It adds the configured
 * or fallback logger, the application context and the shared JSON converter.
 */
package ru.rustore.sdk.pushclient.config;

import android.content.Context;

import ru.rustore.sdk.pushclient.actions.VkpnsPushConfig;

import ru.rustore.sdk.pushclient.common.logger.DefaultLogger;
import app.core.HttpClientImpl;
import app.core.Intrinsics;
import app.core.JsonConverter;
import app.core.LambdaBase;
import app.core.Logger2;
import app.core.RequestHeaders;
import app.core.ValueProvider;

public final class JsonClientFactory extends LambdaBase implements ValueProvider {
    public static final JsonClientFactory INSTANCE = new JsonClientFactory();
    public JsonClientFactory() { super(0); }

    @Override
    public final Object invoke() {
        // The headers are read before the config check. On first use, a missing config already
        // fails inside JsonHeadersFactory with the same IllegalStateException.
        RequestHeaders requestHeaders = (RequestHeaders) NetworkHolder.jsonHeaders.getValue();
        VkpnsPushConfig vkpnsPushConfig = ConfigModule.vkpnsPushConfig;
        Logger2 logger;
        if (vkpnsPushConfig == null || (logger = vkpnsPushConfig.logger) == null) {
            logger = new DefaultLogger("VkpnsClientSdk");
        }
        VkpnsPushConfig config = ConfigModule.vkpnsPushConfig;
        if (config == null) {
            throw new IllegalStateException("ConfigModule.init() must be called before accessing its members");
        }
        Context applicationContext = config.application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "vkpnsPushConfig.application.applicationContext");
        return new HttpClientImpl(requestHeaders, applicationContext, (JsonConverter) ServiceLocator.jsonConverter.getValue(), logger, 219);
    }
}
