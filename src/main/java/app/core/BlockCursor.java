/*
 * A subscriber slot for SharedBuffer. tryAcquire records the buffer's current index and lowers
 * minIndex to it if needed. takeBatch frees the slot and returns whatever continuations
 * SharedBuffer.releaseSlot hands back.
 */
package app.core;

import kotlin.coroutines.Continuation;

/**
 * Slot that holds the buffer index it was acquired at; -1 marks it as released.
 */
public final class BlockCursor extends SlotBase {
  public long pendingSeek;
  public Continuation pendingBlock;

  @Override
  public Continuation[] takeBatch(SlotOwner k) {
    SharedBuffer b = (SharedBuffer) k;
    long seek = this.pendingSeek;
    this.pendingSeek = -1L;
    this.pendingBlock = null;
    return b.releaseSlot(seek);
  }

  @Override
  public boolean tryAcquire(SlotOwner k) {
    SharedBuffer b = (SharedBuffer) k;
    // A slot already holding an index of zero or more refuses a second acquire.
    if (this.pendingSeek >= 0L) {
      return false;
    }
    long j = b.currentIndex;
    if (j < b.minIndex) {
      b.minIndex = j;
    }
    this.pendingSeek = j;
    return true;
  }

}
