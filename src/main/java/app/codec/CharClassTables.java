package app.codec;

public abstract class CharClassTables {

    public static final byte[] classTable = new byte[112];
    public static final short[] pairTable = new short[128];
    static {
        byte[] sourcesByte = new byte[128];
        fillRange((byte)1, 0, 0xF, sourcesByte);
        fillRange((byte)2, 0x10, 0x1F, sourcesByte);
        fillRange((byte)3, 0x20, 0x3F, sourcesByte);
        fillRange((byte)0, 0x40, 0x41, sourcesByte);
        fillRange((byte)4, 0x42, 0x5F, sourcesByte);
        fillRange((byte)5, 0x60, 0x60, sourcesByte);
        fillRange((byte)6, 0x61, 0x6C, sourcesByte);
        fillRange((byte)7, 0x6D, 0x6D, sourcesByte);
        fillRange((byte)6, 0x6E, 0x6F, sourcesByte);
        fillRange((byte)8, 0x70, 0x70, sourcesByte);
        fillRange((byte)9, 0x71, 0x73, sourcesByte);
        fillRange((byte)10, 0x74, 0x74, sourcesByte);
        fillRange((byte)0, 0x75, 0x7F, sourcesByte);

        fillRange((byte)-2, 0, classTable.length-1, classTable);
        fillRange((byte)-1, 8, 11, classTable);
        fillRange((byte)0, 24, 27, classTable);
        fillRange((byte)16, 40, 43, classTable);
        fillRange((byte)0, 58, 59, classTable);
        fillRange((byte)0, 72, 73, classTable);
        fillRange((byte)16, 89, 91, classTable);
        fillRange((byte)16, 104, 104, classTable);

        // Per-class mask and base value used to build the combined entries
        byte[] maskTable = { 0x00, 0x00, 0x00, 0x00, 0x1F, 0x0F, 0x0F, 0x0F, 0x07, 0x07, 0x07 };
        byte[] valueTable = { -2, -2, -2, -2, 0, 48, 16, 64, 80, 32, 96 };
        for (int i=0; i<pairTable.length; i++)
        {
            int order = sourcesByte[i];
            int val = maskTable[order];
            val = val & i;
            pairTable[i] = (short) (valueTable[order] | (val<<8));
        }
    }


    /**
     * Fill a range for an array.
     *
     * @param data    value to fill with
     * @param start   starting position (inclusive) to fill
     * @param end     ending position (inclusive) to fill
     * @param array   array to fill
     */
    public static void fillRange(byte data, int start, int end, byte[] array)
    {
        for (int i=start; i<=end; i++)
        {
            array[i] = data;
        }
    }

}
