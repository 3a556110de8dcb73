/*
 * Runs a sign-up screen with three routes: email, Google and Facebook. Each route hands its result
 * to the view model, and the fragment reacts through `authResultData` and `errorMessage`. On
 * success the `authResultData` observer clears every loading spinner and pops the back stack.
 * Google uses a launcher registered in `onCreate` that passes its result to `socialAuthGoogle`.
 * Facebook works through a hidden login button that shares `fbCallbackManager` with
 * `onActivityResult`, and the checkbox text carries clickable links that open terms pages in a web
 * view.
 */
package com.welmebex.android.ui.profile

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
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
import com.welmebex.android.databinding.SignUpFragmentBinding
import com.welmebex.android.providers.AnalyticProvider
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.closeSoftKeyboard
import com.welmebex.android.ui.isLoading
import com.welmebex.android.ui.promptApproveDialog
import com.welmebex.android.ui.setOnClickListenerSuspend
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SignupFragment : Hilt_SignupFragment(R.layout.sign_up_fragment) {

    private val viewModel: SignupViewModel by viewModels()

    private val binder by FragmentViewBindingProperty(SignUpFragmentBinding::bind)

    @Inject
    lateinit var analytics: AnalyticProvider

    companion object {
        fun newInstance() = SignupFragment()
    }

    val TAG = this::class.simpleName ?: "Unspecified"
    /**
     * One instance serves both `registerCallback` in `onViewCreated` and `onActivityResult`, so
     * Facebook results reach the registered callback only while both use this same object.
     */
    private val fbCallbackManager = CallbackManager.Factory.create()
    private val args : SignupFragmentArgs by navArgs()

    /**
     * Assigned in `onCreate`, because `registerForActivityResult` has to run before the fragment
     * is created; `performGoogleLogin` relies on it being initialised.
     */
    private lateinit var getGoogleResult : ActivityResultLauncher<String?>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.logScreen(requireActivity(), R.string.signup_screen)
        getGoogleResult =
            registerForActivityResult(GoogleAuthResultContract(viewModel.googleSignInClient)) { intent ->
                viewModel.socialAuthGoogle(intent)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setting the view lifecycle owner lets the binding's `vm` expressions follow LiveData
        // only while the view exists.
        binder!!.lifecycleOwner = this@SignupFragment.viewLifecycleOwner
        binder!!.vm = viewModel

        // Any result stops all three spinners, and only `true` navigates. A given
        // `successDestination` pops back to its `destinationId`, removing it too when
        // `popupInclusive` is set; otherwise only this screen is popped.
        viewModel.authResultData.observe(viewLifecycleOwner) {
            binder?.btnSignup.isLoading(false)
            binder?.btnFacebookSignup.isLoading(false)
            binder?.btnGoogleSignup.isLoading(false)
            if (it) {
                if (args.successDestination != null) {
                    val dest = args.successDestination!!
                    findNavController().popBackStack(dest.destinationId, dest.popupInclusive)
                } else {
                    findNavController().popBackStack()
                }
            }

        }

        binder!!.btnSignup.setOnClickListenerSuspend {

            performSignup()
        }

        binder!!.btnGoogleSignup.setOnClickListenerSuspend {
            // Both social routes ask for approval first; declining logs nothing and leaves the
            // button idle.
            val approved = this.promptApproveDialog(
                requireContext().getString(R.string.social_signup_dataloss_discliamer),
                requireContext().getString(R.string.attention)
            )
            if (approved) {
                performGoogleLogin()
            }

        }

        binder!!.btnFacebookSignup.setOnClickListenerSuspend {
            val approved = this.promptApproveDialog(
                requireContext().getString(R.string.social_signup_dataloss_discliamer),
                requireContext().getString(R.string.attention)
            )
            if (approved) {
                performFacebookSignup(it)
            }
        }

        // Returns `true` for every action, so non-DONE actions are consumed too; only DONE starts
        // sign-up.
        binder!!.etPassword.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    performSignup()
                }
            }
            true
        }

        binder!!.btnLogin.setOnClickListener {
            analytics.logEvent(R.string.signup_login_link_signup_page)
            // Passing `successDestination` on means a login from here can return to the same
            // place.
            val dir = SignupFragmentDirections.actionSignupFragmentToLoginFragment(args.successDestination)
            findNavController().navigate(dir)

        }

        binder!!.btnClose.setOnClickListener {

            findNavController().popBackStack()
        }

        // Null or empty messages are ignored, so clearing the message shows no toast.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) {
                Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
            }
        }

        binder!!.cbTerms.apply {
            val tos = getString(R.string.tos)
            val privacyPolicy = getString(R.string.privacy_policy)

            // Without `LinkMovementMethod` the `ClickableSpan`s below would never receive taps.
            movementMethod = LinkMovementMethod.getInstance()

            val tosSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Inverts the box's checked state, then opens the terms URL with `tos` as the
                    // page title.
                    val cb = widget as CheckBox
                    cb.isChecked = !cb.isChecked
                    val url = getString(R.string.tos_url)
                    val dir = MainNavGraphDirections.openGenericWebView(url, tos)
                    findNavController().navigate(dir)
                }
            }
            val privacySpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Same as the terms link, using the privacy URL and title.
                    val cb = widget as CheckBox
                    cb.isChecked = !cb.isChecked
                    val url = getString(R.string.privacy_policy_url)
                    val dir = MainNavGraphDirections.openGenericWebView(url, privacyPolicy)
                    findNavController().navigate(dir)
                }
            }

            val spannable = SpannableString(getString(R.string.terms_of_use))
            spannable.apply {
                val startTos = spannable.indexOf(tos)
                val endTos = startTos + tos.length
                spannable.setSpan(
                    tosSpan, startTos, endTos,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                val startPrivacy = spannable.indexOf(privacyPolicy)
                val endPrivacy = startPrivacy + privacyPolicy.length
                spannable.setSpan(
                    privacySpan, startPrivacy, endPrivacy,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }

            text = spannable
        }

        // The hidden Facebook button does the actual login. `setFragment` sends its activity
        // result to this fragment, where `fbCallbackManager` dispatches it to the callback below.
        binder!!.btnFacebookSignUpActual.apply {
            setPermissions("email", "public_profile")
            setFragment(this@SignupFragment)
            registerCallback(fbCallbackManager, object : FacebookCallback<LoginResult> {
                override fun onCancel() {
                    // Cancel and error stop the spinner here, while success leaves it running
                    // until `authResultData` reports.
                    binder?.btnFacebookSignup?.isLoading(false)
                    Log.d(TAG, "bf login onCancel")
                }

                override fun onError(error: FacebookException) {
                    binder?.btnFacebookSignup?.isLoading(false)
                    Log.w(TAG, "fb login onError: ", error)

                }

                override fun onSuccess(result: LoginResult) {

                    viewModel.socialAuthFacebook(result)
                }
            })
        }

    }



    /**
     * Every activity result is forwarded to the Facebook manager; Google results come through the
     * launcher instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d(TAG, "onActivityResult:")

        fbCallbackManager.onActivityResult(requestCode, resultCode, data)
    }



    /**
     * Puts the tapped visible button into loading, then clicks the hidden button to start the
     * Facebook flow.
     */
    private fun performFacebookSignup(it: View) {
        analytics.logEvent(R.string.user_onboarded)
        analytics.logEvent(R.string.user_clicked_facebook_login)

        it.isLoading(true)
        binder?.btnFacebookSignUpActual?.performClick()
    }

    /**
     * Shared by the sign-up button and the password field's DONE action; the spinner stays until
     * `authResultData` emits.
     */
    private fun performSignup() {
        analytics.logEvent(R.string.user_clicked_email_login)
        analytics.logEvent(R.string.user_onboarded)

        binder?.btnSignup.isLoading(true)
        closeSoftKeyboard()
        viewModel.signUp()
    }

    private fun performGoogleLogin() {
        analytics.logEvent(R.string.user_clicked_google_login)
        analytics.logEvent(R.string.user_onboarded)

        val user = binder?.btnGoogleSignup
        // Shows the Google button's spinner in the accent colour.
        user.isLoading(true, context?.getColor(R.color.colorAccent))
        // Starts the Google flow, whose result goes to `socialAuthGoogle` through the callback
        // registered in `onCreate`.
        getGoogleResult.launch("")
    }



}
