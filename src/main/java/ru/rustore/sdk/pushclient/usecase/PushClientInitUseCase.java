/*
 * Holds what push client initialization needs: a metadata repository, a push client provider and a
 * logger.
 */
package ru.rustore.sdk.pushclient.usecase;

import ru.rustore.sdk.pushclient.common.logger.DefaultLogger;
import ru.rustore.sdk.pushclient.di.PushClientProvider;

import app.core.Intrinsics;
import app.core.Logger2;
import app.core.MetadataRepository;

public final class PushClientInitUseCase {
    public final Logger2 logger;
    public final MetadataRepository metadataRepository;
    public final PushClientProvider pushClientInitRepository;

    public PushClientInitUseCase(MetadataRepository metadataRepository, PushClientProvider pushClientInitRepository, DefaultLogger rootLogger) {
        Intrinsics.n(metadataRepository, "metadataRepository");
        Intrinsics.n(pushClientInitRepository, "pushClientInitRepository");
        Intrinsics.n(rootLogger, "rootLogger");
        this.metadataRepository = metadataRepository;
        this.pushClientInitRepository = pushClientInitRepository;
        // The logger is not the root logger itself but one that createLogger derives from it, with
        // this use case passed as the argument.
        this.logger = rootLogger.createLogger(this);
    }
}
