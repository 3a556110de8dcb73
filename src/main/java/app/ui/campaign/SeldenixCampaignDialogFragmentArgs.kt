/*
 * Reads the dialog's single required argument, a campaign response, from a navigation bundle under
 * the key "campaign".
 */
package app.ui.campaign

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welmebex.android.network.responses.SeldenixRemoteCampaignResponse
import java.io.Serializable

/**
 * Navigation arguments for the seldenix dialog; the campaign is required and never null.
 */
data class SeldenixCampaignDialogFragmentArgs(
    val campaign: SeldenixRemoteCampaignResponse
) : NavArgs {
    @SuppressWarnings("unchecked")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SeldenixCampaignDialogFragmentArgs {
            // Pointing the bundle at this class's loader lets the parcelled campaign be
            // unmarshalled.
            bundle.classLoader = SeldenixCampaignDialogFragmentArgs::class.java.classLoader
            val __campaign : SeldenixRemoteCampaignResponse?
            if (bundle.containsKey("campaign")) {
                // Checked at run time on the class: if the campaign type is neither Parcelable nor
                // Serializable, reading stops with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(SeldenixRemoteCampaignResponse::class.java)
                        || Serializable::class.java.isAssignableFrom(SeldenixRemoteCampaignResponse::class.java)) {
                    __campaign = bundle.get("campaign") as SeldenixRemoteCampaignResponse?
                } else {
                    throw UnsupportedOperationException(SeldenixRemoteCampaignResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A missing key or a stored null both end in IllegalArgumentException, so the
                // returned args always hold a campaign.
                if (__campaign == null) {
                    throw IllegalArgumentException("Argument \"campaign\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"campaign\" is missing and does not have an android:defaultValue")
            }
            return SeldenixCampaignDialogFragmentArgs(__campaign)
        }
    }
}
