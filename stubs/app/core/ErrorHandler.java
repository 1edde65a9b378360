// Stand-in for the push SDK's error handler: errors of the client go to its logger.
package app.core;

public final class ErrorHandler {
    public final Logger2 logger;

    public ErrorHandler(Logger2 logger) {
        this.logger = logger.createLogger("ErrorHandler");
    }
}
