/*
 * Runs one of nineteen unrelated actions on whatever thread executes it, chosen by taskId, with
 * payload cast to the one type that action expects. Each branch reads or changes state held by its
 * payload or by shared singletons such as the screen video handler, recording state and session
 * controller. These branches are UI steps for fragments and dialogs, a batched preference write, a
 * messaging timeout, and the recording steps: handler setup, frame events, the encoding loop,
 * delayed upload and web view bridging. A payload whose type does not match the id throws
 * ClassCastException from the cast before any work is done.
 */
package app.inapp

import android.util.Log
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.welmebex.android.ui.billing.popupdialogs.DynamicCampaignDialogFragment
import com.welmebex.android.ui.main.MainActivity
import com.welmebex.android.ui.main.MainNavFragment
import com.welmebex.android.ui.portfolio.reorder.PortfolioReorderFragment
import com.welmebex.android.ui.ralsaren.search.AddToComparisonFragment
import com.welmebex.android.ui.stockdetails.bloggerssentiment.BloggerSentimentFragment
import com.welmebex.android.ui.stockdetails.ixnoza.IxnoZaFilterDialog
import com.uxcam.SdkConfig
import java.util.concurrent.CountDownLatch
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.launch
import logging.AppLogger
import app.stockdetail.overview.StockOverviewFragment
import app.portfolio2.PortfolioFragment
import app.tasks.PreferenceWriter
import com.uxcam.AnrTracker
import com.uxcam.EncodingListener
import com.uxcam.FrameTask
import com.uxcam.RecordingState
import com.uxcam.ScreenRecorder
import com.uxcam.ScreenVideoHandler
import com.uxcam.SdkEvent
import com.uxcam.SessionController
import com.uxcam.UploadTask
import com.uxcam.VideoEncoder
import com.uxcam.WebViewTracker
import app.comparison.search.SnapToTopScroller
import app.mainnav.sendInitialImport
import timber.log.Timber
import app.viewport.ViewportSizer

/**
 * Any id outside 0 to 18 falls to the else branch, which treats the payload as a WebViewTracker.
 */
class TaskRunnable (val payload: Any, val taskId: Int) : Runnable {
    override fun run() {
        when(taskId){
            0-> { // Stays expanded only while it is not locked.
                val bindingHolder = payload as AgeGroupBindingHolder
                // The expression reduces to isExpanded && !isLocked: expanded and locked gives
                // false, expanded and unlocked stays true, and collapsed stays false whatever the
                // lock.
                bindingHolder.isExpanded = !((bindingHolder.isExpanded && bindingHolder.isLocked) || !bindingHolder.isExpanded)
            }
            1-> {
                val screenRecorder = payload as ScreenRecorder
                screenRecorder.setActive(false)
            }
            2-> { // Stores the queued items as one string, each item followed by the separator.
                val writer = payload as PreferenceWriter
                // Locking the queue keeps other code that also locks it from changing it during
                // iteration. With queue ["a", "b"] and separator "," the stored value is "a,b,",
                // trailing separator included; commit() writes synchronously on this thread.
                synchronized(writer.queue) {
                    writer.prefs.edit().putString(
                        writer.key,
                        java.lang.StringBuilder().apply {
                            writer.queue.forEach {
                                append(it)
                                append(writer.separator)
                            }
                        }.toString()
                    ).commit()
                }
            }
            3-> {
                val task = payload as BindRequest
                Log.w(
                    "FirebaseMessaging", "Service took too long to process intent: " +
                            task.intent.action + " finishing."
                )
                // trySetResult completes the waiting task without throwing if it was already
                // completed, so a late normal finish and this timeout do not clash.
                task.taskCompletionSource.trySetResult(null)
            }
            4-> {
                (payload as AlertDialog.Builder).show()
            }
            5-> {
                val dialog = payload as DynamicCampaignDialogFragment
                // Pops the dialog's own destination through the navigation controller it is hosted
                // in.
                dialog.findNavController().navigateUp()
            }
            6-> {
                (payload as Function0<*>).invoke()
            }
            7-> {
                val activity = payload as MainActivity
                AppLogger.log("app is initialized disabling splash screen ")
                activity.splashViewModel.initiated = true
            }
            8->{
                val fragment = payload as MainNavFragment
                val model = fragment.mainNavViewModel
                // Launching in viewModelScope ties the import to the view model, so it is
                // cancelled when the view model is cleared.
                model.viewModelScope.launch { sendInitialImport(model) }
            }
            9-> {
                val fragment = payload as PortfolioFragment
                // The safe calls make this do nothing once the view binding has been cleared,
                // instead of throwing.
                fragment.viewBinder?.recyclerView?.scrollToPosition(0)
            }
            10->{
                val fragment = payload as PortfolioReorderFragment
                fragment.binder?.list?.scrollToPosition(0)
            }
            11->{
                val fragment = payload as AddToComparisonFragment
                fragment.binder?.resultsList?.apply {
                    // Unlike ids 9 and 10, which jump, this animates back to position 0 through
                    // the layout manager; it does nothing if the list has no layout manager.
                    SnapToTopScroller(context).let { smoothScroller ->

                        smoothScroller.targetPosition = 0
                        layoutManager?.startSmoothScroll(smoothScroller)
                    }
                }
            }
            12->{
                val f = payload as BloggerSentimentFragment
                // Unlike the other scroll branches, the !! throws NullPointerException if the
                // binding has already been cleared.
                f.binder!!.predictionsRecyclerView.scrollToPosition(0)
            }
            13->{
                val f = payload as IxnoZaFilterDialog
                // dismissAllowingStateLoss still dismisses after the host has saved its state,
                // where a plain dismiss would throw.
                f.dismissAllowingStateLoss()
            }
            14->{
                val f = payload as StockOverviewFragment
                // Scrolls so the chart layout's top edge is at the top of the scroll view; any
                // null link in the chain skips the scroll.
                f.binder?.chartLayout?.root?.top?.let { lastScrollPositionInPx ->
                    f.binder?.scrollView?.smoothScrollTo(0, lastScrollPositionInPx)
                }
            }

            15-> { // Builds the event for the observed frame and hands it to the handler.
                val task = payload as FrameTask
                // With no current handler the frame is not turned into an event at all; the issue
                // is reported instead.
                if (ScreenVideoHandler.current() != null) {
                    val sdkEvent = SdkEvent(ScreenVideoHandler.eventActionType)
                    val eventCode = task.eventCode
                    if (SdkEvent.isEnabled) {
                        try {
                            sdkEvent.eventData = task.eventData
                            sdkEvent.emit(eventCode)
                            // The task is dropped from the pending set only after emit succeeds;
                            // if emit throws, the catch runs and it stays there.
                            ScreenVideoHandler.m_EventUUIDS?.remove(task)
                            // The handler is read again after emitting, and the event is sent only
                            // if one is still current; otherwise the issue is reported.
                            val handler = ScreenVideoHandler.current()
                            if (handler != null) {
                                handler.sendVideoEvent(sdkEvent.event)
                            } else {
                                val properties = HashMap<String, String>()
                                properties["site_of_error"] = "EncodeVideo::processScreenBitmap()"
                                properties["reason"] =
                                    "ScreenVideoHandler is null, cannot finish encoding."
                                AnrTracker.reportSdkIssue(
                                    "[ #event# ]".replace(
                                        "#event#",
                                        "Exception"
                                    ), properties
                                )
                            }
                        } catch (e: Exception) {
                            Timber.tag("bu")
                            // Failures inside event building are reported as their own error event
                            // tagged with the encoding site and the exception message.
                            val errorEvent = SdkEvent(5)
                            errorEvent.setSite("EncodeVideo::processScreenBitmap()")
                            errorEvent.putProperty("reason", e.message)
                            errorEvent.emit(2)
                        }
                    }
                } else {
                    val properties = HashMap<String, String>()
                    properties["site_of_error"] = "JCodeArray::processImages()"
                    properties["reason"] = "ScreenVideoHandler is null, cannot process bitmap"
                    AnrTracker.reportSdkIssue(
                        "[ #event# ]".replace("#event#", "Exception"),
                        properties
                    )
                }
            }
            16-> { // Creates the shared handler and releases the waiting thread.
                val latch = payload as CountDownLatch

                try {
                    ScreenVideoHandler.instance = ScreenVideoHandler()
                    // The latch is lowered only after the instance is assigned, so a thread it
                    // releases sees the new handler; if construction throws, the count is not
                    // lowered.
                    latch.countDown()
                } catch (e: Exception) {
                    e.printStackTrace()
                    val properties = HashMap<String, String?>()
                    properties["site_of_error"] = "ScreenVideoHandler::getInstance()::run()"
                    properties["reason"] = e.message
                    AnrTracker.reportSdkIssue(
                        "[ #event# ]".replace("#event#", "Exception"),
                        properties
                    )
                }

            }
            17-> { // Encodes until a stop is requested, then tells the listeners how it ended.
                // Stays true unless the catch runs; true leads to onSuccess for every listener and
                // false to onFailure.
                var exception = true
                val encoder = payload as VideoEncoder
                encoder.width = VideoEncoder.roundDimension(ViewportSizer.getInstance().width)
                encoder.height = VideoEncoder.roundDimension(ViewportSizer.getInstance().height)
                encoder.bitRate = 150000
                try {
                    encoder.prepare()
                    encoder.renderer.start()
                    val frameInterval = VideoEncoder.frameInterval
                    // Each pass encodes one frame, then waits in short steps so a stop request is
                    // seen without waiting out the whole interval.
                    while (!ScreenVideoHandler.stopRequested) {
                        encoder.encodeFrame(frameInterval)
                        // The session controller is created lazily here if nothing else has
                        // created it yet, so frameStats below is never read from a null instance.
                        if (SessionController.instance == null) {
                            SessionController.instance = SessionController(
                                RecordingState.getInstance(),
                                SdkConfig.getInstance()
                            )
                        }
                        val frameStats = SessionController.instance!!.frameStats
                        // A frame rate is derived from the frame interval only while none has been
                        // recorded, so an existing positive rate is kept.
                        if (frameStats.frameRate <= 0.0f) {
                            frameStats.frameRate =
                                VideoEncoder.toFrameRate(VideoEncoder.frameInterval)
                        }
                        var cancelled = 0
                        for (step in 0..99) {
                            // With a multiplier of 1 each step sleeps 10 ms, so 100 steps give
                            // about one second between frames, and a stop is seen within one step.
                            Thread.sleep((10 / VideoEncoder.speedMultiplier).toLong())
                            if (ScreenVideoHandler.stopRequested) {
                                cancelled = 1
                                break
                            }
                        }
                        // Leaves the outer loop at once; without a cancel the while condition is
                        // checked again before the next frame.
                        if (cancelled != 0) {
                            break
                        }
                    }
                    // Reached only when the loop ends normally; an exception skips finish and goes
                    // to the catch.
                    encoder.finish(true)
                } catch (e: Exception) {
                    val errorEvent = SdkEvent(5)
                    errorEvent.setSite("GLMediaCodecEncoder::encodeVideoToMp4()")
                    errorEvent.putProperty("reason", e.message)
                    errorEvent.emit(2)
                    exception = false
                } finally {
                    // Release runs whether or not encoding failed. Listeners are notified only
                    // after it, and each must be a EncodingListener or the cast throws.
                    encoder.release()
                }
                if(exception){
                    encoder.listeners.forEach {
                        (it as EncodingListener).onSuccess()
                    }
                }else{
                    encoder.listeners.forEach {
                        (it as EncodingListener).onFailure()
                    }
                }
            }
            18-> { // Waits out the delays, then starts the upload or marks it as pending.
                val task = payload as UploadTask
                var interrupted = false
                try {
                    try {
                        // The waiting flag is raised for the fixed upload delay and lowered on
                        // every path afterwards, whether the sleep finishes or is interrupted.
                        RecordingState.getInstance().state.isWaiting = true
                        Thread.sleep(UploadTask.uploadDelay)
                        task.isDelayed = false
                    } catch (e: InterruptedException) {
                        interrupted = true
                        RecordingState.getInstance().state.isWaiting = false
                        // Restoring the interrupt flag lets code further up this thread still see
                        // that it was interrupted.
                        Thread.currentThread().interrupt()
                    }
                    if (!interrupted) {
                        val session = task.session
                        try {
                            RecordingState.getInstance().state.isWaiting = false
                            val extraDelay = ScreenVideoHandler.extraDelay
                            // The extra delay is used once and then reset to zero, so later
                            // uploads do not wait for it again; a task marked to skip it goes
                            // straight on.
                            if (extraDelay > 0 && !task.skipExtraDelay) {
                                session.isOnHold = true
                                Thread.sleep(extraDelay)
                                ScreenVideoHandler.extraDelay = 0L
                                session.isOnHold = false
                            }
                            RecordingState.getInstance().state.isScheduled = false
                            // Starts only when no other upload is running and this task may
                            // upload; if it may not, it is marked pending, and if it may but
                            // another is running, nothing is changed.
                            if (UploadTask.runningCount == 0 && task.canUpload) {
                                task.uploader.start()
                            } else if (!task.canUpload) {
                                task.uploadPending = true
                            }
                        } catch (e: InterruptedException) {
                            interrupted = true
                        }
                    }
                    if (interrupted) {
                        Timber.tag("UXCam")
                    }
                }finally {
                    // The skip flag is cleared on every exit, so it affects only this one run.
                    task.skipExtraDelay = false
                }
            }
            else->{
                val task = payload as WebViewTracker
                // The bridge is added only when tracking is on and the weak reference still holds
                // a live web view; page scripts can then call it under the name passed here.
                if (WebViewTracker.webViewTracking && (task.webViewRef?.get() != null)) {
                    (task.webViewRef!!.get() as WebView).addJavascriptInterface(
                        WebViewTracker.Bridge(),
                        "UXCam"
                    )
                }
            }
        }

    }
}
