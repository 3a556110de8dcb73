/*
 * Turns bytes into hex characters two per byte, high nibble first, looking each nibble up in
 * hexPool's table. Input is processed in passes of at most 36 bytes, filling a 72-byte chunk that
 * is appended to the result. For example, dataSize 40 gives 72 characters, then 8. Only the first
 * dataSize bytes are read, and zero yields an empty array. Any exception is rethrown wrapped in
 * PortfolioFragmentCompanion.
 */
package app.codec;

import app.renlatia.GarmeNoFragment;
import common.PortfolioFragmentCompanion;

import java.io.ByteArrayOutputStream;

public abstract class HexEncoder {
    public static final GarmeNoFragment hexPool = new GarmeNoFragment(5);

    /** Encode the input data producing a Hex output stream. */
    public static byte[] encodeHex(int dataSize, byte[] data)
    {
        int index = 0;

        ByteArrayOutputStream bOut = new ByteArrayOutputStream();

        try
        {
            byte[] chunk = new byte[72];
            while (dataSize > 0)
            {
                int limit = Math.min(chunk.length >> 1, dataSize);
                int end = index + limit;

                int i = 0;
                for (int mark = index; mark < end; mark++, index++)
                {
                    int enc = data[mark] & 0xFF;
                    chunk[i++] = (byte) ((byte[])hexPool.encodingTable)[enc >>> 4];
                    chunk[i++] = (byte) ((byte[])hexPool.encodingTable)[enc & 0xF];
                }

                bOut.write(chunk, 0, i);
                dataSize -= limit;
            }
        }
        catch (Exception e)
        {
            throw new PortfolioFragmentCompanion(2, "exception encoding Hex string: " + e.getMessage(), e);
        }

        return bOut.toByteArray();
    }
}
