/*
 * Copies the content behind a Uri into a local file on the IO dispatcher, so the caller suspends
 * instead of blocking. The Uri is opened read-only through the ContentResolver and streamed into
 * the file, which is overwritten. The descriptor is closed in finally even when copying fails.
 */
package app.binding2

import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CopyUriToFileJob(
    private val context: Context,
    private val uri: Uri,
    private val file: File
) {

    suspend fun copy() {
        withContext(Dispatchers.IO) {
            // If openFileDescriptor returns null, the !! throws NullPointerException before the
            // file is opened.
            val parcelFileDescriptor: ParcelFileDescriptor =
                context.contentResolver.openFileDescriptor(uri, "r")!!
            try {
                val fileDescriptor: FileDescriptor = parcelFileDescriptor.fileDescriptor
                FileInputStream(fileDescriptor).use { inputStream ->
                    FileOutputStream(file).use { fileOutputStream ->
                        var currentRead: Int
                        val data = ByteArray(4096)
                        // read returns -1 at end of stream, which ends the loop; each pass writes
                        // exactly the count just read.
                        while (inputStream.read(data).also { currentRead = it } >= 0) {
                            fileOutputStream.write(data, 0, currentRead)
                        }
                        fileOutputStream.flush()
                    }
                }
            } finally {
                parcelFileDescriptor.close()
            }
        }
    }
}
