/*
 * Lets a DataStore persist a TimestampContainer as protobuf bytes. readFrom decodes the whole
 * stream in one go. If decoding fails, it logs the failure and returns defaultValue, which wraps
 * the model given to the constructor together with 0L. Exceptions of other types, such as I/O
 * errors from readBytes, propagate. writeTo encodes the container and writes it in a single call,
 * and any failure is passed back to DataStore.
 */
package com.welmebex.android.models

import android.util.Log
import androidx.datastore.core.Serializer
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.protobuf.ProtoBuf
import models.serializable.LazySerializableModel
import models.serializable.TimestampContainer
import java.io.InputStream
import java.io.OutputStream

class TimestampContainerSerializer(data: LazySerializableModel): Serializer<TimestampContainer> {

    companion object {
        @OptIn(ExperimentalSerializationApi::class)
        private val serializerLazy: Lazy<ProtoBuf> = lazy { ProtoBuf }
    }
    private val tag = this::class.simpleName ?: "Unspecified"

    override val defaultValue: TimestampContainer = TimestampContainer(data, 0L)

    override suspend fun readFrom(input: InputStream): TimestampContainer {
        return try {
            @OptIn(ExperimentalSerializationApi::class)
            serializerLazy.value.decodeFromByteArray(
                TimestampContainer.serializer(), input.readBytes())
        } catch (e: InvalidProtocolBufferException) {
            Log.d(tag, "readFrom: data store IO failure")
            defaultValue
        } catch(e: SerializationException) {
            Log.d(tag, "readFrom: data store serialization failure")
            defaultValue
        }
    }

    override suspend fun writeTo(t: TimestampContainer, output: OutputStream) {
        // getOrThrow rethrows the exception caught by runCatching, so a failed write still fails
        // the DataStore update.
        kotlin.runCatching {
            @OptIn(ExperimentalSerializationApi::class)
            output.write(serializerLazy.value.encodeToByteArray(TimestampContainer.serializer(), t))
        }.getOrThrow()
    }
}
