// Stand-in for androidx.compose.ui.text.platform.AndroidParagraphIntrinsics.
package app.core;

public final class K4 {
}
