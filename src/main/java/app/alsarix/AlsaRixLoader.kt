package app.alsarix

import app.config.RemoteConfig
import com.squareup.moshi.Moshi
import com.welmebex.android.network.responses.AlsaRixResponse

object AlsaRixLoader : () -> AlsaRixResponse? {
    override fun invoke(): AlsaRixResponse? {
        val moshi = Moshi.Builder().build()
        // Any parse failure, including malformed remote config JSON, yields null instead of
        // throwing.
        return runCatching {
            moshi.adapter(AlsaRixResponse::class.java)
                .fromJson(RemoteConfig.getInstance().handler.getString("stock_page_blockers"))
        }.getOrNull()
    }
}
