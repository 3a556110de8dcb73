package com.welmebex.android.ui.onboarding.welcome

import analytics.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import authsetup.setupLoginProviders
import com.welmebex.android.R
import app.databinding.AuthFragmentBinding
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.profile.AuthViewModel
import app.auth.GoogleSignInContract
import logincallbacks.LoginCallbackManager
import javax.inject.Inject
import app.fragments.HiltAuthFragment
import welcome.WelcomeFragmentDirections

class WelcomeFragment : HiltAuthFragment() {

    private val logTag = WelcomeFragment::class.simpleName

    val binder by FragmentViewBindingProperty(AuthFragmentBinding::bind)

    val viewModel: AuthViewModel by viewModels()

    val callbackManager by lazy<LoginCallbackManager> { LoginCallbackManager.Factory.create() }

    // Google
    lateinit var getGoogleResult: ActivityResultLauncher<Intent>

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate because activity-result launchers must be registered before the
        // fragment is started. A failed or cancelled sign-in is ignored.
        getGoogleResult = registerForActivityResult(GoogleSignInContract(viewModel.googleSignInClient())) {
            if (it.isSuccess)
                // getOrThrow cannot throw here because it only runs after isSuccess.
                viewModel.loadGoogleUser(it.getOrThrow())
        }
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binder!!.viewModel = viewModel

        // Hide close button
        binder!!.btnClose.visibility = View.GONE

        // Initialize views
        with(binder!!) {
            btnLoginWithEmail.setOnClickListener {
                findNavController().navigate(
                    WelcomeFragmentDirections.navigateToEmailLogin()
                )
            }
            // getGoogleResult is lateinit and was assigned in onCreate, so it is ready to pass on
            // by this point.
            setupLoginProviders(
                binder!!,
                this@WelcomeFragment.viewModel,
                this@WelcomeFragment,
                callbackManager,
                getGoogleResult
            )
        }

        analytics.trackEvent("screen-welcome", "signup")

        viewModel.loginResult().observe(viewLifecycleOwner) {
            // The observer is bound to the view lifecycle. A result already held by the LiveData
            // is delivered again when a recreated view starts observing.
            navigateOnAuth(it.isNewUser())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Activity results are forwarded to callbackManager, the same instance given to
        // setupLoginProviders, so the providers that use it get their outcomes.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    fun navigateOnAuth(isNewUser: Boolean) {
        val navDirections = if (isNewUser) {
            // Navigate to "Add Symbol"
            ActionOnlyNavDirections(R.id.action_welcomeFragment_to_addSymbolFragment)
        } else {
            // Navigate to "Main"
            viewModel.onLoginCompleted()
            ActionOnlyNavDirections(R.id.action_welcomeFragment_to_mainNavFragment)
        }

        // Navigation runs only while welcomeFragment is the current destination.
        findNavController().doIfCurrentDestination(R.id.welcomeFragment) { navigate(navDirections) }
    }
}
