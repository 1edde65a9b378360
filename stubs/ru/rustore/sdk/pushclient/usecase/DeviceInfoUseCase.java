// Stand-in for the push SDK's device info use case: device facts and connectivity sent with registrations.
package ru.rustore.sdk.pushclient.usecase;

import app.core.Logger2;
import ru.rustore.sdk.pushclient.device.DeviceInfoProvider;
import ru.rustore.sdk.pushclient.network.ConnectivityChecker;

public final class DeviceInfoUseCase {
    public final DeviceInfoProvider deviceInfoProvider;
    public final ConnectivityChecker connectivityChecker;
    public final Logger2 logger;

    public DeviceInfoUseCase(DeviceInfoProvider deviceInfoProvider, ConnectivityChecker connectivityChecker, Logger2 logger) {
        this.deviceInfoProvider = deviceInfoProvider;
        this.connectivityChecker = connectivityChecker;
        this.logger = logger.createLogger("DeviceInfoUseCase");
    }
}
