/*
 * Applies optional settings from a parameter map to a VkpnsPushConfig and returns a new config
 * each time something changes. addQaInfo reads a "defaultProvider" entry and uses it only if it is
 * a PushProvider, then reads a "stand" entry and uses it only if it is a String. It applies the
 * provider step first and feeds its result into the stand step. A null map, missing entries and
 * entries of the wrong type all leave the config as it was.
 */
package ru.rustore.sdk.pushclient.common;

import java.util.Arrays;
import java.util.Map;

import ru.rustore.sdk.pushclient.actions.VkpnsPushConfig;

import app.core.HostProvider;
import kotlin.jvm.internal.Intrinsics;
import com.vk.push.core.push.PushProvider;

public final class ConfigExtKt {

    private static final String INTERNAL_CONFIG_PARAM_DEFAULT_PROVIDER = "defaultProvider";
    private static final String INTERNAL_CONFIG_PARAM_STAND = "stand";
    private static final String STAND_PROD = "prod";
    private static final String VKPNS_BACKEND_SCHEME_TEST = "https";
    private static final String VKPNS_BACKEND_TOPIC_URL_TEST = "topic-api.%s.test-stand.example";
    private static final String VKPNS_BACKEND_URL_TEST = "push-api.%s.test-stand.example";

    public static final VkpnsPushConfig addQaInfo(VkpnsPushConfig vkpnsPushConfig, Map<String, ?> map) {
        String str;
        Intrinsics.checkNotNullParameter(vkpnsPushConfig, "<this>");
        Object setDefaultProvider;
        if (map == null) {
            setDefaultProvider = null;
        } else {
            setDefaultProvider = map.get(INTERNAL_CONFIG_PARAM_DEFAULT_PROVIDER);
        }

        // A value of any other type is treated as absent, not as an error.
        if (!(setDefaultProvider instanceof PushProvider)) {
            setDefaultProvider = null;
        }
        VkpnsPushConfig setStand = setDefaultProvider(vkpnsPushConfig, (PushProvider) setDefaultProvider);
        if (map == null) {
            str = null;
        } else {
            Object stand = map.get(INTERNAL_CONFIG_PARAM_STAND);
            str = stand instanceof String ? (String) stand : null;
        }
        return setStand(setStand, str);
    }

    private static final VkpnsPushConfig setDefaultProvider(VkpnsPushConfig vkpnsPushConfig, PushProvider pushProvider) {
        if (pushProvider != null) {
            vkpnsPushConfig.logger.info("Init RuStorePushClient with defaultProvider = " + pushProvider, null);
            // The inner copy sets the provider, and the outer copy adds the config that
            // providerConfigOf builds for that same provider. The second copy must run after the
            // first so that it works on the config that already holds the provider.
            vkpnsPushConfig = VkpnsPushConfig.copy(VkpnsPushConfig.copy(vkpnsPushConfig, null, null, pushProvider, null, 3839), null, null, null, VkpnsPushConfig.providerConfigOf(pushProvider), 3583);
        }
        return vkpnsPushConfig;
    }

    private static final VkpnsPushConfig setStand(VkpnsPushConfig vkpnsPushConfig, String str) {
        // A null stand or "prod" returns the config unchanged, and any other string redirects both
        // hosts.
        if (!Intrinsics.areEqual(str, STAND_PROD) && str != null) {
            vkpnsPushConfig.logger.info("Init RuStorePushClient with stand = ".concat(str), null);
            // The inner copy sets a host provider built from the push-api template and the outer
            // copy sets one built from the topic-api template. Both use https and a null port. For
            // a stand "qa", %s in each template is replaced with "qa".
            vkpnsPushConfig = VkpnsPushConfig.copy(VkpnsPushConfig.copy(vkpnsPushConfig, new HostProvider() {

                private final String host;
                private final String scheme = VKPNS_BACKEND_SCHEME_TEST;

                public Integer getPort() {
                    return null;
                }

                {
                    // Runs once at construction, so the host string is fixed from the captured
                    // stand value and never rebuilt.
                    this.host = String.format(VKPNS_BACKEND_URL_TEST, Arrays.copyOf(new Object[]{str}, 1));
                }

                @Override
                public String getHost() {
                    return this.host;
                }

                @Override
                public String getScheme() {
                    return this.scheme;
                }
            }, null, null, null, 4031), null, new HostProvider() {

                private final String host;
                private final String scheme = VKPNS_BACKEND_SCHEME_TEST;

                public Integer getPort() {
                    return null;
                }

                {
                    this.host = String.format(VKPNS_BACKEND_TOPIC_URL_TEST, Arrays.copyOf(new Object[]{str}, 1));
                }

                @Override
                public String getHost() {
                    return this.host;
                }

                @Override
                public String getScheme() {
                    return this.scheme;
                }
            }, null, null, 3967);
        }
        return vkpnsPushConfig;
    }
}
