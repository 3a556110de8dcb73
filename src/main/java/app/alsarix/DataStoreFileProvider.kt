/*
 * Resolves the DataStore file named fileName under the context's files directory each time it is
 * invoked.
 */
package app.alsarix

import android.content.Context
import androidx.datastore.dataStoreFile
import java.io.File

class DataStoreFileProvider(
    private val context: Context,
    private val fileName: String
) : () -> File {
    override fun invoke(): File = context.dataStoreFile(fileName)
}
