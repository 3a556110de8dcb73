/*
 * Collects the view model's UI events as string resource ids and shows each one as a short toast.
 * collectLatest cancels a block still running when a newer event arrives, and the call suspends
 * for as long as the flow runs.
 */
package app.auth

import android.content.Context
import android.widget.Toast
import com.welmebex.android.ui.profile.ContactUsViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun ContactUsStateCollector(vm: ContactUsViewModel, context: Context) {
    vm.uiEvents.collectLatest { Toast.makeText(context, context.getString(it), Toast.LENGTH_SHORT).show() }
}
