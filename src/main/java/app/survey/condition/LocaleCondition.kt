/*
 * Compares each Locale pushed by the StateHolder against the configured list. It rechecks
 * eligibility only when the match result changes, not on every locale update.
 */
package app.survey.condition

import observable.StateHolder
import observable.ValueListener
import java.util.Arrays
import java.util.Locale

class LocaleCondition(val locales: List<*>, val source: StateHolder, controller: SurveyController) :
    DeviceProbe(controller), ValueListener {

    init {
        source.addListener(this)
    }

    override fun onValueChanged(value: Any?) {
        val locale: Locale = value as Locale
        val previous = detected
        // A match succeeds on either the language code or its English display name. For a French
        // locale, a list holding "fr" or one holding "French" both match.
        detected = locales.contains(locale.language) ||
                locales.contains(locale.getDisplayLanguage(Locale.ENGLISH))
        if (previous != detected) callback.showIfEligible()
    }

    override fun evaluate() {
        source.removeListener(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other != null && LocaleCondition::class.java == other.javaClass) {
            other as LocaleCondition
            return locales == other.locales && source == other.source
        }
        return false
    }

    override fun hashCode(): Int = Arrays.hashCode(arrayOf<Any?>(locales, source))
}
