/*
 * Describes navigation to the campaign dialog destination: actionId names the destination, and
 * arguments packs the campaign response into a new Bundle on every read. Equality and hashing
 * depend only on the campaign, so two directions with equal campaigns compare equal.
 */
package app.binding2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welmebex.android.R
import com.welmebex.android.network.responses.SeldenixRemoteCampaignResponse
import java.io.Serializable

public class OpenSeldenixCampaignDirections(
  public val campaign: SeldenixRemoteCampaignResponse,
) : NavDirections {
  public override val actionId: Int = R.id.openSeldenixCampaignDialogFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The type is checked at runtime: Parcelable is preferred and Serializable is the fallback.
      // A class that is neither makes reading arguments throw.
      if (Parcelable::class.java.isAssignableFrom(SeldenixRemoteCampaignResponse::class.java)) {
        result.putParcelable("campaign", this.campaign as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SeldenixRemoteCampaignResponse::class.java)) {
        result.putSerializable("campaign", this.campaign as Serializable)
      } else {
        throw UnsupportedOperationException(SeldenixRemoteCampaignResponse::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is OpenSeldenixCampaignDirections) return false
    if (this.campaign != other.campaign) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = 0
    // With one field, the hash is 31 * 0 plus the campaign hash, which is just the campaign's
    // hash.
    result = 31 * result + (campaign.hashCode())
    return result
  }

  /**
   * The label is OpenSeldenixCampaignDialogFragment rather than this class name.
   */
  public override fun toString(): String =
      "OpenSeldenixCampaignDialogFragment(" +
          "campaign=" + campaign +
          ")"
}
