// Stand-in for the RuStore push SDK's DefaultLogger: writes to logcat under its tag, child loggers under "tag:name".
package ru.rustore.sdk.pushclient.common.logger;

import android.util.Log;

import app.core.Logger2;

public final class DefaultLogger implements Logger2 {
    private final String tag;

    public DefaultLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void error(String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    @Override
    public void warn(String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    @Override
    public void debug(String message, Throwable throwable) {
        Log.d(tag, message, throwable);
    }

    @Override
    public void info(String message, Throwable throwable) {
        Log.i(tag, message, throwable);
    }

    @Override
    public Logger2 createLogger(Object instance) {
        return createLogger(instance.getClass().getSimpleName());
    }

    @Override
    public Logger2 createLogger(String name) {
        return new DefaultLogger(tag + ":" + name);
    }
}
