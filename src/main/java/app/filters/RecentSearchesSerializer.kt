package app.filters

import androidx.datastore.core.Serializer
import codec.BinaryCodec
import com.google.firebase.crashlytics.internal.common.f
import com.google.firebase.crashlytics.internal.common.k_2
import com.welmebex.android.models.RecentSearchesModel
import crashreporting.CrashReporter
import logging.AppLogger
import java.io.InputStream
import java.io.OutputStream

/**
 * DataStore serializer for recent searches. A failed read is reported and still returns a model,
 * so reading never throws from here.
 */
object RecentSearchesSerializer : Serializer<RecentSearchesModel> {

    init {
        this::class.simpleName
    }

    override val defaultValue: RecentSearchesModel =
        RecentSearchesModel(listOf())

    override suspend fun readFrom(input: InputStream): RecentSearchesModel {
        val result = runCatching {
            val s = RecentSearchesModel.serializer()
            BinaryCodec.instance.decode(s, f.i0(input))
        }.onFailure {
            // Records the failure in the crash report log
            val crashReporter = CrashReporter.getInstance()
            val message = "recent searches, readFrom - exception ${it.message}"
            val core = crashReporter.core
            val elapsed = System.currentTimeMillis() - core.d
            val controller = core.g
            controller.e.B(k_2(controller, elapsed, message))
            AppLogger.e("readFrom: exception $it ${it.message}")
        }

        // On failure this returns RecentSearchesModel(0), not defaultValue.
        return result.getOrElse { RecentSearchesModel(0) }
    }

    override suspend fun writeTo(t: RecentSearchesModel, output: OutputStream) {
        // Encode and write failures are only logged. The method returns normally, so DataStore
        // receives no exception.
        val result = runCatching {
            val s = RecentSearchesModel.serializer()
            output.write(BinaryCodec.instance.encode(s, t))
        }.onFailure {
            AppLogger.e("writeTo: exception $it ${it.message}")
        }

        result.getOrDefault(Unit)
    }

}
