/*
 * Logs a failed update-info task and cancels the waiting continuation, so the suspended update
 * check ends with a CancellationException.
 */
package com.welmebex.android.ui.main

import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.CancellableContinuation
import logging.AppLogger

class UpdateFailureListener(private val continuation: CancellableContinuation<UpdateAppHandler.UpdateStatus>) :
    OnFailureListener {

    override fun onFailure(it: Exception) {
        AppLogger.error(it.toString(), it)
        continuation.cancel(null)
    }

}
