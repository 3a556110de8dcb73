/*
 * Runs one of several unrelated jobs, chosen by the integer kind, on a target object that each
 * branch first casts to the type that job needs. Passing a target of the wrong type for its kind
 * throws ClassCastException at the cast. Kind 14 has no branch of its own, so it falls into the
 * else branch along with every other unlisted value. The branches share no state except the two
 * fields. Kind 15 reposts this same runnable, so it keeps running every 16 ms once started.
 */
package app.tasks

import adapters.DateBindingAdapters
import android.app.Application
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import animation.SlideAnimationListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.inappmessaging.display.internal.FiamAnimator.Position
import com.google.firebase.perf.metrics.AppStartTrace
import com.robinhood.ticker.TickerView
import com.welmebex.android.ui.customviews.StickyScrollView
import app.multi.TaggedHolder
import app.state.TaggedHolderOwner
import compose.ComposeScreenState
import helpers.SwitchCallback
import helpers.ValueChecks
import inappbindings.InteractiveBinding
import inappdisplay.FiamShowRequest
import inappwindow.ActiveFiamHolder
import inappwindow.FiamTouchListener
import inappwindow.WindowTouchListener
import logging.LoadChartDataContinuation
import messaging.ClearTask
import recording.ScreenRecorder
import sync.ExpiringConnection
import wakelock.TimedWakeLock
import java.io.IOException
import java.util.Date

/**
 * Both fields are fixed at construction, so one instance always runs the same branch on the same
 * object; to do a different job, create a new instance.
 */
class DispatchRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    public override fun run() {
        when (kind) {
            0 -> {
                target as LoadRangeMapContinuation
                // The client's state and service reference are cleared before the error is
                // recorded and delivered, so anything onResult triggers already sees state 0 and a
                // null serviceRef.
                target.client.state = 0
                target.client.serviceRef = null
                val executionSlowTracking = target.client.tracker
                executionSlowTracking.record(LoadChartDataContinuation.event((24), (6), Results.defaultError))
                target.onResult(Results.defaultError)
            }
            1 -> {
                target as com.bumptech.glide.o_2
                target.c.a(target)
            }
            2 -> {
                target as com.bumptech.glide.load.engine.c
                // Keeps draining the reference queue until the thread is interrupted
                while (true) {
                    try {
                        while (true) {
                            // Each removed entry is cast to b_2 before it is handed on; an entry
                            // of any other type throws ClassCastException out of run(), which the
                            // InterruptedException handler does not catch.
                            val engineResource = target.c.remove()
                            target.b(engineResource as com.bumptech.glide.load.engine.b_2)
                        }
                    } catch (e: InterruptedException) {
                        // Restores the interrupt flag and leaves the loop.
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }
            3 -> {
                val ioe = IOException("TIMEOUT")
                // trySetException returns false if the task has already completed, so the warning
                // is logged only when this timeout is what decided the result.
                if ((target as TaskCompletionSource<*>).trySetException(ioe)) {
                    Log.w("Rpc", "No response")
                }
            }
            4 -> {
                target as TimedWakeLock
                // The check, the release and the forced cleanup all happen under the wake lock's
                // own lock, so nothing else can change the hold count between these steps.
                synchronized(target.lock) {
                    if (target.isHeld()) {
                        val str = target.name
                        Log.e("WakeLock", "$str ** IS FORCE-RELEASED ON TIMEOUT **")
                        target.release()
                        // If one release leaves the lock still held, the count is set to 1 and
                        // finishRelease is called, so the forced release does not depend on how
                        // many holds were outstanding.
                        if (target.isHeld()) {
                            target.refCount = 1
                            target.finishRelease()
                        }
                    }

                }
            }
            5 -> {
                target as com.google.android.gms.common.api.internal.v_2
                // c_2 is cleared before settling is checked, on both paths.
                target.c_2 = false
                val bottomSheetDragHelper = (target.e as BottomSheetBehavior<*>).M
                // The null check covers a behavior whose M is not set; that case takes the else
                // path like a helper that has finished settling.
                if (bottomSheetDragHelper != null && bottomSheetDragHelper.continueSettling(true)) {
                    target.b(target.b)
                } else {
                    val bottomSheetBehavior = target.e as BottomSheetBehavior<*>
                    if (bottomSheetBehavior.L == 2) {
                        bottomSheetBehavior.l(target.b)
                    }
                }
            }
            6 -> {
                target as View
                // SHOW_IMPLICIT marks the request as not explicitly made by the user, so the
                // system may decline it or hide the keyboard again more readily.
                val imm: InputMethodManager =
                        target.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT)
            }
            7 -> {
                target as FirebaseAuth
                val iterator = target.d.iterator()
                if (iterator.hasNext()) {
                    ValueChecks.check(iterator.next())
                    throw NullPointerException()
                }
            }
            // The flag is set only for the thread that runs this branch, because e is a
            // ThreadLocal.
            8 -> {
                target as com.google.firebase.messaging.SurveyKitSlots
                (target.e as ThreadLocal<Boolean>).set(true)
            }
            9 -> {
                target as FiamShowRequest
                val activeFiamHolder = target.owner.activeFiamHolder
                val display = target.binding
                val activity = target.activity
                var activeFiam = activeFiamHolder.activeFiam
                // A message is refused while another one's content root is still on screen. A
                // stored holder whose view is no longer shown does not block a new one.
                if (activeFiam != null && activeFiam.contentRoot().isShown) {
                    DateBindingAdapters.log("Fiam already active. Cannot show new Fiam.")
                } else if (activity.isFinishing) {
                    DateBindingAdapters.log("Activity is finishing or does not have valid window token. Cannot show FIAM.")
                } else {
                    val attributes = display.config()
                    val layoutParams = WindowManager.LayoutParams(
                            attributes.windowWidth,
                            attributes.windowHeight,
                            1003,
                            attributes.windowFlags,
                            -3
                    )
                    val safeInset: Rect = ActiveFiamHolder.getInsets(activity)
                    // Only top gravity is offset. For example, a top inset of 63 gives y = 63, so
                    // the window starts below that inset; bottom-gravity windows keep y = 0.
                    if ((attributes.windowGravity and Gravity.TOP) == Gravity.TOP) {
                        layoutParams.y = safeInset.top
                    }
                    layoutParams.dimAmount = 0.3f
                    layoutParams.gravity = attributes.windowGravity
                    layoutParams.windowAnimations = 0
                    val windowManager = activity
                            .getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    // The insets are read again only after the view is added, so the logged values
                    // reflect the window as it now stands.
                    windowManager.addView(display.contentRoot(), layoutParams)

                    val actualSafeInsets: Rect = ActiveFiamHolder.getInsets(activity)
                    DateBindingAdapters.logPair("Inset (top, bottom)", actualSafeInsets.top, actualSafeInsets.bottom)
                    DateBindingAdapters.logPair("Inset (left, right)", actualSafeInsets.left, actualSafeInsets.right)
                    if (display is InteractiveBinding) {
                        val interactableView: View = display.dismissView()
                        val listener = SwitchCallback(activeFiamHolder, display, 27)
                        val touchListener: FiamTouchListener =
                                if (attributes.windowWidth == -1) {
                                    FiamTouchListener(interactableView, listener)
                                } else {
                                    WindowTouchListener(
                                            interactableView,
                                            listener,
                                            layoutParams,
                                            windowManager,
                                            display
                                    )
                                }

                        display.dismissView().setOnTouchListener(touchListener)
                    }
                    // Storing the binding here makes the first check refuse later requests while
                    // this message's root is shown.
                    activeFiamHolder.activeFiam = display
                // This runs only when the message was shown.
                if (target.binding.config().animate) {
                    val animator = target.owner.animator
                    val app: Application = target.owner.application
                    val ffv = target.binding.contentRoot()
                    // Position is fixed to TOP, so the when always yields (0, -measuredHeight).
                    // For example, a measured height of 200 gives translationY -200.
                    val position = Position.TOP

                    ffv.alpha = 0f
                    ffv.measure(-2, -2)
                    val dp: Point = when (position) {
                        Position.LEFT -> Point(-ffv.measuredWidth, 0)
                        Position.RIGHT -> Point(ffv.measuredWidth, 0)
                        Position.TOP -> Point(0, -ffv.measuredHeight)
                        Position.BOTTOM -> Point(0, ffv.measuredHeight)
                        else -> Point(0, -ffv.measuredHeight)
                    }
                    // The view starts at alpha 0 and is moved off its edge in 1 ms; what follows
                    // is left to SlideAnimationListener.
                    ffv.animate().translationX(dp.x.toFloat()).translationY(dp.y.toFloat()).setDuration(1).setListener(SlideAnimationListener(animator, ffv, app))
                }
                }
            }
            10 -> {
                target as AppStartTrace
                // s is set only when j is still null; otherwise this branch changes nothing.
                if (target.j == null) {
                    target.s = true
                }
            }
            11 -> {
                target as ExpiringConnection
                // Nothing happens unless a connection is allowed. If the current time is before
                // the stored expiresAt, the work is deferred through retryLater instead.
                if (target.canConnect()) {
                    val i = target.taskSource
                    val expiration = target.metadata.current()
                    var date = Date(System.currentTimeMillis())
                    if (date.before(expiration.expiresAt)) {
                        target.retryLater()
                    } else {
                        val task1 = (i as ScreenRecorder).loadTask(false)
                        val task2 = i.pendingTask()
                        // whenAllComplete finishes once both tasks are done, whether they
                        // succeeded or failed, so the continuation always runs and must check each
                        // task's outcome itself. Both continuations run on target.executor.
                        val completionTask = Tasks.whenAllComplete(task1, task2)
                        val continuation =
                                ComposeScreenState(target, task1, 7, task2)
                        val continuationTask = completionTask.continueWithTask(
                                target.executor, continuation)
                        Tasks.whenAllComplete(continuationTask).continueWith(
                                target.executor, androidx.navigation.ui.c(23, target, continuationTask)
                        )
                    }
                }
            }
            12 -> {
                target as TaggedHolderOwner
                val taggedHolder: TaggedHolder = target.holder
                val primaryExtension = taggedHolder.secondary
                // The cast throws if secondary is not a SurveyKitSlots.
                val messagingClientTaskManager: com.google.firebase.messaging.SurveyKitSlots =
                        primaryExtension as com.google.firebase.messaging.SurveyKitSlots
                val ct: ClearTask = ClearTask(taggedHolder)
                messagingClientTaskManager.g(ct)
            }
            13 -> {
                target as TickerView
                val t: AccelerateDecelerateInterpolator = TickerView.t
                target.d()
            }
            15 -> {
                target as StickyScrollView
                val stickyView = target.stickyView
                if (stickyView != null) {
                    val left = target.leftOf(stickyView)
                    var top = target.stickyView!!.bottom
                    var currentView: View = target.stickyView as View
                    // top adds the bottom of every ancestor up to the one directly inside child 0.
                    // For example, a sticky bottom of 40 inside a parent with bottom 300 whose own
                    // parent is child 0 gives top = 340. A sticky view placed directly in child 0
                    // gives 40.
                    while (currentView.parent !== target.getChildAt(0)) {
                        currentView =
                                currentView.parent as View
                        top += currentView.bottom
                    }
                    val right = target.rightOf(target.stickyView)
                    // The sum is truncated by toInt. For example, a height of 50, an offset of
                    // 10.5 and scrollY 200 give a bottom of 260.
                    val bottom = (target.stickyView!!.height + target.stickyOffset + target.scrollY.toFloat())
                            .toInt()
                    target.postInvalidate(left, top, right, bottom)
                }
                // The runnable reposts itself every 16 ms whether or not a sticky view exists, so
                // the loop continues until this runnable is removed from the view's queue.
                target.postDelayed(this, 16)
            }
            16 -> {
                target as io.grpc.okhttp.c
                try {
                    // Buffered bytes are written only when i exists and b holds at least one byte.
                    if (target.i != null && target.b.size() > 0L) {
                        target.i!!.write(target.b, target.b.size())
                    }
                } catch (e: IOException) {
                    (target.d as io.grpc.okhttp.q_2).p(e)
                }
                // b is closed even when the write failed. Each IOException is passed to p on d and
                // does not stop the closes that follow.
                target.b.close()
                try {
                    if (target.i != null) {
                        target.i!!.close()
                    }
                } catch (e: IOException) {
                    (target.d as io.grpc.okhttp.q_2).p(e)
                }
                try {
                    if (target.j != null) {
                        target.j!!.close()
                    }
                } catch (e: IOException) {
                    (target.d as io.grpc.okhttp.q_2).p(e)
                }
            }
            else -> {
                target as io.grpc.okhttp.q_2
                // The execute call happens before the lock is taken. D is set and t() is called as
                // one step under k.
                target.o.execute(target.t)
                synchronized(target.k) {
                    target.D = Integer.MAX_VALUE
                    target.t()
                }

            }
        }
    }
}
