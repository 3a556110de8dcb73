/*
 * Packs several unrelated roles into one class, chosen by constructor and recorded in kind, with
 * data, bitCount and buffer reused differently by each role. Built over a ByteBuffer, it reads
 * bits most-significant first: buffer holds the current 32-bit word left-aligned, bitCount counts
 * the bits already consumed from it, and refillBuffer loads the next big-endian word once all 32
 * are used. Built with a width, height and a type other than 4, it is a byte grid of height rows
 * and width columns, read through getCell, setCell and setFlag and printed by toString when the
 * type is 1. Built over a Context, it caches the Play services version code in bitCount and a
 * source value in buffer, where 0 means not yet known.
 */
package app.ipc

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import java.nio.ByteBuffer
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.common.wrappers.Wrappers

class BitReader {
    /**
     * Fixed by the constructor: 0 for Context, 2 for ticker, 3 for ByteBuffer, 4 for the no-arg
     * table, and otherwise the type passed to the width/height constructor.
     */
    val kind: Int
    val data: Any?
    var bitCount: Int
    var buffer: Int

    /**
     * Starts as a table of 256 BitReader slots, all null.
     */
    constructor() {
        kind = 4
        data = arrayOfNulls<BitReader>(256)
        bitCount = 0
        buffer = 0
    }

    constructor(width: Int, height: Int, type: Int) {
        kind = type
        if (type != 4) {
            // Allocates height rows of width zeroed bytes, so the grid accessors index data[y][x]
            // with y as the row.
            data = Array(height) { ByteArray(width) }
            bitCount = width
            buffer = height
        } else {
            data = null
            bitCount = width
            // No grid is allocated here, and buffer gets height mod 8 with 0 mapped to 8, so it
            // lies in 1..8: height 16 gives 8, height 13 gives 5.
            val remainder = height and 7
            buffer = if (remainder == 0) 8 else remainder
        }
    }

    /**
     * Both caches start at 0, which the Play services getters treat as not yet fetched.
     */
    constructor(context: Context) {
        kind = 0
        buffer = 0
        bitCount = 0
        data = context
    }

    // ticker: the Ticker library's character list, a class of its package that nothing outside it names.
    constructor(ticker: Any, bits: Int, value: Int) {
        kind = 2
        data = ticker
        bitCount = bits
        buffer = value
    }

    constructor(byteBuffer: ByteBuffer) {
        kind = 3
        data = byteBuffer
        byteBuffer.position()
        // refillBuffer runs before bitCount is assigned and subtracts from it, so assigning 0
        // afterwards discards that adjustment and reading starts at the first bit of the loaded
        // word.
        buffer = refillBuffer()
        bitCount = 0
    }

    /**
     * Returns the top bit of buffer as 0 or 1 and shifts it out. On the 32nd bit bitCount reaches
     * 32, and the refill loads the next word and rewinds the count.
     */
    fun readBit(): Int {
        val current = buffer
        val bit = current ushr 31
        buffer = current shl 1
        bitCount++
        if (bitCount == 32) {
            buffer = refillBuffer()
        }
        return bit
    }

    // Loads the next (up to) four bytes big-endian into the bit buffer.
    fun refillBuffer(): Int {
        val source = data as ByteBuffer
        // With a full word available, bitCount drops by 32, normally from 32 to 0, so counting
        // restarts at the top of the new word.
        if (source.remaining() >= 4) {
            bitCount -= 32
            val upper = ((source.get().toInt() and 0xff) shl 24) or
                    ((source.get().toInt() and 0xff) shl 16) or
                    ((source.get().toInt() and 0xff) shl 8)
            return (source.get().toInt() and 0xff) or upper
        }
        // For a short tail, the count drops by 8 per byte left, and the bytes are packed from the
        // top down with zero fill, so the valid bits sit at the high end. For example, two bytes
        // left take bitCount from 32 to 16 and fill bits 31..16. With nothing left, it returns 0
        // and leaves bitCount unchanged.
        bitCount -= source.remaining() shl 3
        val oneByte = (if (source.hasRemaining()) 0 or (source.get().toInt() and 0xff) else 0) shl 8
        val twoBytes = (if (source.hasRemaining()) oneByte or (source.get().toInt() and 0xff) else oneByte) shl 8
        val threeBytes = (if (source.hasRemaining()) twoBytes or (source.get().toInt() and 0xff) else twoBytes) shl 8
        return if (source.hasRemaining()) threeBytes or (source.get().toInt() and 0xff) else threeBytes
    }

    /**
     * Reads count bits, at most 32, with the first bit read ending up highest in the result.
     */
    fun readBits(count: Int): Int {
        var remaining = count
        if (remaining > 32) {
            throw IllegalArgumentException("Can not read more then 32 bit")
        }
        val used = bitCount
        var result = 0
        // When the request reaches the end of the word, the unread 32 - used bits, still
        // left-aligned, are brought down by ushr used and shifted above the bits still owed. For
        // example, with used 28 and count 8, this takes 4 bits, shifts them left by 4, refills,
        // and then takes 4 more from the new word.
        if (remaining + used > 31) {
            val high = (buffer ushr used) or 0
            remaining -= 32 - used
            result = high shl remaining
            // Marks the word fully consumed, so the subtraction in refillBuffer lands on 0, or on
            // the short-tail value.
            bitCount = 32
            buffer = refillBuffer()
        }
        // Takes the owed bits from the top of buffer. A count of 0 that doesn't reach the word's
        // end returns 0 and changes nothing.
        if (remaining != 0) {
            val current = buffer
            result = result or (current ushr (32 - remaining))
            buffer = current shl remaining
            bitCount += remaining
        }
        return result
    }

    /**
     * Only grid-backed instances pass this cast; x is the column and y the row.
     */
    fun getCell(x: Int, y: Int): Byte {
        return (data as Array<ByteArray>)[y][x]
    }

    /**
     * toByte keeps only the low 8 bits, so 256 stores 0 and 255 stores -1.
     */
    fun setCell(x: Int, y: Int, value: Int) {
        (data as Array<ByteArray>)[y][x] = value.toByte()
    }

    fun setFlag(x: Int, y: Int, flag: Boolean) {
        (data as Array<ByteArray>)[y][x] = (if (flag) 1 else 0).toByte()
    }

    /**
     * Context-backed only, guarded by this object's monitor. A missing package logs a warning and
     * returns 0 without caching it, so the lookup is retried on the next call.
     */
    fun getPlayServicesVersionCode(): Int {
        return synchronized(this) {
            if (bitCount == 0) {
                val info = try {
                    Wrappers.packageManager(data as Context).getPackageInfo("com.google.android.gms", 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.w("Metadata", "Failed to find package ".plus(e.toString()))
                    null
                }
                if (info != null) {
                    bitCount = info.versionCode
                }
            }
            bitCount
        }
    }

    /**
     * Context-backed only, caching its answer in buffer. A denied SEND permission returns 0
     * uncached. Before Android O, a resolvable REGISTER service gives 1. Otherwise a TOKEN_REQUEST
     * receiver gives 2, and having none falls back to 1 before O and 2 from O on. So from O on,
     * the answer is 2 whenever the permission check passes.
     */
    fun getPlayServicesSource(): Int {
        synchronized(this) {
            buffer.let { current ->
                if (current == 0) {
                    val context = data as Context
                    val packageManager = context.packageManager
                    if (Wrappers.packageManager(context)
                            .checkPermission("com.google.android.c2dm.permission.SEND", "com.google.android.gms") == PackageManager.PERMISSION_DENIED) {
                        Log.e("Metadata", "Google Play services missing or without correct permission.")
                        return 0
                    }
                    var source = 1
                    if (!PlatformVersion.isAtLeastO()) {
                        val intent = android.content.Intent("com.google.android.c2dm.intent.REGISTER")
                        intent.setPackage("com.google.android.gms")
                        val list = packageManager.queryIntentServices(intent, 0)
                        if (list != null && list.isNotEmpty()) {
                            buffer = source
                            return source
                        }
                    }
                    val intent = android.content.Intent("com.google.iid.TOKEN_REQUEST")
                    intent.setPackage("com.google.android.gms")
                    val list = packageManager.queryBroadcastReceivers(intent, 0)
                    if (list == null || list.isEmpty()) {
                        Log.w("Metadata", "Failed to resolve IID implementation package, falling back")
                        if (PlatformVersion.isAtLeastO()) {
                            source = 2
                        }
                        buffer = source
                        return source
                    }
                    source = 2
                    buffer = source
                    return source
                }
            }
            return buffer
        }
    }

    /**
     * Only kind 1 renders the grid: buffer rows of bitCount cells, each shown as " 0", " 1", or
     * two spaces for any other byte, with one line per row. Every other kind uses Object's default
     * text.
     */
    override fun toString(): String {
        return when (kind) {
            1 -> {
                val builder = StringBuilder(bitCount * 2 * buffer + 2)
                for (i in 0 until buffer) {
                    val row = (data as Array<ByteArray>)[i]
                    for (j in 0 until bitCount) {
                        when (row[j].toInt()) {
                            0 -> builder.append(" 0")
                            1 -> builder.append(" 1")
                            else -> builder.append("  ")
                        }
                    }
                    builder.append('\n')
                }
                builder.toString()
            }
            else -> super.toString()
        }
    }
}
