/*
 * Logs each of the attribution SDK's four callbacks at debug level through Timber, payloads and
 * errors alike, and does nothing else with them.
 */
package attribution

import com.appsflyer.AppsFlyerConversionListener
import timber.log.Timber

/** Hears the attribution SDK's conversion and deep-link data at start-up, and logs it. */
class ConversionListener : AppsFlyerConversionListener {
    /**
     * A null map is logged as "null" by the format.
     */
    override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
        Timber.d("onConversionDataSuccess: %s", data)
    }

    override fun onConversionDataFail(error: String?) {
        Timber.d("onConversionDataFail: %s", error)
    }

    override fun onAppOpenAttribution(data: MutableMap<String, String>?) {
        Timber.d("onAppOpenAttribution: %s", data)
    }

    override fun onAttributionFailure(error: String?) {
        Timber.d("onAttributionFailure: %s", error)
    }
}
