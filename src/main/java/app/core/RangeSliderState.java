/*
 * Holds a range slider's progress, range and drag state. It also creates and registers the drag
 * detector that feeds input into it.
 */
package app.core;

public final class RangeSliderState extends SliderBaseState {
   public float progress;
   public RangeValue range;
   public DragState dragState;
   public TrackState track;
   public final DragDetector detector;

   public RangeSliderState(float progress, RangeValue range, DragState dragState) {
      this.progress = progress;
      this.range = range;
      this.dragState = dragState;
      // The target links the detector back to this state object, so detected drags reach this
      // instance.
      InputConnectionTargetInfo target = new InputConnectionTargetInfo(4, this);
      DragDetector it = new DragDetector(new DetectorConfig(), target);
      // The detector is registered as a node before it is stored in the field. The track field is
      // left null by this constructor.
      registerNode(it);
      this.detector = it;
   }
}
