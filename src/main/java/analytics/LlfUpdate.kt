/*
 * Carries an llf model, an action text and an optional credentials type as one event.
 */
package analytics

import com.welmebex.android.entities.CredentialsType

data class LlfUpdate(
    val model: LLFModel,
    val action: String,
    val creds: CredentialsType?
) : BaseAnalyticsEvent()
