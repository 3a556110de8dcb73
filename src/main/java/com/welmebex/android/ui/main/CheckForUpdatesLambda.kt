/*
 * Runs one update check in two suspended steps. It first waits for the update-info task to report
 * an UpdateStatus through AppUpdateInfoHandler or UpdateFailureListener, then acts on that status.
 * An available update starts the flexible flow only when more than three full days have passed
 * since the last decline. A mandatory one starts the immediate flow with no reminder check, and a
 * downloaded one calls handler.onUpdateDownloaded. startUpdateFlow launches a wrapper activity and
 * suspends until its task completes, and the resulting code goes to handler.handleUpdateFlowResult
 * with the flow type used.
 */
package com.welmebex.android.ui.main

import android.app.Activity
import android.content.Intent
import android.os.RemoteException
import com.google.android.gms.common.api.r_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import d6.a_2
import d6.f
import d6.g_2
import d6.o_2
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.AppLogger

class CheckForUpdatesLambda(private val handler: UpdateAppHandler) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val info = suspendCancellableCoroutine<UpdateAppHandler.UpdateStatus> { cont ->
            val task = try {
                (handler.updateManager as g_2).a()
            } catch (e: Exception) {
                // Cancelling makes suspendCancellableCoroutine throw CancellationException to the
                // caller, and the null result skips listener registration.
                cont.cancel(null)
                null
            }
            // The success listener resumes cont with a status, and the failure listener cancels
            // it.
            task?.addOnSuccessListener(AppUpdateInfoHandler(handler, cont))
            task?.addOnFailureListener(UpdateFailureListener(cont))
        }

        val logger = AppLogger
        when (info) {
            UpdateAppHandler.UpdateStatus.AVAILABLE -> {
                logger.info("checkForUpdates: update available. type= $info")

                // if we've decided not to update in the last x days, remind user of update at most
                val lastSet = handler.lastDeclineTime.getValue() ?: 0L
                val timeSpan = System.currentTimeMillis() - lastSet
                // toDays truncates. A decline 3 days and 23 hours ago gives 3 and still suppresses
                // the prompt, which returns only after 4 full days.
                val daysBetween = TimeUnit.MILLISECONDS.toDays(timeSpan)
                if (daysBetween <= 3) {
                    logger.info("checkForUpdates: update Reminder timeout period. $daysBetween days since last decline")
                    return
                }

                val updateInfo = try {
                    com.bumptech.glide.d.N(handler.updateManager)
                } catch (e: RemoteException) {
                    // This cancels the caller's whole scope, not only this call, and the return
                    // keeps the flow from starting without info.
                    scope.cancel("App update manager failed", e)
                    return
                }
                // update type 0 is the flexible flow
                val result = startUpdateFlow(updateInfo, o_2.a(0))
                handler.handleUpdateFlowResult(result, 0)
            }
            UpdateAppHandler.UpdateStatus.AVAILABLE_MANDATORY -> {
                logger.info("checkForUpdates: update available. type= $info")
                // update type 1 is the immediate flow
                val result = startUpdateFlow(com.bumptech.glide.d.N(handler.updateManager), o_2.a(1))
                handler.handleUpdateFlowResult(result, 1)
            }
            UpdateAppHandler.UpdateStatus.DOWNLOADED -> {
                logger.info("checkForUpdates: update downloaded")
                handler.onUpdateDownloaded?.invoke()
            }
            UpdateAppHandler.UpdateStatus.NO_UPDATE -> {
                logger.info("checkForUpdates: No available updates")
            }
        }
    }

    /**
     * Resumes with the flow's integer result. A failed task instead cancels the coroutine with its
     * exception, so the caller sees that exception thrown.
     */
    private suspend fun startUpdateFlow(info: a_2?, options: o_2): Int {
        return suspendCancellableCoroutine { cont ->

            val updateManager = handler.updateManager as g_2
            val activity = handler.context as Activity

            // The flag tested here is set to true below before the activity launches, so a second
            // call with the same object takes the error branch.
            val resultTask: Task<Int> = if (info != null && !info.k) {
                val pendingIntent = info.b(options)
                if (pendingIntent == null) {
                    // no update flow for these options
                    Tasks.forException(
                        r_2(-6, 1)
                    )
                } else {
                    info.k = true
                    val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                    intent.putExtra("confirmation_intent", pendingIntent)
                    val taskCompletionSource = TaskCompletionSource<Int>()
                    // The completion source goes into the result receiver extra, and the task
                    // returned from this branch completes only through that source.
                    intent.putExtra("result_receiver", f(updateManager.d, taskCompletionSource, 0))
                    activity.startActivity(intent)
                    taskCompletionSource.task
                }
            } else {
                // no info, or its update flow was already started
                Tasks.forException(
                    r_2(-4, 1)
                )
            }
            // Success resumes with the result code. Failure cancels with the exception, which the
            // awaiting call then throws.
            resultTask.addOnCompleteListener { if (it.isSuccessful) cont.resume(it.result) }
                .addOnFailureListener { cont.cancel(it) }
        }
    }
}
