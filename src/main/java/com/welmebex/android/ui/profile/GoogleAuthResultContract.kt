/*
 * Adapts a Google sign-in client to the Activity Result API. Launching starts the client's sign-in
 * intent. The returned data Intent is passed back only when the activity finishes with RESULT_OK;
 * otherwise an error is logged and null is returned.
 */
package com.welmebex.android.ui.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.activity.result.contract.ActivityResultContract
import com.google.android.gms.auth.api.signin.GoogleSignInClient

class GoogleAuthResultContract(val googleSignInClient: GoogleSignInClient):ActivityResultContract<String?, Intent?>() {
    val TAG = this::class.simpleName ?: "Unspecified"

    /**
     * The String input is ignored; the launched intent comes entirely from the client.
     */
    override fun createIntent(context: Context, input: String?): Intent {
        return googleSignInClient.signInIntent
    }


    override fun parseResult(resultCode: Int, intent: Intent?): Intent? {
        Log.d(TAG, "onActivityResult: google sign in result")
        // Cancellation and any other non-OK code produce null, so callers must treat null as a
        // failed sign-in.
        return if (resultCode == Activity.RESULT_OK) {
            intent
        } else {
            Log.e(
                TAG,
                "onActivityResult: Error getting google result: result code=$resultCode"
            )
            null
        }
    }
}
