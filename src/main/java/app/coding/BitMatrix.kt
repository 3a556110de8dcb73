/*
 * Holds a matrix over GF(2) as rows of 32-bit words, with column c at bit c % 32 of word c / 32.
 * It converts the matrix to and from a byte encoding of rows, columns and row data. The byte
 * constructor and toByteArray walk each row in the same order: whole words first, then the
 * leftover bits of the partial last word one byte at a time. The Int-array constructor adopts the
 * caller's array and clears the unused high bits of each row's last word.
 */
package app.coding

import kotlin.jvm.internal.t_2

class BitMatrix {
    val bits: Array<IntArray>
    var columns: Int
    var rows: Int
    val wordsPerRow: Int

    /**
     * Constructor decoding a matrix from its encoding as byte array. The
     * format of the input is as follows: <br></br>
     * rows (4 bytes) <br></br>
     * columns (4 bytes) <br></br>
     * matrix data
     *
     * @param enc
     * the encoding as produced by [toByteArray].
     * @throws ArithmeticException
     * if the argument does not contain a valid encoding of a
     * matrix.
     */
    constructor(enc: ByteArray?) {
        // At least nine bytes are required: eight for the rows and columns header and one of row
        // data.
        if (enc!!.size < 9) {
            throw ArithmeticException(
                "given array is not an encoded matrix over GF(2)"
            )
        }
        rows = t_2.k(0, enc)
        columns = t_2.k(4, enc)
        // The remaining length must be ceil(columns/8) bytes per row; for example, 3 rows of 37
        // columns need (44 ushr 3) * 3 = 15 bytes after the header.
        if (rows <= 0 || (columns + 7 ushr 3) * rows != enc.size - 8) {
            throw ArithmeticException(
                "given array is not an encoded matrix over GF(2)"
            )
        }
        wordsPerRow = columns + 31 ushr 5
        bits = Array(rows) { IntArray(wordsPerRow) }
        // overhang counts the whole words per row and colFinal the bits left for the partial last
        // word; 37 columns give 1 and 5.
        val overhang = columns shr 5
        val colFinal = columns and 31
        var count = 8
        for (i in 0 until rows) {
            var j = 0
            while (j < overhang) {
                bits[i][j] = t_2.k(count, enc)
                count += 4
                j++
            }
            j = 0
            while (j < colFinal) {
                val row = bits[i]
                // Each leftover byte is XORed into the zeroed partial word at bit offset j, so the
                // first byte fills bits 0 to 7 and the next fills bits 8 to 15.
                row[overhang] = row[overhang] xor (enc[count++].toInt() and 0xFF shl j)
                j += 8
            }
        }
    }

    /**
     * Keeps the given array without copying it, and masks its rows in place; the width is checked
     * against the first row as (columns + 31) / 32 words.
     */
    constructor(columns: Int, bits: Array<IntArray>) {
        val col = bits[0].size
        if (col != columns + 31 shr 5) {
            throw ArithmeticException("Int array does not match given number of columns.")
        }
        this.columns = columns
        rows = bits.size
        wordsPerRow = col
        val extraBits = columns and 31
        // With 40 columns, extraBits is 8 and the mask is 0xFF, which clears bits 8 to 31 of each
        // last word; a multiple of 32 keeps every bit.
        val bitMask = if (extraBits == 0) -1 else (1 shl extraBits) - 1
        for (i in 0 until rows) {
            bits[i][wordsPerRow - 1] = bits[i][wordsPerRow - 1] and bitMask
        }
        this.bits = bits
    }

    /**
     * Copy constructor.
     */
    constructor(other: BitMatrix) {
        columns = other.columns
        rows = other.rows
        wordsPerRow = other.wordsPerRow
        // Each row is cloned, so later changes to either matrix do not reach the other.
        bits = Array(other.bits.size) { other.bits[it].clone() }
    }

    fun toByteArray(): ByteArray {
        val bytesPerRow = columns + 7 ushr 3
        /*
         * compute byte length: Four bytes to store rows, four bytes to store
         * columns, and ceil(columns/8) for each row
         */
        val bitLen = 4 + 4 + bytesPerRow * rows
        val enc = ByteArray(bitLen)
        var count = 0
        t_2.e(rows, count, enc)
        count = 4
        t_2.e(columns, count, enc)
        count = 8
        // Whole words are written through t_2.e in four-byte steps and the partial word one byte
        // per 8 bits; 37 columns write 4 + 1 = 5 bytes per row, which matches bytesPerRow.
        val overhang = columns ushr 5
        val colFinal = columns and 31
        for (i in 0 until rows) {
            var j = 0
            while (j < overhang) {
                t_2.e(bits[i][j], count, enc)
                count += 4
                j++
            }
            j = 0
            while (j < colFinal) {
                enc[count++] = (bits[i][overhang] ushr j and 0xFF).toByte()
                j += 8
            }
        }
        return enc
    }

    override fun toString(): String {
        var outputLen = columns and 31
        // Full words print 32 bits each, lowest bit first; when columns is not a multiple of 32,
        // the last word is held back and only its columns % 32 valid bits are printed after the
        // full words.
        outputLen = if (outputLen == 0) wordsPerRow else wordsPerRow - 1
        var c = 0
        val sb = StringBuffer()
        for (i in 0 until rows) {
            sb.append("$i: ")
            for (j in 0 until outputLen) {
                c = 0
                while (c < 32) {
                    sb.append(if (bits[i][j] ushr c and 1 == 0) '0' else '1')
                    c++
                }
                sb.append(' ')
            }
            c = 0
            while (c < (columns and 31)) {
                sb.append(if (bits[i][wordsPerRow - 1] ushr c and 1 == 0) '0' else '1')
                c++
            }
            sb.append('\n')
        }
        return sb.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (other !is BitMatrix) {
            return false
        }
        val otherMat = other
        if (rows != otherMat.rows || columns != otherMat.columns || wordsPerRow != otherMat.wordsPerRow) {
            return false
        }
        for (i in 0 until rows) {
            if (!bits[i].contentEquals(otherMat.bits[i])) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        // Folds the dimensions and every row into a base-31 hash, covering the same fields that
        // equals compares.
        var hash = rows
        hash = 31 * hash + columns
        hash = 31 * hash + wordsPerRow
        for (i in 0 until rows) {
            hash = 31 * hash + com.bumptech.glide.c.N(bits[i])
        }
        return hash
    }

}
