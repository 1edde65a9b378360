// Stand-in for the RuStore push SDK's VkpnsPushConfig: what the client was initialised with.
package ru.rustore.sdk.pushclient.actions;

import android.app.Application;

import com.vk.push.core.push.PushProvider;

import app.core.HostProvider;
import app.core.Logger2;

public final class VkpnsPushConfig {
    public final Application application;
    public final String projectId;
    public final Logger2 logger;
    public final boolean pushEnabled;
    // Null endpoints keep the SDK's own backend and topics hosts.
    public final HostProvider backendEndpoint;
    public final HostProvider topicsEndpoint;
    public final PushProvider defaultProvider;
    public final String providerConfig;

    public VkpnsPushConfig(Application application, String projectId, Logger2 logger, boolean pushEnabled,
            HostProvider backendEndpoint, HostProvider topicsEndpoint, PushProvider defaultProvider, String providerConfig) {
        this.application = application;
        this.projectId = projectId;
        this.logger = logger;
        this.pushEnabled = pushEnabled;
        this.backendEndpoint = backendEndpoint;
        this.topicsEndpoint = topicsEndpoint;
        this.defaultProvider = defaultProvider;
        this.providerConfig = providerConfig;
    }

    /**
     * Data-class copy: a set mask bit keeps the current value of its field (64 backend endpoint,
     * 128 topics endpoint, 256 default provider, 512 provider config).
     */
    public static VkpnsPushConfig copy(VkpnsPushConfig config, HostProvider backendEndpoint, HostProvider topicsEndpoint,
            PushProvider defaultProvider, String providerConfig, int mask) {
        return new VkpnsPushConfig(config.application, config.projectId, config.logger, config.pushEnabled,
                (mask & 64) != 0 ? config.backendEndpoint : backendEndpoint,
                (mask & 128) != 0 ? config.topicsEndpoint : topicsEndpoint,
                (mask & 256) != 0 ? config.defaultProvider : defaultProvider,
                (mask & 512) != 0 ? config.providerConfig : providerConfig);
    }

    // The provider config names the implementation that serves pushes.
    public static String providerConfigOf(PushProvider provider) {
        return provider.getClass().getName();
    }
}
