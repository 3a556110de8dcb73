/*
 * Runs sign-in and sign-up as a transparent full-screen dialog. onCreate picks the starting mode
 * and registers the Google launcher. onViewCreated then hands that launcher to the binding along
 * with the callback manager, so onCreate must run first. Login results come back through the view
 * model: a success is handled and closes the dialog, and any other outcome leaves it open.
 */
package com.welmebex.android.ui.profile

import analytics.AnalyticsTracker
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.login.state.SuccessState
import bindings.bindViewModel
import com.welmebex.android.R
import app.databinding.AuthFragmentBinding
import com.welmebex.android.ui.FragmentViewBindingProperty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.auth.AuthFragmentArgs
import app.auth.AuthFragmentBase
import app.auth.GoogleSignInContract
import com.facebook.internal.CallbackManagerImpl
import analytics.LlfUpdate

@AndroidEntryPoint
class AuthFragment : AuthFragmentBase() {

    private val logTag = AuthFragment::class.simpleName

    private val resultHelper = CallbackManagerImpl()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.FullscreenAuthDialog).apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Assigned in onCreate and read in onViewCreated, and the fragment lifecycle always runs them
     * in that order.
     */
    private lateinit var getGoogleResult: ActivityResultLauncher<String>

    @Inject
    lateinit var analytics: AnalyticsTracker

    val args by navArgs<AuthFragmentArgs>()

    val viewModel: AuthViewModel by viewModels()

    private val binder by FragmentViewBindingProperty(AuthFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Every outcome ends the pending submit. A success is handled with a flag saying whether
        // the login mode was selected, and then the dialog closes.
        viewModel.loginResultLiveData.observe(viewLifecycleOwner) {
            viewModel.isSubmitting.value = false
            if (it is SuccessState) {
                viewModel.handleAuthOutcome(it, viewModel.selectedMode.value == R.id.btnLoginMode)
                dismiss()
            }
        }

        binder!!.groupWelcome.visibility = View.GONE

        binder!!.btnClose.setOnClickListener {
            dismiss()
        }

        binder!!.bindViewModel(
            viewModel,
            this,
            resultHelper,
            getGoogleResult
        )

        analytics.trackLlfUpdate(LlfUpdate(analytics.llfHandler.llfModel, "PREVIEW", null))
    }

    /**
     * Passes every activity result to the same callback manager that is given to the binding in
     * onViewCreated.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        resultHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs only on first creation; after recreation the mode already held by the view model is
        // kept rather than reset from the arguments.
        if (savedInstanceState == null) {
            viewModel.selectedMode.value = if (args.startFromSignup)
                R.id.btnSignupMode
            else
                R.id.btnLoginMode
        }

        // Registered in onCreate because launchers must be registered before the fragment is
        // started. The account result is handled in a coroutine tied to this fragment's lifecycle.
        getGoogleResult = registerForActivityResult(
            GoogleSignInContract(viewModel.googleSignInClient)
        ) { intent ->
            lifecycleScope.launch { viewModel.handleSignInIntent(intent) }
        }
    }

    companion object
}
