package app.filters

import com.squareup.moshi.Moshi
import com.welmebex.android.network.responses.SeldenixRemoteCampaignResponse

class SeldenixCampaignHolder(moshi: Moshi) {

    /**
     * Loaded on the first read of theSeldenixCampaign and kept after that. Later config changes are
     * not seen.
     */
    private val seldenixCampaign = lazy(CampaignLoader(moshi, 2))

    val theSeldenixCampaign: SeldenixRemoteCampaignResponse? get() = seldenixCampaign.value as SeldenixRemoteCampaignResponse?
}
