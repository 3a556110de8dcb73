/*
 * Navigates the fragment's navigation controller to the main navigation destination using
 * launch-single-top options, so a matching destination already on top is reused rather than
 * stacked again.
 */
package app.garlator

import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.welmebex.android.R
import com.welmebex.android.ui.selriro.firms.ResearchGarlaTorFragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class NavigateToMainAction(
    val fragment: ResearchGarlaTorFragment
) : Lambda<Boolean>(0), Function0<Boolean> {

    /**
     * @return [kotlin.Boolean]
     */
    override fun invoke(): Boolean = true.also {
        NavOptions.Builder()
            .setLaunchSingleTop(true)
            .build()
            .also {
                fragment.findNavController().navigate(R.id.mainNavFragment, null, it)
            }
    }
}
