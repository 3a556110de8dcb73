/*
 * Condition holding a list of event values with no listener of its own; evaluate does nothing, and
 * equality and hashCode depend only on values.
 */
package app.survey.condition

import java.util.Arrays

class EventCondition(
    val values: List<*>,
    controller: SurveyController
) : DeviceProbe(controller) {
    override fun evaluate() {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other != null && EventCondition::class.java == other.javaClass) {
            other as EventCondition
            return values == other.values
        }
        return false
    }

    override fun hashCode(): Int = Arrays.hashCode(arrayOf<Any?>(values))
}
