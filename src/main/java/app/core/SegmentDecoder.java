/*
 * Turns QR data segments into text, one static method per mode: numeric, alphanumeric, byte, Kanji
 * and GB2312. Each takes a character count, checks that the BitSource holds enough bits, throwing
 * FormatException if not, and appends decoded characters to the shared StringBuilder. Numeric and
 * alphanumeric modes both map values through toAlphanumericChar and its 45-entry table. All
 * methods read the same source in sequence, so calls must follow the order of the segments in the
 * stream.
 */
package app.core;

import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.common.BitSource;
import com.google.zxing.common.CharacterSetECI;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EnumMap;

/**
* <p>Decodes the character segments of a QR code bit stream.</p>
*/

public abstract class SegmentDecoder {


  /**
   * Entry i is the character for value i; the first ten are the digits, so numeric mode reuses the
   * table, and its 45 entries are the base for alphanumeric pairs.
   */
  public static final char[] ALPHANUMERIC_CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:".toCharArray();

  /**
    * 解析字母与数字混合编码块：每两个字符占11位，末尾单个字符占6位
    *
    * @param bits 码字BIT串
    * @param result 解析后的文本记录
    * @param count 此次解析的字符数量
    * @param fnc1Enabled 是否启用GS1模式
    * @throws FormatException 格式异常
    */
    public static void decodeAlphanumericSegment(BitSource bits, StringBuilder result, int count, boolean fnc1Enabled) throws FormatException {
      // Read two characters at a time
      int start = result.length();
      // A pair is packed as 45 * first + second in 11 bits: "AC" is 10 * 45 + 12 = 462, and 462 /
      // 45 = 10, 462 % 45 = 12 recover it. Values above 2024 give a first index of 45 or more,
      // which toAlphanumericChar rejects.
      while (count > 1) {
          //根据编码规则，每两个字符按对应的算法进行转换
          if (bits.available() < 11) {
              //剩余位数不足，抛出异常
              throw FormatException.getFormatInstance();
          }
          int nextTwoCharsBits = bits.readBits(11);
          result.append(toAlphanumericChar(nextTwoCharsBits / 45));
          result.append(toAlphanumericChar(nextTwoCharsBits % 45));
          count -= 2;
      }
      //剩余的末尾字符编码
      if (count == 1) {
          if (bits.available() < 6) {
              //剩余位数不足，抛出异常
              throw FormatException.getFormatInstance();
          }
          // An odd last character takes 6 bits; values 45 to 63 are rejected.
          result.append(toAlphanumericChar(bits.readBits(6)));
      }
      if (fnc1Enabled) {
          // We need to massage the result a bit if in an FNC1 mode:
          for (; start < result.length(); start++) {
              if (result.charAt(start) == '%') {
                  // After a deletion the loop steps past the kept '%', so "%%%" becomes "%"
                  // followed by 0x1D.
                  if (start < result.length() - 1 && result.charAt(start + 1) == '%') {
                      // %% is rendered as %
                      result.deleteCharAt(start + 1);
                  } else {
                      // In alpha mode, % should be converted to FNC1 separator 0x1D
                      result.setCharAt(start, (char) 0x1D);
                  }
              }
          }
      }
    }

    /**
     * Reads count whole bytes, decodes them into result with the chosen charset and adds the raw
     * array to byteSegments; hints matter only when no ECI is set.
     */
    public static void decodeByteSegment(BitSource bits,
                                       StringBuilder result, int count, CharacterSetECI currentCharacterSetECI,
                                       ArrayList byteSegments, EnumMap hints)
        throws FormatException {
        // Checked before reading, so a short segment consumes no bits.
        if (8 * count > bits.available()) {
          throw FormatException.getFormatInstance();
        }

      byte[] readBytes = new byte[count];
        for (int i = 0; i < count; i++) {
            readBytes[i] = (byte) bits.readBits(8);
        }
      Charset encoding;
        if (currentCharacterSetECI == null) {
            // No ECI: use the hinted charset, a UTF-16 byte order mark, or a guess from the bytes
            if (hints != null && hints.containsKey(DecodeHintType.CHARACTER_SET)) {
                encoding = Charset.forName(hints.get(DecodeHintType.CHARACTER_SET).toString());
            } else if (count > 2 && (readBytes[0] == (byte) 0xFE && readBytes[1] == (byte) 0xFF
                    || readBytes[0] == (byte) 0xFF && readBytes[1] == (byte) 0xFE)) {
                // A leading FE FF or FF FE pair selects UTF-16, but only with more than two bytes.
                encoding = StandardCharsets.UTF_16;
            } else {
                // Shift_JIS is the starting guess; if that charset is unavailable, it is ruled out
                // from the start.
                encoding = EncodingDefaults.SHIFT_JIS_CHARSET;
                boolean canBeShiftJis = encoding != null;
                boolean hasUtf8Bom = count > 3 && readBytes[0] == (byte) 0xEF
                        && readBytes[1] == (byte) 0xBB && readBytes[2] == (byte) 0xBF;
                boolean canBeIso88591 = true;
                boolean canBeUtf8 = true;
                int utf8BytesLeft = 0;
                int sjisBytesLeft = 0;
                int utf2BytesChars = 0;
                int utf3BytesChars = 0;
                int utf4BytesChars = 0;
                int sjisMaxDoubleBytesWordLength = 0;
                int sjisKatakanaChars = 0;
                int isoHighOtherChars = 0;
                int sjisCurDoubleBytesWordLength = 0;
                int sjisCurKatakanaWordLength = 0;
                int sjisMaxKatakanaWordLength = 0;
                // Each byte is tested against every candidate still open; the scan stops once all
                // three fail.
                for (int i = 0; i < count && (canBeIso88591 || canBeShiftJis || canBeUtf8); i++) {
                    byte b = readBytes[i];
                    int value = b & 0xff;

                    // UTF-8 sequence check
                    if (canBeUtf8) {
                        // utf8BytesLeft counts continuation bytes the last lead byte still owes; a
                        // byte without the high bit meanwhile ends UTF-8.
                        if (utf8BytesLeft > 0) {
                            if ((b & 0x80) != 0) {
                                utf8BytesLeft--;
                            } else {
                                canBeUtf8 = false;
                            }
                        } else if ((b & 0x80) != 0) {
                            // Lead bytes 110xxxxx, 1110xxxx and 11110xxx owe one, two and three
                            // continuation bytes; 11111xxx or a stray 10xxxxxx rules UTF-8 out.
                            if ((b & 0x40) != 0) {
                                if ((b & 0x20) == 0) {
                                    utf2BytesChars++;
                                    utf8BytesLeft += 1;
                                } else if ((b & 0x10) == 0) {
                                    utf3BytesChars++;
                                    utf8BytesLeft += 2;
                                } else {
                                    utf8BytesLeft += 3;
                                    if ((b & 8) == 0) {
                                        utf4BytesChars++;
                                    } else {
                                        canBeUtf8 = false;
                                    }
                                }
                            } else {
                                canBeUtf8 = false;
                            }
                        }
                    }

                    // ISO-8859-1 check
                    if (canBeIso88591) {
                        // Bytes 128 to 159 rule ISO-8859-1 out; 160 to 191 and the values 215 and
                        // 247 are tallied for the tiebreak further down.
                        if (value > 127 && value < 160) {
                            canBeIso88591 = false;
                        } else if (value > 159 && (value < 192 || value == 215 || value == 247)) {
                            isoHighOtherChars++;
                        }
                    }

                    // Shift_JIS check
                    if (canBeShiftJis) {
                        if (sjisBytesLeft > 0) {
                            if (value >= 64 && value != 127 && value <= 252) {
                                sjisBytesLeft--;
                            } else {
                                canBeShiftJis = false;
                            }
                        } else if (value == 128 || value == 160 || value > 239) {
                            // 128, 160 and anything above 239 cannot start a Shift_JIS character.
                            canBeShiftJis = false;
                        } else if (value > 160 && value < 224) {
                            // 161 to 223 are single-byte katakana; their longest run is tracked,
                            // and any double-byte run is broken.
                            sjisKatakanaChars++;
                            sjisCurKatakanaWordLength++;
                            if (sjisCurKatakanaWordLength > sjisMaxKatakanaWordLength) {
                                sjisMaxKatakanaWordLength = sjisCurKatakanaWordLength;
                            }
                            sjisCurDoubleBytesWordLength = 0;
                        } else {
                            if (value > 127) {
                                // 129 to 159 and 224 to 239 are lead bytes that owe one trail
                                // byte, which must be 64 to 252 but not 127.
                                sjisBytesLeft++;
                                sjisCurDoubleBytesWordLength++;
                                if (sjisCurDoubleBytesWordLength > sjisMaxDoubleBytesWordLength) {
                                    sjisMaxDoubleBytesWordLength = sjisCurDoubleBytesWordLength;
                                }
                            } else {
                                sjisCurDoubleBytesWordLength = 0;
                            }
                            sjisCurKatakanaWordLength = 0;
                        }
                    }
                }
                // A sequence cut off by the end of the data disqualifies UTF-8, and likewise
                // Shift_JIS.
                if (canBeUtf8 && utf8BytesLeft > 0) {
                    canBeUtf8 = false;
                }
                if (canBeShiftJis && sjisBytesLeft > 0) {
                    canBeShiftJis = false;
                }
                // UTF-8 needs to stay valid and show a byte order mark or at least one multi-byte
                // character; plain ASCII falls through.
                if (canBeUtf8 && (hasUtf8Bom || utf2BytesChars + utf3BytesChars + utf4BytesChars > 0)) {
                    encoding = StandardCharsets.UTF_8;
                } else if (!canBeShiftJis || !EncodingDefaults.ASSUME_SHIFT_JIS
                        && sjisMaxKatakanaWordLength < 3 && sjisMaxDoubleBytesWordLength < 3) {
                    // Reached when Shift_JIS is impossible, or when it is not assumed and no
                    // katakana or double-byte run reached three.
                    if (canBeIso88591 && canBeShiftJis) {
                        // ISO-8859-1 wins unless there are exactly two katakana in one run, or
                        // tallied high characters reach a tenth of the bytes. For "ABC" with
                        // ASSUME_SHIFT_JIS false: no runs, 0 * 10 < 3, so ISO-8859-1.
                        if ((sjisMaxKatakanaWordLength != 2 || sjisKatakanaChars != 2) && isoHighOtherChars * 10 < count) {
                            encoding = StandardCharsets.ISO_8859_1;
                        }
                    } else if (canBeIso88591) {
                        encoding = StandardCharsets.ISO_8859_1;
                    } else if (!canBeShiftJis) {
                        // Neither ISO-8859-1 nor Shift_JIS fits here; when Shift_JIS fits but
                        // ISO-8859-1 does not, the starting Shift_JIS value stays.
                        encoding = canBeUtf8 ? StandardCharsets.UTF_8 : EncodingDefaults.PLATFORM_DEFAULT_ENCODING;
                    }
                }
            }
        } else {
          encoding = currentCharacterSetECI.getCharset();
        }
      result.append(new String(readBytes, encoding));
      byteSegments.add(readBytes);

    }

    /**
     * Each character is 13 bits, rebuilt into a two-byte Shift_JIS code; all are decoded together
     * at the end.
     */
    public static void decodeKanjiSegment(BitSource bits,
                                        StringBuilder result,
                                        int count) throws FormatException {

        if (EncodingDefaults.SHIFT_JIS_CHARSET == null) {
            throw FormatException.getFormatInstance();
        }
        // Don't crash trying to read more bits than we have available.
        if (13 * count > bits.available()) {
            throw FormatException.getFormatInstance();
        }

      byte[] buffer = new byte[2 * count];
        int offset = 0;
        while (count > 0) {
            // Each 13 bits encodes a 2-byte character
            int twoBytes = bits.readBits(13);
            // The value splits as high * 0xC0 + low: 193 gives 0x0101, and adding 0x8140 yields
            // bytes 0x82 0x41. The largest value, 8191, gives 0x2A7F, which becomes 0xEBBF after
            // the second offset.
            int assembledTwoBytes = ((twoBytes / 0x0C0) << 8) | (twoBytes % 0x0C0);
            if (assembledTwoBytes < 0x01F00) {
                // In the 0x8140 to 0x9FFC range
                assembledTwoBytes += 0x08140;
            } else {
                // In the 0xE040 to 0xEBBF range
                assembledTwoBytes += 0x0C140;
            }
            buffer[offset] = (byte) (assembledTwoBytes >> 8);
            buffer[offset + 1] = (byte) assembledTwoBytes;
            offset += 2;
            count--;
        }
      result.append(new String(buffer, EncodingDefaults.SHIFT_JIS_CHARSET));
    }

    /**
     * Same 13-bit scheme as Kanji, but with base 0x60 and GB2312 offsets.
     */
    public static void decodeGb2312Segment(BitSource bits,
                                         StringBuilder result,
                                         int count) throws FormatException {
        if (EncodingDefaults.GB2312_CHARSET == null) {
            throw FormatException.getFormatInstance();
        }
        // Don't crash trying to read more bits than we have available.
        if (13 * count > bits.available()) {
            throw FormatException.getFormatInstance();
        }

      byte[] buffer = new byte[2 * count];
        int offset = 0;
        while (count > 0) {
            // Each 13 bits encodes a 2-byte character
            int twoBytes = bits.readBits(13);
            int assembledTwoBytes = ((twoBytes / 0x060) << 8) | (twoBytes % 0x060);
            // From 0x0A00 the larger offset skips ahead: 960 = 10 * 0x60 gives 0x0A00, which
            // becomes 0xB0A1.
            if (assembledTwoBytes < 0x00A00) {
                // In the 0xA1A1 to 0xAAFE range
                assembledTwoBytes += 0x0A1A1;
            } else {
                // In the 0xB0A1 to 0xFAFE range
                assembledTwoBytes += 0x0A6A1;
            }
            buffer[offset] = (byte) ((assembledTwoBytes >> 8) & 0xFF);
            buffer[offset + 1] = (byte) (assembledTwoBytes & 0xFF);
            offset += 2;
            count--;
        }
      result.append(new String(buffer, EncodingDefaults.GB2312_CHARSET));
    }

    /**
     * Three digits per 10 bits, with a tail of two digits in 7 bits or one in 4; each group is
     * range checked, since for example 10 bits can hold 1023.
     */
    public static void decodeNumericSegment(BitSource bits,
            StringBuilder result,
            int count) throws FormatException {
      // Read three digits at a time
        while (count >= 3) {
            //根据编码规则，每三个数字按对应的算法进行转换
            if (bits.available() < 10) {
                //剩余位数不足，抛出异常
                throw FormatException.getFormatInstance();
            }
            // Each 10 bits encodes three digits
            int threeDigitsBits = bits.readBits(10);
            if (threeDigitsBits >= 1000) {
                throw FormatException.getFormatInstance();
            }
            // The table's first ten entries are '0' to '9', so 984 yields '9', '8', '4'.
            result.append(toAlphanumericChar(threeDigitsBits / 100));
            result.append(toAlphanumericChar(threeDigitsBits / 10 % 10));
            result.append(toAlphanumericChar(threeDigitsBits % 10));
            count -= 3;
        }
        if (count == 2) {
            //末尾组数字只剩余两个
            if (bits.available() < 7) {
                throw FormatException.getFormatInstance();
            }
            // Two digits left over to read, encoded in 7 bits
            int twoDigitsBits = bits.readBits(7);
            if (twoDigitsBits >= 100) {
                throw FormatException.getFormatInstance();
            }
            result.append(toAlphanumericChar(twoDigitsBits / 10));
            result.append(toAlphanumericChar(twoDigitsBits % 10));
        } else if (count == 1) {
            if (bits.available() < 4) {
                throw FormatException.getFormatInstance();
            }
            // One digit left over to read, encoded in 4 bits
            int digitBits = bits.readBits(4);
            if (digitBits >= 10) {
                throw FormatException.getFormatInstance();
            }
            result.append(toAlphanumericChar(digitBits));
        }
    }

    /**
     * Values of 45 or more throw FormatException, so corrupt bits surface as a format error.
     */
    public static char toAlphanumericChar(int value) throws FormatException {
        if (value >= ALPHANUMERIC_CHARS.length) {
            throw FormatException.getFormatInstance();
        }
        return ALPHANUMERIC_CHARS[value];
    }



}
