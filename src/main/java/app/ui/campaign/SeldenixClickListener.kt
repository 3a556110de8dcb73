/*
 * Handles the two seldenix popup buttons: kind 0 pops the dialog off the navigation stack, and any
 * other kind opens the campaign's Android purchase link with an ACTION_VIEW intent.
 */
package app.ui.campaign

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.findNavController
import com.welmebex.android.ui.billing.popupdialogs.SeldenixCampaignDialogFragment

class SeldenixClickListener (
    private val fragment: SeldenixCampaignDialogFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(p1: View?) {
        when(kind) {
            0 -> fragment.findNavController().navigateUp()
            else -> {
                // Nothing happens when androidConfig or its purchaseLink is null.
                fragment.seldenixResponse.androidConfig?.purchaseLink?.let {
                    fragment.startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse(fragment.seldenixResponse.androidConfig?.purchaseLink)))
                }
            }

        }
    }
}
