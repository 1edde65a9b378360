package ru.rustore.sdk.pushclient.apps;

import app.core.AnalyticsSender;
import app.core.AppScope;
import app.core.CoroutineScope;
import app.core.DispatcherContext;
import app.core.Dispatchers;
import app.core.Dispatchers2;
import app.core.Intrinsics;
import app.core.PackagesRepository;
import app.core.PhoneFormatter;

public final class ExternalAppsDiagnostics {
    public final AnalyticsSender analyticsSender;
    public final ExternalAppsRepository externalAppsRepository;
    public final PackagesRepository packagesRepository;
    public final CoroutineScope scope;

    public ExternalAppsDiagnostics(ExternalAppsRepository externalAppsRepository, PackagesRepository packagesRepository, AnalyticsSender analyticsSender) {
        // Neither local dispatcher nor appScope's dispatcher comes from the arguments; the scope
        // is built here and every instance gets its own.
        DispatcherContext dispatcher = Dispatchers2.a;
        AppScope appScope = PhoneFormatter.b(Dispatchers.c);
        Intrinsics.n(externalAppsRepository, "externalAppsRepository");
        Intrinsics.n(packagesRepository, "packagesRepository");
        Intrinsics.n(analyticsSender, "analyticsSender");
        this.externalAppsRepository = externalAppsRepository;
        this.packagesRepository = packagesRepository;
        this.analyticsSender = analyticsSender;
        this.scope = appScope;
    }
}
