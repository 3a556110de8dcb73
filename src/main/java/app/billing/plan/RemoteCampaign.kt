/*
 * Describes a timed campaign as plain data: its start and end times, display fields, an optional
 * web yearly price, a discount, an offer tag and flags for monthly and yearly. Two values are
 * derived once at construction. campaignPlan is fixed to PREMIUM, and hasWebYearlyPrice records
 * whether webYearlyPrice was given. Equality and hashing cover every constructor field plus
 * campaignPlan. hasWebYearlyPrice is left out because it follows from webYearlyPrice.
 */
package app.billing.plan

import com.welmebex.android.entities.PlanType
import java.time.LocalDateTime

class RemoteCampaign(
    val startDate: LocalDateTime,
    val endDate: LocalDateTime,
    val backgroundImageUrl: String?,
    val purchaseLink: String?,
    val analyticsTag: String?,
    val includeCounter: Boolean,
    val bgColorDark: Int?,
    val bgColorLight: Int?,
    val webYearlyPrice: Double?,
    val discountPercent: Double,
    val offerTag: String,
    val activeForMonthly: Boolean,
    val activeForYearly: Boolean,
) {

    /**
     * Every instance gets PREMIUM whatever it was built from, so this field never makes two
     * instances unequal.
     */
    val campaignPlan: PlanType = PlanType.PREMIUM

    /**
     * Fixed at construction from webYearlyPrice; it is true whenever a price was passed.
     */
    val hasWebYearlyPrice: Boolean = webYearlyPrice != null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoteCampaign) return false

        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (backgroundImageUrl != other.backgroundImageUrl) return false
        if (purchaseLink != other.purchaseLink) return false
        if (analyticsTag != other.analyticsTag) return false
        if (includeCounter != other.includeCounter) return false
        if (bgColorDark != other.bgColorDark) return false
        if (bgColorLight != other.bgColorLight) return false
        if (webYearlyPrice != other.webYearlyPrice) return false
        // compareTo returns 0 for two NaN values, so two NaN discounts count as equal here. It
        // also treats 0.0 and -0.0 as different.
        if (discountPercent.compareTo(other.discountPercent) != 0) return false
        if (offerTag != other.offerTag) return false
        if (activeForMonthly != other.activeForMonthly) return false
        if (activeForYearly != other.activeForYearly) return false
        if (campaignPlan != other.campaignPlan) return false

        return true
    }

    override fun hashCode(): Int {
        var result = startDate.hashCode()
        result = 31 * result + endDate.hashCode()
        result = 31 * result + (backgroundImageUrl?.hashCode() ?: 0)
        result = 31 * result + (purchaseLink?.hashCode() ?: 0)
        result = 31 * result + (analyticsTag?.hashCode() ?: 0)
        result = 31 * result + includeCounter.hashCode()
        result = 31 * result + (bgColorDark?.hashCode() ?: 0)
        result = 31 * result + (bgColorLight?.hashCode() ?: 0)
        result = 31 * result + (webYearlyPrice?.hashCode() ?: 0)
        // Uses Double.hashCode, which matches the compareTo check above: values that compare as 0
        // share a hash.
        result = 31 * result + discountPercent.hashCode()
        result = 31 * result + offerTag.hashCode()
        result = 31 * result + activeForMonthly.hashCode()
        result = 31 * result + activeForYearly.hashCode()
        result = 31 * result + campaignPlan.hashCode()
        return result
    }

    override fun toString(): String {
        return "RemoteCampaign(startDate=$startDate, endDate=$endDate, backgroundImageUrl=$backgroundImageUrl, purchaseLink=$purchaseLink, analyticsTag=$analyticsTag, includeCounter=$includeCounter, bgColorDark=$bgColorDark, bgColorLight=$bgColorLight, webYearlyPrice=$webYearlyPrice, discountPercent=$discountPercent, offerTag=$offerTag, activeForMonthly=$activeForMonthly, activeForYearly=$activeForYearly, campaignPlan=$campaignPlan)"
    }

    /**
     * An empty companion object, which gives extension functions on RemoteCampaign.Companion
     * something to attach to.
     */
    companion object
}
