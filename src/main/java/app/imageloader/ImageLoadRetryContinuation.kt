package app.imageloader

import jn.h0_2
import request.ImageRequest
import request.ImageResult

/**
 * Passes 1 instead of 0 and returns failures unthrown.
 */
suspend fun h0_2.imageLoadRetryContinuation(loader: PortfolioFragmentCompanion, request: ImageRequest): ImageResult {
    return loader.execute(request, 1)
}
