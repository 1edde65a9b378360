/*
 * Declares eight void playback callbacks: pause, resume, stop and reset, errors, range changes,
 * item selection, and frame delivery that carries two error slots.
 */
package app.core;

public interface PlaybackListener {
    void onError(PlaybackError error);

    void onFrameReady(Position position, Frame frame, FrameBuffer frameBuffer, FrameInfo frameInfo, PlaybackError error, PlaybackError otherError);

    void onItemSelected(Position position, Item item, AnimationTarget animationTarget, Options options);

    void onPause();

    void onRangeChanged(Position from, Position to);

    void onReset();

    void onResume();

    void onStop();
}
