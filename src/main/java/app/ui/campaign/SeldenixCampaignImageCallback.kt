/*
 * Picasso callback for the campaign dialog's image load. On success the popup is recorded as shown
 * for this campaign and the view is made visible. On failure the dialog closes without the popup
 * being recorded.
 */
package app.ui.campaign

import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.welmebex.android.models.PopupType
import com.welmebex.android.ui.billing.popupdialogs.SeldenixCampaignDialogFragment

class SeldenixCampaignImageCallback(
    private val fragment: SeldenixCampaignDialogFragment,
    private val view: View
) : Callback {

    override fun onSuccess() {
        fragment.popupRepo.onPopupShown(
            PopupType.SeldenixCampaign(
                fragment.campaign
            )
        )
        view.isVisible = true
    }

    // Picasso load failure: cancel the pending request and close the dialog
    override fun onError(e: Exception) {
        Log.d(fragment.fragmentName, "load background onError: ")
        fragment.binder?.campaignImage?.let {
            Picasso.get().cancelRequest(it)
        }
        // Allowing state loss lets the dialog close even after its state has been saved.
        fragment.dismissAllowingStateLoss()
    }
}
