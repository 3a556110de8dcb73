/*
 * Converts WidgetArticles to protobuf bytes and back for a DataStore, which calls readFrom when
 * loading its file and writeTo when saving. Bytes that fail to decode are logged and replaced by
 * an empty article list, so the read does not fail.
 */
package app.movers

import android.util.Log
import androidx.datastore.core.Serializer
import kotlinx.serialization.protobuf.ProtoBuf
import kotlinx.serialization.SerializationException
import com.welmebex.android.models.WidgetArticles
import java.io.InputStream
import java.io.OutputStream

object WidgetArticlesSerializer: Serializer<WidgetArticles> {

    val TAG = WidgetArticlesSerializer::class.simpleName ?: "Unspecified"

    /**
     * Used when the file holds nothing readable, so readers see an empty list instead of null.
     */
    override val defaultValue: WidgetArticles = WidgetArticles(emptyList())

    override suspend fun readFrom(input: InputStream): WidgetArticles {

        return try {

            // The whole stream is read first; I/O errors here are not caught and reach the caller.
            val bytes = input.readBytes()
            ProtoBuf.decodeFromByteArray(WidgetArticles.serializer(), bytes)

        } catch (e: SerializationException) {

            Log.e(TAG, "readFrom: ", e)
            defaultValue
        }

    }

    /**
     * Encoding and write errors are caught by runCatching and rethrown.
     */
    override suspend fun writeTo(t: WidgetArticles, output: OutputStream) {

        kotlin.runCatching {
            val bytes = ProtoBuf.encodeToByteArray(WidgetArticles.serializer(), t)
            output.write(bytes)
        }.getOrThrow()
    }
}
