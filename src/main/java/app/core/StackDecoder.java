/*
 * Serves two roles over one data array and one size counter. The first is a growable int stack
 * with single, triple and quadruple pushes and a quicksort over triples. The second is a decoder
 * that gathers four received blocks into a 128-bit matrix, corrects the matrix and returns nine
 * bytes. decodePayload uses size as its block counter and data as its bit buffer, so an instance
 * used for decoding cannot also serve as a stack at the same time.
 */
package app.core;

import java.util.Arrays;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgression;

public final class StackDecoder {
    /**
     * Grows by doubling. For decoding it must hold at least 128 entries, which every constructor
     * kind except 2 provides.
     */
    public int[] data;

    public StackDecoder(int capacity) {
        this.data = new int[capacity];
    }
    /**
     * Holds the number of stack entries or, while decoding, the number of blocks gathered so far,
     * from 0 to 3.
     */
    public int size;

    public StackDecoder(int kind, boolean flag) {
        switch (kind) {
            case 2:
                this.data = new int[10];
                return;
            default:
                this.data = new int[128];
                return;
        }
    }

    /**
     * There is no empty check: popping at size 0 sets size to -1 and then throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int pop() {
        int top = this.size - 1;
        this.size = top;
        return this.data[top];
    }

    public final void push(int value) {
        int count = this.size;
        int[] current = this.data;
        // A full array is doubled before the write. An array created with capacity 0 stays empty
        // after doubling.
        if (count >= current.length) {
            int[] copyOf = Arrays.copyOf(current, current.length * 2);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            this.data = copyOf;
        }
        int[] target = this.data;
        int index = this.size;
        this.size = index + 1;
        target[index] = value;
    }

    /**
     * Returns nine bytes only on the call that completes a block set and passes every check. Every
     * other call returns null, including the earlier blocks of a good set.
     */
    public byte[] decodePayload(byte[] input) {
        Intrinsics.checkNotNullParameter(input, "payload");

        Integer blockType = null;
        // Payloads shorter than 20 bytes return null without touching the block state.
        if (input.length >= 20) {
            // The 16-bit type field is split across bytes 13-14 and 18-19
            int received = (((input[13] << 4) & 0xF0) | ((input[14] >>> 4) & 0xF)) << 8
                    | (((input[18] << 4) & 0xF0) | ((input[19] >>> 4) & 0xF));
            int bestIndex = -1;
            int bestDistance = 99;
            // Compares the received value with all 128 codewords. The strict less-than keeps the
            // lowest index when two codewords tie.
            for (int i = 0; i < 128; i++) {
                int bitCount = Integer.bitCount(CoroutineSupport.codewords[i] ^ received);
                if (bitCount < bestDistance) {
                    bestDistance = bitCount;
                    bestIndex = i;
                }
            }
            // Accept the nearest codeword only within a Hamming distance of 2
            if (bestDistance <= 2) {
                // Only the low two bits of the matched index become the block type, so index 6
                // gives type 2.
                blockType = Integer.valueOf(bestIndex & 3);
            }
        }
        if (blockType == null) {
            return null;
        }
        int type = blockType.intValue();
        int[] bits = new int[40];
        // Reads 40 bits from bytes 14 to 18, most significant bit first. For example, bit 9 is the
        // second-highest bit of byte 15.
        for (int i = 0; i < 40; i++) {
            bits[i] = (input[(i / 8) + 14] >>> (7 - (i % 8))) & 1;
        }

        int[] fragment = new int[32];
        // Dropping the first four bits leaves the 32 bits from the low half of byte 14 through the
        // high half of byte 18. This is the stretch between the two halves of the type field.
        for (int i = 0; i < 32; i++) {
            fragment[i] = bits[i + 4];
        }
        int[] buffer = this.data;
        // Type 1 starts a set, two type-3 blocks continue it and type 2 closes it. Each accepted
        // block passes its fragment to ByteUtil.copyBits at offset 0, 32, 64 or 96, according to
        // its position in the set. A type 1 restarts the set at any point, and a block arriving
        // out of order is ignored.
        if (type == 1) {
            ByteUtil.copyBits(0, fragment, 0, 12, buffer);
            this.size = 1;
        } else if (type == 3 && this.size == 1) {
            ByteUtil.copyBits(32, fragment, 0, 12, buffer);
            this.size = 2;
        } else if (type == 3 && this.size == 2) {
            ByteUtil.copyBits(64, fragment, 0, 12, buffer);
            this.size = 3;
        } else if (type == 2 && this.size == 3) {
            ByteUtil.copyBits(96, fragment, 0, 12, buffer);
            // The set is consumed before any check runs, so a set that fails correction, parity or
            // checksum is lost and the next set must begin with type 1.
            this.size = 0;
            // Deinterleave the 128 collected bits into 8 rows of 16
            int[] matrix = new int[128];
            // Places buffer bit i at matrix[(i % 8) * 16 + i / 8]. target climbs by 16 and, once
            // it passes 127, drops back by 111 to the next column, so 112 is followed by 1.
            int target = 0;
            for (int i = 0; i < 128; i++) {
                matrix[target] = buffer[i];
                int next = target + 16;
                if (next > 127) {
                    target -= 111;
                } else {
                    target = next;
                }
            }
            // Row starts come from the stepped range over 0 and 112, so each is a multiple of 16.
            // Each row checked here is read as 11 data bits followed by 5 check bits.
            IntProgression indexRange = CloseableKt.step(CloseableKt.range(0, 112), 16);
            int row = indexRange.getFirst();
            int last = indexRange.getLast();
            int step = indexRange.getStep();
            if ((step > 0 && row <= last) || (step < 0 && last <= row)) {
                // Correct a single bit error per row from its 5-bit syndrome
                while (true) {
                    int d0 = matrix[row];
                    int d1 = matrix[row + 1];
                    int d2 = matrix[row + 2];
                    int d3 = matrix[row + 3];
                    int d4 = matrix[row + 4];
                    int d5 = matrix[row + 5];
                    int d6 = matrix[row + 6];
                    int d7 = matrix[row + 7];
                    int d8 = matrix[row + 8];
                    int d9 = matrix[row + 9];
                    int d10 = matrix[row + 10];
                    int head = d0 ^ d1 ^ d2;
                    int parity1 = d1 ^ d2 ^ d3 ^ d4 ^ d6 ^ d8 ^ d9;
                    int parity2 = d2 ^ d3 ^ d4 ^ d5 ^ d7 ^ d9 ^ d10;
                    int parity3 = head ^ d4 ^ d6 ^ d7 ^ d10;
                    int parity4 = d0 ^ d2 ^ d5 ^ d6 ^ d8 ^ d9 ^ d10;
                    int syndrome;
                    // Check bits at offsets 11 to 15 set syndrome bits 1, 2, 4, 8 and 16 when they
                    // disagree with the values recomputed from the data bits.
                    if ((head ^ d3 ^ d5 ^ d7 ^ d8) != matrix[row + 11]) {
                        syndrome = 1;
                    } else {
                        syndrome = 0;
                    }
                    if (parity1 != matrix[row + 12]) {
                        syndrome |= 2;
                    }
                    if (parity2 != matrix[row + 13]) {
                        syndrome |= 4;
                    }
                    if (parity3 != matrix[row + 14]) {
                        syndrome |= 8;
                    }
                    if (parity4 != matrix[row + 15]) {
                        syndrome |= 16;
                    }
                    if (syndrome != 0) {
                        // Each listed syndrome names the single bit to flip. For example, flipping
                        // only d3 breaks the checks at offsets 11, 12 and 13, which gives 1 | 2 |
                        // 4 = 7, so row + 3 is flipped back.
                        switch (syndrome) {
                            case 1:
                                matrix[row + 11] = matrix[row + 11] ^ 1;
                                break;
                            case 2:
                                matrix[row + 12] = matrix[row + 12] ^ 1;
                                break;
                            case 4:
                                matrix[row + 13] = matrix[row + 13] ^ 1;
                                break;
                            case 7:
                                matrix[row + 3] = matrix[row + 3] ^ 1;
                                break;
                            case 8:
                                matrix[row + 14] = matrix[row + 14] ^ 1;
                                break;
                            case 11:
                                matrix[row + 1] = matrix[row + 1] ^ 1;
                                break;
                            case 13:
                                matrix[row + 7] = matrix[row + 7] ^ 1;
                                break;
                            case 14:
                                matrix[row + 4] = matrix[row + 4] ^ 1;
                                break;
                            case 16:
                                matrix[row + 15] = matrix[row + 15] ^ 1;
                                break;
                            case 19:
                                matrix[row + 8] = matrix[row + 8] ^ 1;
                                break;
                            case 21:
                                matrix[row + 5] = matrix[row + 5] ^ 1;
                                break;
                            case 22:
                                matrix[row + 9] = matrix[row + 9] ^ 1;
                                break;
                            case 25:
                                matrix[row] = matrix[row] ^ 1;
                                break;
                            case 26:
                                matrix[row + 6] = matrix[row + 6] ^ 1;
                                break;
                            case 28:
                                matrix[row + 10] = matrix[row + 10] ^ 1;
                                break;
                            case 31:
                                matrix[row + 2] = matrix[row + 2] ^ 1;
                                break;
                            default:
                                // A syndrome that matches no single bit means the row holds more
                                // errors than it can fix, so the whole set is rejected.
                                return null;
                        }
                    }
                    if (row == last) {
                        break;
                    }
                    row += step;
                }
            }
            boolean parityError = false;
            int column = 0;
            // After row correction, each of the 16 columns must XOR to zero across the eight rows.
            // The first column that fails rejects the set.
            while (true) {
                if (column >= 16) {
                    break;
                }
                if (((matrix[column + 112] ^ matrix[column + 96]) ^ ((((((matrix[column + 16] ^ matrix[column]) ^ matrix[column + 32]) ^ matrix[column + 48]) ^ matrix[column + 64]) ^ matrix[column + 80]))) != 0) {
                    parityError = true;
                    break;
                }
                column++;
            }
            if (parityError) {
                return null;
            }
            int[] payloadBits = new int[72];
            int sum = 0;
            int position = 0;
            // These ranges are read in order and must supply exactly 72 bits to fill payloadBits.
            // The checksum is read separately from positions 42, 58, 74, 90 and 106.
            for (IntProgression range : new IntRange[]{CloseableKt.range(0, 11), CloseableKt.range(16, 27), CloseableKt.range(32, 42), CloseableKt.range(48, 58), CloseableKt.range(64, 74), CloseableKt.range(80, 90), CloseableKt.range(96, 106)}) {
                int index = range.getFirst();
                int end = range.getLast();
                if (index <= end) {
                    while (true) {
                        payloadBits[position] = matrix[index];
                        position++;
                        if (index == end) {
                            break;
                        } else {
                            index++;
                        }
                    }
                }
            }
            // Forms a 5-bit value from 0 to 31, with matrix[42] as its most significant bit.
            int checksum = ((((matrix[42] << 4) | (matrix[58] << 3)) | (matrix[74] << 2)) | (matrix[90] << 1)) | matrix[106];
            byte[] decoded = new byte[9];
            // Packs the 72 bits into nine bytes, eight bits each, most significant bit first.
            for (int i = 0; i < 9; i++) {
                int value = 0;
                for (int j = 0; j < 8; j++) {
                    value = (value << 1) | payloadBits[(i * 8) + j];
                }
                decoded[i] = (byte) value;
            }

            for (int i = 0; i < 9; i++) {
                sum += decoded[i] & 0xFF;
            }
            // The unsigned byte sum modulo 31 must equal the checksum. For example, bytes summing
            // to 100 need checksum 7 (bits 00111), and a checksum of 31 can never match.
            if (sum % 31 == checksum) {
                return decoded;
            }
            return null;
        }
        return null;
    }

    /**
     * Stores first and second shifted by offset, then offset itself, so pushTriple(2, 5, 10)
     * appends 12, 15, 10.
     */
    public final void pushTriple(int first, int second, int offset) {
        int start = this.size;
        int end = start + 3;
        int[] current = this.data;
        // Doubles once when the new end would reach the array length, even if the three entries
        // would fit exactly.
        if (end >= current.length) {
            int[] copyOf = Arrays.copyOf(current, current.length * 2);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            this.data = copyOf;
        }
        int[] target = this.data;
        target[start] = offset + first;
        target[start + 1] = offset + second;
        target[start + 2] = offset;
        this.size = end;
    }

    /**
     * Appends the four values as given and grows under the same rule as pushTriple.
     */
    public final void pushQuad(int first, int second, int third, int fourth) {
        int start = this.size;
        int end = start + 4;
        int[] current = this.data;
        if (end >= current.length) {
            int[] copyOf = Arrays.copyOf(current, current.length * 2);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            this.data = copyOf;
        }
        int[] target = this.data;
        target[start] = first;
        target[start + 1] = second;
        target[start + 2] = third;
        target[start + 3] = fourth;
        this.size = end;
    }

    // Quicksort over triples, ordered by their first and then second entry
    public final void sortRange(int from, int to) {
        // from and to are triple starts, and the triple at to is the pivot. Triples not greater
        // than the pivot are swapped forward behind boundary, which starts one triple before from.
        // The comparison uses the first entry, then the second, and ignores the third.
        if (from < to) {
            int boundary = from - 3;
            for (int index = from; index < to; index += 3) {
                int[] values = this.data;
                if (values[index] < values[to] || (values[index] == values[to] && values[index + 1] <= values[to + 1])) {
                    boundary += 3;
                    swapTriples(boundary, index);
                }
            }
            // The pivot lands just after the last smaller-or-equal triple, and both sides recurse.
            // For example, keys (5,1), (2,0), (5,0) at indices 0, 3 and 6 end as (2,0), (5,0),
            // (5,1).
            int pivot = boundary + 3;
            swapTriples(pivot, to);
            sortRange(from, pivot - 3);
            sortRange(pivot + 3, to);
        }
    }

    /**
     * Swaps the three consecutive entries at first with those at second. Equal indices leave the
     * array unchanged.
     */
    public final void swapTriples(int first, int second) {
        int[] values = this.data;
        int temp0 = values[first];
        values[first] = values[second];
        values[second] = temp0;
        int left1 = first + 1;
        int right1 = second + 1;
        int temp1 = values[left1];
        values[left1] = values[right1];
        values[right1] = temp1;
        int left2 = first + 2;
        int right2 = second + 2;
        int temp2 = values[left2];
        values[left2] = values[right2];
        values[right2] = temp2;
    }
}
