/*
 * Ties the activity's link state flow to the activity lifecycle with flowWithLifecycle and passes
 * it to d.h, together with a LinkTypeHandler for the same activity.
 */
package app.mainnav

import androidx.lifecycle.flowWithLifecycle
import com.welmebex.android.ui.main.MainActivity

class LinkHandlerCollector(private val activity: MainActivity) {
    suspend operator fun invoke() {
        com.bumptech.glide.d.h(
            activity.linkHandler.linkState.flowWithLifecycle(activity.lifecycle),
            LinkTypeHandler(activity)
        )
    }
}
