// Stand-in for the result runnable of Compose's handwriting gesture dispatch: hands the result code to the consumer on its executor.
package app.core;

import java.util.function.IntConsumer;

public final class ResultRunnable implements Runnable {
    public final IntConsumer consumer;
    public final int result;

    public ResultRunnable(IntConsumer consumer, int result, int kind) {
        this.consumer = consumer;
        this.result = result;
    }

    @Override
    public void run() {
        consumer.accept(result);
    }
}
