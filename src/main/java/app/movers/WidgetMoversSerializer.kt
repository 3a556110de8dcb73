/*
 * Converts WidgetMovers to protobuf bytes and back for the per-category DataStores of widget
 * movers. Bytes that cannot be decoded are logged and replaced by an empty movers list. Encoding
 * and write failures still propagate.
 */
package app.movers

import android.util.Log
import androidx.datastore.core.Serializer
import kotlinx.serialization.protobuf.ProtoBuf
import com.welmebex.android.models.WidgetMovers
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import java.io.InputStream
import java.io.OutputStream

/**
 * This opt-in is needed because the ProtoBuf format is marked experimental in
 * kotlinx.serialization.
 */
@OptIn(ExperimentalSerializationApi::class)
object WidgetMoversSerializer: Serializer<WidgetMovers> {

    val TAG = WidgetMoversSerializer::class.simpleName ?: "Unspecified"

    /**
     * Used when the file holds nothing readable, so moversFlow emits an empty list instead of
     * failing.
     */
    override val defaultValue: WidgetMovers = WidgetMovers(emptyList())

    override suspend fun readFrom(input: InputStream): WidgetMovers {

        return try {

            // Only SerializationException is caught below, so an I/O error while reading still
            // fails the read.
            val bytes = input.readBytes()
            ProtoBuf.decodeFromByteArray(WidgetMovers.serializer(), bytes)

        } catch (e: SerializationException) {

            Log.e(TAG, "readFrom: ", e)
            defaultValue
        }

    }

    /**
     * Encoding and write errors are caught by runCatching and rethrown.
     */
    override suspend fun writeTo(t: WidgetMovers, output: OutputStream) {

        kotlin.runCatching {
            val bytes = ProtoBuf.encodeToByteArray(WidgetMovers.serializer(), t)
            output.write(bytes)
        }.getOrThrow()
    }
}
