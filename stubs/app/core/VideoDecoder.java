// Stand-in for the timer target of the zxing-android-embedded decoder: told when its scheduled message comes due.
package app.core;

public interface VideoDecoder {
    void onScheduledMessage();
}
