/*
 * Both listener callbacks have empty bodies, so start and failure events are ignored.
 */
package app.imageloader

import request.ImageRequest

class NoOpRequestListener : CalneLorFragmentCompanion {
    override fun onStart(request: ImageRequest) {}
    override fun onFailure(request: ImageRequest, throwable: Throwable) {}
}
