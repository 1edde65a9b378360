package app.core;

import java.util.Arrays;

/**
 * Вспомогательный класс для эффективного хранения и работы с битовым массивом.
 */
public final class BitArray implements Cloneable {

  public int size;
  public int[] bits;

  /**
   * Creates a new object with size 0.
   */
  public BitArray() {
  }

  /**
   * Rounds up to whole ints: size 33 needs 2 ints.
   */
  public BitArray(int size) {
    this.size = size;
    this.bits = new int[(size + 31) / 32];
  }

  /**
   * @param i bit to get
   * @return true iff bit i is set
   */
  public boolean get(int i) {
    // No bounds check against size; bits past size in the last int read as stored.
    return (bits[i / 32] & (1 << (i & 0x1F))) != 0;
  }

  /**
   * Finds the next set bit at or after the index.
   *
   * @return the first set bit at or after the index, or size if there are no more set bits.
   */
  public int nextSetBit(int from) {
    if (from >= size) {
      return size;
    }
    int current = from / 32;
    // Mask keeps bits from position from upward, e.g. from 35 keeps bits 3..31 of int 1.
    int mask = -(1 << (from & 0x1F));
    int bit = bits[current] & mask;
    while (true) {
      while (bit != 0) {
        // Clamped to size so stray high bits in the last int are never reported.
        return Math.min(current * 32 + Integer.numberOfTrailingZeros(bit), size);
      }
      current++;
      if (current == bits.length) {
        return size;
      }
      bit = bits[current];
    }
  }

  /**
   * Finds the next unset bit at or after the index.
   *
   * @return the first unset bit at or after the index, or size if there are no more unset bits.
   */
  public int nextClearBit(int from) {
    if (from >= size) {
      return size;
    }

    int current = from / 32;
    // Inverting also turns unused bits past size into set bits, which the min with size below
    // absorbs.
    int bit = ~bits[current] & (-(1 << (from & 0x1F)));
    while (true) {
      while (bit == 0) {
        current++;
        if (current == bits.length) {
          return size;
        }
        bit = ~bits[current];
      }
      return Math.min(current * 32 + Integer.numberOfTrailingZeros(bit), size);
    }
  }

  @Override
  public Object clone() {
    // Deep copy: the clone shares no storage with this array.
    int[] copy = bits.clone();
    BitArray result = new BitArray();
    result.bits = copy;
    result.size = size;
    return result;
  }

  /**
   * @param start first bit to check
   * @param end   one past the last bit to check
   * @return true iff all bits are clear in the range of [start, end)
   */
  public boolean isRangeClear(int start, int end) {
    if (end < start || start < 0 || end > size) {
      throw new IllegalArgumentException();
    }
    if (end == start) {
      return true; // empty range matches
    }
    end--; // will be easier to treat this as the last actually set bit -- inclusive
    int firstInt = start / 32;
    int lastInt = end / 32;
    for (int i = firstInt; i <= lastInt; i++) {
      int firstBit = i > firstInt ? 0 : start & 0x1F;
      int lastBit = i < lastInt ? 31 : end & 0x1F;
      // Ones from firstBit to lastBit, inclusive
      int mask = (2 << lastBit) - (1 << firstBit);
      if ((bits[i] & mask) != 0) {
        return false;
      }
    }
    return true;
  }

  /**
   * Flips this bit array.
   */
  public void reverse() {
    int[] newBits = new int[bits.length];
    // reverse all int's first
    int len = (size - 1) / 32;
    int oldBitsLen = len + 1;
    for (int i = 0; i < oldBitsLen; i++) {
      long x = bits[i];
      x = Integer.reverse((int) x);
      newBits[len - i] = (int) x;
    }
    // now correct the int's if the bit size isn't a multiple of 32
    if (size != oldBitsLen * 32) {
      // Reversed data sits in the high bits; shifting by the unused count realigns it, e.g. size
      // 40 shifts by 24.
      int leftOffset = oldBitsLen * 32 - size;
      int currentInt = newBits[0] >>> leftOffset;
      for (int i = 1; i < oldBitsLen; i++) {
        int nextInt = newBits[i];
        currentInt |= nextInt << (32 - leftOffset);
        newBits[i - 1] = currentInt;
        currentInt = nextInt >>> leftOffset;
      }
      newBits[oldBitsLen - 1] = currentInt;
    }
    bits = newBits;
  }

  @Override
  public boolean equals(Object _other) {
    if (!(_other instanceof BitArray)) {
      return false;
    }
    BitArray other = (BitArray) _other;
    // Equal only with the same size and identical words, including any bits past size.
    return size == other.size && Arrays.equals(bits, other.bits);
  }

  @Override
  public int hashCode() {
    return 31 * size + Arrays.hashCode(bits);
  }

  @Override
  public String toString() {
    StringBuilder result = new StringBuilder(size + (size / 8) + 1);
    for (int i = 0; i < size; i++) {
      // A space precedes every group of 8 bits, including the first.
      if ((i & 0x07) == 0) {
        result.append(' ');
      }
      result.append(get(i) ? 'X' : '.');
    }
    return result.toString();
  }

  /**
   * Sets a bit.
   *
   * @param i bit to set
   */
  public void set(int i) {
    bits[i / 32] |= 1 << (i & 0x1F);
  }

}
