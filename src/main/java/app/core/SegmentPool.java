package app.core;

import okio.Segment;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SegmentPool {
    // The maximum number of bytes to keep in one hash bucket.
    private final static int MAX_SIZE = 64 * 1024;
    // The number of bytes a recycled segment adds to its bucket's count.
    private final static int SEGMENT_SIZE = 8192;

    // A sentinel segment for marking a hash slot as being modified.
    public static final Segment EMPTY_SEGMENT = new Segment(new byte[0], 0, 0, false, false);

    // The number of hash buckets, a power of two.
    public static final int HASH_MASK;

    public static final AtomicReference[] HASH_BUCKETS;

    static {
        // Largest power of two not above twice the processor count minus one.
        final Runtime runtime = Runtime.getRuntime();
        // For 4 processors: 7, giving 4 buckets.
        final int value = 2 * runtime.availableProcessors() - 1;
        HASH_MASK = Integer.highestOneBit(value);
        final AtomicReference[] hashBuckets = new AtomicReference[HASH_MASK];
        for (int i = 0; i < HASH_MASK; i++) {
            hashBuckets[i] = new AtomicReference<Segment>();
        }

        HASH_BUCKETS = hashBuckets;
    }

    public static Segment take() {
        final Thread current = Thread.currentThread();
        final long id = current.getId();
        // Bucket chosen from the thread id, masked by HASH_MASK - 1.
        final int bucketIndex = (int) (id & (HASH_MASK - 1));
        // Take a segment from the head of the bucket.
        final AtomicReference bucket = HASH_BUCKETS[bucketIndex];
        // Swapping in EMPTY_SEGMENT locks the bucket; every path below must store a real head or
        // null back.
        final Segment first = (Segment) bucket.getAndSet(EMPTY_SEGMENT);
        if (first == EMPTY_SEGMENT) {
            // Another thread is modifying this bucket; hand out a fresh segment.
            return new Segment();
        } else if (first == null) {
            // There were no segments available. Return a fresh one.
            bucket.set(null);
            return new Segment();
        } else {
            // Update the head of the list and the byte count.
            bucket.set(first.next);
            first.next = null;
            // The returned segment is empty; limit held the bucket byte count while pooled.
            first.limit = 0;
            return first;
        }
    }

    public static final void recycle(Segment segment) {
        Intrinsics.checkNotNullParameter(segment, "segment");
        // Only segments unlinked from any list may be pooled.
        if (!(segment.next == null && segment.prev == null)) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        if (segment.shared) {
            // Shared segments are not pooled.
            return;
        }
        final Thread current = Thread.currentThread();
        final long id = current.getId();

        final int bucketIndex = (int) (id & (HASH_MASK - 1));

        // Take the existing head. If someone else is modifying the bucket, don't keep this segment.
        final AtomicReference bucket = HASH_BUCKETS[bucketIndex];
        final Segment first = (Segment) bucket.getAndSet(EMPTY_SEGMENT);
        // The bucket is locked by another thread, so the segment is dropped.
        if (first == EMPTY_SEGMENT) {
            return;
        } else {
            final int firstByteCount = (first != null) ? first.limit : 0;
            if (firstByteCount >= MAX_SIZE) {
                // The bucket is full: restore its head and don't recycle the segment.
                bucket.set(first);
                return;
            } else {
                segment.next = first;
                segment.pos = 0;
                // The head's limit records total pooled bytes, e.g. 8192 then 16384.
                segment.limit = firstByteCount + SEGMENT_SIZE;
                bucket.set(segment);
                return;
            }
        }
    }
}
