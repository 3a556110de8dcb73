/*
 * Turns a fetched update-info object into one UpdateStatus and resumes the waiting coroutine with
 * it, which lets the suspended check in CheckForUpdatesLambda continue. The mandatory status is
 * tested first. If that test fails, the flexible flag, then the downloaded install code, pick the
 * result, and NO_UPDATE is the fallback.
 */
package com.welmebex.android.ui.main

import d6.a_2
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import logging.AppLogger

class AppUpdateInfoHandler(
    private val handler: UpdateAppHandler,
    private val continuation: CancellableContinuation<UpdateAppHandler.UpdateStatus>
) : (a_2) -> Unit {

    override fun invoke(info: a_2) {
        val logger = AppLogger
        logger.info(
            """is flexible update allowed? ${info.a(0)}
                    |is immediate update allowed? ${info.a(1)}
                """.trimMargin()
        )
        // availability 2: an update is available
        if (info.b == 2) {
            val currentVersion = 94
            val minimumSupportedVersion = handler.minSupportedVersion
            val availableVersion = info.a
            logger.info(
                ("versions:\n" +
                        "            |current version = $currentVersion\n" +
                        "            |available version = $availableVersion\n" +
                        "            | minimum supported version = $minimumSupportedVersion\n        ").trimMargin()
            )

            // Mandatory means the installed build is below the minimum and the offered build
            // reaches it. For example, current 94, minimum 95 and available 96 gives true. A
            // minimum of 94 gives false because the installed build already meets it.
            val isMandatory =
                currentVersion < minimumSupportedVersion && minimumSupportedVersion <= availableVersion
            logger.info("needs mandatory update? $isMandatory")

            if (isMandatory && info.a(1)) {
                // Returning here skips the checks below, so the continuation is resumed exactly
                // once.
                return continuation.resume(UpdateAppHandler.UpdateStatus.AVAILABLE_MANDATORY)
            }
        }
        // This is also reached when the mandatory test failed, so such an update can still be
        // offered as flexible when that flag allows it.
        if (info.b == 2
            && info.a(0)
        )
            continuation.resume(UpdateAppHandler.UpdateStatus.AVAILABLE)
        // install status 11: the update is downloaded
        else if (info.c == 11) {
            continuation.resume(UpdateAppHandler.UpdateStatus.DOWNLOADED)
        } else {
            continuation.resume(UpdateAppHandler.UpdateStatus.NO_UPDATE)
        }
    }
}
