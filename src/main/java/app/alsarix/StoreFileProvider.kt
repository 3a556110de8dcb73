/*
 * Serves either a DataStore file or a WidgetMovers DataStore, depending on the selector given at
 * construction. Store selectors 4 and 6 map to file selectors 3 and 5, and any other store
 * selector maps to 7. Each store is therefore created over its own file through a nested provider.
 */
package app.alsarix

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import app.movers.WidgetMoversSerializer
import com.welmebex.android.models.WidgetMovers
import java.io.File

class StoreFileProvider(
    private val context: Context,
    private val selector: Int
) : () -> Any {

    /**
     * Selector 7 and any unlisted value resolve to the most-active file.
     */
    private fun createFile(): File = when (selector) {
        0 -> context.dataStoreFile("last_compared_stocks")
        1 -> context.dataStoreFile("widget_articles_serializer")
        2 -> context.dataStoreFile("recent_searches")
        3 -> context.dataStoreFile("widget_top_gainers_datastore")
        5 -> context.dataStoreFile("widget_top_losers_datastore")
        else -> context.dataStoreFile("widget_most_active_datastore")
    }

    // Each store reads its file from a provider with the matching file selector.
    @Suppress("UNCHECKED_CAST")
    fun createStore(): DataStore<WidgetMovers> = when (selector) {
        4 -> DataStoreFactory.create(
            serializer = WidgetMoversSerializer,
            produceFile = StoreFileProvider(context, 3) as () -> File
        )

        6 -> DataStoreFactory.create(
            serializer = WidgetMoversSerializer,
            produceFile = StoreFileProvider(context, 5) as () -> File
        )

        else -> DataStoreFactory.create(
            serializer = WidgetMoversSerializer,
            produceFile = StoreFileProvider(context, 7) as () -> File
        )
    }

    /**
     * Selectors 0 to 3, 5 and 7 return a File; every other value returns a new DataStore. Callers
     * must cast the result to the type their selector implies.
     */
    override fun invoke(): Any = when (selector) {
        0, 1, 2, 3, 5, 7 -> createFile()
        else -> createStore()
    }
}
