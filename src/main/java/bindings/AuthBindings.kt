package bindings

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.auth.AuthLoadCoroutine
import app.auth.AuthModeDispatchCoroutine
import app.auth.EditorActionListener
import app.databinding.AuthFragmentBinding
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.welmebex.android.R
import com.welmebex.android.ui.closeSoftKeyboard
import com.welmebex.android.ui.profile.AuthViewModel
import kotlinx.coroutines.launch

/**
 * Joins the auth layout (welcome screen and sign-in dialog) to its view model: the email form,
 * the Google and Facebook buttons, and the error text. Each sign-in button marks the form as
 * submitting; the screen's outcome observer clears it.
 */
fun AuthFragmentBinding.bindViewModel(
    viewModel: AuthViewModel,
    fragment: Fragment,
    callbackManager: CallbackManager,
    googleLauncher: ActivityResultLauncher<String>
) {
    lifecycleOwner = fragment.viewLifecycleOwner
    setViewModel(viewModel)

    // Email login or sign-up, whichever mode the toggle shows.
    submitButton.setOnClickListener {
        viewModel.isSubmitting.value = true
        fragment.closeSoftKeyboard()
        AuthModeDispatchCoroutine(viewModel)
    }
    passwordLayout.editText?.setOnEditorActionListener(EditorActionListener(this, fragment))

    googleButton.setOnClickListener {
        viewModel.isSubmitting.value = true
        googleLauncher.launch("")
    }

    // The visible Facebook button hands over to the SDK's own login button.
    facebookButton.setOnClickListener {
        viewModel.isSubmitting.value = true
        btnFacebookAuthActual.performClick()
    }
    btnFacebookAuthActual.setPermissions("email")
    btnFacebookAuthActual.setFragment(fragment)
    btnFacebookAuthActual.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult) {
            viewModel.viewModelScope.launch { AuthLoadCoroutine(viewModel, result).run() }
        }

        override fun onCancel() {
            viewModel.isSubmitting.value = false
        }

        override fun onError(error: FacebookException) {
            viewModel.isSubmitting.value = false
            viewModel.errorLiveData.value = viewModel.getString(R.string.error_try_again)
        }
    })

    // The server's or the sign-in provider's refusal, shown under the form.
    viewModel.errorLiveData.observe(fragment.viewLifecycleOwner) {
        termsView.text = it
        viewModel.hasError.value = true
    }
}
