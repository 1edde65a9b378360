// Stand-in for androidx.compose.foundation.relocation.BringIntoViewRequester.
package app.core;

public final class CoreFunctions {
}
