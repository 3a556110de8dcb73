/*
 * Turns bytes, digit strings and text into base-900 code words, each held as one char appended to
 * a StringBuilder. encodeBytes packs six bytes into five code words, decodeNumeric converts digit
 * runs in chunks of up to 44, and encodeChars maps characters to values below 30 under four
 * sub-modes and pairs them. encodeChars reads the reverse lookup tables built once in the static
 * initializers, and returns its final sub-mode so a caller can pass it back as startMode.
 */
package app.encoding;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public abstract class BinaryTextCodec {

    /**
     * Sub-mode ids held in encodeChars' currentMode; PUNCT is handled by the switch default.
     */
    private static final int ZX_MODE_UPPER = 0;
    private static final int ZX_MODE_LOWER = 1;
    private static final int ZX_MODE_MIXED = 2;
    private static final int ZX_MODE_PUNCT = 3;

    public static final byte[] ALPHABET_A;

    // Reverse lookup: character code to its index in ALPHABET_A, or -1
    public static final byte[] DECODE_A = new byte[128];

    static {
        ALPHABET_A = new byte[0];
        // Slots the loop never sets stay -1, meaning the character is not in the alphabet; only
        // positive bytes are mapped, as those are valid indexes into the 128-entry table.
        Arrays.fill(DECODE_A, (byte) -1);
        for (int i = 0; i < ALPHABET_A.length; i++) {
            byte b = ALPHABET_A[i];

            if (b > 0) {
                DECODE_A[(int) b] = (byte) i;
            }
        }
    }

    public static final byte[] ALPHABET_B;

    // Reverse lookup: character code to its index in ALPHABET_B, or -1
    public static final byte[] DECODE_B = new byte[128];

    static {
        ALPHABET_B = new byte[0];
        Arrays.fill(DECODE_B, (byte) -1);
        for (int i = 0; i < ALPHABET_B.length; i++) {
            byte b = ALPHABET_B[i];

            if (b > 0) {
                DECODE_B[(int) b] = (byte) i;
            }
        }
    }

    public static final Charset LATIN_1 = StandardCharsets.ISO_8859_1;

    /**
     * Packs every full group of 6 bytes into 5 base-900 code words and appends the
     * remaining bytes one per character.
     */
    public static void encodeBytes(final byte[] data, final int length, final int prevMode,
                            final StringBuilder target) {
        // The first code word marks the run: 913 when a single byte follows a prevMode of 0, 924
        // when length is a multiple of 6, 901 otherwise; e.g. length 12 gives 924 and length 13
        // gives 901.
        if (length == 1 && prevMode == 0) {
            target.append((char) 913);
        } else if ((length % 6) == 0) {
            target.append((char) 924);
        } else {
            target.append((char) 901);
        }

        final int startPos;
        final int count;

        int currentPos = 0;

        if (length >= 6) {
            final char[] chars = new char[5];

            startPos = 0;
            count = length;

            // Loops while at least six unread bytes remain; with length 13 it packs bytes 0 to 11
            // as two groups and leaves one.
            while ((startPos + count - currentPos) >= 6) {
                // Six bytes fill 48 bits, at most 281474976710655, below 900^5 = 590490000000000,
                // so five base-900 digits always suffice and the long cannot overflow.
                long t = 0;

                for (int i = 0; i < 6; i++) {
                    t <<= 8;
                    t += data[startPos + currentPos + i] & 0xFF;
                }

                for (int i = 0; i < 5; i++) {
                    chars[i] = (char) (t % 900);
                    t /= 900;
                }

                // Digits were produced least significant first, so they are appended in reverse.
                for (int i = chars.length - 1; i >= 0; i--) {
                    target.append(chars[i]);
                }

                currentPos += 6;
            }
        }

        // Bytes after the last full group, fewer than six, or all of them when length is below 6,
        // go out one code word each with their unsigned value.
        for (int i = 0; i < length - currentPos; i++) {
            target.append((char) (data[0 + currentPos + i] & 0xFF));
        }

    }

    /**
     * Converts the digits of {@code target} in chunks of up to 44 into base-900 code words.
     */
    public static void decodeNumeric(final StringBuilder source, final int offset, final int length,
                              final String target) {
        // Digits are read from target starting at offset, and the resulting code words are
        // appended to source.
        final StringBuilder tmp = new StringBuilder(length / 3 + 1);
        final BigInteger num900 = BigInteger.valueOf(900);
        final BigInteger zero = BigInteger.valueOf(0);

        int count = 0;
        while (count < length) {
            tmp.setLength(0);
            final int to = Math.min(44, length - count);
            // Prepending 1 keeps leading zeros: the digits 05 become 105, giving the single code
            // word 105 rather than 5. The substring must be all digits or BigInteger throws
            // NumberFormatException.
            final String num = "1" + target.substring(count + offset, count + offset + to);
            BigInteger tmp2 = new BigInteger(num);
            do {
                tmp.append((char) tmp2.mod(num900).intValue());
                tmp2 = tmp2.divide(num900);
            } while (!tmp2.equals(zero));

            for (int i = tmp.length() - 1; i >= 0; i--) {
                source.append(tmp.charAt(i));
            }

            count += to;
        }
    }

    /**
     * Encodes text using the upper, lower, mixed and punctuation sub-modes and returns
     * the sub-mode active at the end.
     */
    public static int encodeChars(final CharSequence text, final int count, final int length, final StringBuilder target, int startMode) {
        final StringBuilder tmp = new StringBuilder(length);
        int tmpCount = 0;
        int currentMode = startMode;

        // A branch that changes mode uses continue, skipping the increment so the same character
        // is handled again in the new mode. The body runs before length is checked, so length must
        // be at least 1.
        while (true) {
            final int t = text.charAt(tmpCount + count);
            // These 128-entry tables are indexed by character code, so every character must be
            // below 128 or an ArrayIndexOutOfBoundsException is thrown.
            final byte[] decodeA = DECODE_A;
            final byte[] decodeB = DECODE_B;
            switch (currentMode) {
                case ZX_MODE_UPPER:

                    if (isUpperOrSpace((char) t)) {
                        // Space is tested first because isUpperOrSpace accepts it too; it maps to
                        // 26 and letters to 0 to 25, e.g. 'C' gives 2.
                        if (t == ' ') {
                            tmp.append((char) 26);
                        } else {
                            tmp.append((char) (t - 65));
                        }

                    } else if (isLowerOrSpace((char) t)) {

                        tmp.append((char) 27);
                        currentMode = ZX_MODE_LOWER;

                        continue;

                    } else {
                        final boolean isMixed = decodeA[t] != -1;
                        if (isMixed) {

                            tmp.append((char) 28);
                            currentMode = ZX_MODE_MIXED;

                            continue;

                        } else {

                            // A character only in table B is written as 29 plus its B index
                            // without leaving upper mode.
                            tmp.append((char) 29);

                            tmp.append((char) decodeB[t]);
                        }
                    }


                    break;
                case ZX_MODE_LOWER:


                    if (isLowerOrSpace((char) t)) {
                        if (t == ' ') {
                            tmp.append((char) 26);
                        } else {
                            tmp.append((char) (t - 97));
                        }

                    } else if (isUpperOrSpace((char) t)) {

                        // Here 27 shifts only this one uppercase letter; currentMode stays lower.
                        tmp.append((char) 27);

                        tmp.append((char) (t - 65));

                    } else {
                        final boolean isP = decodeA[t] != -1;
                        if (isP) {

                            tmp.append((char) 28);
                            currentMode = ZX_MODE_MIXED;

                            continue;

                        } else {

                            tmp.append((char) 29);

                            tmp.append((char) decodeB[t]);
                        }
                    }


                    break;
                case ZX_MODE_MIXED:

                    final byte currentA = decodeA[t];
                    final boolean isA = currentA != -1;
                    if (!isA) {

                        if (isUpperOrSpace((char) t)) {


                            tmp.append((char) 28);
                            currentMode = ZX_MODE_UPPER;

                            continue;

                        } else if (isLowerOrSpace((char) t)) {

                            tmp.append((char) 27);

                            currentMode = ZX_MODE_LOWER;

                            continue;


                        } else {

                            // Latches into punct mode when the look-ahead finds the following
                            // character in table B as well; otherwise a single 29 shift covers
                            // just this character.
                            final boolean lookAheadB = count + tmpCount + 1 < length && decodeB[text.charAt(tmpCount + 1 + count)] != -1;
                            if (lookAheadB) {
                                tmp.append((char) 25);
                                currentMode = ZX_MODE_PUNCT;

                                continue;

                            } else {

                                //must be punct

                                tmp.append((char) 29);

                                tmp.append((char) decodeB[t]);
                            }
                        }
                    } else {
                        tmp.append((char) currentA);

                    }


                    break;
                default:

                    final byte currentB = decodeB[t];
                    if (currentB == -1) {

                        // A character outside table B ends punct mode with 29 and is handled again
                        // in upper mode.
                        tmp.append((char) 29);
                        currentMode = ZX_MODE_UPPER;

                        continue;

                    }
                    tmp.append((char) currentB);


                    break;
            }

            tmpCount++;
            if (tmpCount >= length) {
                break;
            }
        }

        char h;
        int loopCount = tmp.length();
        h = 0;

        // Values are paired as first * 30 + second into one code word, e.g. 7, 4, 11 gives 214 and
        // then 11 * 30 + 29 = 359, the 29 padding an odd count.
        for (int i = 0; i < loopCount; i++) {
            final boolean odd = (i % 2) != 0;

            if (odd) {

                h = (char) ((h * 30) + tmp.charAt(i));

                target.append(h);

            } else {
                h = tmp.charAt(i);
            }
        }

        if ((loopCount % 2) != 0) {
            target.append((char) ((h * 30) + 29));
        }

        return currentMode;
    }

    public static boolean isLowerOrSpace(final char t) {
        return t == ' ' || (t >= 97 && t <= 122);
    }

    public static boolean isUpperOrSpace(final char t) {
        return t == ' ' || (t >= 65 && t <= 90);
    }

}
