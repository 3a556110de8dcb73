package com.welmebex.android.ui.onboarding.welcome

import analytics.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import bindings.bindViewModel
import com.welmebex.android.R
import app.databinding.AuthFragmentBinding
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.profile.AuthViewModel
import app.auth.GoogleSignInContract
import app.login.state.SuccessState
import com.facebook.CallbackManager
import javax.inject.Inject
import app.fragments.HiltAuthFragment
import welcome.WelcomeFragmentDirections

class WelcomeFragment : HiltAuthFragment() {

    private val logTag = WelcomeFragment::class.simpleName

    val binder by FragmentViewBindingProperty(AuthFragmentBinding::bind)

    val viewModel: AuthViewModel by viewModels()

    val callbackManager by lazy<CallbackManager> { CallbackManager.Factory.create() }

    // Google
    lateinit var getGoogleResult: ActivityResultLauncher<String>

    // Last login result acted on by this fragment instance.
    private var handledLoginResult: Any? = null

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate because activity-result launchers must be registered before the
        // fragment is started. A failed or cancelled sign-in is ignored.
        getGoogleResult = registerForActivityResult(GoogleSignInContract(viewModel.googleSignInClient)) {
            if (it != null) viewModel.loadGoogleUser(it) else viewModel.isSubmitting.value = false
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
            emailButton.setOnClickListener {
                findNavController().navigate(
                    WelcomeFragmentDirections.navigateToEmailLogin()
                )
            }
            // Continue as guest: a new user who picks first stocks (a guest account is made there).
            btnSkip.setOnClickListener { navigateOnAuth(true) }
            // getGoogleResult is lateinit and was assigned in onCreate, so it is ready to pass on
            // by this point.
            binder!!.bindViewModel(
                this@WelcomeFragment.viewModel,
                this@WelcomeFragment,
                callbackManager,
                getGoogleResult
            )
        }

        analytics.trackEvent("screen-welcome", "signup")

        viewModel.loginResult().observe(viewLifecycleOwner) {
            // The observer is bound to the view lifecycle. A result already held by the LiveData
            // is delivered again when a recreated view starts observing, so one already handled is skipped.
            viewModel.isSubmitting.value = false
            if (it is SuccessState && it !== handledLoginResult) {
                handledLoginResult = it
                viewModel.handleAuthOutcome(it, viewModel.selectedMode.value == R.id.btnLoginMode)
                navigateOnAuth(it.isNewUser)
            }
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

        // Navigation runs only while welcomeFragment is the current destination: a sign-in
        // dialog over it (the email login) closes first.
        findNavController().popBackStack(R.id.welcomeFragment, false)
        findNavController().doIfCurrentDestination(R.id.welcomeFragment) { it.navigate(navDirections) }
    }
}
