/*
 * Tracks whether the current traits include a user_id with a non-null value and compares that
 * result with the expected flag. It asks for an eligibility check only when the outcome flips.
 */
package app.survey.condition

import com.talsano.surveys.traits.UserTrait
import observable.StateHolder
import observable.ValueListener
import java.util.Arrays

class KnownUserCondition(val expected: Boolean, val source: StateHolder, controller: SurveyController) :
    DeviceProbe(controller), ValueListener {

    init {
        source.addListener(this)
    }

    override fun onValueChanged(value: Any?) {
        val traits = value as List<UserTrait>
        val previous = detected
        // Example: with expected false and a user_id present, the result is true == false, so
        // detected becomes false.
        detected = traits.any { it.key == "user_id" && it.value != null } == expected
        if (previous != detected) callback.showIfEligible()
    }

    override fun evaluate() {
        // Once the listener is removed, later trait changes no longer update detected.
        source.removeListener(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other != null && KnownUserCondition::class.java == other.javaClass) {
            other as KnownUserCondition
            return source == other.source && expected == other.expected
        }
        return false
    }

    override fun hashCode(): Int = Arrays.hashCode(arrayOf<Any?>(source, expected))
}
