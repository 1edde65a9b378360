/*
 * Builds the HTTP client for form-encoded requests when its lazy slot in NetworkHolder is first
 * read. It takes the package name from the configured application context for the request headers
 * and picks the configured logger or a fallback. It then passes both, with the context and the
 * shared JSON converter, to HttpClientImpl. If the configuration has not been set, it throws
 * IllegalStateException before anything is built.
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

public final class FormClientFactory extends LambdaBase implements ValueProvider {
    public static final FormClientFactory INSTANCE = new FormClientFactory();

    @Override
    public final Object invoke() {
        VkpnsPushConfig config = ConfigModule.vkpnsPushConfig;

        Context applicationContext;
        // A missing config is an error here, while the logger lookup below falls back to a default
        // instead.
        if (config != null) {
            applicationContext = config.application.getApplicationContext();
        } else {
            throw new IllegalStateException("ConfigModule.init() must be called before accessing its members");
        }
        Intrinsics.checkNotNullExpressionValue(applicationContext, "vkpnsPushConfig.application.applicationContext");
        String packageName = applicationContext.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "ConfigModule.applicationContext.packageName");

        // Form bodies get the urlencoded content type, and JsonHeadersFactory builds the same
        // header set with a JSON content type.
        RequestHeaders requestHeaders = new RequestHeaders("client_sdk/7.5.0", packageName, "application/x-www-form-urlencoded; charset=utf-8");

        VkpnsPushConfig vkpnsPushConfig = ConfigModule.vkpnsPushConfig;
        Logger2 logger;
        // The assignment inside the condition keeps the config's logger when both the config and
        // its logger exist; in every other case a fallback logger is built.
        if (vkpnsPushConfig == null || (logger = vkpnsPushConfig.logger) == null) {
            logger = new DefaultLogger("VkpnsClientSdk");
        }

        config = ConfigModule.vkpnsPushConfig;
        if (config != null) {
            applicationContext = config.application.getApplicationContext();
        } else {
            throw new IllegalStateException("ConfigModule.init() must be called before accessing its members");
        }
        Intrinsics.checkNotNullExpressionValue(applicationContext, "vkpnsPushConfig.application.applicationContext");
        Context context = applicationContext;
        return new HttpClientImpl(requestHeaders, context, (JsonConverter) ServiceLocator.jsonConverter.getValue(), logger, 91);
    }

    public FormClientFactory() {
        super(0);
    }
}
