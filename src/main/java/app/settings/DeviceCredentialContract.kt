/*
 * Activity-result contract that asks the user to confirm the device credential through the
 * keyguard screen. It yields true only when the result code is RESULT_OK.
 */
package app.settings

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.welmebex.android.R

class DeviceCredentialContract : ActivityResultContract<Any, Boolean>() {

    override fun createIntent(context: Context, input: Any): Intent {
        val service = context.getSystemService(KeyguardManager::class.java)
        @Suppress("DEPRECATION")
        return service.createConfirmDeviceCredentialIntent(context.getString(R.string.biometry_prompt_title), "")
    }

    /**
     * Without a secure keyguard there is nothing to confirm, so false is returned at once and no
     * activity is launched. Returning null lets the intent from createIntent run.
     */
    override fun getSynchronousResult(context: Context, input: Any): ActivityResultContract.SynchronousResult<Boolean>? {
        val service = context.getSystemService(KeyguardManager::class.java)
        return if (service.isKeyguardSecure) null else ActivityResultContract.SynchronousResult(false)
    }


    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {

        return resultCode == Activity.RESULT_OK
    }
}
