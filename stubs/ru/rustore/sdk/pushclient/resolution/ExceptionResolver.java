// Stand-in for the RuStore push SDK's ExceptionResolver: hands the action to the handler that opens its screen.
package ru.rustore.sdk.pushclient.resolution;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class ExceptionResolver {
    private ExceptionResolver() {
    }

    public static void resolve(Context context, ExceptionAction action, Function1<ExceptionAction, ?> handler) {
        handler.invoke(action);
    }
}
