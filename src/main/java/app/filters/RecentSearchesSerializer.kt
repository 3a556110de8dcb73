package app.filters

import androidx.datastore.core.Serializer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.welmebex.android.models.RecentSearchesModel
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.protobuf.ProtoBuf
import logging.AppLogger
import java.io.InputStream
import java.io.OutputStream

/**
 * DataStore serializer for recent searches. A failed read is reported and still returns a model,
 * so reading never throws from here.
 */
@OptIn(ExperimentalSerializationApi::class)
object RecentSearchesSerializer : Serializer<RecentSearchesModel> {

    init {
        this::class.simpleName
    }

    override val defaultValue: RecentSearchesModel =
        RecentSearchesModel(listOf())

    override suspend fun readFrom(input: InputStream): RecentSearchesModel {
        val result = runCatching {
            ProtoBuf.decodeFromByteArray(RecentSearchesModel.serializer(), input.readBytes())
        }.onFailure {
            // Records the failure in the crash report log
            FirebaseCrashlytics.getInstance().log("recent searches, readFrom - exception ${it.message}")
            AppLogger.e("readFrom: exception $it ${it.message}")
        }

        // On failure this returns an empty model, as defaultValue is.
        return result.getOrElse { RecentSearchesModel(listOf()) }
    }

    override suspend fun writeTo(t: RecentSearchesModel, output: OutputStream) {
        // Encode and write failures are logged, then rethrown so DataStore does not commit
        // the write.
        val result = runCatching {
            output.write(ProtoBuf.encodeToByteArray(RecentSearchesModel.serializer(), t))
        }.onFailure {
            AppLogger.e("writeTo: exception $it ${it.message}")
        }

        result.getOrThrow()
    }

}
