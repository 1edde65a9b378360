// Stand-in for the type of androidx.compose.runtime.Composer.Empty under the name the callers use.
package app.core;

public interface EmptyValue {
    SentinelHolder INSTANCE = SentinelHolder.EMPTY;
}
