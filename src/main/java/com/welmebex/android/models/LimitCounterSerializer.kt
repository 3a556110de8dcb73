/*
 * Lets DataStore persist a LimitCounter as protobuf bytes, falling back to the default counter
 * when stored data cannot be decoded.
 */
package com.welmebex.android.models

import androidx.datastore.core.Serializer
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromByteArray
import kotlinx.serialization.encodeToByteArray
import kotlinx.serialization.protobuf.ProtoBuf

class LimitCounterSerializer(
    override val defaultValue: LimitCounter = LimitCounter(),
): Serializer<LimitCounter> {

    override suspend fun readFrom(input: InputStream): LimitCounter {
        return try {
            // The whole stream is read before decoding; a protobuf or serialization exception
            // yields defaultValue instead of failing the read.
            ProtoBuf.decodeFromByteArray(input.readBytes())
        } catch (exception: InvalidProtocolBufferException) {
            defaultValue
        } catch (exception: SerializationException) {
            defaultValue
        }
    }

    override suspend fun writeTo(t: LimitCounter, output: OutputStream) {
        // runCatching discards any exception thrown while encoding or writing the counter.
        runCatching {
            output.write(ProtoBuf.encodeToByteArray(t))
        }
    }
}
