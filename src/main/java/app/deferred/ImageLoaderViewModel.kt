package app.deferred

import com.bumptech.glide.RequestBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * An image's load as a composable image node holds it: the request to run, the scope it runs in,
 * the running load, and the loaded resource (null until it arrives).
 */
class ImageLoaderViewModel(val coroutineScope: CoroutineScope) {
    var requestBuilder: RequestBuilder<*>? = null
    var job: Job? = null
    val resource = MutableStateFlow<Any?>(null)
}

/** Runs the node's request off the main thread and hands the node what it loaded. */
class RequestCoroutine(
    private val node: ImageLoaderViewModel,
    private val requestBuilder: RequestBuilder<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        node.resource.value = withContext(Dispatchers.IO) { requestBuilder.submit().get() }
    }
}
