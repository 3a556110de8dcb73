package app.auth

import android.content.Context
import com.welmebex.android.ui.profile.ContactUsViewModel
import kotlinx.coroutines.flow.collectLatest

private suspend fun ContactUsStateCollector(vm: ContactUsViewModel, context: Context) {
    // collectLatest cancels handling of an earlier event as soon as a newer one arrives.
    vm.uiEvents.collectLatest(ShowToastFunction(context))
}
