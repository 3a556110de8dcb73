/*
 * Runs the request through the loader with 1 as the second argument and returns its result
 * unchanged.
 */
package app.imageloader

import kotlinx.coroutines.CoroutineScope
import request.ImageRequest
import request.ImageResult

suspend fun CoroutineScope.imageLoadRetryContinuation(loader: PortfolioFragmentCompanion, request: ImageRequest): ImageResult {
    return loader.execute(request, 1)
}
