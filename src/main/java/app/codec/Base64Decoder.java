/*
 * Decodes base64 text into an output stream using a per-instance lookup table that maps each
 * character code below 128 to a six-bit value or to -1. decode trims trailing whitespace and sets
 * aside the last four non-whitespace characters as the final block. It decodes every earlier block
 * through an 18-block buffer, then handles padding in the final block. Whitespace between
 * characters is skipped everywhere through skipWhitespace.
 */
package app.codec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class Base64Decoder {
    public final byte[] alphabetBytes;
    public final byte[] decodeTable;

    public Base64Decoder() {
        this.alphabetBytes = new byte[0];
        // Indexed by character code, so only codes 0 to 127 can be looked up; entries not set from
        // alphabetBytes stay -1.
        this.decodeTable = new byte[128];
        
        // Initialize decode table with -1 (invalid)
        for (int i = 0; i < decodeTable.length; i++) {
            decodeTable[i] = -1;
        }
        
        // Fill in alphabet values
        for (int i = 0; i < alphabetBytes.length; i++) {
            decodeTable[alphabetBytes[i]] = (byte) i;
        }
    }

    public static boolean isWhitespace(char ch) { 
        return ch == '\n' || ch == '\r' || ch == '\t' || ch == ' ';
    }

    /**
     * Returns the first index at or after index that is not whitespace, or end if there is none;
     * it never moves past end.
     */
    public static int skipWhitespace(int index, int end, String s) { 
        while (index < end && isWhitespace(s.charAt(index)))
            index++;
        return index;
    }
    
    public final int decode(ByteArrayOutputStream stream, String s) throws IOException {
        // 54 bytes hold exactly 18 decoded blocks of 3, so the buffer fills evenly and is flushed
        // whole.
        byte[] out = new byte[54];
        
        // Strip trailing whitespace
        int end = s.length();
        while (end > 0 && isWhitespace(s.charAt(end - 1))) {
            end--;
        }
        
        // Empty or whitespace-only input writes nothing and returns 0.
        if (end == 0) {
            return 0;
        }
        
        // Step back over the last four non-whitespace characters, which form the final block
        int padding = 0;
        int trailing = end;
        // Stops once four non-whitespace characters are counted; with 8 non-whitespace characters,
        // trailing ends at the fifth, so the loop below decodes one block.
        while (padding != 4 && trailing > 0) {
            trailing--;
            if (!isWhitespace(s.charAt(trailing))) {
                padding++;
            }
        }
        
        int outputLength = 0;
        int index = skipWhitespace(0, trailing, s);
        int outputIndex = 0;
        
        // Process complete 4-character blocks
        while (index < trailing) {
            byte b0 = decodeTable[s.charAt(index)];
            index = skipWhitespace(index + 1, trailing, s);
            byte b1 = decodeTable[s.charAt(index)];
            index = skipWhitespace(index + 1, trailing, s);
            byte b2 = decodeTable[s.charAt(index)];
            index = skipWhitespace(index + 1, trailing, s);
            byte b3 = decodeTable[s.charAt(index++)];
            
            // A -1 entry sets the sign bit of the OR, so one check catches any invalid character.
            if ((b0 | b1 | b2 | b3) < 0) {
                throw new IOException("invalid characters encountered in base64 data");
            }
            
            // Four six-bit values pack into 24 bits: b0 with b1's top 2 bits, b1's low 4 with b2's
            // top 4, then b2's low 2 with b3; the byte cast drops higher bits.
            out[outputIndex++] = (byte) ((b0 << 2) | (b1 >> 4));
            out[outputIndex++] = (byte) ((b1 << 4) | (b2 >> 2));
            out[outputIndex++] = (byte) ((b2 << 6) | b3);
            outputLength += 3;
            
            if (outputIndex == out.length) {
                stream.write(out);
                outputIndex = 0;
            }
            
            index = skipWhitespace(index, trailing, s);
        }
        
        // Write any remaining bytes
        if (outputIndex > 0) {
            // Bytes from full blocks reach the stream before the final block is checked, so an
            // invalid final block throws after they are already written.
            stream.write(out, 0, outputIndex);
        }
        
        // Process the final block, which may carry padding
        int c0 = skipWhitespace(index, end, s);
        int c1 = skipWhitespace(c0 + 1, end, s);
        int c2 = skipWhitespace(c1 + 1, end, s);
        int c3 = skipWhitespace(c2 + 1, end, s);
        
        char c0Char = s.charAt(c0);
        char c1Char = s.charAt(c1);
        char c2Char = s.charAt(c2);
        char c3Char = s.charAt(c3);
        
        int finalBytesWritten;
        
        // Two padding characters: one output byte
        if (c2Char == '=') {
            // A padding character in the third position requires padding in the fourth as well.
            if (c3Char != '=') {
                throw new IOException("invalid characters encountered at end of base64 data");
            }
            
            byte b0Final = decodeTable[c0Char];
            byte b1Final = decodeTable[c1Char];
            
            if ((b0Final | b1Final) < 0) {
                throw new IOException("invalid characters encountered at end of base64 data");
            }
            
            // write(int) keeps only the low eight bits, so no masking is needed.
            stream.write((b0Final << 2) | (b1Final >> 4));
            finalBytesWritten = 1;
            
        // One padding character: two output bytes
        } else if (c3Char == '=') {
            byte b0Final = decodeTable[c0Char];
            byte b1Final = decodeTable[c1Char];
            byte b2Final = decodeTable[c2Char];
            
            if ((b0Final | b1Final | b2Final) < 0) {
                throw new IOException("invalid characters encountered at end of base64 data");
            }
            
            stream.write((b0Final << 2) | (b1Final >> 4));
            stream.write((b1Final << 4) | (b2Final >> 2));
            finalBytesWritten = 2;
            
        // No padding: three output bytes
        } else {
            byte b0Final = decodeTable[c0Char];
            byte b1Final = decodeTable[c1Char];
            byte b2Final = decodeTable[c2Char];
            byte b3Final = decodeTable[c3Char];
            
            if ((b0Final | b1Final | b2Final | b3Final) < 0) {
                throw new IOException("invalid characters encountered at end of base64 data");
            }
            
            stream.write((b0Final << 2) | (b1Final >> 4));
            stream.write((b1Final << 4) | (b2Final >> 2));
            stream.write(b3Final | (b2Final << 6));
            finalBytesWritten = 3;
        }
        
        outputLength += finalBytesWritten;
        // Returns three bytes per full block plus one to three from the final block.
        return outputLength;
    }
}
