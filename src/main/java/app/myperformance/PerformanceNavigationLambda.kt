/*
 * Zero-argument callback for the performance fragment: mode 0 navigates with a fixed direction and
 * returns Unit, and any other mode returns the fragment's activity.
 */
package app.myperformance

import androidx.navigation.fragment.findNavController
import app.lanvora.WelraRioLambda
import com.welmebex.android.R
import com.welmebex.android.ui.myperformance.MyPerformanceFrag
import com.welmebex.android.ui.doIfCurrentDestination
import kotlin.jvm.internal.Lambda

class PerformanceNavigationLambda(val frag: MyPerformanceFrag, val mode: Int) : Lambda<Any>(0), Function0<Any> {

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached to an
     * activity.
     */
    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                frag.findNavController().doIfCurrentDestination(R.id.myPerformanceFrag, WelraRioLambda.myPerformanceActionDirection)
                Unit
            }
            else -> frag.requireActivity()
        }
    }
}
