package app.imageloader

import jn.h0_2
import request.ImageRequest
import request.ImageResultFailure

/**
 * Success is discarded; a failure result is rethrown as its exception.
 */
suspend fun h0_2.imageLoadContinuation(loader: PortfolioFragmentCompanion, request: ImageRequest) {
    val result = loader.execute(request, 0)
    if (result is ImageResultFailure) throw result.throwable
}
