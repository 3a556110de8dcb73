// A stand-in for Plaid Link's results (see com.plaid.link.Plaid): what Link gives back to the
// activity result of the fragment that opened it, and the handler that reads it.
package com.plaid.link.result

import android.app.Activity
import android.content.Intent
import com.plaid.link.Plaid
import java.io.Serializable

sealed interface LinkResult : Serializable

data class LinkInstitution(val id: String, val name: String?) : Serializable

data class LinkSuccessMetadata(val institution: LinkInstitution?) : Serializable

data class LinkSuccess(val publicToken: String, val metadata: LinkSuccessMetadata) : LinkResult

data class LinkExit(val error: String? = null) : LinkResult

class LinkResultHandler(
    private val onSuccess: (LinkSuccess) -> Unit,
    private val onExit: (LinkExit) -> Unit,
) {
    /** True when the result is Link's: a success goes to onSuccess, anything else to onExit. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != Plaid.LINK_REQUEST_CODE) return false
        @Suppress("DEPRECATION")
        val result = data?.getSerializableExtra(Plaid.EXTRA_RESULT) as? LinkResult
        if (resultCode == Activity.RESULT_OK && result is LinkSuccess) onSuccess(result)
        else onExit(result as? LinkExit ?: LinkExit())
        return true
    }
}
