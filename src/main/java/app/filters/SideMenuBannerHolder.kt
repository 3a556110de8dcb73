/*
 * Holds the side-menu banner as a Lazy; the first read of value loads it, and later reads reuse
 * it.
 */
package app.filters

import com.squareup.moshi.Moshi

class SideMenuBannerHolder(moshi: Moshi) {

    val sideMenuBanner = lazy(CampaignLoader(moshi, 0))
}
