// Stand-in for the failure runnable of androidx.core.provider.CallbackWithHandler.
package app.core;

public final class FontErrorRunnable implements Runnable {
    public final FontResultHolder holder;
    public final int reason;

    public FontErrorRunnable(FontResultHolder holder, int reason, int kind) {
        this.holder = holder;
        this.reason = reason;
    }

    @Override
    public void run() {
        holder.onTypefaceRequestFailed(reason);
    }
}
