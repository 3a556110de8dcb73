/*
 * Pairs a key with a string value as one analytics event type.
 */
package analytics

data class UserProperty(
    val key: String,
    val value: String
) : BaseAnalyticsEvent()
