/*
 * Abstract supplier whose subclasses return a SourceHandle from getSource.
 */
package app.core;

public abstract class SourceProvider {

    public abstract SourceHandle getSource();
}
