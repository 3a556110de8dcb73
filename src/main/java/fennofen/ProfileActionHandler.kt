/*
 * Runs one of three profile screen actions chosen by an integer code: going back, opening a
 * further screen for pro users, or opening the plan feature screen. invoke runs perform for codes
 * 0 to 2, and for any other code it returns the fragment's activity without doing anything.
 */
package fennofen

import androidx.navigation.fragment.findNavController
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.selriro.fennofen.FennoFenProfileFragmentDirections
import com.welmebex.android.R
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.ui.selriro.fennofen.FennoFenProfileFragment
import extensions.orElse

class ProfileActionHandler(
    private val action: Int,
    private val fragment: FennoFenProfileFragment
) : () -> Any {

    fun perform() {
        when (action) {
            0 -> {
                // Falls back to the main navigation when there is nothing to pop
                fragment.findNavController()
                    .popBackStack()
                    .orElse(MainNavLauncher(fragment))
            }
            1 -> {
                val model = fragment.viewModel
                // The pro flag is read once, at the time of the click. Users who are not pro get
                // an analytics event and the plan feature screen instead.
                if (model.settingsRepository.isPro.value) {
                    fragment.findNavController()
                        .doIfCurrentDestination(R.id.fennoFenProfileFragment) {
                            it.navigate(FennoFenProfileFragmentDirections
                                .actionFennoFenProfileFragmentToTalneVoFragment())
                        }
                } else {
                    fragment.analytics.logEvent("screen-analyst-profile", "analyst-top-stocks")
                    with(fragment) { fragment.navigateToPlanFeature(R.id.fennoFenProfileFragment, false) }
                }
            }
            else -> {
                // Any code other than 0 or 1 logs a ribbon click and opens the plan feature screen
                // on the top analysts tab.
                fragment.ribbonViewModel.trackClick(GaLocationEnum.EXPERT_PROFILE_SCREEN)
                with(fragment) { fragment.navigateToPlanFeature(
                    R.id.fennoFenProfileFragment, false,
                    PlanFeatureTab.TOP_ANALYSTS
                ) }
            }
        }
    }

    override fun invoke(): Any {
        return when (action) {
            // perform returns Unit, so invoke yields Unit for these codes. requireActivity throws
            // IllegalStateException if the fragment is not attached.
            0, 1, 2 -> perform()
            else -> fragment.requireActivity()
        }
    }
}
