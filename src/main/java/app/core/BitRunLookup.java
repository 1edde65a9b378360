/*
 * Fills lookupTable at class load by reading each of the 2787 RunTables.codes from bit 0 upward.
 */
package app.core;

public abstract class BitRunLookup {
    // For each code: eight run lengths of equal bits, lowest run last, scaled by 1/17.
    public static final float[][] lookupTable;

    static {
        lookupTable = new float[2787][8];

        int i = 0;
        while (i < 2787) {
            int value = RunTables.codes[i];

            int prevBit = value & 1;

            for (int bit = 0; bit < 8; bit++) {
                float run = 0.0f;
                int currentBit;

                while (true) {
                    currentBit = value & 1;
                    if (currentBit != prevBit) {
                        break;
                    }

                    run++;
                    value >>= 1;
                }

                prevBit = currentBit;

                // For code 6 (binary 110), slots 7 and 6 get 1/17 and 2/17; a run ends only at a
                // differing bit, so every code must supply eight such runs.
                lookupTable[i][7 - bit] = run / 17.0F;
            }

            i++;
        }
    }
}
