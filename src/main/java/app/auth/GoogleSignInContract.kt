/*
 * Wraps the Google sign-in flow as an activity-result contract. createIntent launches the client's
 * sign-in intent. parseResult passes on the returned intent only when the result was RESULT_OK.
 */
package app.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.activity.result.contract.ActivityResultContract
import com.google.android.gms.auth.api.signin.GoogleSignInClient

internal class GoogleSignInContract(private val googleSignInClient: GoogleSignInClient) : ActivityResultContract<String, Intent?>() {
    private val logTag = GoogleSignInContract::class.simpleName ?: "Unspecified"

    /**
     * The String input is ignored; the intent comes entirely from googleSignInClient.
     */
    override fun createIntent(context: Context, input: String): Intent {
        return googleSignInClient.signInIntent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Intent? {
        var newIntent = intent
        Log.d(logTag, "onActivityResult: google sign in result")
        // A cancelled or failed result is logged and turned into null, so callers see a null
        // intent rather than error data.
        if (resultCode != Activity.RESULT_OK) {
            Log.e(logTag, "onActivityResult: Error getting google result: result code=$resultCode")
            newIntent = null
        }
        return newIntent
    }

}
