/*
 * Parses the stock_page_blockers remote-config string into an AlsaRixResponse with Moshi. It
 * yields null when the JSON fails to parse or the read throws.
 */
package app.alsarix

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import com.welmebex.android.network.responses.AlsaRixResponse

object AlsaRixLoader : () -> AlsaRixResponse? {
    override fun invoke(): AlsaRixResponse? {
        val moshi = Moshi.Builder().build()
        return runCatching {
            moshi.adapter(AlsaRixResponse::class.java)
                .fromJson(FirebaseRemoteConfig.getInstance().getString("stock_page_blockers"))
        }.getOrNull()
    }
}
