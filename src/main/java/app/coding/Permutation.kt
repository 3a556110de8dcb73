package app.coding

import kotlin.jvm.internal.t_2

class Permutation {

    /**
     * returns the actual values of this permutation.
     *
     * @return a permutation vector of integers
     */
    val values: IntArray

    /**
     * Constructor decoding a permutation from its encoding as byte array. The
     * format of the input is as follows: <br></br>
     * length (4 bytes) <br></br>
     * permutation data
     *
     */
    constructor(enc: ByteArray) {
        // At least five bytes are needed, so an empty permutation cannot be decoded.
        require(enc.size > 4) { "invalid encoding" }
        val n = t_2.k(0, enc)
        // number of bytes needed to store n - 1
        var maxValue = n - 1
        val bitSize: Int
        if (maxValue == 0) {
            bitSize = 1
        } else {
            if (maxValue < 0) maxValue = -maxValue
            var bytes = 0
            while (maxValue > 0) {
                bytes++
                maxValue = maxValue ushr 8
            }
            bitSize = bytes
        }
        // The length must be exact: 4 plus n values of bitSize bytes each.
        if (enc.size != 4 + n * bitSize) throw IllegalArgumentException("invalid encoding")
        values = IntArray(n)
        var count = 4
        for (i in 0 until n) {
            var `val` = 0
            for (j in bitSize - 1 downTo 0) {
                // Bytes are read highest index first, so the lowest-addressed byte ends up least
                // significant.
                `val` = `val` shl 8 or (enc[count + j].toInt() and 0xFF)
            }
            count += bitSize
            values[i] = `val`
        }
        // check validity
        val tmp = BooleanArray(values.size)
        var ok = true
        var i = 0
        while (i < tmp.size && ok) {
            if (values[i] < 0 || values[i] >= tmp.size) {
                ok = false
                break
            }
            if (tmp[values[i]]) {
                ok = false
                break
            } else tmp[values[i]] = true
            i++
        }
        require(ok) { "invalid encoding" }
    }

    /**
     * returns the encoded permutation according to the format specified in
     * [Permutation].
     *
     * @return the byte array representing this permutation
     */
    fun toByteArray(): ByteArray {
        val n = values.size
        // number of bytes needed to store n - 1
        var maxValue = n - 1
        val bitSize: Int
        if (maxValue == 0) {
            bitSize = 1
        } else {
            if (maxValue < 0) maxValue = -maxValue
            var bytes = 0
            while (maxValue > 0) {
                bytes++
                maxValue = maxValue ushr 8
            }
            bitSize = bytes
        }
        // Uses the same per-value width as the decoder, so the output decodes back to the same
        // values.
        val enc = ByteArray(n * bitSize + 4)
        t_2.e(n, 0, enc)
        var count = 4
        for (i in 0 until n) {
            val `val` = values[i]
            for (j in bitSize - 1 downTo 0) {
                // toByte keeps the low 8 bits, storing the least significant byte at the lowest
                // index.
                enc[count + j] = (`val` ushr 8 * j).toByte()
            }
            count += bitSize
        }
        return enc
    }

    /**
     * Checks this permutation with another permutation for equality.
     *
     * @param other
     * the other vector
     * @return the result of the comparison
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Permutation) {
            return false
        }
        val otherVals: IntArray = other.values
        var isEqual = this.values.size == otherVals.size
        if (isEqual) {
            // Compares every element without stopping early.
            for (i in this.values.size - 1 downTo 0) {
                isEqual = isEqual and (this.values[i] == otherVals[i])
            }
        }
        return isEqual
    }

    /**
     * Compute the hash code of this permutation.
     */
    override fun hashCode(): Int {
        return com.bumptech.glide.c.N(values)
    }

    /**
     * Returns a string representation of the permutation.
     *
     * @return a string representation of the permutation
     */
    override fun toString(): String {
        var str = "[" + values[0]
        for (i in 1 until values.size) {
            str += ", " + values[i]
        }
        return "$str]"
    }
}
