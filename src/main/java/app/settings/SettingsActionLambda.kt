/*
 * Runs one settings-screen action chosen by an integer fixed at construction: theme switching, the
 * mailing-unsubscribe dialog steps, or the answer to the account-deletion prompt. Dialog state is
 * written to viewModel.mailingRequestDialogState. Network and delete calls run in viewModelScope
 * and report through the showProgressbarEvent and showLogoutDialogEvent flows.
 */
package app.settings

import androidx.lifecycle.viewModelScope
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.AppThemeMode
import com.welmebex.android.ui.settings.MailingRequestAction
import com.welmebex.android.ui.settings.SettingsViewModel
import kotlinx.coroutines.launch

class SettingsActionLambda(private val viewModel: SettingsViewModel, private val actionId: Int) : () -> Unit {

    override fun invoke() {

        // Shared by ids 4 to 7 and the else branch to close the mailing dialog.
        val hideAction = {
            viewModel.mailingRequestDialogState.value = HiddenDialogState
        }

        val showTheme = { selected: AppThemeMode ->
            viewModel.updateAppTheme(selected)

        }

        // actionId selects which settings action this callback performs
        when (actionId) {
            0 -> showTheme(AppThemeMode.DARK)
            1 -> showTheme(AppThemeMode.LIGHT)
            // Id 3 sets LOADING before the request starts. A non-null response with either success
            // flag set opens the logout dialog, and any other non-null response sets ERROR. A null
            // response leaves the state at LOADING.
            3 -> {
                viewModel.mailingRequestDialogState.value = MailingRequestAction(SettingsViewModel.ActionState.LOADING)
                viewModel.gaTracker.track(GaLocationEnum.PRIVACY, GaElementEnum.UNSUBSCRIBE_MAILING)
                viewModel.viewModelScope.launch {
                    viewModel.api.unsubscribeToMailing() ?.let {res ->

                        if ((res.isSuccess()) || (res.data?.success == true)) {
                                viewModel.showLogoutDialogEvent.emit(true)
                            } else {
                                viewModel.mailingRequestDialogState.value = MailingRequestAction(SettingsViewModel.ActionState.ERROR)

                        }
                    }
                }
            }
            4 -> hideAction()
            5 -> hideAction()
            6 -> hideAction()
            7 -> hideAction()
            // Id 2 only opens the dialog in its STARTED state and sends no request.
            2 -> {
                viewModel.mailingRequestDialogState.value = MailingRequestAction(SettingsViewModel.ActionState.STARTED)
            }
            // Id 8 emits true and then false on the progress event around deleteProfile, so the
            // spinner stays up for the whole call.
            8 -> {
                viewModel.gaTracker.track(GaLocationEnum.PRIVACY, GaElementEnum.DELETE_ACCOUNT_YES)

                viewModel.viewModelScope.launch {

                    viewModel.showProgressbarEvent.emit(true)

                    // Progress hides once deleteProfile returns; logout shows only when it returns non-null.
                    val res = viewModel.deleteProfile()
                    viewModel.showProgressbarEvent.emit(false)
                    res ?.let {

                        viewModel.showLogoutDialogEvent.emit(true)
                        }
                    }

                }

            else -> {
                viewModel.gaTracker.track(GaLocationEnum.PRIVACY, GaElementEnum.DELETE_ACCOUNT_NO)
                hideAction()
            }

        }
    }

}
