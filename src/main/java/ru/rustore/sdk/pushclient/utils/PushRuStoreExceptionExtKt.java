/*
 * Maps a RuStore exception to an ExceptionAction and hands it to ExceptionResolver together with a
 * handler that performs the matching user-facing step. The mapping is a chain of instanceof checks
 * in which the first match wins, and anything unmatched becomes ERROR. The handler opens RuStore's
 * download instructions, the RuStore app, its authorization screen or a background-work permission
 * screen; other actions do nothing.
 */
package ru.rustore.sdk.pushclient.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import ru.rustore.sdk.core.exception.RuStoreException;
import ru.rustore.sdk.core.exception.RuStoreFeatureUnavailableException;
import ru.rustore.sdk.core.exception.RuStoreNotInstalledException;
import ru.rustore.sdk.core.exception.RuStoreOutdatedException;
import ru.rustore.sdk.core.exception.RuStoreUnknownFeatureException;
import ru.rustore.sdk.core.exception.RuStoreUserUnauthorizedException;
import ru.rustore.sdk.core.util.RuStoreUtils;
import ru.rustore.sdk.pushclient.resolution.ExceptionAction;
import ru.rustore.sdk.pushclient.resolution.ExceptionResolver;
import ru.rustore.sdk.pushclient.R;
import ru.rustore.sdk.pushclient.messaging.exception.RuStorePushClientException;

import app.core.Intrinsics;
import app.core.LambdaBase;
import kotlin.Unit;
import app.core.ValueCallback;

public final class PushRuStoreExceptionExtKt {
    public static final void resolveForPush(RuStoreException ruStoreException, Context context) {
        ExceptionAction exceptionAction;
        // Local function object that captures the context; its untyped invoke casts the argument
        // to ExceptionAction and returns Unit.
        final class ResolveForPushHandler extends LambdaBase implements ValueCallback {
            public final Context context;

            public ResolveForPushHandler(Context context) {
                super(1);
                this.context = context;
            }

            @Override
            public Object invoke(Object state) {
                invoke((ExceptionAction) state);
                return Unit.INSTANCE;
            }

            public final void invoke(ExceptionAction state) {
                Intrinsics.n(state, "state");
                // Actions without a case, such as UNKNOWN_FEATURE and ERROR, reach the default
                // branch and do nothing.
                switch (state) {
                    case RU_STORE_NOT_INSTALLED:
                        RuStoreUtils.INSTANCE.openRuStoreDownloadInstruction(this.context);
                        return;
                    case RU_STORE_OUTDATED:
                        RuStoreUtils.INSTANCE.openRuStore(this.context);
                        return;
                    case USER_NOT_AUTHORIZED:
                        RuStoreUtils.INSTANCE.openRuStoreAuthorization(this.context);
                        return;
                    case BACKGROUND_WORK_UNAVAILABLE:
                        Context context = this.context;
                        Intrinsics.n(context, "context");
                        // Opens the permission screen through a VIEW intent with a custom scheme;
                        // if no activity handles that scheme, startActivity throws
                        // ActivityNotFoundException.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("rustorepermission://workinbackground"));
                        try {
                            context.startActivity(intent);
                            return;
                        } catch (ActivityNotFoundException unused) {
                            // Falls back to a short toast with the default open-error text instead
                            // of letting the exception escape; 0 is Toast.LENGTH_SHORT.
                            Toast.makeText(context, context.getString(R.string.push_client_default_open_error), 0).show();
                            return;
                        }
                    default:
                        return;
                }
            }
        }

        Intrinsics.n(ruStoreException, "<this>");
        Intrinsics.n(context, "context");
        // Core RuStore exceptions are checked first, then push-client ones; for example, a
        // HostAppNotInstalledException maps to RU_STORE_NOT_INSTALLED, the same action as
        // RuStoreNotInstalledException.
        if (ruStoreException instanceof RuStoreFeatureUnavailableException) {
            exceptionAction = ExceptionAction.BACKGROUND_WORK_UNAVAILABLE;
        } else if (ruStoreException instanceof RuStoreUnknownFeatureException) {
            exceptionAction = ExceptionAction.UNKNOWN_FEATURE;
        } else if (ruStoreException instanceof RuStoreNotInstalledException) {
            exceptionAction = ExceptionAction.RU_STORE_NOT_INSTALLED;
        } else if (ruStoreException instanceof RuStoreOutdatedException) {
            exceptionAction = ExceptionAction.RU_STORE_OUTDATED;
        } else if (ruStoreException instanceof RuStoreUserUnauthorizedException) {
            exceptionAction = ExceptionAction.USER_NOT_AUTHORIZED;
        } else if (ruStoreException instanceof RuStorePushClientException.HostAppNotInstalledException) {
            exceptionAction = ExceptionAction.RU_STORE_NOT_INSTALLED;
        } else if (ruStoreException instanceof RuStorePushClientException.HostAppBackgroundWorkPermissionNotGranted) {
            exceptionAction = ExceptionAction.BACKGROUND_WORK_UNAVAILABLE;
        } else if (ruStoreException instanceof RuStorePushClientException.UnauthorizedException) {
            exceptionAction = ExceptionAction.USER_NOT_AUTHORIZED;
        } else {
            // ERROR has no case in the handler, so unrecognised exceptions open no screen through
            // it.
            exceptionAction = ExceptionAction.ERROR;
        }
        // A new handler is built on each call and bound to the caller's context, so any activity
        // or toast is started from that context.
        ExceptionResolver.resolve(context, exceptionAction, new ResolveForPushHandler(context));
    }
}
