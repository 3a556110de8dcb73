/*
 * Asks the popup campaign manager for the next popup and passes it to a suspend callback supplied
 * by the caller. When the manager returns null, it sets allPopupsShown, so later calls on this
 * view model return at once. The side menu banner is read from its holder only once, when the view
 * model is built.
 */
package com.welmebex.android.ui.main

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import com.welmebex.android.R
import logging.AppLogger
import app.filters.PopupCampaignManager
import app.filters.SideMenuBannerHolder

class PromoteGoProViewModel(
    private val popupRepository: PopupCampaignManager,
    remoteBannerRepository: SideMenuBannerHolder
) : ViewModel() {

    /**
     * Reads the holder's current value once, at construction.
     */
    val remoteBanner = remoteBannerRepository.sideMenuBanner.value

    /**
     * Only showPopups sets this, and only to true, so it stays true for the rest of this view
     * model's life.
     */
    var allPopupsShown = false
        private set

    suspend fun showPopups(onPopup: suspend (com.welmebex.android.models.PopupType) -> Unit) {
        if (allPopupsShown) {
            return
        }
        when (val popupType = popupRepository.resolvePopupType()) {
            null -> {
                AppLogger.log("all popups are shown for this session")
                allPopupsShown = true
            }
            else -> {
                onPopup(popupType)
            }
        }
    }

    /**
     * The promotion that the upgrade screens show, each with the address of its page.
     */
    enum class PopupType(@StringRes val urlRes: Int) {
        GO_PRO(R.string.go_pro_promotion_url),
        BIRTHDAY(R.string.birthday_promotion_url),
    }

}
