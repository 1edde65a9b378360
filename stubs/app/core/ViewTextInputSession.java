// Stand-in for androidx.compose.ui.text.input.TextInputServiceAndroid.
package app.core;

public final class ViewTextInputSession {
}
