/*
 * Supplies a fraction and start and end times, with defaults: maximum size Float.MAX_VALUE, scales
 * 2 to 16, and a packed 48-by-48 value.
 */
package app.core;

public interface SizeProvider {
    float getFraction();

    default float getMaxSize(){ return Float.MAX_VALUE;}

    default float getMinScale() {return 2F;}

    default float getMaxScale(){
        return 4 * 4;
    }

    // 48 x 48 packed into one long
    default long getDefaultDuration(){
        return SizeUtils.pack(48F, 48F);
    }

    long getStartTime();

    long getEndTime();
}
