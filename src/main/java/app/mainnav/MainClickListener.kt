/*
 * Click handler for the main activity's snackbar buttons. Kind 0 completes a pending in-app update
 * through the update manager, and any other kind retries initialization.
 */
package app.mainnav

import android.view.View
import androidx.lifecycle.viewModelScope
import com.welmebex.android.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainClickListener(
    private val activity: MainActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> activity.updateHandler.appUpdateManager.completeUpdate()
            else -> {
                val model = activity.splashViewModel
                // Splash initiation runs on Dispatchers.IO in the splash view model's scope, and
                // the retry snackbar is dismissed without waiting for it to finish.
                model.viewModelScope.launch(Dispatchers.IO, block = SplashInitiationCoroutine(model))
                activity.sessionHolder?.dismiss()
                activity.sessionHolder = null
            }
        }
    }
}
