/*
 * Links a Glide file download to a suspended coroutine. The continuation resumes with the
 * requested url when the file is ready, or with null on failure. The caller learns only whether
 * the download succeeded, not where the file was saved.
 */
package app.widgets.news

import timber.log.Timber
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File
import kotlinx.coroutines.CancellableContinuation

class ImageLoadUrlListener(val url: String, val continuation: CancellableContinuation<String?>) : RequestListener<File> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>, isFirstResource: Boolean): Boolean {
        Timber.d("onLoadFailed: $url")
        // The empty lambda is the cancellation handler: nothing is released if the coroutine was
        // already cancelled.
        continuation.resume(null) { }
        return true
    }

    override fun onResourceReady(resource: File, model: Any, target: Target<File>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        Timber.d("onResourceReady: path = ${resource.absolutePath} url = $url")

        // The url is handed back, not the file path, which is only logged.
        continuation.resume(url) { }

        return true
    }
}
