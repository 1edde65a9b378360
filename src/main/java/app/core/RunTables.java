package app.core;

import com.google.zxing.pdf417.PDF417Common;

/** PDF417 codeword bar patterns, as zxing keeps them. */
final class RunTables {
    static final int[] codes = PDF417Common.SYMBOL_TABLE;
}
