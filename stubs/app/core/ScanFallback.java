// Stand-in for androidx.compose.foundation.gestures (gesture fallback).
package app.core;

public final class ScanFallback {
}
