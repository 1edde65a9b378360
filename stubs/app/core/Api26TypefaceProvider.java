// Stand-in for androidx.core.graphics.TypefaceCompatApi26Impl: loads the closest family file.
package app.core;

public final class Api26TypefaceProvider extends BaseTypefaceProvider {
}
