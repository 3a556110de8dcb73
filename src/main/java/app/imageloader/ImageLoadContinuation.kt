/*
 * Runs the request through the loader with 0 as the second argument. It rethrows a failure
 * result's throwable and returns nothing on success.
 */
package app.imageloader

import kotlinx.coroutines.CoroutineScope
import request.ImageRequest
import request.ImageResultFailure

suspend fun CoroutineScope.imageLoadContinuation(loader: PortfolioFragmentCompanion, request: ImageRequest) {
    val result = loader.execute(request, 0)
    if (result is ImageResultFailure) throw result.throwable
}
