/*
 * A callable that turns an action code into navigation on the fragment's controller. Code 0 pops
 * the back stack, and any other value opens the search expert destination.
 */
package app.obvitia

import androidx.navigation.fragment.findNavController
import com.welmebex.android.R
import com.welmebex.android.ui.obvitia.ObviTiaFragment
import com.welmebex.android.ui.obvitia.ObviTiaFragmentDirections
import com.welmebex.android.ui.doIfCurrentDestination

/**
 * Implementing () -> Unit lets an instance be passed wherever a no-argument callback is expected,
 * such as ObviTiaScreen's onBack and onAdd.
 */
internal class ObviTiaNavigationAction(private val fragment : ObviTiaFragment, private val actionType : Int) : () -> Unit {
    override fun invoke() {
        when(actionType) {
            0 -> {
                fragment.findNavController().popBackStack()
            }
            else -> {
                // Navigates only while obviTiaFragment is the current destination.
                fragment.findNavController().doIfCurrentDestination(R.id.obviTiaFragment) {
                    it.navigate(ObviTiaFragmentDirections.actionObviTiaFragmentToSearchExpertFragment())
                }
            }
        }
    }
}
