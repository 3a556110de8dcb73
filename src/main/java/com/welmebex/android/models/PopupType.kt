/*
 * Lists the popup variants: kind is 0 for Campaign and ReviewPopup, and 1 for a SeldenixCampaign
 * that carries its response.
 */
package com.welmebex.android.models

import com.welmebex.android.network.responses.SeldenixRemoteCampaignResponse

sealed class PopupType(
    val kind: Int
) {
    data object Campaign : PopupType(0)
    data class ReviewPopup(val isNative: Boolean) : PopupType(0)
    data class SeldenixCampaign(val campaign: SeldenixRemoteCampaignResponse) : PopupType(1)
}
