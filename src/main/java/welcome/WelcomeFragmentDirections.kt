package welcome

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welmebex.android.R

/**
 * The welcome screen's own navigation: email login opens the sign-in dialog in login mode.
 */
class WelcomeFragmentDirections private constructor() {

    private data class NavigateToEmailLogin(val startFromSignup: Boolean = false) : NavDirections {
        override val actionId: Int = R.id.openAuthDialog

        override val arguments: Bundle
            get() = Bundle().apply { putBoolean("startFromSignup", startFromSignup) }
    }

    companion object {
        fun navigateToEmailLogin(): NavDirections = NavigateToEmailLogin()
    }
}
