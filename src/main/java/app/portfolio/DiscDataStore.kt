/*
 * Pairs a Jetpack DataStore of TimestampContainer values with the suspend block that produces
 * updated data for it. The serializer is built from the given default value. The backing file
 * comes from a DispatchFunction call given this store.
 */
package app.portfolio

import java.io.File
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import app.deferred.DispatchFunction
import com.welmebex.android.models.TimestampContainerSerializer
import models.serializable.LazySerializableModel
import models.serializable.TimestampContainer
import java.util.concurrent.TimeUnit

class DiscDataStore<DATA : LazySerializableModel>(
    val fileName: String,
    defaultValue: DATA,
    context: Context,
    val updateBlock: suspend (DATA) -> DATA
) {

    /**
     * One day in milliseconds, 86,400,000.
     */
    val maxAgeMillis: Long = TimeUnit.DAYS.toMillis(1)

    val tag = DiscDataStore::class.simpleName + " " + fileName

    /**
     * DataStore calls produceFile when the file is first needed, not when this object is built.
     */
    val dataStore: DataStore<TimestampContainer> = DataStoreFactory.create(
            TimestampContainerSerializer(defaultValue),
            produceFile = { DispatchFunction(5, context, this).invoke() as File }
    )
}
