/*
 * Gathers an external-apps repository, a packages repository and an analytics sender, and creates
 * its own coroutine scope on the IO dispatcher for background work. The constructor stores the
 * three given collaborators in final fields and keeps the new scope alongside them.
 */
package ru.rustore.sdk.pushclient.apps;

import app.core.AnalyticsSender;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import app.core.Intrinsics;
import app.core.PackagesRepository;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ExternalAppsDiagnostics {
    public final AnalyticsSender analyticsSender;
    public final ExternalAppsRepository externalAppsRepository;
    public final PackagesRepository packagesRepository;
    public final CoroutineScope scope;

    public ExternalAppsDiagnostics(ExternalAppsRepository externalAppsRepository, PackagesRepository packagesRepository, AnalyticsSender analyticsSender) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        CoroutineScope appScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        Intrinsics.n(externalAppsRepository, "externalAppsRepository");
        Intrinsics.n(packagesRepository, "packagesRepository");
        Intrinsics.n(analyticsSender, "analyticsSender");
        this.externalAppsRepository = externalAppsRepository;
        this.packagesRepository = packagesRepository;
        this.analyticsSender = analyticsSender;
        // Each instance builds a separate scope on the IO dispatcher; the scope is not passed in
        // and is not shared with other instances.
        this.scope = appScope;
    }
}
