// Stand-in for VK push SDK's LoggerProvider.
package app.core;

public interface LoggerProvider {
    Logger2 provideLogger();
}
