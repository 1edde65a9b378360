/*
 * Asks PreferenceKeys.scrollBy to move the scroller by minus 48.
 */
package app.core

suspend fun scrollBack(scroller: Scrollable) {
    PreferenceKeys.scrollBy(scroller, -48f)
}
