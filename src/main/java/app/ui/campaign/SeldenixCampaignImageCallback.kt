package app.ui.campaign

import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import com.squareup.picasso.a0_2
import com.squareup.picasso.f
import com.welmebex.android.models.PopupType
import com.welmebex.android.ui.billing.popupdialogs.SeldenixCampaignDialogFragment

/**
 * Only a successful load records the popup as shown and reveals the view; a failed load dismisses
 * instead.
 */
class SeldenixCampaignImageCallback(
    private val fragment: SeldenixCampaignDialogFragment,
    private val view: View
) : f {

    override fun onSuccess() {
        fragment.popupRepo.onPopupShown(
            PopupType.SeldenixCampaign(
                fragment.campaignResponse()
            )
        )
        view.isVisible = true
    }

    // Picasso load failure: cancel the pending request and close the dialog
    override fun a() {
        Log.d(fragment.logTag, "load background onError: ")
        fragment.binding?.backgroundImage?.let {
            a0_2.d().a(it)
        }
        // Allows dismissal even after instance state is saved, since the load can finish at any
        // time.
        fragment.dismissAllowingStateLoss()
    }
}
