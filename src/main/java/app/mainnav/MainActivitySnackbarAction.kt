/*
 * Puts several snackbar actions of the main activity behind one Function0, chosen by the integer
 * kind. Kind 1 and any unlisted kind build a snackbar without showing it, so the caller must show
 * it. Kinds 0, 2 and 3 run a side effect and return Unit. The restart button on the update-ready
 * snackbar hands off to MainClickListener with kind 0.
 */
package app.mainnav

import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.welmebex.android.R
import com.welmebex.android.ui.main.MainActivity
import kotlinx.coroutines.launch

class MainActivitySnackbarAction(
    private val activity: MainActivity,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        1 -> buildSnackbar()
        0, 2, 3 -> { performAction(); Unit }
        else -> buildSnackbar()
    }

    fun buildSnackbar(): Snackbar? {
        // Returns null while the activity has no binding; a root view that is not a LinearLayout
        // makes the cast throw.
        val mainLayout = activity.binding?.rootView as LinearLayout? ?: return null
        return if (kind == 1) {
            // Kind 1 gets the update-ready snackbar with a restart action, and every other kind
            // gets the downloading snackbar, which has no action.
            Snackbar.make(activity, mainLayout, activity.getString(R.string.update_ready), Snackbar.LENGTH_INDEFINITE).apply {
                // Updating colours
                val backgroundColor = ColorStateList.valueOf(
                    ContextCompat.getColor(activity, R.color.background)
                )
                this.view.backgroundTintList = backgroundColor

                val textColor = ContextCompat.getColor(activity, R.color.text)
                // The styling assumes the snackbar view's first child is a SnackbarContentLayout;
                // if it is not, the cast throws.
                val v = this.view as ViewGroup
                (v.getChildAt(0) as SnackbarContentLayout).messageView.setTextColor(textColor)

                // button text
                val buttonTextColor = ContextCompat.getColor(activity, R.color.primary)
                (v.getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(buttonTextColor)
                setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)
                setAction(activity.getString(R.string.restart), MainClickListener(activity, kind = 0))
            }
        } else {
            Snackbar.make(activity, mainLayout, activity.getString(R.string.downloading), Snackbar.LENGTH_INDEFINITE).apply {
                // Updating colours
                val colourFrom = ContextCompat.getColor(
                    activity,
                    R.color.text
                )
                val v = this.view as ViewGroup
                (v.getChildAt(0) as SnackbarContentLayout).messageView.setTextColor(colourFrom)
                v.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.background))
                setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)
            }
        }
    }

    fun performAction() {
        // Kind 2 works on uxCamSessionLazyAlt, while kind 3 and any other kind dismiss
        // uxCamSessionLazy.
        when (kind) {
            // Kind 0 starts the initial-import continuation in the main-nav view model's scope, so
            // it is cancelled when that view model is cleared.
            0 -> {
                val model = activity.mainNavViewModel
                model.viewModelScope.launch(block = SendInitialImportContinuation(model))
            }
            2 -> {
                // True when the alternate snackbar is absent or hidden. With the null-safe call
                // below, show runs only for an existing hidden snackbar.
                val shouldShowSnackbar = !(
                    activity.uxCamSessionLazyAlt.value != null &&
                        activity.uxCamSessionLazyAlt.value!!.isShown
                    )

                if (shouldShowSnackbar) {
                    activity.uxCamSessionLazyAlt.value?.show()
                }
            }
            else -> activity.uxCamSessionLazy.value?.dismiss()
        }
    }
}
