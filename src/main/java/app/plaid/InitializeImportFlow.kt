/*
 * Starts the import flow when an expertId is set: it marks loading, fetches a link token on the IO
 * dispatcher, then emits StartPlaid or ClosePlaidEvent.
 */
package app.plaid

import android.util.Log
import app.api.getBodyOrReport
import app.executors.CoroutineLauncher
import com.welmebex.android.plaid.PlaidViewModel
import kotlinx.coroutines.Dispatchers

internal suspend fun PlaidViewModel.initializeImportFlow() {
    // Without an expertId the function returns before touching loading state or events.
    expertId.value ?: return

    isLoading.value = true

    val token = CoroutineLauncher.runOn(Dispatchers.IO) {
        Log.d(logTag, "getLinkToken: ")
        welmeBexApi.getLinkToken("com.welmebex.android")
            .getBodyOrReport(PlaidResponseHandler(this@initializeImportFlow, 1))
    }

    if (token == null) {
        event.value = ClosePlaidEvent
    } else {
        Log.d(logTag, "initializeImportFlow: expertId = ${expertId.value}")
        event.value = StartPlaid(token)
    }
}
