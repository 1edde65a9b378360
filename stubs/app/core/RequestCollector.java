// Stand-in for androidx.compose.foundation (snapshotFlow block).
package app.core;

public final class RequestCollector {
}
