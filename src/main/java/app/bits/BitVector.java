package app.bits;

import java.util.Arrays;

/**
 * Bit i is stored in word i / 32 at position i % 32. Size counts the appended bits, and capacity
 * is always a whole number of words.
 */
public final class BitVector implements Cloneable {

    /**
     * @param size the number of bits the vector must be able to hold
     */
    public void ensureCapacity(int size) {
        // Capacity in bits is bits.length * 32. For example, size 33 with one word grows the array
        // to 2 words. The array never shrinks.
        if (size > (bits.length << 5)) {
            int[] newBits = new int[(size + 31) / 32]; // ceil(size/32)
            System.arraycopy(bits, 0, newBits, 0, bits.length);
            bits = newBits;
        }
    }

    public void appendBit(boolean bit) {
        ensureCapacity(size + 1);
        if (bit) {
            // size & 0x1F equals size % 32 for non-negative size.
            bits[size / 32] |= 1 << (size & 0x1F);
        }
        size++;
    }

    /**
     * @param value {@code numBits} low-order bits to append, most significant bit first
     * @param numBits how many bits of {@code value} to append, 0 to 32
     */
    public void appendBits(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        // Reserves room for all numBits at once, so the per-bit calls below never reallocate.
        ensureCapacity(size + numBits);
        for (int numBitsLeft = numBits; numBitsLeft > 0; numBitsLeft--) {
            // Appends from the highest of the numBits down. For example, value 0b101 with numBits
            // 3 appends true, false, true.
            appendBit(((value >> (numBitsLeft - 1)) & 0x01) == 1);
        }
    }

    public final BitVector clone() {
        // Copies the array, so the clone and the original do not share storage.
        return new BitVector(bits.clone(), size);
    }

    /**
     * @param i bit to get
     * @return true iff bit i is set
     */
    public boolean getBit(int i) {
        // i is not checked against size. An index at or past the capacity throws.
        return (bits[i / 32] & (1 << (i & 0x1F))) != 0;
    }

    public boolean equals(Object o) {
        if (!(o instanceof BitVector)) {
            return false;
        }
        BitVector other = (BitVector) o;
        // Compares whole arrays, so array length matters as well as size.
        return size == other.size && Arrays.equals(bits, other.bits);
    }

    public int hashCode() {
        int hash = size;
        hash = 31 * hash + Arrays.hashCode(bits);
        return hash;
    }

    public String toString() {
        StringBuilder result = new StringBuilder(this.size + this.size / 8 + 1);
        for (int i = 0; i < size; i++) {
            // Adds a space before every group of 8 bits, starting at bit 0. For example, 9 set
            // bits print as " XXXXXXXX X".
            if ((i & 0x07) == 0) {
                result.append(' ');
            }
            result.append(getBit(i) ? 'X' : '.');
        }
        return result.toString();
    }

    public int size;
    public int[] bits;

    public BitVector() {
        this.size = 0;
        this.bits = new int[1];
    }

    /**
     * Stores the given array itself, not a copy.
     */
    public BitVector(int[] bits, int size) {
        this.bits = bits;
        this.size = size;
    }
}
