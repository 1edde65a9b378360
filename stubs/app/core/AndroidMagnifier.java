// Stand-in for androidx.compose.foundation.PlatformMagnifierFactoryApi28Impl$PlatformMagnifierImpl.
package app.core;

public final class AndroidMagnifier {
}
