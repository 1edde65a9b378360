// Stand-in for androidx.core.graphics.TypefaceCompatApi28Impl: loads the closest family file.
package app.core;

public final class Api28TypefaceProvider extends BaseTypefaceProvider {
}
