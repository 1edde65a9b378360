// Stand-in for the push SDK's error reporter holder: reported errors are logged with their code.
package app.core;

public final class ErrorSink {
    public final Reporter reporter;

    public ErrorSink(Logger2 logger) {
        this.reporter = new Reporter(logger.createLogger("ErrorReporter"));
    }

    public static final class Reporter {
        private final Logger2 logger;

        Reporter(Logger2 logger) {
            this.logger = logger;
        }

        public void report(Throwable error, ErrorCode code) {
            logger.error(code.name(), error);
        }
    }
}
