package com.welmebex.android.ui.billing

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welmebex.android.R

/**
 * The upgrade screen's own actions (main_nav_graph_new's upgradeSubscriptionFragment): sign up and
 * log in, with no arguments (the sign-up screen's success destination keeps its default).
 */
class UpgradeSubscriptionFragmentDirections private constructor() {
  companion object {
    fun actionUpgradeSubscriptionFragmentToSignupFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_upgradeSubscriptionFragment_to_signupFragment)

    fun actionUpgradeSubscriptionFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_upgradeSubscriptionFragment_to_loginFragment)
  }
}
