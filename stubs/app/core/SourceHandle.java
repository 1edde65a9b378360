// Stand-in for the handle a SourceProvider gives out; callers only pass it on.
package app.core;

public interface SourceHandle {
}
