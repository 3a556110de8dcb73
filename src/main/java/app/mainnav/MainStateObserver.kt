/*
 * Observer callbacks for the main activity, chosen by kind. Kind 0 receives UiState values. On
 * Success it removes the retry snackbar and continues startup; on InitFailure it shows a red
 * snackbar that stays up and whose retry button reruns initialization through MainClickListener.
 * Any other kind receives a download progress integer and keeps the progress snackbar visible with
 * updated text. The retry snackbar is shared through activity.sessionHolder, which the Success
 * branch and the retry click both dismiss and clear.
 */
package app.mainnav

import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.welmebex.android.R
import com.welmebex.android.ui.main.MainActivity
import logging.AppLogger
import app.inapp.TaskRunnable

class MainStateObserver(
    private val activity: MainActivity,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                // A non-UiState input throws here, and UiState subtypes other than Success and
                // InitFailure fall through with no effect.
                val state = input as UiState
                when (state) {
                    is Success -> {
                        AppLogger.log("app is initialized, handling intent")
                        activity.sessionHolder?.dismiss()
                        activity.sessionHolder = null

                        activity.handleIntent(activity.intent, false)
                        // The update handler is attached to the lifecycle only after
                        // initialization succeeds. The task that follows is posted to the root
                        // view, so it runs after work already queued on that thread.
                        activity.lifecycle.addObserver(activity.updateHandler)
                        (activity.binding!!.rootView as LinearLayout).post(TaskRunnable(activity, 7))
                    }
                    is InitFailure -> {
                        AppLogger.log("initialization failure")
                        activity.splashViewModel.initiated = true

                        // Show snackbar if error, but with retry button
                        activity.sessionHolder = Snackbar.make(
                            null,
                            activity.findViewById(android.R.id.content),
                            state.message,
                            Snackbar.LENGTH_INDEFINITE
                        ).apply {
                            val actionTxtColor = activity.getColor(R.color.white)
                            ((view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(actionTxtColor)

                            val colourBG = ColorStateList.valueOf(activity.getColor(R.color.warning_red))
                            view.backgroundTintList = colourBG

                            setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)
                            // The retry button reuses MainClickListener kind 1, which dismisses
                            // and clears sessionHolder again.
                            setAction(activity.getString(R.string.RETRY), MainClickListener(activity, 1))
                            show()
                        }
                    }
                }
            }
            else -> {
                // Input must be an Int here; for progress 40, the message becomes the
                // downloading_progress string formatted with 40.
                val progressNum = input as Int
                AppLogger.log("showAndUpdateProgressSnackbar: progress = $progressNum")
                val shouldShowSnackbar = !(
                    activity.uxCamSessionLazy.value != null &&
                        activity.uxCamSessionLazy.value!!.isShown
                    )

                if (shouldShowSnackbar) {
                    activity.uxCamSessionLazy.value?.show()
                }

                activity.uxCamSessionLazy.value?.let { snack ->
                    val text = activity.getString(R.string.downloading_progress, progressNum)
                    ((snack.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).messageView.text = text
                }
            }
        }
    }
}
