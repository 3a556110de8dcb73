/*
 * Holds one analytics event's fields. It joins the non-null names into a key, and copies the
 * optional fields and custom dimensions into a Bundle.
 */
package analytics

import android.os.Bundle
import androidx.core.os.bundleOf

data class AnalyticsEvent(
    val gaEventName: String,
    val gaLocation: String? = null,
    val gaElementName: String? = null,
    val gaEventAction: String? = null,
    val customDimens: Map<String, Any?>? = null,
    val afEventValues: Map<String, Any?>? = null
) : BaseAnalyticsEvent() {

    companion object {
        fun builder() = AnalyticsEventBuilder()
    }

    /**
     * Null parts are dropped before joining, so name "open" with only action "click" gives
     * "open_click".
     */
    fun buildKey() =
        listOfNotNull(
            gaEventName,
            gaLocation,
            gaElementName,
            gaEventAction
        ).joinToString("_")

    fun toBundle() = Bundle().apply {
        gaLocation?.let {
            putString("location", it)
        }
        gaElementName?.let {
            putString("element_name", it)
        }
        gaEventAction?.let {
            putString("event_action", it)
        }

        // Dimensions go in after the fixed keys, so a dimension named "location" replaces it.
        // bundleOf rejects value types that a Bundle cannot hold.
        customDimens?.let { map ->
            val mapPairsArray = map.entries.map { Pair(it.key, it.value) }.toTypedArray()
            val customDimensBundle = bundleOf(*mapPairsArray)
            putAll(customDimensBundle)
        }
    }
}
