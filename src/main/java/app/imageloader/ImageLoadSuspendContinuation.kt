/*
 * Casts the loader's a field to ImageFetcher and returns its fetch result. Any other type there
 * throws ClassCastException.
 */
package app.imageloader

import fetch.ImageFetcher
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.o0_2
import request.ImageRequest
import request.ImageResult

suspend fun CoroutineScope.imageLoadSuspendContinuation(loader: o0_2<*>, request: ImageRequest): ImageResult {
    return (loader.a as ImageFetcher).fetch(request)
}
