/*
 * Builds a CursorAnchorInfo for an editor view and passes it to the InputMethodManager. Before
 * sendCursorAnchorInfo is called, the text value, layout, offset mapping, both bounds rectangles
 * and the include flags must be set; the five object fields are null-checked and throw if missing.
 * The method first composes a screen matrix from the provider, the window matrix and the window
 * position. It then adds the selection, an optional insertion marker, optional composing-character
 * boxes, editor bounds on API 33 and later, and visible line bounds on API 34 and later. The
 * builder, Matrix and float array are kept in fields and reused on every send.
 */
package app.core;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorInfoUpdater {
    public boolean active;
    /**
     * Set to false only after an update has actually been delivered to the input method.
     */
    public boolean updatePending;
    public boolean showInsertionMarker;
    public boolean showComposingText;
    public boolean includeVisibleLines;
    public boolean includeTextBounds;
    public EditorValue textFieldValue;
    public TextLayout textLayout;
    public OffsetTranslator layoutState;
    public Rect2 textBounds;
    public Rect2 visibleBounds;
    public final ChildView coordinates;
    public final ServerRepository viewWrapper;
    public final Object lock = new Object();
    /**
     * Writes the starting transform into matrixValues; the window transform and window offset are
     * applied on top of it afterwards.
     */
    public LambdaBase matrixProvider = Lambdas.defaultMatrixProvider;
    public final CursorAnchorInfo.Builder infoBuilder = new CursorAnchorInfo.Builder();
    public final float[] matrixValues = MatrixValues.create();
    public final Matrix matrix = new Matrix();

    public CursorAnchorInfoUpdater(ChildView childView, ServerRepository serverRepository) {
        this.coordinates = childView;
        this.viewWrapper = serverRepository;
    }

    public final void sendCursorAnchorInfo() {
        InputMethodManager inputMethodManager = (InputMethodManager) ((ValueHolder4) this.viewWrapper.lazyInputMethodManager).getValue();
        View view = (View) this.viewWrapper.view;
        // When the input method is not active for this view, nothing is built or sent and
        // updatePending keeps its value.
        if (inputMethodManager.isActive(view)) {
            float[] values = this.matrixValues;
            ((ValueCallback) this.matrixProvider).invoke(new MatrixValues(values));
            ChildView childView = this.coordinates;
            // The child view's position is refreshed before its window matrix and position are
            // read, so the transform matches the current layout.
            childView.updatePosition();
            MatrixValues.multiply(values, childView.windowMatrix);
            float scrollX = OffsetUtils.getX(childView.windowPosition);
            float scrollY = OffsetUtils.getY(childView.windowPosition);
            float[] translation = childView.tempMatrix;
            MatrixValues.reset(translation);
            // The window position is applied as a pure translation multiplied after the window
            // matrix, so the final matrix maps local text coordinates to screen coordinates.
            MatrixValues.translate(translation, scrollX, scrollY);
            FlowUtils.multiply(values, translation);
            Matrix matrix = this.matrix;
            // Copies the composed float values into the reusable android Matrix that the builder
            // takes.
            RadioUtils.transposeMatrixValues(matrix, values);
            EditorValue value = this.textFieldValue;
            Intrinsics.checkNotNull(value);
            OffsetTranslator mapping = this.layoutState;
            Intrinsics.checkNotNull(mapping);
            TextLayout layout = this.textLayout;
            Intrinsics.checkNotNull(layout);
            Rect2 bounds = this.textBounds;
            Intrinsics.checkNotNull(bounds);
            Rect2 outerBounds = this.visibleBounds;
            Intrinsics.checkNotNull(outerBounds);
            boolean insertionMarker = this.showInsertionMarker;
            boolean composingText = this.showComposingText;
            boolean visibleLines = this.includeVisibleLines;
            boolean textBoundsEnabled = this.includeTextBounds;
            CursorAnchorInfo.Builder builder = this.infoBuilder;
            // The builder is shared across calls, so it is reset first; otherwise character bounds
            // and the marker from the previous send would carry over.
            builder.reset();
            builder.setMatrix(matrix);
            long selection = value.selection;
            int selectionMax = TextRange.getMax(selection);
            // A packed selection may be reversed, so min and max are taken. A selection (9, 4) is
            // reported as range 4..9.
            builder.setSelectionRange(TextRange.getMin(selection), selectionMax);
            // Flags: 1 = has visible region, 2 = has invisible region, 4 = right-to-left.
            if (insertionMarker && TextRange.getMin(selection) >= 0) {
                int transformed = mapping.toTransformed(TextRange.getMin(selection));
                Rect2 cursor = layout.cursorRect(transformed);
                // The cursor's x is clamped between 0 and the layout width, which comes from the
                // high 32 bits of layout.size, so a caret past the last glyph is reported at the
                // edge.
                float x = MathUtils.coerceIn(cursor.left, 0.0f, (int) (layout.size >> 32));
                boolean topVisible = SizeUtils.containsInclusive(bounds, x, cursor.top);
                boolean bottomVisible = SizeUtils.containsInclusive(bounds, x, cursor.bottom);
                boolean rtl = layout.directionAt(transformed) == AnchorType.Rtl;
                // If the top and bottom of the caret are both inside the bounds, flags is 1. If
                // only one end is inside, flags is 3. If neither is inside, flags is 2.
                // Right-to-left text then adds 4.
                int flags = topVisible || bottomVisible ? 1 : 0;
                if (!topVisible || !bottomVisible) {
                    flags |= 2;
                }
                int markerFlags = rtl ? flags | 4 : flags;
                float top = cursor.top;
                float bottom = cursor.bottom;
                // The caret bottom is passed as both the baseline and the bottom of the marker.
                builder.setInsertionMarkerLocation(x, top, bottom, bottom, markerFlags);
            }
            if (composingText) {
                TextRange composition = value.composition;
                int start = composition != null ? TextRange.getMin(composition.packedValue) : -1;
                int end = composition != null ? TextRange.getMax(composition.packedValue) : -1;
                // Composition boxes are only added for a non-empty composition; a missing or
                // collapsed one leaves just the selection and marker.
                if (start >= 0 && start < end) {
                    builder.setComposingText(start, value.annotatedText.text.subSequence(start, end));
                    int startTransformed = mapping.toTransformed(start);
                    int endTransformed = mapping.toTransformed(end);
                    // Four floats (left, top, right, bottom) are kept for each transformed
                    // character between the two mapped ends.
                    float[] boxes = new float[(endTransformed - startTransformed) * 4];
                    layout.paragraphs.fillBounds(RangeUtils.pack(startTransformed, endTransformed), boxes);
                    int index = start;
                    while (index < end) {
                        int charTransformed = mapping.toTransformed(index);
                        // Each original index is mapped into the transformed text to find its box.
                        // With startTransformed 10 and a character mapped to 12, its box starts at
                        // index 8.
                        int offset = (charTransformed - startTransformed) * 4;
                        float left = boxes[offset];
                        float top = boxes[offset + 1];
                        float right = boxes[offset + 2];
                        float bottom = boxes[offset + 3];
                        // Bit 1 is set when the box overlaps the bounds at all; the strict
                        // comparisons mean a box that only touches an edge does not count.
                        int flags = ((bounds.right <= left || right <= bounds.left || bounds.bottom <= top || bottom <= bounds.top) ? 0 : 1) | 0;
                        // Bit 2 marks a box with either corner outside the bounds, so a partly
                        // clipped character carries both bits.
                        if (!SizeUtils.containsInclusive(bounds, left, top) || !SizeUtils.containsInclusive(bounds, right, bottom)) {
                            flags |= 2;
                        }
                        if (layout.directionAt(charTransformed) == AnchorType.Rtl) {
                            flags |= 4;
                        }
                        builder.addCharacterBounds(index, left, top, right, bottom, flags);
                        index++;
                    }
                }
            }
            int sdkInt = Build.VERSION.SDK_INT;
            // Editor bounds come from visibleBounds and need API 33 or later.
            if (sdkInt >= 33 && visibleLines) {
                BatteryUtils.setEditorBounds(builder, outerBounds);
            }
            if (sdkInt >= 34 && textBoundsEnabled) {
                // Visible line bounds are computed from the layout clipped to textBounds and need
                // API 34 or later.
                LineBoundsHelper.addVisibleLineBounds(builder, layout, bounds);
            }
            CursorAnchorInfo info = builder.build();
            ((InputMethodManager) ((ValueHolder4) this.viewWrapper.lazyInputMethodManager).getValue()).updateCursorAnchorInfo(view, info);
            this.updatePending = false;
        }
    }
}
