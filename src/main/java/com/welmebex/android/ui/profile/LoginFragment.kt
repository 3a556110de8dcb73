/*
 * Offers three sign-in routes: email and password, Google through an activity-result contract, and
 * Facebook through a hidden SDK login button, and each one hands off to LoginViewModel. Every
 * route puts its button into a loading state. One authResultData observer clears all three
 * spinners and, on success, pops the back stack. Errors appear as toasts from two paths: the error
 * handler callback and the errorMessage LiveData. The Google launcher must be registered in
 * onCreate, while Facebook results come back through onActivityResult into the callback manager.
 */
package com.welmebex.android.ui.profile

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.welmebex.android.MainNavGraphDirections
import com.welmebex.android.R
import com.welmebex.android.databinding.LoginFragmentBinding
import com.welmebex.android.providers.AnalyticProvider
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.closeSoftKeyboard
import com.welmebex.android.ui.isLoading
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment(R.layout.login_fragment) {

    /**
     * simpleName is null for anonymous classes, so the fallback keeps log calls from getting a
     * null tag.
     */
    val TAG = this::class.simpleName ?: "Unspecified"

    private val viewModel: LoginViewModel by viewModels()

    @Inject
    lateinit var analytics: AnalyticProvider

    private val binder by FragmentViewBindingProperty(LoginFragmentBinding::bind)

    private val args: LoginFragmentArgs by navArgs()

    private val fbCallbackManager = CallbackManager.Factory.create()

    private lateinit var getGoogleResult: ActivityResultLauncher<String?>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Launchers must be registered before the fragment is started, so this cannot move into
        // the click handler without throwing at registration time.
        getGoogleResult = registerForActivityResult(
            GoogleAuthResultContract(viewModel.googleSignInClient)
        ) {
            viewModel.socialAuthGoogle(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analytics.logScreen(requireActivity(), R.string.login_screen)

        // Only codes 401 and 404 produce this fixed message; any other code shows nothing from
        // this callback, and the other two arguments are ignored.
        viewModel.errorHandler.setCallback { _, code, _ ->

            if (code == 401 || code == 404) {
                val msg = "The user name or password is incorrect"
                Toast.makeText(
                    requireContext(),
                    msg,
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        // Binding the view lifecycle owner lets LiveData expressions in the layout update, and
        // only while the view exists.
        binder!!.lifecycleOwner = viewLifecycleOwner
        binder!!.vm = viewModel

        viewModel.errorMessage.observe(viewLifecycleOwner, {
            // Null or empty values are skipped, so a cleared message never shows a blank toast.
            if (!it.isNullOrEmpty()) {
                Toast.makeText(
                    requireContext(),
                    it,
                    Toast.LENGTH_LONG
                ).show()
            }
        })

        binder!!.etPassword.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                performLogin()
            }
            // Returning true consumes every editor action, not only Done, so other IME actions on
            // this field have no effect.
            true
        }

        binder!!.btnLogin.setOnClickListener {
            performLogin()
        }

        binder!!.btnForgetPassword.setOnClickListener {
            // start restore password web view
            val url = getString(R.string.restore_password_url)
            val content = getString(R.string.restore_password_click_here)
            findNavController().navigate(
                MainNavGraphDirections.openGenericWebView(
                    url,
                    content
                )
            )
        }

        binder!!.btnSignup.setOnClickListener {
            analytics.logEvent(R.string.login_signup_link_login_page)
            // The success destination is passed on so that signing up returns to the same place a
            // login would.
            findNavController().navigate(
                LoginFragmentDirections.actionLoginFragmentToSignupFragment(
                    args.successDestination
                )
            )
        }

        binder!!.btnClose.setOnClickListener {
            findNavController().popBackStack()
        }

        binder!!.btnGoogleLogin.setOnClickListener {
            performGoogleLogin()
        }

        viewModel.authResultData.observe(viewLifecycleOwner) {
            // All three spinners are cleared on any result, and a false result leaves the user on
            // this screen.
            binder?.btnLogin.isLoading(false)
            binder?.btnGoogleLogin.isLoading(false)
            binder?.btnFacebookLogin?.isLoading(false)
            if (it) {
                // did login, navigate back
                val successDest = args.successDestination
                // For example, a destination with popupInclusive true pops everything up to and
                // including that destination; without one, only this screen is popped.
                if (successDest != null) {
                    findNavController().popBackStack(
                        successDest.destinationId,
                        successDest.popupInclusive
                    )
                } else {
                    findNavController().popBackStack()
                }
            }
        }

        binder!!.btnFacebookLoginActual.setPermissions("email", "public_profile")

        // Attaching the fragment routes the SDK login through it, so its result arrives in
        // onActivityResult below.
        binder!!.btnFacebookLoginActual.setFragment(this)
        binder!!.btnFacebookLoginActual.registerCallback(
            fbCallbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    viewModel.socialAuthFacebook(loginResult)
                }

                override fun onCancel() {
                    // These paths make no view-model call and so never reach the authResultData
                    // observer, which is why the spinner is cleared here.
                    binder?.btnFacebookLogin?.isLoading(false)
                    Log.d(TAG, "bf login onCancel")
                }

                override fun onError(exception: FacebookException) {
                    binder?.btnFacebookLogin?.isLoading(false)
                    Log.w(TAG, "fb login onError: ", exception)
                }
            })

        binder!!.btnClose.setOnClickListener {
            findNavController().popBackStack()
        }

        binder!!.btnFacebookLogin.setOnClickListener {
            analytics.logEvent(R.string.user_clicked_facebook_login)
            analytics.logEvent(R.string.user_onboarded)

            // the visible button forwards the click to the hidden Facebook login button
            binder?.btnFacebookLoginActual?.performClick()

            // The spinner is shown after the hidden button has been clicked; the observer or the
            // cancel and error callbacks clear it again.
            it.isLoading(true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d(TAG, "onActivityResult: ")
        // The callback manager dispatches this result to the callback registered on the hidden
        // button.
        fbCallbackManager.onActivityResult(requestCode, resultCode, data)
    }

    private fun performLogin() {

        analytics.logEvent(R.string.user_clicked_email_login)
        analytics.logEvent(R.string.user_onboarded)

        binder?.btnLogin.isLoading(true)
        closeSoftKeyboard()
        // Validation and the login request run in the view model, and the outcome returns through
        // authResultData or the error paths.
        viewModel.performLoginAsyncWithValidation()
    }

    private fun performGoogleLogin() {

        analytics.logEvent(R.string.user_clicked_google_login)
        analytics.logEvent(R.string.user_onboarded)

        binder?.btnGoogleLogin.isLoading(true, context?.getColor(R.color.colorAccent))

        // Starts the Google sign-in flow, and its result arrives in the callback registered in
        // onCreate.
        getGoogleResult.launch("")
    }

    companion object {

        fun newInstance() =
            LoginFragment()
    }


}
