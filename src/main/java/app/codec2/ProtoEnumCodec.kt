/*
 * Combines several roles in one object, with kind choosing the toString label and the enum table
 * used for number lookups. It creates and shuts down a one-thread scheduled executor, prints logs
 * to standard output, hands a bounded ByteBuffer slice to a parser, and encodes text into values
 * packed three to a pair of codewords. encode feeds characters through encodeChar into a value
 * buffer, backs off a trailing partial group, and then finishEncoding flushes full triplets with
 * writeEncodedGroup. The companion converts LocalDateTime to and from UTC epoch seconds.
 */
package app.codec2

import app.encoding.DateBindingAdapters
import app.handlers.NoOpHandler
import app.layout.ColumnSpacers
import app.logging.LevelLogger
import app.util.function.Analytics
import app.util.function.ValuePredicate
import com.squareup.picasso.z_2
import io.grpc.m1_2
import io.grpc.r0_2
import io.grpc.internal.g4_2
import io.grpc.internal.k5
import io.grpc.internal.l0_2
import io.grpc.internal.p1_2
import java.nio.ByteBuffer
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.logging.Level
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.Internal

open class ProtoEnumCodec(val kind: Int) : FilterChipAdapter,
    z_2,
    m1_2,
    l0_2,
    k5,
    Analytics,
    ValuePredicate,
    ColumnSpacers,
    LevelLogger,
    Internal.EnumLiteMap<Internal.EnumLite>,
    kotlin.reflect.jvm.internal.impl.storage.g_2,
    NoOpHandler {

    final override fun toString(): String = when (kind) {
        11 -> "EmptyAction"
        else -> super.toString()
    }

    /**
     * Returns a one-thread scheduled pool built with the thread factory from p1_2.d, wrapped so
     * callers cannot reconfigure it; b shuts it down.
     */
    final override fun a(): Any {
        val executor = Executors.newScheduledThreadPool(
            1,
            p1_2.d("grpc-timer-%d")
        )
        try {
            // The policy is set by reflection so that a pool lacking the method is tolerated:
            // NoSuchMethodException is ignored and other checked failures are wrapped in
            // RuntimeException.
            executor.javaClass.getMethod("setRemoveOnCancelPolicy", java.lang.Boolean.TYPE)
                .invoke(executor, true)
        } catch (e: NoSuchMethodException) {
        } catch (e: RuntimeException) {
            throw e
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
        return Executors.unconfigurableScheduledExecutorService(executor)
    }

    final override fun b(executor: Any) {
        (executor as ScheduledExecutorService).shutdown()
    }

    /**
     * Every level prints; the level only becomes a bracketed prefix.
     */
    final override fun logMessage(level: Level, message: String) {
        println("[${level}] $message")
    }

    final override fun logError(level: Level, message: String, throwable: Throwable) {
        println("[${level}] $message")
        throwable.printStackTrace(System.out)
    }

    final override fun d(
        parser: g4_2,
        length: Int,
        buffer: Any,
        flags: Int
    ): Int {
        // The limit is narrowed so parser.v sees only length bytes from the current position, then
        // restored: position 10, length 4 and limit 100 give the window 10 to 14, after which the
        // limit is 100 again.
        val byteBuffer = buffer as ByteBuffer
        val previousLimit = byteBuffer.limit()
        byteBuffer.limit(byteBuffer.position() + length)
        parser.v(byteBuffer)
        byteBuffer.limit(previousLimit)
        return 0
    }

    final override fun e(instance: Any): Boolean {
        return (instance as r0_2).z0()
    }

    final override fun f(instance: Any): Int {
        return (instance as r0_2).y0()
    }

    /**
     * Kinds 16 and 17 pick EffectType and Modality, and any other kind uses
     * VersionRequirement.Level; valueOf gives null for a number with no constant.
     */
    final override fun findValueByNumber(number: Int): Internal.EnumLite? {
        return when (kind) {
            16 -> ProtoBuf.Effect.EffectType.valueOf(number)
            17 -> ProtoBuf.Modality.valueOf(number)
            else -> ProtoBuf.VersionRequirement.Level.valueOf(number)
        }
    }

    override fun encode(encoder: StockDetailFragmentCompanion) {
        val buffer = StringBuilder()
        while (encoder.hasMoreCharacters()) {
            val char = encoder.getCurrentChar()
            encoder.pos++
            var encodedChars = encodeChar(char, buffer)
            // Only full triplets count, at two codewords each: 7 values count as 7 / 3 * 2 = 4,
            // which is added to the codewords already written to size the symbol.
            val unwritten = buffer.length / 3 * 2
            val codewordCount = encoder.getCodewordCount() + unwritten
            encoder.updateSymbolInfo(codewordCount)
            val remaining = encoder.symbolInfo.dataCapacity - codewordCount
            if (!encoder.hasMoreCharacters()) {
                // Back off trailing characters that would not fit a full triplet
                val b = StringBuilder()
                // Two tail values stay only if exactly two codewords remain. Otherwise the last
                // character's values are removed and pos steps back. The character now at pos is
                // re-encoded into the scratch builder b only to measure it, and symbolInfo is
                // cleared so it gets sized again.
                if ((buffer.length % 3 == 2) && (remaining < 2 || remaining > 2)) {
                    buffer.delete(buffer.length - encodedChars, buffer.length)
                    encoder.pos--

                    encodedChars = encodeChar(encoder.getCurrentChar(), b)
                    encoder.symbolInfo = null
                }
                // A one-value tail is backed off repeatedly, unless one codeword remains and the
                // last character took at most three values; finishEncoding handles that case.
                while (buffer.length % 3 == 1 && (encodedChars <= 3 && remaining != 1 || encodedChars > 3)) {
                    buffer.delete(buffer.length - encodedChars, buffer.length)
                    encoder.pos--

                    encodedChars = encodeChar(encoder.getCurrentChar(), b)
                    encoder.symbolInfo = null
                }
                break
            }
            if (buffer.length % 3 != 0) {
                continue
            }
            val pos = encoder.pos
            val mode = getSegmentLength()
            // At a triplet boundary, a look-ahead result other than getSegmentLength() sets
            // newEncoding to 0 and stops the loop, leaving the buffer to finishEncoding.
            if (DateBindingAdapters.lookAheadMode(encoder.message, pos, mode) != getSegmentLength()) {
                encoder.newEncoding = 0
                break
            }
        }
        finishEncoding(encoder, buffer)
    }

    /**
     * Appends values below 40 and returns how many it added: space is 3, digits 4 to 13, capitals
     * 14 to 39, and other characters get a shift of 0, 1 or 2 plus an offset. Codes above 127 add
     * 1, 30 and then encode the code minus 128, so 'é' (233) gives 1, 30, 2, 9 and returns 4.
     */
    open fun encodeChar(char: Char, builder: StringBuilder): Int {
        val code = char.code
        if (char == ' ') {
            builder.append('\u0003')
            return 1
        } else if (code in 48..57) {
            builder.append((char - '0' + 4).toChar())
            return 1
        } else if (code in 65..90) {
            builder.append((char - 'A' + 14).toChar())
            return 1
        } else if (code < 32) {
            builder.append('\u0000')
            builder.append(char)
            return 2
        } else if (code in 33..47) {
            builder.append('\u0001')
            builder.append((char - '!').toChar())
            return 2
        } else if (code in 58..64) {
            builder.append('\u0001')
            builder.append((char - ':' + 15).toChar())
            return 2
        } else if (code in 91..95) {
            builder.append('\u0001')
            builder.append((char - '[' + 22).toChar())
            return 2
        } else if (code in 96..127) {
            builder.append('\u0002')
            builder.append((char - '`').toChar())
            return 2
        } else {
            builder.append("\u0001\u001e")
            return 2 + encodeChar((char - 128), builder)
        }
    }

    final override fun test(any: Any?): Boolean = true

    final override fun run() {}

    open fun getSegmentLength(): Int {
        return 1
    }

    open fun finishEncoding(context: StockDetailFragmentCompanion, buffer: StringBuilder) {
        val paddingNeeded = (buffer.length / 3) * 2
        val rest = buffer.length % 3
        val capacity = context.getCodewordCount() + paddingNeeded
        context.updateSymbolInfo(capacity)
        val remaining = context.symbolInfo.dataCapacity - capacity
        // Two leftover values are padded with a 0 value into a full triplet; the closing codeword
        // follows only if input remains.
        if (rest == 2) {
            buffer.append('\u0000')
            while (buffer.length >= 3) {
                writeEncodedGroup(context, buffer)
            }
            if (context.hasMoreCharacters()) {
                context.writeCodeword('\u00fe')
            }
        } else if (remaining != 1 || rest != 1) {
            if (rest == 0) {
                while (buffer.length >= 3) {
                    writeEncodedGroup(context, buffer)
                }
                if (remaining > 0 || context.hasMoreCharacters()) {
                    context.writeCodeword('\u00fe')
                }
            } else {
                throw IllegalStateException("Unexpected case. Please report!")
            }
        } else {
            // With one value and one codeword left, the value stays unwritten and pos steps back
            // so its character is read again.
            while (buffer.length >= 3) {
                writeEncodedGroup(context, buffer)
            }
            if (context.hasMoreCharacters()) {
                context.writeCodeword('\u00fe')
            }
            context.pos--
        }
        context.newEncoding = 0
    }

    /**
     * Never returns normally; the return type lets a caller write throw rethrow(e).
     */
    fun rethrow(e: Throwable): RuntimeException {
        throw e
    }

    companion object {
        /**
         * Uses UTC, so 1970-01-01T00:01 gives 60; null maps to null, and fractions of a second are
         * lost in a round trip.
         */
        fun toEpochSeconds(time: LocalDateTime?): Long? {
            return time?.toEpochSecond(ZoneOffset.UTC)
        }

        fun fromEpochSeconds(seconds: Long?): LocalDateTime? {
            return seconds?.let {
                LocalDateTime.ofEpochSecond(
                    it,
                    0,
                    ZoneOffset.UTC
                )
            }
        }

        // Packs the first three values of the buffer into two codeword characters
        fun writeEncodedGroup(context: StockDetailFragmentCompanion, buffer: StringBuilder) {
            val char1 = buffer[0]
            val char2 = buffer[1]
            val char3 = buffer[2]
            // Base 40 plus one: values below 40 peak at 64000, which fits in two bytes. The values
            // 14, 15 and 16 give 23017, written as 89 and 233. The buffer needs at least three
            // values, and the deletion below is what ends the callers' loops.
            val value = char1.code * 1600 + char2.code * 40 + char3.code + 1
            val byte1 = (value / 256).toChar()
            val byte2 = (value % 256).toChar()
            context.codewords.append(String(charArrayOf(byte1, byte2)))
            buffer.delete(0, 3)
        }
    }
}
