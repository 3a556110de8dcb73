/*
 * Reads one JSON string from Firebase Remote Config and parses it with Moshi into the response
 * type chosen by kind. It then drops the result if today falls outside its date window and returns
 * it as Any?. Kinds 0 and 1 map the response into RemoteBanner or RemoteCampaign, and the other
 * kind returns the parsed response itself. A parse exception is logged and yields null instead of
 * being thrown.
 */
package app.filters

import app.billing.plan.RemoteBanner
import app.billing.plan.RemoteCampaign
import colors.parseColor
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.normalizeUrl
import com.welmebex.android.network.responses.RemoteCampaignResponse
import com.welmebex.android.network.responses.RemoteSideMenuBannerResponse
import com.welmebex.android.network.responses.SeldenixRemoteCampaignResponse
import java.time.LocalDateTime
import timber.log.Timber

/**
 * Selects what to load by kind: 0 is the side-menu banner, 1 the campaign, and any other value the
 * seldenix campaign. It is passed to lazy(), so each holder reads remote config only once.
 */
internal class CampaignLoader(
    private val moshi: Moshi,
    private val kind: Int /* 0, 1 or 2*/
) : () -> Any? {
    /**
     * The `return null` in each catch block leaves invoke itself, not just the let lambda, because
     * let is inline.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return run {
                    FirebaseRemoteConfig.getInstance().getValue("campaign_side_menu_banner")
                        .asString()
                        .let {
                            try {
                                // fromJson can also return null, and the ?. chain below then ends
                                // with null.
                                moshi.adapter(RemoteSideMenuBannerResponse::class.java).fromJson(it)
                            } catch (cause: Exception) {
                                Timber.d("Exception caught - $cause")
                                return null
                            }
                        }?.takeIf {
                            // The window is inclusive at both ends, because only isAfter(endDate)
                            // and isBefore(startDate) reject. Example: endDate 10:00 and now 10:00
                            // keeps the banner.
                            it.startDate != null &&
                                    it.endDate != null &&
                                    !LocalDateTime.now().isAfter(it.endDate) &&
                                    !LocalDateTime.now().isBefore(it.startDate)
                        }?.let {
                            // The light image is required. The dark image falls back to the light
                            // one, so a response with only bgImageDarkLight gives a banner with
                            // the same URL twice.
                            val img = it.bgImageDarkLight
                            val darkImg = it.bgImageDark ?: img
                            if (img != null && darkImg != null) {
                                RemoteBanner(
                                    imageUrlLight = img,
                                    imageUrlDark = darkImg,
                                )
                            } else {
                                null
                            }
                        }
                }
            }

            1 -> {
                return run {
                    FirebaseRemoteConfig.getInstance().getValue("campaign_params")
                        .asString()
                        .let {
                            try {
                                moshi.adapter(RemoteCampaignResponse::class.java).fromJson(it)
                            } catch (cause: Exception) {
                                Timber.d("Exception caught - $cause")
                                return null
                            }
                        }?.takeIf {
                            // No start-date check happens here, so a campaign that has not started
                            // yet is kept. CampaignRepository.getActiveCampaign applies the start
                            // bound each time it is read.
                            it.startDate != null &&
                                    it.endDate != null && !LocalDateTime.now()
                                .isAfter(it.endDate)
                        }?.let {
                            // all mandatory fields must be present, otherwise there is no campaign
                            val startDate = it.startDate ?: return@let null
                            val endDate = it.endDate ?: return@let null
                            val backgroundImageUrl = it.backgroundImageUrl
                            val purchaseLink = it.purchaseLink?.let { link -> normalizeUrl(link) } ?: return@let null
                            val analyticsTag = it.analyticsTag
                            // A null includeCounter counts as false.
                            val includeCounter = it.includeCounter == true
                            // Both background colors are optional and stay null when absent.
                            val backgroundColor = it.backgroundColor?.parseColor()
                            val backgroundColorLight = it.backgroundColorLight?.parseColor()
                            val yearlyPrice = it.yearlyPrice ?: return@let null
                            val discountPercent = it.discountPercent ?: return@let null
                            val googleBillingTag = it.googleBillingTag ?: return@let null
                            // The last two flags are true only when androidPeriods is present and
                            // contains "monthly" or "yearly". A null androidPeriods gives false
                            // for both.
                            RemoteCampaign(
                                startDate,
                                endDate,
                                backgroundImageUrl,
                                purchaseLink,
                                analyticsTag,
                                includeCounter,
                                backgroundColor,
                                backgroundColorLight,
                                yearlyPrice,
                                discountPercent,
                                googleBillingTag,
                                it.androidPeriods?.contains("monthly") == true,
                                it.androidPeriods?.contains("yearly") == true,
                            )
                        }
                }.also {
                    // Logs the result even when it is null.
                    Timber.d("remote campaign $it")
                }
            }

            else -> {
                return run {
                    FirebaseRemoteConfig.getInstance().getValue("seldenix_remote_campaign")
                        .asString()
                        .let {
                            try {
                                // A null parse result passes through to takeIf, where `it?` makes
                                // the check false, so null is returned.
                                moshi.adapter(SeldenixRemoteCampaignResponse::class.java).fromJson(it)
                            } catch (cause: Exception) {
                                Timber.d("Exception caught - $cause")
                                return null
                            }
                        }.takeIf {
                            // Only the end date is checked. The seldenix campaign has no start-date
                            // filter.
                            it?.endDate?.let { end -> !LocalDateTime.now().isAfter(end) } == true
                        }
                }
            }
        }
    }
}
