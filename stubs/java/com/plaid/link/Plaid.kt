// A stand-in for Plaid Link's Android SDK (the bank link). The SDK whose calls fit the app's
// (sdk-core 3.x) needs Plaid's servers to link a bank, and those can't be had here. The bank link
// is not rebuilt: opening Link asks Android for an activity that handles it; where none does (as
// here), the user leaves Link at once with nothing linked (a LinkExit). Members are the ones the
// app calls.
package com.plaid.link

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.fragment.app.Fragment
import com.plaid.link.configuration.LinkTokenConfiguration
import com.plaid.link.event.LinkEvent
import com.plaid.link.result.LinkExit

object Plaid {
    const val LINK_REQUEST_CODE = 3364
    const val ACTION_LINK = "com.plaid.link.OPEN_LINK"
    const val EXTRA_LINK_TOKEN = "link_token"
    const val EXTRA_RESULT = "link_result"

    private var linkEventListener: ((LinkEvent) -> Unit)? = null

    @JvmStatic
    fun create(application: Application, configuration: LinkTokenConfiguration) =
        PlaidHandler(configuration)

    @JvmStatic
    fun setLinkEventListener(listener: (LinkEvent) -> Unit) {
        linkEventListener = listener
    }

    internal fun event(name: String, metadata: Map<String, String>) {
        linkEventListener?.invoke(LinkEvent(name, metadata))
    }
}

class PlaidHandler(private val configuration: LinkTokenConfiguration) {

    /** Starts Link for the fragment's result; true when an activity took it. */
    fun open(fragment: Fragment): Boolean {
        val intent = Intent(Plaid.ACTION_LINK).putExtra(Plaid.EXTRA_LINK_TOKEN, configuration.token)
        Plaid.event("OPEN", mapOf("link_token" to configuration.token))
        if (intent.resolveActivity(fragment.requireContext().packageManager) != null) {
            fragment.startActivityForResult(intent, Plaid.LINK_REQUEST_CODE)
            return true
        }
        Plaid.event("EXIT", mapOf("link_token" to configuration.token))
        @Suppress("DEPRECATION")
        fragment.onActivityResult(
            Plaid.LINK_REQUEST_CODE,
            Activity.RESULT_CANCELED,
            Intent().putExtra(Plaid.EXTRA_RESULT, LinkExit())
        )
        return false
    }
}
