/*
 * Finds the on-screen box for the cursor at the selection end and passes it to the dispatch list.
 * The offset is mapped through the offset mapper first, and the caret takes the bounding box of
 * that character, or of the previous one at the text's end.
 */
package app.core

internal class CursorPlacer(
    private val drawer: DispatchList,
    private val request: TextValue,
    private val themeState: DelegateHolder,
    private val metrics: LayoutHolder,
    private val textLayout: OffsetMapper,
) {
    suspend fun place() {
        val currentTheme = themeState.delegate
        val layout = metrics.layout
        val start = TextRanges.end(request.selection)
        val rawOffset = textLayout.toTransformed(start)
        // For text "abc", offset 3 uses the box at offset 2. Offset 0 in empty text falls through
        // to the default-size box.
        val cursor = if (rawOffset < layout.input.text.text.length) {
            layout.boundingBox(rawOffset)
        } else if (rawOffset != 0) {
            layout.boundingBox(rawOffset - 1)
        } else {
            // Empty text: a one-pixel-wide box as tall as a default line
            val size = TextSizing.defaultSize(currentTheme.style, currentTheme.density, currentTheme.fontResolver)
            // Only the low 32 bits of the packed size become the height.
            Bounds(0f, 0f, 1f, (size and 0xFFFFFFFFL).toInt().toFloat())
        }
        drawer.dispatchAll(cursor)
    }
}
