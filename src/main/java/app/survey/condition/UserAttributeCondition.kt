/*
 * Matches the current trait list against the configured name and value pairs built by the
 * controller, where any single pair present is enough. It requests an eligibility check only when
 * that outcome changes.
 */
package app.survey.condition

import com.talsano.surveys.traits.UserTrait
import observable.StateHolder
import observable.ValueListener
import java.util.ArrayList
import java.util.Arrays

class UserAttributeCondition(traits: ArrayList<UserTrait>, val source: StateHolder, controller: SurveyController) :
    DeviceProbe(controller), ValueListener {

    /**
     * These are the configured pairs to look for, not the user's current traits, which arrive
     * through onValueChanged.
     */
    val traits: List<UserTrait> = traits

    init {
        source.addListener(this)
    }

    override fun onValueChanged(value: Any?) {
        val currentTraits = value as List<*>
        val previous = detected
        // The loop stops at the first configured trait that is found, and if none is found,
        // detected ends false. An empty configured list skips the loop, which leaves detected as
        // it was.
        for (trait in traits) {
            detected = currentTraits.contains(trait)
            if (detected) break
        }
        if (previous != detected) callback.showIfEligible()
    }

    override fun evaluate() {
        source.removeListener(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other != null && UserAttributeCondition::class.java == other.javaClass) {
            other as UserAttributeCondition
            // Equality compares source and the configured traits, which are also the fields hashed
            // below.
            return source == other.source && traits == other.traits
        }
        return false
    }

    override fun hashCode(): Int = Arrays.hashCode(arrayOf<Any?>(source, traits))
}
