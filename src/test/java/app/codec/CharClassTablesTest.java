package app.codec;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The UTF-8 tables: a first byte's entry holds its payload bits and state, the states take its continuation bytes. */
public class CharClassTablesTest {

    private static int decode(byte[] bytes) {
        int first = CharClassTables.pairTable[bytes[0] & 0x7F];
        int state = (byte) first;
        int codePoint = first >> 8;
        for (int i = 1; state >= 0; i++) {
            codePoint = (codePoint << 6) | (bytes[i] & 0x3F);
            state = CharClassTables.classTable[state + ((bytes[i] & 0xFF) >>> 4)];
        }
        return state == -1 ? codePoint : -1;
    }

    @Test
    public void twoThreeAndFourByteCharactersDecode() {
        for (String s : new String[] {"\u00e9", "\u20ac", "\ud83d\ude00"}) {
            assertEquals(s.codePointAt(0), decode(s.getBytes(UTF_8)));
        }
    }
}
